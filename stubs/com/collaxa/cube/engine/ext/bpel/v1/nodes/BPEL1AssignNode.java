// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.BPELFault;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeXML;
import com.collaxa.cube.engine.core.map.CubeBlock;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import com.collaxa.cube.engine.types.bpel.CXFrom;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;
import com.collaxa.cube.engine.types.bpel.CXTo;

import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An assign: its copies in order. The target keeps its own name and gets the source's content.
 */
public class BPEL1AssignNode extends CubeBlock {
	private List<CXAssignFromToOp> operations;

	public void setOperations(List operations) {
		this.operations = operations;
	}

	public String execute(CubeInstance instance) throws CubeException {
		for (CXAssignFromToOp operation : operations) {
			Object value = from(instance, operation.getFrom());
			if (value instanceof List && ((List<?>) value).isEmpty()) {
				throw instance.fault(BPELFault.SELECTION_FAILURE, getName() + ": a from selects nothing");
			}
			CXTo to = operation.getTo();
			if (to.getPartnerLink() != null) {
				CXPartnerLink link = (CXPartnerLink) instance.getScope().get(to.getPartnerLink());
				link.setEndpointReference(CubeXML.copy(((List<Node>) value).get(0)));
				continue;
			}
			// Only the first node each side selects is used, both as the source and as the target.
			// BPEL raises selectionFailure when a from or to selects more than one node, but this
			// stub does not.
			List<Node> targets = instance.select(to.getVariable(), to.getPart(), to.getQuery());
			if (targets.isEmpty()) {
				throw instance.fault(BPELFault.SELECTION_FAILURE, getName() + ": a to selects no node");
			}
			copy(value, targets.get(0));
		}
		return super.execute(instance);
	}

	private static Object from(CubeInstance instance, CXFrom from) throws CubeException {
		if (from.getExpression() != null) {
			return instance.evaluate(from.getExpression());
		}
		if (from.getLiteralValue() != null) {
			return List.of(CubeXML.parse(from.getLiteralValue()));
		}
		return instance.select(from.getVariable(), from.getPart(), from.getQuery());
	}

	private static void copy(Object value, Node target) {
		String text;
		if (value instanceof List) {
			Node source = ((List<Node>) value).get(0);
			if (source instanceof Element && target instanceof Element) {
				while (target.getFirstChild() != null) {
					target.removeChild(target.getFirstChild());
				}
				for (Node child = source.getFirstChild(); child != null; child = child.getNextSibling()) {
					target.appendChild(target.getOwnerDocument().importNode(child, true));
				}
				return;
			}
			text = source.getTextContent();
		} else if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
			text = String.valueOf(((Double) value).longValue());
		} else {
			text = String.valueOf(value);
		}
		if (target instanceof Element) {
			target.setTextContent(text);
		} else {
			target.setNodeValue(text);
		}
	}
}
