/*
 * Adds the bare label EndSubLanguageExecutionFaultCatch to the audit trail, with no fault data
 * attached.
 */
package daldalor.processpoethreqabcsimplprocess;

import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELXExecLet;

/**
 * Java embedding of BxExe5, TraceLog_EndSubLanguageExecutionFaultCatch.
 */
public final class ExecLetBxExe5 extends BPELXExecLet {
	protected void execute() throws Exception {
		addAuditTrailEntry("EndSubLanguageExecutionFaultCatch");
	}
}
