/*
 * Registers a BPEL process with the cube engine and declares the state its body works on.
 * buildMaps has BIN0 fill one cube map and stores it as the process's "process" method.
 * initRootScope declares three partner links and a set of message, element and type variables in
 * the root scope, and gives each variable an empty XML skeleton from a cached DOM element, so it
 * holds a node from the start rather than no value. The static block publishes one initiation
 * entry, which lets an instance start through the ProcessPO operation on the
 * ProcessPOETHReqABCSImpl partner link.
 */
package daldalor.processpoethreqabcsimplprocess;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.core.ICubeProcess;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.core.map.CubeMapFactory;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.types.bpel.CXElementVariable;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;
import com.collaxa.cube.engine.types.bpel.CXTypeVariable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class BPEL_BIN extends BaseCubeProcess {
	protected void init() {
		super.init();
		setFlavor(0);
		setCompilerVersion("v11.2.0");
	}

	protected void buildMaps(ICubeContext cubecontext) throws CubeException {
		BPELCubeMap cubemap = new BPELCubeMap(54);
		// BIN0 adds the blocks for the process method to the map, and the factory then turns that
		// map into the entry kept in mMethods; "process" is the only key this class puts there.
		BIN0.addMaps$process(cubemap, cubecontext);
		mMethods.put("process", CubeMapFactory.create(cubemap, cubecontext));
	}

	/**
	 * Static, so every instance shares it; it is filled once by the static block when the class
	 * loads, and getInitiationInfos returns this same array.
	 */
	private static ICubeProcess.InitiationInfo[] initiationInfos;
	public ICubeProcess.InitiationInfo[] getInitiationInfos() {
		return initiationInfos;
	}

	/**
	 * Each variable follows one order: create it, name and type it, declare it in rootScope, then
	 * fill it. Message variables get their part list before declareAndSet, and each put uses a
	 * part name from that list.
	 */
	public void initRootScope(IScope rootScope, ICubeContext cubecontext)
		throws CubeException {
		CXPartnerLink vPartnerLink = null;
		CXMessageVariable vMessage1 = null;
		CXPart vPart1 = null;
		List l1 = null;
		List l2 = null;
		CXPart vPart2 = null;
		CXPart vPart3 = null;
		CXPartnerLink vPartnerLink3 = null;

		CXMessageVariable vMessage2 = null;
		CXPart vPart4 = null;
		CXPart vPart6 = null;
		CXPart vPart7 = null;

		CXMessageVariable vMessage3 = null;
		CXPart vPart8 = null;

		CXTypeVariable vBaseVariable1 = null;
		CXElementVariable vElementVar1 = null;
		CXTypeVariable vBaseVariable2 = null;
		CXElementVariable vElementVar2 = null;
		CXTypeVariable vBaseVariable3 = null;
		CXTypeVariable vBaseVariable4 = null;
		// This link sets only my role, so the process is the provider of this port type.
		vPartnerLink = new CXPartnerLink();
		rootScope.declareAndSet("ProcessPOETHReqABCSImpl", vPartnerLink);
		vPartnerLink.setName("ProcessPOETHReqABCSImpl");
		vPartnerLink.setPartnerLinkType(Constants.PROCESS_PO_ETH_REQ_ABCS_IMPL_QNAME);
		vPartnerLink.getMyRole().setName("ProcessPOETHReqABCSImplProvider");
		vPartnerLink.getMyRole().setPortType(Constants.PROCESS_PO_ETH_REQ_ABCS_IMPL_QNAME);

		// Only a partner role is set here, so the process calls this service and offers no
		// callback port on this link.
		vPartnerLink3 = new CXPartnerLink();
		rootScope.declareAndSet("ETH_CommonService_BPEL", vPartnerLink3);
		vPartnerLink3.setName("ETH_CommonService_BPEL");
		vPartnerLink3.setPartnerLinkType(Constants.ETH_COMMON_SERVICE_BPEL_QNAME);
		vPartnerLink3.getPartnerRole().setName("ETH_CommonService_BPEL_Role");
		vPartnerLink3.getPartnerRole().setPortType(Constants.ETH_COMMON_SERVICE_BPEL_QNAME);
		// The local is reused for a second link; the first is already held by rootScope under its
		// own name. This link sets both roles, one port type for the request and a callback port
		// type for my role.
		vPartnerLink3 = new CXPartnerLink();
		rootScope.declareAndSet("AIAAsyncErrorHandlingBPELProcess", vPartnerLink3);
		vPartnerLink3.setName("AIAAsyncErrorHandlingBPELProcess");
		vPartnerLink3.setPartnerLinkType(Constants.AIA_ASYNC_ERROR_HANDLING_PROCESS_QNAME);
		vPartnerLink3.getMyRole().setName("AIAAsyncErrorHandlingBPELProcessRequester");
		vPartnerLink3.getPartnerRole().setName("AIAAsyncErrorHandlingBPELProcessProvider");
		vPartnerLink3.getMyRole().setPortType(Constants.AIA_ASYNC_ERROR_HANDLING_CALLBACK_QNAME);
		vPartnerLink3.getPartnerRole().setPortType(Constants.AIA_ASYNC_ERROR_HANDLING_PROCESS_QNAME);
		// The inbound request message: one element part, ProcessPO, seeded with an empty
		// PROCESS_PO_007 element.
		vMessage1 = new CXMessageVariable();
		vMessage1.setName("ProcessPOReqMsg");
		vMessage1.setMessageType(Constants.PROCESS_PO_REQ_MSG_QNAME);
		l1 = new ArrayList();
		vPart1 = new CXPart();
		vPart1.setName("ProcessPO");
		vPart1.setElement(Constants.PROCESS_PO_007_QNAME);
		l1.add(vPart1);
		vMessage1.setParts(l1);
		rootScope.declareAndSet("ProcessPOReqMsg", vMessage1);
		vMessage1.put("ProcessPO",
			super.getCachedDOMElement("<PROCESS_PO_007 xmlns=\"http://xmlns.company.example/CommonProcessPO_007\"/>\r\n"));
		// The outbound request to the common service, with a single "payload" part. A new list and
		// new part objects are built rather than reusing the ones given to the previous message.
		vMessage1 = new CXMessageVariable();
		vMessage1.setName("ProcessETH_CommonService_BPELEBSReqMsg");
		vMessage1.setMessageType(Constants.ETH_COMMON_SERVICE_REQUEST_MESSAGE_QNAME);
		l1 = new ArrayList();
		vPart1 = new CXPart();
		vPart1.setName("payload");
		vPart1.setElement(Constants.CREATE_PURCHASE_ORDER_EBM_QNAME);
		l1.add(vPart1);
		vMessage1.setParts(l1);
		rootScope.declareAndSet("ProcessETH_CommonService_BPELEBSReqMsg", vMessage1);
		vMessage1.put("payload",
			super.getCachedDOMElement("<CreatePurchaseOrderEBM xmlns=\"http://xmlns.oracle.com/EnterpriseObjects/Core/EBO/PurchaseOrder/V1\"/>\r\n"));
		// A runtime-fault message with three string parts: code, summary and detail. The puts
		// below fill them in a different order (summary, detail, code), which is harmless because
		// each put names its part.
		vMessage2 = new CXMessageVariable();
		vMessage2.setName("SystemFaultVar");
		vMessage2.setMessageType(Constants.RUNTIME_FAULT_MESSAGE_QNAME);
		l2 = new ArrayList();
		vPart4 = new CXPart();
		vPart4.setName("code");
		vPart4.setType(Constants.STRING_QNAME);
		l2.add(vPart4);
		vPart6 = new CXPart();
		vPart6.setName("summary");
		vPart6.setType(Constants.STRING_QNAME);
		l2.add(vPart6);
		vPart7 = new CXPart();
		vPart7.setName("detail");
		vPart7.setType(Constants.STRING_QNAME);
		l2.add(vPart7);
		vMessage2.setParts(l2);
		rootScope.declareAndSet("SystemFaultVar", vMessage2);
		vMessage2.put("summary",
			super.getCachedDOMElement("<summary xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\r\n"));
		vMessage2.put("detail",
			super.getCachedDOMElement("<detail xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\r\n"));
		vMessage2.put("code",
			super.getCachedDOMElement("<code xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\r\n"));
		// Its FaultMessage part starts as a full Fault tree with empty FaultNotification,
		// FaultMessage and FaultingService children, so values can be written into existing leaf
		// elements.
		vMessage3 = new CXMessageVariable();
		vMessage3.setName("AIAAsyncErrorHandlingBPELProcessRequestMessage");
		vMessage3.setMessageType(Constants.AIA_ASYNC_ERROR_HANDLING_REQUEST_MESSAGE_QNAME);
		l1 = new ArrayList();
		vPart8 = new CXPart();
		vPart8.setName("FaultMessage");
		vPart8.setElement(Constants.FAULT_QNAME);
		l1.add(vPart8);
		vMessage3.setParts(l1);
		rootScope.declareAndSet("AIAAsyncErrorHandlingBPELProcessRequestMessage", vMessage3);
		vMessage3.put("FaultMessage",
			super.getCachedDOMElement("<Fault xmlns=\"http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2\">\r\n   <EBMReference/>\r\n   <B2BMReference/>\r\n   <FaultNotification>\r\n      <ReportingDateTime/>\r\n      <FaultMessage>\r\n         <Code/>\r\n         <Text/>\r\n         <IntermediateMessageHop/>\r\n      </FaultMessage>\r\n      <FaultingService>\r\n         <ID/>\r\n         <ImplementationCode/>\r\n         <InstanceID/>\r\n         <ExecutionContextID/>\r\n      </FaultingService>\r\n   </FaultNotification>\r\n</Fault>\r\n"));
		// Same message type and parts as SystemFaultVar, but a separate variable; vMessage1 and l1
		// are reassigned, and the earlier messages are already declared.
		vMessage1 = new CXMessageVariable();
		vMessage1.setName("SystemFaultMsg");
		vMessage1.setMessageType(Constants.RUNTIME_FAULT_MESSAGE_QNAME);
		l1 = new ArrayList();
		vPart1 = new CXPart();
		vPart1.setName("code");
		vPart1.setType(Constants.STRING_QNAME);
		l1.add(vPart1);
		vPart2 = new CXPart();
		vPart2.setName("summary");
		vPart2.setType(Constants.STRING_QNAME);
		l1.add(vPart2);
		vPart3 = new CXPart();
		vPart3.setName("detail");
		vPart3.setType(Constants.STRING_QNAME);
		l1.add(vPart3);
		vMessage1.setParts(l1);
		rootScope.declareAndSet("SystemFaultMsg", vMessage1);
		vMessage1.put("summary",
			super.getCachedDOMElement("<summary xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\r\n"));
		vMessage1.put("detail",
			super.getCachedDOMElement("<detail xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\r\n"));
		vMessage1.put("code",
			super.getCachedDOMElement("<code xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\r\n"));
		// Simple-type variables get a skeleton with an empty default namespace and an xsi:type
		// attribute that matches the declared type, here string.
		vBaseVariable3 = new CXTypeVariable();
		vBaseVariable3.setName("SystemID");
		vBaseVariable3.setType(Constants.STRING_QNAME);
		rootScope.declareAndSet("SystemID", vBaseVariable3);
		vBaseVariable3.setValue(
			super.getCachedDOMElement("<SystemID xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ns=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"ns:string\"/>"));
		// Element variables instead get an empty element in the element's own namespace.
		vElementVar2 = new CXElementVariable();
		vElementVar2.setName("Sender");
		vElementVar2.setElement(Constants.SENDER_QNAME);
		rootScope.declareAndSet("Sender", vElementVar2);
		vElementVar2.setValue(
			super.getCachedDOMElement("<Sender xmlns=\"http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2\"/>\r\n"));
		vBaseVariable2 = new CXTypeVariable();
		vBaseVariable2.setName("Title");
		vBaseVariable2.setType(Constants.STRING_QNAME);
		rootScope.declareAndSet("Title", vBaseVariable2);
		vBaseVariable2.setValue(
			super.getCachedDOMElement("<Title xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ns=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"ns:string\"/>"));
		vElementVar1 = new CXElementVariable();
		vElementVar1.setName("EBM_HEADER");
		vElementVar1.setElement(Constants.EBM_HEADER_QNAME);
		rootScope.declareAndSet("EBM_HEADER", vElementVar1);
		vElementVar1.setValue(
			super.getCachedDOMElement("<EBMHeader xmlns=\"http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2\"/>\r\n"));
		vBaseVariable1 = new CXTypeVariable();
		vBaseVariable1.setName("InstanceID");
		vBaseVariable1.setType(Constants.STRING_QNAME);
		rootScope.declareAndSet("InstanceID", vBaseVariable1);
		vBaseVariable1.setValue(
			super.getCachedDOMElement("<InstanceID xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ns=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"ns:string\"/>"));
		// vBaseVariable1 is reused; InstanceID is already declared, so this only creates the new
		// ServiceName variable.
		vBaseVariable1 = new CXTypeVariable();
		vBaseVariable1.setName("ServiceName");
		vBaseVariable1.setType(Constants.STRING_QNAME);
		rootScope.declareAndSet("ServiceName", vBaseVariable1);
		vBaseVariable1.setValue(
			super.getCachedDOMElement("<ServiceName xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ns=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"ns:string\"/>"));
		// The only boolean variable: its type and its skeleton's xsi:type are both boolean.
		vBaseVariable4 = new CXTypeVariable();
		vBaseVariable4.setName("TraceLogEnabled");
		vBaseVariable4.setType(Constants.BOOLEAN_QNAME);
		rootScope.declareAndSet("TraceLogEnabled", vBaseVariable4);
		vBaseVariable4.setValue(
			super.getCachedDOMElement("<TraceLogEnabled xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ns=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"ns:boolean\"/>"));
		// Declared as an empty set, and nothing in this method adds to it.
		rootScope.declareAndSet("__correlationAliases", new HashSet());
	}

	static {
		// A length of 1 means the engine is told of exactly one way to start an instance.
		initiationInfos = new ICubeProcess.InitiationInfo[1];
		// The arguments are the operation name, the partner link declared first in initRootScope,
		// null, and the same QName constant for both QName arguments.
		initiationInfos[0] = new ICubeProcess.InitiationInfo(
				"ProcessPO",
				"ProcessPOETHReqABCSImpl",
				null,
				Constants.PROCESS_PO_ETH_REQ_ABCS_IMPL_QNAME,
				Constants.PROCESS_PO_ETH_REQ_ABCS_IMPL_QNAME);
	}

}
