/*
 * Sets the instance title to the text content of the Title variable's element; the run tests
 * expect it to be Process PO.
 */
package daldalor.processpoethreqabcsimplprocess;

import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELXExecLet;

/**
 * Java embedding of BxExe8, SetTitle.
 */
public final class ExecLetBxExe8 extends BPELXExecLet {
	protected void execute() throws Exception {
		setTitle(getVariableData("Title").getTextContent());
	}
}
