/*
 * Defines the block for the SetDynamicPartnerlinkScope scope. init ties it into the process flow
 * through its id, its entry and exit tokens, and its compensation token. __initScope then declares
 * the scope's two local variables on the scope object it is given.
 */
package daldalor.processpoethreqabcsimplprocess;

import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELScopeBlock;
import com.collaxa.cube.engine.types.bpel.CXElementVariable;
import com.collaxa.cube.engine.types.bpel.CXTypeVariable;

final class BpScp {
	/**
	 * Scope block whose body starts at BpTry2 and that hands control to BpInv2. It uses BpCoH0 as its
	 * compensation token.
	 */
	final static class BpScp1 extends BPELScopeBlock {
		protected void init() {
			super.init();
			setId("BpScp1");
			setLineNumber(521);
			setName("SetDynamicPartnerlinkScope");
			setExitTokensVA(new String[] { "BpInv2" });
			setEntryTokensVA(new String[] { "BpTry2" });
			setScopeName("SetDynamicPartnerlinkScope");
			setCompensateToken("BpCoH0");
		}

		protected void __initScope(IScope bpelscope,
				ICubeContext cubecontext) throws Exception {
			// The base scope setup runs first, so these locals are added on top of it.
			super.__initScope(bpelscope, cubecontext);
			CXTypeVariable vBaseVariable = null;
			CXElementVariable vElementVar = null;
			// A string variable with an empty, untyped-namespace skeleton, like the root-scope
			// string variables.
			vBaseVariable = new CXTypeVariable();
			vBaseVariable.setName("TargetEndpointLocation");
			vBaseVariable.setType(Constants.STRING_QNAME);
			bpelscope.declareAndSet("TargetEndpointLocation", vBaseVariable);
			vBaseVariable.setValue(
					super.getCachedDOMElement("<TargetEndpointLocation xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ns=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"ns:string\"/>"));
			// Seeded with an EndpointReference that already has an empty Address child, so an
			// address can be written into that child.
			vElementVar = new CXElementVariable();
			vElementVar.setName("EndpointReference");
			vElementVar.setElement(Constants.ENDPOINT_REFERENCE_QNAME);
			bpelscope.declareAndSet("EndpointReference", vElementVar);
			vElementVar.setValue(
					super.getCachedDOMElement("<EndpointReference xmlns=\"http://schemas.xmlsoap.org/ws/2003/03/addressing\">\r\n   <Address/>\r\n</EndpointReference>\r\n"));
		}

	}

}
