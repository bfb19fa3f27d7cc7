/*
 * Checks what deploying BPEL_BIN builds and what starting an instance requires. After deploy, the
 * process map names its root and blocks and links each child to its parent block. initRootScope
 * gives every scope its own variable templates, such as the fault message and the Title element.
 * post starts an instance only when both the operation and the partner link match.
 */
package daldalor.processpoethreqabcsimplprocess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.CubeScope;
import com.collaxa.cube.engine.core.CubeXML;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.core.map.CubeMap;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXTypeVariable;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

class DeployTest {
	/**
	 * ICubeContext declares no methods, so an empty anonymous class is a complete context to hand
	 * to initRootScope.
	 */
	private static final ICubeContext CONTEXT = new ICubeContext() {
	};

	@Test
	void deployFindsEveryBlockByIdAndEachRootScopeGetsItsOwnTemplates() throws Exception {
		BPEL_BIN process = new BPEL_BIN();
		// deploy runs buildMaps, which fills mMethods; without it getMap would return null.
		process.deploy();
		CubeMap map = process.getMap("process");
		assertEquals("ProcessPOETHReqABCSImplProcess", map.getRoot().getName());
		assertEquals("SetDynamicPartnerlinkScope", map.getBlock("BpScp1").getName());
		assertEquals("BpScp1", map.getBlock("BpTry2").getParentBlockId());

		IScope first = new CubeScope(null);
		IScope second = new CubeScope(null);
		process.initRootScope(first, CONTEXT);
		process.initRootScope(second, CONTEXT);
		Element fault = faultMessage(first);
		assertEquals("Code", ((Element) fault.getElementsByTagNameNS("*", "FaultMessage").item(0))
				.getElementsByTagNameNS("*", "Code").item(0).getLocalName());
		assertEquals("Title", ((CXTypeVariable) first.get("Title")).getValue().getLocalName());
		// The second scope's fault message is a distinct object, so writing one instance's fault
		// data cannot change another's.
		assertNotSame(fault, faultMessage(second));
	}

	@Test
	void onlyProcessPOOnItsOwnPartnerLinkStartsAnInstance() throws Exception {
		BPEL_BIN process = new BPEL_BIN();
		process.deploy();
		Element order = CubeXML.parse("<PROCESS_PO_007 xmlns=\"http://xmlns.company.example/CommonProcessPO_007\"/>");
		// Operation and partner link must match together: the right operation on the wrong link
		// and the wrong operation on the right link both make post throw CubeException.
		assertThrows(CubeException.class, () -> process.post("ProcessPO", "ETH_CommonService_BPEL", order));
		assertThrows(CubeException.class, () -> process.post("process", "ProcessPOETHReqABCSImpl", order));
	}

	private static Element faultMessage(IScope scope) {
		return ((CXMessageVariable) scope.get("AIAAsyncErrorHandlingBPELProcessRequestMessage")).get("FaultMessage");
	}
}
