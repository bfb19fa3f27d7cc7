// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.core;

/**
 * A BPEL scope: the variables and partner links declared in it.
 */
public interface IScope {
	/** Declares the name in this scope and stores the very object given under it. */
	void declareAndSet(String name, Object value);

	/** The object stored under the name in this scope, else in its parents; null when none has it. */
	Object get(String name);
}
