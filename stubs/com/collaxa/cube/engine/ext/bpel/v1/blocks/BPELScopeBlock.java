// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeScope;
import com.collaxa.cube.engine.core.CubeXML;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.core.map.CubeBlock;

import org.w3c.dom.Element;

/**
 * A scope: runs its entry in a new scope nested in the current one, filled by __initScope.
 */
public class BPELScopeBlock extends CubeBlock {
	private String scopeName;
	private String compensateToken;

	public void setScopeName(String scopeName) {
		this.scopeName = scopeName;
	}

	/** The compensation handler's block: only registered, as nothing in this process calls it. */
	public void setCompensateToken(String compensateToken) {
		this.compensateToken = compensateToken;
	}

	/** Declares the scope's own variables; a subclass that overrides it calls super first. */
	protected void __initScope(IScope bpelscope, ICubeContext cubecontext) throws Exception {
	}

	protected Element getCachedDOMElement(String xml) throws CubeException {
		return CubeXML.cached(xml);
	}

	public String execute(CubeInstance instance) throws CubeException {
		IScope outer = instance.getScope();
		IScope scope = new CubeScope(outer);
		instance.setScope(scope);
		try {
			__initScope(scope, instance);
			return super.execute(instance);
		} catch (CubeException e) {
			throw e;
		} catch (Exception e) {
			throw new CubeException("scope " + scopeName + " could not declare its variables", e);
		} finally {
			instance.setScope(outer);
		}
	}
}
