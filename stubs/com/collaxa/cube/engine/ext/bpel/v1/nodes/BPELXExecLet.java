// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeXML;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * What a Java embedding extends: its body runs with the instance's variables, title and audit
 * trail.
 */
public abstract class BPELXExecLet {
	private CubeInstance instance;

	final void run(CubeInstance instance) throws Exception {
		this.instance = instance;
		execute();
	}

	protected abstract void execute() throws Exception;

	protected Element getVariableData(String name) throws CubeException {
		return getVariableData(name, null);
	}

	protected Element getVariableData(String name, String part) throws CubeException {
		return (Element) instance.select(name, part, null).get(0);
	}

	protected String getFaultAsString() {
		return instance.getFaultAsString();
	}

	protected void setTitle(String title) {
		instance.setTitle(title);
	}

	/** Adds an entry naming the step, followed by each detail given: a node as its XML. */
	protected void addAuditTrailEntry(String step, Object... details) {
		StringBuilder entry = new StringBuilder(step);
		for (Object detail : details) {
			entry.append(' ').append(detail instanceof Node ? CubeXML.toXML((Node) detail) : detail);
		}
		instance.addAuditTrailEntry(entry.toString());
	}
}
