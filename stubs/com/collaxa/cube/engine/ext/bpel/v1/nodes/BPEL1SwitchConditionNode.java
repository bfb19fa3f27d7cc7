// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.map.CubeBlock;
import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;

import java.util.List;

/**
 * The conditions of a switch: goes on at the target of the first true one; a null condition
 * stands for otherwise.
 */
public class BPEL1SwitchConditionNode extends CubeBlock {
	private List<CXExprHolderImpl> conditions;
	private String[] targetTokens;

	public void setConditions(List conditions) {
		this.conditions = conditions;
	}

	public void setTargetTokens(String[] targetTokens) {
		this.targetTokens = targetTokens;
	}

	public String execute(CubeInstance instance) throws CubeException {
		for (int i = 0; i < conditions.size(); i++) {
			CXExprHolderImpl condition = conditions.get(i);
			if (condition == null || instance.test(condition.getExpression())) {
				return targetTokens[i];
			}
		}
		return getParentBlockId();
	}
}
