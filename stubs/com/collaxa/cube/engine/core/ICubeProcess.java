// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;

import javax.xml.namespace.QName;

/**
 * A deployable BPEL process.
 */
public interface ICubeProcess {
	/** The ways in that start a new instance. */
	InitiationInfo[] getInitiationInfos();

	/** Declares the root scope's partner links and variables of a new instance. */
	void initRootScope(IScope rootScope, ICubeContext cubecontext) throws CubeException;

	/**
	 * One way in: a message posted to this operation on this partner link starts an instance.
	 */
	final class InitiationInfo {
		private final String operationName;
		private final String partnerLinkName;

		public InitiationInfo(String operationName, String partnerLinkName, String correlationSetName,
				QName portType, QName partnerLinkType) {
			this.operationName = operationName;
			this.partnerLinkName = partnerLinkName;
		}

		public boolean matches(String operation, String partnerLink) {
			return operationName.equals(operation) && partnerLinkName.equals(partnerLink);
		}
	}
}
