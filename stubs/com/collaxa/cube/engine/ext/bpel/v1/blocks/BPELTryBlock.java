// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.BPELFault;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.map.CubeBlock;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * A block whose body's faults go to its catches.
 */
public class BPELTryBlock extends CubeBlock {
	private final Map<QName, String> catches = new HashMap<>();
	private boolean hasEventHandlers;

	public void setHasEventHandlers(boolean hasEventHandlers) {
		this.hasEventHandlers = hasEventHandlers;
	}

	/** The catch block for a fault QName; a null QName stands for the catch-all. */
	public void addCatchTransition(QName faultName, String catchBlockId) {
		catches.put(faultName, catchBlockId);
	}

	/**
	 * A fault that leaves the body goes to the catch of its QName, else to the catch-all, else
	 * further out; the catch then goes on at its exit token.
	 */
	public String execute(CubeInstance instance) throws CubeException {
		try {
			return super.execute(instance);
		} catch (BPELFault fault) {
			String handler = catches.getOrDefault(fault.getFaultName(), catches.get(null));
			if (handler == null) {
				throw fault;
			}
			return instance.handle(fault, handler);
		}
	}
}
