// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.types.bpel;

/**
 * The to of an assign: variable[, part[, query]], or a partner link.
 */
public final class CXTo extends CXVariableSelection {
	private String partnerLink;
	private boolean contiguousXPath;

	public String getPartnerLink() {
		return partnerLink;
	}

	public void setPartnerLink(String partnerLink) {
		this.partnerLink = partnerLink;
	}

	public void setContiguousXPath(boolean contiguousXPath) {
		this.contiguousXPath = contiguousXPath;
	}
}
