// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.core.map;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;

/**
 * One block of a process map: an activity, or a part of one such as a catch.
 */
public interface ICubeBlock {
	String getId();

	String getName();

	String getParentBlockId();

	void setParentBlockId(String id);

	/**
	 * Runs the block in the instance and returns the token at which its parent goes on: the next
	 * sibling, or the parent's own id when the parent is done.
	 */
	String execute(CubeInstance instance) throws CubeException;
}
