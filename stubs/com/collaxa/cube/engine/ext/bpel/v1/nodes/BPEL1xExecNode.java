// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.BPELFault;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.map.CubeBlock;

/**
 * A Java embedding: runs a new instance of its ExecLet class.
 */
public class BPEL1xExecNode extends CubeBlock {
	private Class<? extends BPELXExecLet> execLetClass;

	public void setExecLetClass(Class<? extends BPELXExecLet> execLetClass) {
		this.execLetClass = execLetClass;
	}

	public String execute(CubeInstance instance) throws CubeException {
		try {
			execLetClass.getDeclaredConstructor().newInstance().run(instance);
		} catch (Exception e) {
			throw instance.fault(BPELFault.SUB_LANGUAGE_EXECUTION_FAULT, execLetClass.getSimpleName() + ": " + e);
		}
		return super.execute(instance);
	}
}
