// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeXML;
import com.collaxa.cube.engine.core.map.CubeBlock;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;

/**
 * The catch of a try for one fault QName; its fault variable gets the fault's data.
 */
public class BPELCatchFaultBlock extends CubeBlock {
	private String faultVariableName;

	public void setFaultVariableName(String faultVariableName) {
		this.faultVariableName = faultVariableName;
	}

	public String execute(CubeInstance instance) throws CubeException {
		if (faultVariableName != null) {
			CXMessageVariable variable = (CXMessageVariable) instance.getScope().get(faultVariableName);
			instance.getHandledFault().getParts().forEach((part, value) -> variable.put(part, CubeXML.copy(value)));
		}
		return super.execute(instance);
	}
}
