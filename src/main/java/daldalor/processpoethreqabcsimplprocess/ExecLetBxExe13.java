/*
 * Adds an AfterInvokeETH_CommonService_BPEL audit trail entry that carries the same request
 * payload part BxExe12 logs, not a response.
 */
package daldalor.processpoethreqabcsimplprocess;

import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELXExecLet;

/**
 * Java embedding of BxExe13, TraceLog_AfterInvokeETH_CommonService_BPEL.
 */
public final class ExecLetBxExe13 extends BPELXExecLet {
	protected void execute() throws Exception {
		addAuditTrailEntry("AfterInvokeETH_CommonService_BPEL", getVariableData("ProcessETH_CommonService_BPELEBSReqMsg", "payload"));
	}
}
