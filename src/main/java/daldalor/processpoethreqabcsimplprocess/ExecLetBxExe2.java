/*
 * Records the start of the binding-fault catch in the audit trail, passing the code, summary and
 * detail parts of SystemFaultVar as separate arguments.
 */
package daldalor.processpoethreqabcsimplprocess;

import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELXExecLet;

/**
 * Java embedding of BxExe2, TraceLog_BeginBindingFaultCatch.
 */
public final class ExecLetBxExe2 extends BPELXExecLet {
	protected void execute() throws Exception {
		addAuditTrailEntry("BeginBindingFaultCatch", getVariableData("SystemFaultVar", "code"),
				getVariableData("SystemFaultVar", "summary"), getVariableData("SystemFaultVar", "detail"));
	}
}
