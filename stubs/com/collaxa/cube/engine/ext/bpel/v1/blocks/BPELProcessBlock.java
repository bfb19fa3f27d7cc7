// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.map.CubeBlock;

import java.util.HashMap;
import java.util.Map;

/**
 * The process itself; the prefixes it registers are the namespace context of every XPath and query.
 */
public class BPELProcessBlock extends CubeBlock {
	private final Map<String, String> prefixes = new HashMap<>();
	private String methodName;
	private String transactionType;

	public void registerNSPrefix(String prefix, String namespaceURI) {
		prefixes.put(prefix, namespaceURI);
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String execute(CubeInstance instance) throws CubeException {
		instance.setNamespaces(prefixes);
		return super.execute(instance);
	}
}
