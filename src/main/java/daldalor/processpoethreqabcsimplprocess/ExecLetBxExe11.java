/*
 * Adds an audit trail entry labelled AfterETH_CommonService_BPELEBMReqMsgTransform that carries
 * the payload part of the ProcessETH_CommonService_BPELEBSReqMsg variable.
 */
package daldalor.processpoethreqabcsimplprocess;

import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELXExecLet;

/**
 * Java embedding of BxExe11, TraceLog_AfterETH_CommonService_BPELEBMReqMsgTransform.
 */
public final class ExecLetBxExe11 extends BPELXExecLet {
	protected void execute() throws Exception {
		addAuditTrailEntry("AfterETH_CommonService_BPELEBMReqMsgTransform",
				getVariableData("ProcessETH_CommonService_BPELEBSReqMsg", "payload"));
	}
}
