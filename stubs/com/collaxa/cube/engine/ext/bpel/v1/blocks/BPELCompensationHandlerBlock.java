// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.map.CubeBlock;

/**
 * A scope's compensation handler: only registered, as nothing in this process calls it.
 */
public class BPELCompensationHandlerBlock extends CubeBlock {
}
