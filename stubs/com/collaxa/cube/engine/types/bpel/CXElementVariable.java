// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.types.bpel;

import javax.xml.namespace.QName;

public final class CXElementVariable extends CXVariable {
	private QName element;

	public void setElement(QName element) {
		this.element = element;
	}
}
