/*
 * Adds an audit trail entry labelled BeforeETH_CommonService_BPELEBMReqMsgTransform that carries
 * the ProcessPO part of the ProcessPOReqMsg variable.
 */
package daldalor.processpoethreqabcsimplprocess;

import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELXExecLet;

/**
 * Java embedding of BxExe10, TraceLog_BeforeETH_CommonService_BPELEBMReqMsgTransform.
 */
public final class ExecLetBxExe10 extends BPELXExecLet {
	protected void execute() throws Exception {
		addAuditTrailEntry("BeforeETH_CommonService_BPELEBMReqMsgTransform", getVariableData("ProcessPOReqMsg", "ProcessPO"));
	}
}
