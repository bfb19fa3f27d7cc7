// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.types.bpel;

import org.w3c.dom.Element;

/**
 * A variable that holds one element: of an XML Schema type, or an element declaration.
 */
public abstract class CXVariable {
	private String name;
	private Element value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Element getValue() {
		return value;
	}

	public void setValue(Element value) {
		this.value = value;
	}
}
