// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeXML;
import com.collaxa.cube.engine.core.map.CubeBlock;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;

import javax.xml.namespace.QName;

/**
 * A receive that creates the instance: puts the posted message into its variable.
 */
public class BPEL1ReceiveNode extends CubeBlock {
	private boolean isCreateInstance;
	private String partnerLinkName;
	private String operationName;
	private String variableName;
	private QName inputMessageType;
	private QName portType;
	private String myRole;
	private boolean isVariableReadOnly;

	public void setIsCreateInstance(boolean isCreateInstance) {
		this.isCreateInstance = isCreateInstance;
	}

	public void setPartnerLinkName(String partnerLinkName) {
		this.partnerLinkName = partnerLinkName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	public void setVariableName(String variableName) {
		this.variableName = variableName;
	}

	public void setInputMessageType(QName inputMessageType) {
		this.inputMessageType = inputMessageType;
	}

	public void setPortType(QName portType) {
		this.portType = portType;
	}

	public void setMyRole(String myRole) {
		this.myRole = myRole;
	}

	public void setIsVariableReadOnly(boolean isVariableReadOnly) {
		this.isVariableReadOnly = isVariableReadOnly;
	}

	public String execute(CubeInstance instance) throws CubeException {
		CXMessageVariable variable = (CXMessageVariable) instance.getScope().get(variableName);
		// The whole posted message always goes into the variable's first part, and the node's
		// operation, port type and partner link are never checked here. A BPEL receive takes only
		// a message for its own partner link, port type and operation.
		variable.put(variable.getParts().get(0).getName(), CubeXML.copy(instance.getMessage()));
		return super.execute(instance);
	}
}
