// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.core.map;

import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;

public final class CubeMapFactory {
	private CubeMapFactory() {
	}

	/** Makes the deployed map from the blocks added to the given one, as they stand now. */
	public static CubeMap create(BPELCubeMap cubemap, ICubeContext cubecontext) {
		return new CubeMap(cubemap.getBlocks());
	}
}
