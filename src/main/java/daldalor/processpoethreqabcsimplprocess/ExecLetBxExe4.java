/*
 * Records the start of the sub-language execution fault catch in the audit trail, passing the
 * code, summary and detail parts of SystemFaultVar as arguments.
 */
package daldalor.processpoethreqabcsimplprocess;

import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELXExecLet;

/**
 * Java embedding of BxExe4, TraceLog_BeginSubLanguageExecutionFaultCatch.
 */
public final class ExecLetBxExe4 extends BPELXExecLet {
	protected void execute() throws Exception {
		addAuditTrailEntry("BeginSubLanguageExecutionFaultCatch", getVariableData("SystemFaultVar", "code"),
				getVariableData("SystemFaultVar", "summary"), getVariableData("SystemFaultVar", "detail"));
	}
}
