// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.core.map.CubeBlock;

/**
 * An empty activity: does nothing and goes on.
 */
public class BPEL1EmptyNode extends CubeBlock {
}
