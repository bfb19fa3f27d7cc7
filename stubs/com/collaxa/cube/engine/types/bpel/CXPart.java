// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.types.bpel;

import javax.xml.namespace.QName;

/**
 * A part of a message type: of an XML Schema type, or an element declaration.
 */
public final class CXPart {
	private String name;
	private QName element;
	private QName type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setElement(QName element) {
		this.element = element;
	}

	public void setType(QName type) {
		this.type = type;
	}
}
