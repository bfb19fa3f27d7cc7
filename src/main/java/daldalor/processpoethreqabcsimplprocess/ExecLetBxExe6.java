/*
 * Adds BeginCatchAll to the audit trail, followed by getFaultAsString(), which is the caught fault
 * rendered as text.
 */
package daldalor.processpoethreqabcsimplprocess;

import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELXExecLet;

/**
 * Java embedding of BxExe6, TraceLog_BeginCatchAll.
 */
public final class ExecLetBxExe6 extends BPELXExecLet {
	protected void execute() throws Exception {
		addAuditTrailEntry("BeginCatchAll", getFaultAsString());
	}
}
