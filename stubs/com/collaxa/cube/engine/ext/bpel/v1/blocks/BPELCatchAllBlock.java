// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.map.CubeBlock;

/**
 * The catch of a try that takes any fault.
 */
public class BPELCatchAllBlock extends CubeBlock {
}
