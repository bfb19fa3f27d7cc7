/*
 * Adds the bare label EndABCS to the audit trail, with no variable data attached.
 */
package daldalor.processpoethreqabcsimplprocess;

import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELXExecLet;

/**
 * Java embedding of BxExe14, TraceLog_EndABCS.
 */
public final class ExecLetBxExe14 extends BPELXExecLet {
	protected void execute() throws Exception {
		addAuditTrailEntry("EndABCS");
	}
}
