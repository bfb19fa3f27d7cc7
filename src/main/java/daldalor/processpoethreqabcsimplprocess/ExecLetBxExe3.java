/*
 * Adds the bare label EndBindingFaultCatch to the audit trail, with no fault data attached.
 */
package daldalor.processpoethreqabcsimplprocess;

import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELXExecLet;

/**
 * Java embedding of BxExe3, TraceLog_EndBindingFaultCatch.
 */
public final class ExecLetBxExe3 extends BPELXExecLet {
	protected void execute() throws Exception {
		addAuditTrailEntry("EndBindingFaultCatch");
	}
}
