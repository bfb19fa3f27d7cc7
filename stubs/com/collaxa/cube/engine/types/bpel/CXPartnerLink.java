// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.types.bpel;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * A partner link: its roles and, once one is assigned to it, its endpoint reference.
 */
public final class CXPartnerLink {
	private String name;
	private QName partnerLinkType;
	private final Role myRole = new Role();
	private final Role partnerRole = new Role();
	private Element endpointReference;

	public void setName(String name) {
		this.name = name;
	}

	public void setPartnerLinkType(QName partnerLinkType) {
		this.partnerLinkType = partnerLinkType;
	}

	public Role getMyRole() {
		return myRole;
	}

	public Role getPartnerRole() {
		return partnerRole;
	}

	public Element getEndpointReference() {
		return endpointReference;
	}

	public void setEndpointReference(Element endpointReference) {
		this.endpointReference = endpointReference;
	}

	public static final class Role {
		private String name;
		private QName portType;

		public void setName(String name) {
			this.name = name;
		}

		public void setPortType(QName portType) {
			this.portType = portType;
		}
	}
}
