/*
 * Records the start of the remote-fault catch in the audit trail, passing the code, summary and
 * detail parts of SystemFaultVar as separate arguments.
 */
package daldalor.processpoethreqabcsimplprocess;

import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELXExecLet;

/**
 * Java embedding of BxExe0, TraceLog_BeginRemoteFaultCatch.
 */
public final class ExecLetBxExe0 extends BPELXExecLet {
	protected void execute() throws Exception {
		addAuditTrailEntry("BeginRemoteFaultCatch", getVariableData("SystemFaultVar", "code"),
				getVariableData("SystemFaultVar", "summary"), getVariableData("SystemFaultVar", "detail"));
	}
}
