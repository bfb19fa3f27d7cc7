// Stand-in for the BPEL engine (no registry serves the engine): a deployed process map.
package com.collaxa.cube.engine.core.map;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The blocks of one process map, each found by its id.
 */
public final class CubeMap {
	private final Map<String, ICubeBlock> blocks = new LinkedHashMap<>();
	private ICubeBlock root;

	CubeMap(List<ICubeBlock> added) {
		for (ICubeBlock block : added) {
			blocks.put(block.getId(), block);
			if (block.getParentBlockId() == null) {
				root = block;
			}
		}
	}

	public ICubeBlock getBlock(String id) {
		return blocks.get(id);
	}

	/** The block that has no parent: the process block. */
	public ICubeBlock getRoot() {
		return root;
	}
}
