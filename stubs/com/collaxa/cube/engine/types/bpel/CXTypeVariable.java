// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.types.bpel;

import javax.xml.namespace.QName;

public final class CXTypeVariable extends CXVariable {
	private QName type;

	public void setType(QName type) {
		this.type = type;
	}
}
