// Stand-in for the BPEL engine (no registry serves the engine): one running instance of a process.
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.map.CubeMap;
import com.collaxa.cube.engine.core.map.ICubeBlock;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXVariable;

import java.net.URL;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathEvaluationResult;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;
import javax.xml.xpath.XPathFunction;
import javax.xml.xpath.XPathFunctionException;
import javax.xml.xpath.XPathNodes;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The context that an instance's blocks run in: its scopes, the faults being handled, its title
 * and audit trail, and the XPath 1.0 functions of its expressions and queries.
 */
public final class CubeInstance implements ICubeContext {
	private static final String NS_ORA = "http://schemas.oracle.com/xpath/extension";
	private static final String NS_XP20 = "http://www.oracle.com/XSL/Transform/java/oracle.tip.pc.services.functions.Xpath20";
	private static final AtomicLong INSTANCES = new AtomicLong();
	private static final XPathFactory XPATHS = XPathFactory.newInstance();
	private static final TransformerFactory TRANSFORMERS = TransformerFactory.newInstance();

	private final CubeMap map;
	private final Element message;
	private final long instanceId = INSTANCES.incrementAndGet();
	private final String ecid = UUID.randomUUID().toString();
	private final List<String> auditTrail = new ArrayList<>();
	private final Deque<BPELFault> handled = new ArrayDeque<>();
	private Map<String, String> namespaces = Map.of();
	/** The prefixes that the process block registers, as the namespace context of every XPath. */
	private final NamespaceContext namespaceContext = new NamespaceContext() {
		public String getNamespaceURI(String prefix) {
			return namespaces.getOrDefault(prefix, XMLConstants.NULL_NS_URI);
		}

		public String getPrefix(String namespaceURI) {
			return null;
		}

		public Iterator<String> getPrefixes(String namespaceURI) {
			return Collections.emptyIterator();
		}
	};
	private IScope scope = new CubeScope(null);
	private ICubeBlock current;
	private String title;
	private BPELFault fault;

	CubeInstance(BaseCubeProcess process, CubeMap map, Element message) throws CubeException {
		this.map = map;
		this.message = message;
		process.initRootScope(scope, this);
	}

	/** Runs the process block to its end; a fault that leaves it ends the instance faulted. */
	public void run() throws CubeException {
		try {
			runBlock(map.getRoot());
		} catch (BPELFault leaving) {
			fault = leaving;
		}
	}

	/** Runs the children of a block from its entry token until one hands back to the block. */
	public void runBody(ICubeBlock parent, String entry) throws CubeException {
		for (String token = entry; !token.equals(parent.getId());) {
			token = runBlock(map.getBlock(token));
		}
	}

	/** Runs the handler block of a fault; while it runs, the fault is the one being handled. */
	public String handle(BPELFault caught, String handlerId) throws CubeException {
		handled.push(caught);
		try {
			return runBlock(map.getBlock(handlerId));
		} finally {
			handled.pop();
		}
	}

	private String runBlock(ICubeBlock block) throws CubeException {
		if (block.getName() != null) {
			auditTrail.add(block.getName());
		}
		ICubeBlock outer = current;
		current = block;
		try {
			return block.execute(this);
		} finally {
			current = outer;
		}
	}

	/** A fault that the engine raises at the block that runs now. */
	public BPELFault fault(QName faultName, String summary) {
		return BPELFault.engine(faultName, summary, "at " + current.getId());
	}

	/** The nodes that a variable[, part[, query]] selects. */
	public List<Node> select(String variable, String part, String query) throws CubeException {
		Object declared = scope.get(variable);
		Element value;
		if (declared instanceof CXMessageVariable) {
			value = ((CXMessageVariable) declared).get(part);
		} else if (declared instanceof CXVariable) {
			value = ((CXVariable) declared).getValue();
		} else {
			throw new CubeException("no variable " + variable);
		}
		if (query == null) {
			return List.of(value);
		}
		List<Node> nodes = new ArrayList<>();
		xpath(query, value.getOwnerDocument(), XPathNodes.class).forEach(nodes::add);
		return nodes;
	}

	/** An expression's value: a list of nodes, a String, a Double or a Boolean. */
	public Object evaluate(String expression) throws CubeException {
		XPathEvaluationResult<?> result = xpath(expression, null, XPathEvaluationResult.class);
		switch (result.type()) {
		case NODESET:
			List<Node> nodes = new ArrayList<>();
			((XPathNodes) result.value()).forEach(nodes::add);
			return nodes;
		case NODE:
			return List.of((Node) result.value());
		default:
			return result.value();
		}
	}

	public boolean test(String condition) throws CubeException {
		return xpath(condition, null, Boolean.class);
	}

	private <T> T xpath(String expression, Node context, Class<T> type) throws CubeException {
		XPath xpath = XPATHS.newXPath();
		xpath.setNamespaceContext(namespaceContext);
		xpath.setXPathFunctionResolver(this::function);
		String text = CubeXML.unescape(expression);
		try {
			return xpath.evaluateExpression(text, context, type);
		} catch (XPathExpressionException e) {
			Throwable reason = e.getCause() == null ? e : e.getCause();
			throw fault(BPELFault.SUB_LANGUAGE_EXECUTION_FAULT, text + ": " + reason.getMessage());
		}
	}

	private interface Function {
		Object apply(List<?> args) throws Exception;
	}

	private XPathFunction function(QName name, int arity) {
		Function function = function(name.getNamespaceURI() + "#" + name.getLocalPart());
		if (function == null) {
			return null;
		}
		return args -> {
			try {
				return function.apply(args);
			} catch (Exception e) {
				throw new XPathFunctionException(e);
			}
		};
	}

	private Function function(String name) {
		switch (name) {
		case BPELFault.NS_BPWS + "#getVariableData":
			return args -> CubeXML.nodeList(select((String) args.get(0), args.size() > 1 ? (String) args.get(1) : null,
					args.size() > 2 ? (String) args.get(2) : null));
		case NS_ORA + "#processXSLT":
			return args -> processXSLT((String) args.get(0), ((NodeList) args.get(1)).item(0));
		case NS_ORA + "#getInstanceId":
			return args -> String.valueOf(instanceId);
		case NS_ORA + "#getProcessId":
			return args -> map.getRoot().getName();
		case NS_ORA + "#getECID":
			return args -> ecid;
		case NS_ORA + "#getFaultAsString":
			return args -> getFaultAsString();
		case NS_XP20 + "#current-dateTime":
			return args -> DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(OffsetDateTime.now());
		default:
			return null;
		}
	}

	/** The template's result document element, or no node when the result has none. */
	private NodeList processXSLT(String template, Node input) throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL url = (loader == null ? CubeInstance.class.getClassLoader() : loader).getResource(template);
		if (url == null) {
			throw new CubeException("no template " + template + " on the class path");
		}
		DOMResult result = new DOMResult();
		TRANSFORMERS.newTransformer(new StreamSource(url.toString()))
				.transform(new DOMSource(CubeXML.copy(input).getOwnerDocument()), result);
		Element output = ((Document) result.getNode()).getDocumentElement();
		return CubeXML.nodeList(output == null ? List.of() : List.of(output));
	}

	public void setNamespaces(Map<String, String> namespaces) {
		this.namespaces = namespaces;
	}

	public IScope getScope() {
		return scope;
	}

	public void setScope(IScope scope) {
		this.scope = scope;
	}

	/** The message posted to start this instance. */
	public Element getMessage() {
		return message;
	}

	/** The fault being handled now; null when none is. */
	public BPELFault getHandledFault() {
		return handled.peek();
	}

	public String getFaultAsString() {
		return handled.isEmpty() ? "" : handled.peek().toString();
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List<String> getAuditTrail() {
		return auditTrail;
	}

	public void addAuditTrailEntry(String entry) {
		auditTrail.add(entry);
	}

	/** The fault that ended the instance; null when it completed. */
	public BPELFault getFault() {
		return fault;
	}
}
