// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.types.bpel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * A variable of a WSDL message type: one element for each part.
 */
public final class CXMessageVariable {
	private String name;
	private QName messageType;
	private List<CXPart> parts;
	private final Map<String, Element> values = new HashMap<>();

	public void setName(String name) {
		this.name = name;
	}

	public void setMessageType(QName messageType) {
		this.messageType = messageType;
	}

	public List<CXPart> getParts() {
		return parts;
	}

	public void setParts(List parts) {
		this.parts = parts;
	}

	public void put(String part, Element value) {
		values.put(part, value);
	}

	/** The part's element; with no part named, the first part's. */
	public Element get(String part) {
		return values.get(part == null ? parts.get(0).getName() : part);
	}
}
