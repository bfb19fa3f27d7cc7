// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.map.CubeMap;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * What a compiled process extends. The host deploys it, then posts messages to it.
 */
public abstract class BaseCubeProcess implements ICubeProcess {
	/** The map that an instance runs. */
	private static final String PROCESS_MAP = "process";

	protected final Map<String, CubeMap> mMethods = new HashMap<>();
	private int flavor;
	private String compilerVersion;

	protected BaseCubeProcess() {
		init();
	}

	/** Sets the process up; a subclass that overrides it calls super.init() first. */
	protected void init() {
	}

	protected void setFlavor(int flavor) {
		this.flavor = flavor;
	}

	protected void setCompilerVersion(String compilerVersion) {
		this.compilerVersion = compilerVersion;
	}

	/** Builds the process's maps into mMethods. */
	protected abstract void buildMaps(ICubeContext cubecontext) throws CubeException;

	protected Element getCachedDOMElement(String xml) throws CubeException {
		return CubeXML.cached(xml);
	}

	/** The host's first job: builds the maps. */
	public final void deploy() throws CubeException {
		buildMaps(new ICubeContext() {
		});
	}

	public final CubeMap getMap(String name) {
		return mMethods.get(name);
	}

	/**
	 * Starts an instance for a message posted to an operation on a partner link, when one of the
	 * InitiationInfos matches them; it runs when its run() is called.
	 */
	public final CubeInstance post(String operation, String partnerLink, Element message) throws CubeException {
		for (InitiationInfo info : getInitiationInfos()) {
			if (info.matches(operation, partnerLink)) {
				return new CubeInstance(this, mMethods.get(PROCESS_MAP), message);
			}
		}
		throw new CubeException("no instance starts on operation " + operation + " of partner link " + partnerLink);
	}
}
