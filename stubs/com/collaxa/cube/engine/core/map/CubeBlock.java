// Stand-in for the BPEL engine (no registry serves the engine): what every block and node shares.
package com.collaxa.cube.engine.core.map;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;

public abstract class CubeBlock implements ICubeBlock {
	private String id;
	private String parentBlockId;
	private String name;
	private int lineNumber;
	private String[] entryTokens;
	private String[] exitTokens;

	protected CubeBlock() {
		init();
	}

	/** Sets the block up; a subclass that overrides it calls super.init() first. */
	protected void init() {
	}

	/** Runs the first child, when the block has one, and goes on at its last exit token. */
	public String execute(CubeInstance instance) throws CubeException {
		if (entryTokens != null) {
			instance.runBody(this, entryTokens[0]);
		}
		return exitTokens == null ? null : exitTokens[exitTokens.length - 1];
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentBlockId() {
		return parentBlockId;
	}

	public void setParentBlockId(String parentBlockId) {
		this.parentBlockId = parentBlockId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(int lineNumber) {
		this.lineNumber = lineNumber;
	}

	public void setEntryTokensVA(String[] entryTokens) {
		this.entryTokens = entryTokens;
	}

	public void setExitTokensVA(String[] exitTokens) {
		this.exitTokens = exitTokens;
	}
}
