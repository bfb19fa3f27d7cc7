// Stand-in for the BPEL engine (no registry serves the engine): the XML handling its instances share.
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Every element that a variable holds is the document element of a document of its own, so a
 * query's root "/" stands for it and no two variables share a node.
 */
public final class CubeXML {
	private static final DocumentBuilderFactory BUILDERS = DocumentBuilderFactory.newInstance();
	private static final TransformerFactory TRANSFORMERS = TransformerFactory.newInstance();
	private static final Map<String, Element> PARSED = new ConcurrentHashMap<>();

	static {
		BUILDERS.setNamespaceAware(true);
	}

	private CubeXML() {
	}

	public static Document newDocument() {
		try {
			return BUILDERS.newDocumentBuilder().newDocument();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static Element parse(String xml) throws CubeException {
		return parse(new InputSource(new StringReader(xml)));
	}

	/** Parses the source; bytes, such as an order file's, are decoded as their XML declaration says. */
	public static Element parse(InputSource source) throws CubeException {
		try {
			DocumentBuilder builder = BUILDERS.newDocumentBuilder();
			return builder.parse(source).getDocumentElement();
		} catch (ParserConfigurationException | SAXException | java.io.IOException e) {
			throw new CubeException("not well-formed XML: " + e.getMessage(), e);
		}
	}

	/** Parses the string once; each caller gets a copy of its own. */
	public static Element cached(String xml) throws CubeException {
		Element parsed = PARSED.get(xml);
		if (parsed == null) {
			parsed = parse(xml);
			PARSED.put(xml, parsed);
		}
		synchronized (parsed) {
			return copy(parsed);
		}
	}

	/** A deep copy of the node as the document element of a new document. */
	public static Element copy(Node node) {
		Document document = newDocument();
		document.appendChild(document.importNode(node, true));
		return document.getDocumentElement();
	}

	public static String toXML(Node node) {
		try {
			Transformer transformer = TRANSFORMERS.newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter out = new StringWriter();
			transformer.transform(new DOMSource(node), new StreamResult(out));
			return out.toString();
		} catch (TransformerException e) {
			throw new IllegalStateException(e);
		}
	}

	public static NodeList nodeList(List<? extends Node> nodes) {
		return new NodeList() {
			public Node item(int index) {
				return index < nodes.size() ? nodes.get(index) : null;
			}

			public int getLength() {
				return nodes.size();
			}
		};
	}

	/** Undoes the XML entities that a BPEL source leaves in an expression. */
	public static String unescape(String text) {
		return text.replace("&apos;", "'").replace("&quot;", "\"").replace("&lt;", "<")
				.replace("&gt;", ">").replace("&amp;", "&");
	}
}
