/*
 * Adds a BeginABCS audit trail entry that carries the ProcessPO part of the ProcessPOReqMsg
 * variable.
 */
package daldalor.processpoethreqabcsimplprocess;

import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELXExecLet;

/**
 * Java embedding of BxExe9, TraceLog_BeginABCS.
 */
public final class ExecLetBxExe9 extends BPELXExecLet {
	protected void execute() throws Exception {
		addAuditTrailEntry("BeginABCS", getVariableData("ProcessPOReqMsg", "ProcessPO"));
	}
}
