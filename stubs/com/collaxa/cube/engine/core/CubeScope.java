// Stand-in for the BPEL engine (no registry serves the engine): the scopes of a running instance.
package com.collaxa.cube.engine.core;

import java.util.HashMap;
import java.util.Map;

public final class CubeScope implements IScope {
	private final IScope parent;
	private final Map<String, Object> values = new HashMap<>();

	public CubeScope(IScope parent) {
		this.parent = parent;
	}

	public void declareAndSet(String name, Object value) {
		values.put(name, value);
	}

	public Object get(String name) {
		if (values.containsKey(name)) {
			return values.get(name);
		}
		return parent == null ? null : parent.get(name);
	}
}
