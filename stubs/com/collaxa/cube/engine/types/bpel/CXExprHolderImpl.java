// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.types.bpel;

import com.collaxa.cube.engine.core.map.ICubeBlock;

/**
 * An XPath expression, such as a switch condition.
 */
public final class CXExprHolderImpl {
	private String expression;
	private ICubeBlock parentContext;

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public void setParentContext(ICubeBlock parentContext) {
		this.parentContext = parentContext;
	}
}
