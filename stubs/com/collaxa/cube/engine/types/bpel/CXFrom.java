// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.types.bpel;

/**
 * The from of an assign: an expression, a literal value, or variable[, part[, query]].
 */
public final class CXFrom extends CXVariableSelection {
	private String expression;
	private String literalValue;

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public String getLiteralValue() {
		return literalValue;
	}

	public void setLiteralValue(String literalValue) {
		this.literalValue = literalValue;
	}
}
