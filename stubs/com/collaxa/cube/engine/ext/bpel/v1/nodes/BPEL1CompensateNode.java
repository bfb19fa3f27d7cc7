// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.core.map.CubeBlock;

/**
 * A compensate activity of a compensation handler: only registered, as nothing in this process
 * calls a handler.
 */
public class BPEL1CompensateNode extends CubeBlock {
	private String compensateContainerBlockId;

	public void setCompensateContainerBlockId(String compensateContainerBlockId) {
		this.compensateContainerBlockId = compensateContainerBlockId;
	}
}
