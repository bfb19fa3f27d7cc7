// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.engine.core.map.ICubeBlock;

import java.util.ArrayList;
import java.util.List;

/**
 * The blocks that a compiled process adds while it builds a map.
 */
public final class BPELCubeMap {
	private final List<ICubeBlock> blocks;

	public BPELCubeMap(int size) {
		blocks = new ArrayList<>(size);
	}

	public void add(ICubeBlock block) {
		blocks.add(block);
	}

	public List<ICubeBlock> getBlocks() {
		return blocks;
	}
}
