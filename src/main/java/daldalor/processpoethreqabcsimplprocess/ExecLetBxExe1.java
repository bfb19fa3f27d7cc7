/*
 * Adds the bare label EndRemoteFaultCatch to the audit trail, with no fault data attached.
 */
package daldalor.processpoethreqabcsimplprocess;

import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELXExecLet;

/**
 * Java embedding of BxExe1, TraceLog_EndRemoteFaultCatch.
 */
public final class ExecLetBxExe1 extends BPELXExecLet {
	protected void execute() throws Exception {
		addAuditTrailEntry("EndRemoteFaultCatch");
	}
}
