// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine;

/**
 * What the engine hands a process while it deploys it or runs one of its instances.
 */
public interface ICubeContext {
}
