/*
 * Adds an audit trail entry labelled BeforeInvokeETH_CommonService_BPEL that carries the payload
 * part of the ProcessETH_CommonService_BPELEBSReqMsg request variable.
 */
package daldalor.processpoethreqabcsimplprocess;

import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELXExecLet;

/**
 * Java embedding of BxExe12, TraceLog_BeforeInvokeETH_CommonService_BPEL.
 */
public final class ExecLetBxExe12 extends BPELXExecLet {
	protected void execute() throws Exception {
		addAuditTrailEntry("BeforeInvokeETH_CommonService_BPEL", getVariableData("ProcessETH_CommonService_BPELEBSReqMsg", "payload"));
	}
}
