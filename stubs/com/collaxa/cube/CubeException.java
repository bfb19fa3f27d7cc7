// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube;

/**
 * An error of the engine or of a process it runs.
 */
public class CubeException extends Exception {
	public CubeException(String message) {
		super(message);
	}

	public CubeException(String message, Throwable cause) {
		super(message, cause);
	}
}
