/*
 * Adds the bare label EndCatchAll to the audit trail, with no fault data attached.
 */
package daldalor.processpoethreqabcsimplprocess;

import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELXExecLet;

/**
 * Java embedding of BxExe7, TraceLog_EndCatchAll.
 */
public final class ExecLetBxExe7 extends BPELXExecLet {
	protected void execute() throws Exception {
		addAuditTrailEntry("EndCatchAll");
	}
}
