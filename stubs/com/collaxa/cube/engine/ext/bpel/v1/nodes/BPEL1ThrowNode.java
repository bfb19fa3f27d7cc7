// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.BPELFault;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeXML;
import com.collaxa.cube.engine.core.map.CubeBlock;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * A throw: raises its QName with its fault variable's data.
 */
public class BPEL1ThrowNode extends CubeBlock {
	private QName faultQName;
	private String faultVariableName;
	private QName faultMessageType;

	public void setFaultQName(QName faultQName) {
		this.faultQName = faultQName;
	}

	public void setFaultVariableName(String faultVariableName) {
		this.faultVariableName = faultVariableName;
	}

	public void setFaultMessageType(QName faultMessageType) {
		this.faultMessageType = faultMessageType;
	}

	public String execute(CubeInstance instance) throws CubeException {
		Map<String, Element> data = new LinkedHashMap<>();
		CXMessageVariable variable = (CXMessageVariable) instance.getScope().get(faultVariableName);
		for (CXPart part : variable.getParts()) {
			data.put(part.getName(), CubeXML.copy(variable.get(part.getName())));
		}
		throw new BPELFault(faultQName, data);
	}
}
