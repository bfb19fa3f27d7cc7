// Stand-in for the BPEL engine (no registry serves the engine): a fault raised in a running instance.
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * A BPEL fault: its QName and its data, one element for each part of its message.
 */
public final class BPELFault extends CubeException {
	public static final String NS_BPWS = "http://schemas.xmlsoap.org/ws/2003/03/business-process/";
	public static final String NS_BPELX = "http://schemas.oracle.com/bpel/extension";
	public static final QName SELECTION_FAILURE = new QName(NS_BPWS, "selectionFailure");
	public static final QName REMOTE_FAULT = new QName(NS_BPELX, "remoteFault");
	public static final QName BINDING_FAULT = new QName(NS_BPELX, "bindingFault");
	public static final QName SUB_LANGUAGE_EXECUTION_FAULT = new QName(NS_BPELX, "subLanguageExecutionFault");

	private final QName faultName;
	private final Map<String, Element> parts;

	public BPELFault(QName faultName, Map<String, Element> parts) {
		super(faultName.toString());
		this.faultName = faultName;
		this.parts = parts;
	}

	/** A fault that the engine raises: its data are the code, summary and detail parts. */
	static BPELFault engine(QName faultName, String summary, String detail) {
		Map<String, Element> parts = new LinkedHashMap<>();
		String[][] values = { { "code", faultName.getLocalPart() }, { "summary", summary }, { "detail", detail } };
		for (String[] value : values) {
			Element part = CubeXML.newDocument().createElement(value[0]);
			part.setTextContent(value[1]);
			part.getOwnerDocument().appendChild(part);
			parts.put(value[0], part);
		}
		return new BPELFault(faultName, parts);
	}

	public QName getFaultName() {
		return faultName;
	}

	public Map<String, Element> getParts() {
		return parts;
	}

	/** The fault as text: its QName, then each part's name and text. */
	public String toString() {
		StringBuilder text = new StringBuilder(faultName.toString());
		parts.forEach((name, part) -> text.append(' ').append(name).append('=').append(part.getTextContent().trim()));
		return text.toString();
	}
}
