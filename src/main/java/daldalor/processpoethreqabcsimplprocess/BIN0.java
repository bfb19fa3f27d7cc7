/*
 * Builds the runtime instruction graph of one BPEL process. Each activity becomes a block or node
 * object that gets an id, the id of its parent, and a place in the supplied map. Control flow is
 * carried only by string tokens: entry tokens name a container's first child, and exit tokens name
 * the next sibling or, for a last child, the container itself. The main path receives a
 * purchase-order message and records identifiers. Inside a scope it transforms the message,
 * optionally overrides the partner endpoint and invokes the partner. Three typed fault catches and
 * a catch-all on the outer try log, report to an error-handling partner where wired, and rethrow.
 */
package daldalor.processpoethreqabcsimplprocess;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.map.ICubeBlock;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELCatchAllBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELCatchFaultBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELCompensationHandlerBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELScopeBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSequenceBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSwitchBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELTryBlock;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1AssignNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1CompensateNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1EmptyNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1InvokeNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1ReceiveNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1SwitchConditionNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1ThrowNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1xExecNode;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;
import com.collaxa.cube.engine.types.bpel.CXFrom;
import com.collaxa.cube.engine.types.bpel.CXTo;

/**
 * Methods for BpelIl instructions for BPEL process ProcessPOETHReqABCSImplProcess.
 */
class BIN0
{
   /**
    * Add all the BPEL instruction objects for the bpel process.
    */
   static void addMaps$process(BPELCubeMap pMap, ICubeContext pContext) throws CubeException
   {
      // All instructions are added by one helper, so this entry point only forwards the map and
      // context unchanged; splitting the graph across more helpers would mean calling each of them
      // here in turn.
      addMaps$process$0(pMap, pContext);
   }

   /**
    * Each braced section below creates one instruction, sets its id and parent id, adds it to
    * pMap, and then fills its successors and type-specific fields. Sections are written depth
    * first: process root, outer try, main sequence and its descendants, then the catch handlers.
    * Ids are plain strings shared between setId, setParentBlockId and the token arrays, so
    * renaming one means updating every array that names it.
    */
   static void addMaps$process$0(BPELCubeMap pMap, ICubeContext pContext) throws CubeException
   {
      // Block BpPrc0
      {
         // Root of the graph; it is the only section here that sets no parent id, and every catch
         // block below names it as parent and as exit token.
         BPELProcessBlock map = new BPELProcessBlock();
         // P2M: add instruction
         map.setId("BpPrc0");
         pMap.add(map);
         map.setLineNumber(40);
         map.setName("ProcessPOETHReqABCSImplProcess");
         // Prefixes registered here are what the XPath strings in the copy operations and
         // conditions resolve against; the empty prefix sets the default namespace, and removing
         // or renaming a prefix breaks every query string that uses it.
         map.registerNSPrefix("", "http://schemas.xmlsoap.org/ws/2003/03/business-process/");
         map.registerNSPrefix("client", "http://xmlns.oracle.com/Workspace_SOA_jws/ETH_CommonServices_EBS/ETH_CommonService_BPEL");
         map.registerNSPrefix("bpws", "http://schemas.xmlsoap.org/ws/2003/03/business-process/");
         map.registerNSPrefix("ids", "http://xmlns.oracle.com/bpel/services/IdentityService/xpath");
         // The corecom prefix qualifies the EBMHeader, MessageProcessingInstruction and Fault
         // paths used by the transform, switch and fault-report copies below.
         map.registerNSPrefix("corecom", "http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2");
         map.registerNSPrefix("oag7abo", "http://xmlns.company.example/CommonProcessPO_007");
         map.registerNSPrefix("xacml", "urn:oasis:names:tc:xacml:2.0:context:schema:cd:04");
         map.registerNSPrefix("aia", "http://www.oracle.com/XSL/Transform/java/oracle.apps.aia.core.xpath.AIAFunctions");
         map.registerNSPrefix("ehdr", "http://www.oracle.com/XSL/Transform/java/oracle.tip.esb.server.headers.ESBHeaderFunctions");
         // The ns1 prefix qualifies the CreatePurchaseOrderEBM root element written by the
         // transform copy and read by the header copy and the switch condition.
         map.registerNSPrefix("ns1", "http://xmlns.oracle.com/EnterpriseObjects/Core/EBO/PurchaseOrder/V1");
         // The wsa prefix is used by the query into the endpoint reference document; the literal
         // document declares the same namespace itself.
         map.registerNSPrefix("wsa", "http://schemas.xmlsoap.org/ws/2003/03/addressing");
         map.registerNSPrefix("ldap", "http://schemas.oracle.com/xpath/extension/ldap");
         // The xp20 prefix supplies current-dateTime for the ReportingDateTime copies in both
         // error-report assigns.
         map.registerNSPrefix("xp20", "http://www.oracle.com/XSL/Transform/java/oracle.tip.pc.services.functions.Xpath20");
         // The ora prefix supplies getInstanceId, getProcessId, getECID, getFaultAsString and
         // processXSLT, all called from expressions in this method.
         map.registerNSPrefix("ora", "http://schemas.oracle.com/xpath/extension");
         map.registerNSPrefix("hwf", "http://xmlns.oracle.com/bpel/workflow/xpath");
         map.registerNSPrefix("aiaeh", "http://xmlns.oracle.com/AIAAsyncErrorHandlingBPELProcess");
         map.registerNSPrefix("xsd", "http://www.w3.org/2001/XMLSchema");
         map.registerNSPrefix("xref", "http://www.oracle.com/XSL/Transform/java/oracle.tip.xref.xpath.XRefXPathFunctions");
         map.registerNSPrefix("bpelx", "http://schemas.oracle.com/bpel/extension");
         map.registerNSPrefix("orcl", "http://www.oracle.com/XSL/Transform/java/oracle.tip.pc.services.functions.ExtFunc");
         map.registerNSPrefix("oag7abcs", "http://xmlns.oracle.com/ABCSImpl/ETH/Core/ProcessPOETHReqABCSImpl/V1");
         // The process starts by entering the outer try block, so everything else, including the
         // catch handlers, hangs beneath BpTry0 or the root.
         map.setEntryTokensVA(new String[]{"BpTry0"});
         // BPELProcess extra attributes
         map.setMethodName("process");
         map.setTransactionType("not-supported");
      }
      // Block BpTry0
      {
         // this is a try block
         BPELTryBlock map = new BPELTryBlock();
         // P2M: add instruction
         map.setId("BpTry0");
         map.setParentBlockId("BpPrc0");
         pMap.add(map);
         map.setLineNumber(40);
         // connect to successors
         map.setExitTokensVA(new String[]{"BpCFt0", "BpCFt1", "BpCFt2", "BpCAl0", "BpPrc0"});
         // Entry runs the main sequence. The exit list set just above names the three typed catch
         // blocks, the catch-all and the root. Together these cover normal completion and every
         // handler the try can hand control to.
         map.setEntryTokensVA(new String[]{"BpSeq4"});
         // init other fields
         map.setHasEventHandlers(false);
         // Catch transitions map a fault QName to the id of the catch block that handles it; for
         // example, a binding fault is routed to BpCFt1. These are the only catch transitions
         // registered in this method, so the inner tries BpTry1 and BpTry2 carry none.
         map.addCatchTransition(Constants.REMOTE_FAULT_QNAME, "BpCFt0");
         map.addCatchTransition(Constants.BINDING_FAULT_QNAME, "BpCFt1");
         map.addCatchTransition(Constants.SUB_LANGUAGE_EXECUTION_FAULT_QNAME, "BpCFt2");
         // The null QName entry is the catch-all route: a fault matching none of the three names
         // above goes to BpCAl0.
         map.addCatchTransition(null, "BpCAl0");
      }
      // Block BpSeq4
      {
         // Main sequence inside the outer try. Its children run receive, GetTitle, SetTitle, begin
         // trace, the ETH_CommonService_BPEL scope and end trace, as chained by their exit tokens.
         BPELSequenceBlock map = new BPELSequenceBlock();
         // P2M: add instruction
         map.setId("BpSeq4");
         map.setParentBlockId("BpTry0");
         pMap.add(map);
         map.setLineNumber(387);
         map.setName("main");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpTry0"});
         // The sequence enters at the receive; each child then names its successor, and the last
         // child, BxExe14, names this sequence to hand control back.
         map.setEntryTokensVA(new String[]{"BpRcv0"});
      }
      // Block BpRcv0
      {
         // Receive that accepts the incoming purchase-order request on the ProcessPO operation of
         // the provider role.
         BPEL1ReceiveNode map = new BPEL1ReceiveNode();
         // P2M: add instruction
         map.setId("BpRcv0");
         map.setParentBlockId("BpSeq4");
         pMap.add(map);
         map.setLineNumber(392);
         map.setName("ReceivePO");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpAss2"});
         // init other fields
         map.setIsCreateInstance(true);
         // The receive is flagged to create the instance, so it has to stay the first activity of
         // the main sequence. The message is stored in ProcessPOReqMsg, whose ProcessPO part the
         // transform in BpAss3 reads.
         map.setPartnerLinkName("ProcessPOETHReqABCSImpl");
         map.setOperationName("ProcessPO");
         map.setVariableName("ProcessPOReqMsg");
         // Input message type and port type are both QName constants from Constants; they must
         // agree with the partner link's definition for the receive to match.
         map.setInputMessageType(Constants.PROCESS_PO_REQ_MSG_QNAME);
         map.setPortType(Constants.PROCESS_PO_ETH_REQ_ABCS_IMPL_QNAME);
         map.setMyRole("ProcessPOETHReqABCSImplProvider");
         map.setIsVariableReadOnly(false);
      }
      // Block BpAss2
      {
         // First assign after the receive. Its three copies fill Title with a fixed label,
         // InstanceID with the current instance id and ServiceName with the process id, in that
         // order.
         BPEL1AssignNode map = new BPEL1AssignNode();
         // P2M: add instruction
         map.setId("BpAss2");
         map.setParentBlockId("BpSeq4");
         pMap.add(map);
         map.setLineNumber(394);
         map.setName("GetTitle");
         // connect to successors
         map.setExitTokensVA(new String[]{"BxExe8"});
         // init other fields
         java.util.List operations = new java.util.ArrayList(3);
         {
            // Each copy operation pairs one CXFrom source with one CXTo target and is linked back
            // to the assign node through setParentContext.
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(395);
            // Every copy in this method uses operation code 0 and the same two missing-data
            // settings, so a change to one copy's behaviour should be checked against all the
            // others.
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(396);
               // The source is an XPath string literal; the quotes are written as XML entity text
               // inside the Java string.
               from.setExpression("&apos;Process PO&apos;");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(397);
               // With no part or query set, the target is the whole Title variable rather than a
               // node inside it.
               to.setVariable("Title");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(399);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(400);
               // Instance id of the running process instance, stored so later trace and report
               // steps can identify it.
               from.setExpression("ora:getInstanceId()");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(401);
               to.setVariable("InstanceID");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(403);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(404);
               // The process id is what lands in ServiceName here; the error-report assigns copy
               // the same function's result into FaultingService ID.
               from.setExpression("ora:getProcessId()");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(405);
               to.setVariable("ServiceName");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         // The list is attached only after all three copies are built. BPEL runs copies in list
         // order, so reordering the blocks above reorders the writes.
         map.setOperations(operations);
      }
      // Block BxExe8
      {
         // Exec-let node whose behaviour lives in the class passed to setExecLetClass; the node
         // itself only carries placement, name and successor.
         BPEL1xExecNode map = new BPEL1xExecNode();
         // P2M: add instruction
         map.setId("BxExe8");
         map.setParentBlockId("BpSeq4");
         pMap.add(map);
         map.setLineNumber(408);
         map.setName("SetTitle");
         // connect to successors
         map.setExitTokensVA(new String[]{"BxExe9"});
         // init other fields
         map.setExecLetClass(ExecLetBxExe8.class);
      }
      // Block BxExe9
      {
         // Begin-of-process trace step. Its exit leads into the scope BpScp0, so the trace always
         // precedes the common-service call.
         BPEL1xExecNode map = new BPEL1xExecNode();
         // P2M: add instruction
         map.setId("BxExe9");
         map.setParentBlockId("BpSeq4");
         pMap.add(map);
         map.setLineNumber(412);
         map.setName("TraceLog_BeginABCS");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpScp0"});
         // init other fields
         map.setExecLetClass(ExecLetBxExe9.class);
      }
      // Block BpScp0
      {
         // Scope around the whole common-service call. On normal exit it hands control to BxExe14,
         // the end trace, and it enters through the try BpTry1.
         BPELScopeBlock map = new BPELScopeBlock();
         // P2M: add instruction
         map.setId("BpScp0");
         map.setParentBlockId("BpSeq4");
         pMap.add(map);
         map.setLineNumber(433);
         map.setName("ETH_CommonService_BPEL");
         // connect to successors
         map.setExitTokensVA(new String[]{"BxExe14"});
         map.setEntryTokensVA(new String[]{"BpTry1"});
         // init other fields
         map.setScopeName("ETH_CommonService_BPEL");
         // The compensate token names the compensation handler BpCoH1, which is registered below
         // with this scope as parent.
         map.setCompensateToken("BpCoH1");
      }
      // Block BpTry1
      {
         // this is a try block
         BPELTryBlock map = new BPELTryBlock();
         // P2M: add instruction
         map.setId("BpTry1");
         // Try wrapper of the scope. It registers no catch transitions, so faults raised inside
         // are left to the outer try's routes.
         map.setParentBlockId("BpScp0");
         pMap.add(map);
         map.setLineNumber(433);
         // connect to successors
         map.setExitTokensVA(new String[]{"BpScp0"});
         map.setEntryTokensVA(new String[]{"BpSeq5"});
         // init other fields
         map.setHasEventHandlers(false);
      }
      // Block BpSeq5
      {
         // Sequence of the common-service call. Its chain is trace, transform, trace, header copy,
         // trace, then scope BpScp1; the exit tokens below also wire BpInv2 to BxExe13 and back
         // here.
         BPELSequenceBlock map = new BPELSequenceBlock();
         // P2M: add instruction
         map.setId("BpSeq5");
         map.setParentBlockId("BpTry1");
         pMap.add(map);
         map.setLineNumber(434);
         map.setName("ETH_CommonService_BPEL");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpTry1"});
         // Entry is the trace before the transform, so logging sees the state before the request
         // message is built.
         map.setEntryTokensVA(new String[]{"BxExe10"});
      }
      // Block BxExe10
      {
         BPEL1xExecNode map = new BPEL1xExecNode();
         // P2M: add instruction
         map.setId("BxExe10");
         map.setParentBlockId("BpSeq5");
         pMap.add(map);
         map.setLineNumber(436);
         map.setName("TraceLog_BeforeETH_CommonService_BPELEBMReqMsgTransform");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpAss3"});
         // init other fields
         map.setExecLetClass(ExecLetBxExe10.class);
      }
      // Block BpAss3
      {
         // Builds the outgoing EBM request message from the received purchase order with a single
         // copy.
         BPEL1AssignNode map = new BPEL1AssignNode();
         // P2M: add instruction
         map.setId("BpAss3");
         map.setParentBlockId("BpSeq5");
         pMap.add(map);
         map.setLineNumber(456);
         map.setName("Xform_POABMReqMsg_to_ETH_CommonService_BPELEBMReqMsg");
         // connect to successors
         map.setExitTokensVA(new String[]{"BxExe11"});
         // init other fields
         java.util.List operations = new java.util.ArrayList(1);
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(460);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(461);
               // The stylesheet is applied to the ProcessPO part of ProcessPOReqMsg, filled by the
               // receive; if BpAss3 ran before the receive, there would be nothing to transform.
               from.setExpression("ora:processXSLT(&apos;xsl/Xform_POABMReqMsg_to_ETH_CommonService_BPELEBMReqMsg.xsl&apos;,bpws:getVariableData(&apos;ProcessPOReqMsg&apos;,&apos;ProcessPO&apos;))");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(463);
               // The transform result is written as the CreatePurchaseOrderEBM element in the
               // payload part of ProcessETH_CommonService_BPELEBSReqMsg. That variable is read by
               // BpAss4, the switch condition, BpAss5 and the invoke BpInv2.
               to.setPart("payload");
               to.setQuery("/ns1:CreatePurchaseOrderEBM");
               to.setVariable("ProcessETH_CommonService_BPELEBSReqMsg");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         map.setOperations(operations);
      }
      // Block BxExe11
      {
         BPEL1xExecNode map = new BPEL1xExecNode();
         // P2M: add instruction
         map.setId("BxExe11");
         map.setParentBlockId("BpSeq5");
         pMap.add(map);
         map.setLineNumber(467);
         map.setName("TraceLog_AfterETH_CommonService_BPELEBMReqMsgTransform");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpAss4"});
         // init other fields
         map.setExecLetClass(ExecLetBxExe11.class);
      }
      // Block BpAss4
      {
         // Copies the EBM header out of the freshly built request into EBM_HEADER. It must run
         // after BpAss3 because its source is the transform's output.
         BPEL1AssignNode map = new BPEL1AssignNode();
         // P2M: add instruction
         map.setId("BpAss4");
         map.setParentBlockId("BpSeq5");
         pMap.add(map);
         map.setLineNumber(488);
         map.setName("Assign_EBM_HEADER");
         // connect to successors
         map.setExitTokensVA(new String[]{"BxExe12"});
         // init other fields
         java.util.List operations = new java.util.ArrayList(1);
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(489);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(492);
               from.setPart("payload");
               // Source path is the EBMHeader child of the request payload; the target below
               // places it at the EBMHeader root of EBM_HEADER.
               from.setQuery("/ns1:CreatePurchaseOrderEBM/corecom:EBMHeader");
               from.setVariable("ProcessETH_CommonService_BPELEBSReqMsg");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(493);
               to.setQuery("/corecom:EBMHeader");
               // EBM_HEADER is written only by this copy in this method, and both error-report
               // assigns feed it to the EBM_to_Fault stylesheet.
               to.setVariable("EBM_HEADER");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         map.setOperations(operations);
      }
      // Block BxExe12
      {
         // Trace step just before the endpoint-setting scope; its exit token names BpScp1.
         BPEL1xExecNode map = new BPEL1xExecNode();
         // P2M: add instruction
         map.setId("BxExe12");
         map.setParentBlockId("BpSeq5");
         pMap.add(map);
         map.setLineNumber(497);
         map.setName("TraceLog_BeforeInvokeETH_CommonService_BPEL");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpScp1"});
         // init other fields
         map.setExecLetClass(ExecLetBxExe12.class);
      }
      // Block BpScp1
      {
         // P2M: add instruction
         ICubeBlock map = new BpScp.BpScp1();
         // Unlike its siblings, this block is taken as a ready-made instance from BpScp and only
         // its parent is set here. BpTry2 and BpCoH0 below name BpScp1 as parent and exit token,
         // so the id the instance carries has to be exactly that string.
         map.setParentBlockId("BpSeq5");
         pMap.add(map);
      }
      // Block BpTry2
      {
         // this is a try block
         BPELTryBlock map = new BPELTryBlock();
         // P2M: add instruction
         map.setId("BpTry2");
         // Try wrapper inside BpScp1 that enters the endpoint switch and returns to BpScp1 when it
         // finishes.
         map.setParentBlockId("BpScp1");
         pMap.add(map);
         map.setLineNumber(521);
         // connect to successors
         map.setExitTokensVA(new String[]{"BpScp1"});
         map.setEntryTokensVA(new String[]{"BpSwt0"});
         // init other fields
         map.setHasEventHandlers(false);
      }
      // Block BpSwt0
      {
         // Switch that decides whether the partner endpoint is overridden; both branches exit back
         // to this switch, which then exits to BpTry2.
         BPELSwitchBlock map = new BPELSwitchBlock();
         // P2M: add instruction
         map.setId("BpSwt0");
         map.setParentBlockId("BpTry2");
         pMap.add(map);
         map.setLineNumber(527);
         map.setName("Switch_SetEndpoint");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpTry2"});
         map.setEntryTokensVA(new String[]{"BpSwN0"});
      }
      // Block BpSwN0
      {
         // Condition node holding the switch's branch tests. It has no exit tokens of its own and
         // picks the next step through its target tokens instead.
         BPEL1SwitchConditionNode map = new BPEL1SwitchConditionNode();
         // P2M: add instruction
         map.setId("BpSwN0");
         map.setParentBlockId("BpSwt0");
         pMap.add(map);
         map.setLineNumber(527);
         // init other fields
         java.util.List conditions = new java.util.ArrayList(2);
         {
            CXExprHolderImpl condition = new CXExprHolderImpl();
            // The test is true only when the DefinitionID element has at least one character. For
            // example, a value with three characters gives string-length 3, which is greater than
            // 0, so the first branch is taken; an empty or absent element gives 0 and falls
            // through to otherwise.
            condition.setExpression("string-length(bpws:getVariableData('ProcessETH_CommonService_BPELEBSReqMsg','payload','" +
               "/ns1:CreatePurchaseOrderEBM/corecom:EBMHeader/corecom:MessageProcessingInstruction/corecom:DefinitionID')" +
               ")>0");
            // : Assign link
            condition.setParentContext(map);

            conditions.add(condition);
         }
         {
            // otherwise branch has no condition
            conditions.add(null);
         }
         // Conditions and target tokens are matched by position: index 0, the DefinitionID test,
         // leads to BpSeq6, and index 1, the null otherwise entry, leads to BpEmp0. Adding a case
         // means inserting into both at the same index.
         map.setConditions(conditions);
         // connect to successors
         map.setTargetTokens(new String[]{"BpSeq6", "BpEmp0"});
      }
      // Block BpSeq6
      {
         // Branch taken when DefinitionID is non-empty; it runs BpAss5 then BpAss6 and exits to
         // the switch.
         BPELSequenceBlock map = new BPELSequenceBlock();
         // P2M: add instruction
         map.setId("BpSeq6");
         map.setParentBlockId("BpSwt0");
         pMap.add(map);
         map.setLineNumber(532);
         // connect to successors
         map.setExitTokensVA(new String[]{"BpSwt0"});
         map.setEntryTokensVA(new String[]{"BpAss5"});
      }
      // Block BpAss5
      {
         // Copies DefinitionID into TargetEndpointLocation. The switch guard ensures the copied
         // value is non-empty whenever this runs.
         BPEL1AssignNode map = new BPEL1AssignNode();
         // P2M: add instruction
         map.setId("BpAss5");
         map.setParentBlockId("BpSeq6");
         pMap.add(map);
         map.setLineNumber(533);
         map.setName("SetCAVSEndPointURL");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpAss6"});
         // init other fields
         java.util.List operations = new java.util.ArrayList(1);
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(534);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(537);
               from.setPart("payload");
               // Same path the switch condition tests; the string is only split across two
               // literals, and the joined text reads DefinitionID.
               from.setQuery("/ns1:CreatePurchaseOrderEBM/corecom:EBMHeader/corecom:MessageProcessingInstruction/corecom:Defi" +
                  "nitionID");
               from.setVariable("ProcessETH_CommonService_BPELEBSReqMsg");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(538);
               to.setVariable("TargetEndpointLocation");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         map.setOperations(operations);
      }
      // Block BpAss6
      {
         // Three ordered copies turn the location string into a partner endpoint. They build a
         // fresh endpoint reference, set its Address, and then assign the whole reference to the
         // partner link.
         BPEL1AssignNode map = new BPEL1AssignNode();
         // P2M: add instruction
         map.setId("BpAss6");
         map.setParentBlockId("BpSeq6");
         pMap.add(map);
         map.setLineNumber(541);
         map.setName("AssignPartnerlinkEndpointReference");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpSeq6"});
         // init other fields
         java.util.List operations = new java.util.ArrayList(3);
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(542);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(543);
               // Literal endpoint-reference document with an empty Address element; writing it
               // first resets EndpointReference and creates the element the next copy targets.
               from.setLiteralValue("<wsa:EndpointReference xmlns:wsa=\"http://schemas.xmlsoap.org/ws/2003/03/addressing\">" +
                  "\n" +
                  "                                    <wsa:Address/>\n" +
                  "                                </wsa:EndpointReference>\r\n");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(548);
               to.setVariable("EndpointReference");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(550);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(551);
               // Whole-variable source: the location chosen in BpAss5.
               from.setVariable("TargetEndpointLocation");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(553);
               // Target is the Address element inside the literal just written; run before the
               // first copy, this query would find no such element.
               to.setQuery("/wsa:EndpointReference/wsa:Address");
               to.setVariable("EndpointReference");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(555);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(556);
               // The completed reference is copied as a whole, so this copy must come last, after
               // the Address has been filled.
               from.setVariable("EndpointReference");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(557);
               // The target is a partner link rather than a variable, so the endpoint used by
               // ETH_CommonService_BPEL calls is changed for this instance.
               to.setPartnerLink("ETH_CommonService_BPEL");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         map.setOperations(operations);
      }
      // Block BpEmp0
      {
         // Otherwise branch: an empty activity that leaves the partner link's endpoint untouched
         // and returns to the switch.
         BPEL1EmptyNode map = new BPEL1EmptyNode();
         // P2M: add instruction
         map.setId("BpEmp0");
         map.setParentBlockId("BpSwt0");
         pMap.add(map);
         map.setLineNumber(562);
         map.setName("Empty_NoSetEndpoint");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpSwt0"});
      }
      // Block BpCoH0
      {
         // Compensation handler of BpScp1; its single child compensates, and it exits back to the
         // scope.
         BPELCompensationHandlerBlock map = new BPELCompensationHandlerBlock();
         // P2M: add instruction
         map.setId("BpCoH0");
         map.setParentBlockId("BpScp1");
         pMap.add(map);
         map.setLineNumber(521);
         // connect to successors
         map.setExitTokensVA(new String[]{"BpScp1"});
         map.setEntryTokensVA(new String[]{"BpCom0"});
      }
      // Block BpCom0
      {
         BPEL1CompensateNode map = new BPEL1CompensateNode();
         // P2M: add instruction
         map.setId("BpCom0");
         // The compensate node names its own enclosing handler as container block, the same
         // pairing BpCom1 uses with BpCoH1.
         map.setParentBlockId("BpCoH0");
         pMap.add(map);
         map.setLineNumber(521);
         // connect to successors
         map.setExitTokensVA(new String[]{"BpCoH0"});
         // init other fields
         map.setCompensateContainerBlockId("BpCoH0");
      }
      // Block BpInv2
      {
         // Invoke of the common service, parented on BpSeq5 rather than on BpScp1, so it sits
         // beside the endpoint scope in the outer sequence. No output variable is set on it.
         BPEL1InvokeNode map = new BPEL1InvokeNode();
         // P2M: add instruction
         map.setId("BpInv2");
         map.setParentBlockId("BpSeq5");
         pMap.add(map);
         map.setLineNumber(572);
         map.setName("InvokeETH_CommonService_BPEL");
         // connect to successors
         map.setExitTokensVA(new String[]{"BxExe13"});
         // init other fields
         map.setPartnerLinkName("ETH_CommonService_BPEL");
         map.setOperationName("process");
         // The request sent is the message built by BpAss3, so the transform must have run earlier
         // on this path.
         map.setInputVariableName("ProcessETH_CommonService_BPELEBSReqMsg");
         map.setInputMessageType(Constants.ETH_COMMON_SERVICE_REQUEST_MESSAGE_QNAME);
      }
      // Block BxExe13
      {
         // Last step of BpSeq5; its exit token returns control to the sequence after the invoke
         // has been traced.
         BPEL1xExecNode map = new BPEL1xExecNode();
         // P2M: add instruction
         map.setId("BxExe13");
         map.setParentBlockId("BpSeq5");
         pMap.add(map);
         map.setLineNumber(575);
         map.setName("TraceLog_AfterInvokeETH_CommonService_BPEL");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpSeq5"});
         // init other fields
         map.setExecLetClass(ExecLetBxExe13.class);
      }
      // Block BpCoH1
      {
         // Compensation handler named by BpScp0's compensate token; the two ids must stay in step.
         BPELCompensationHandlerBlock map = new BPELCompensationHandlerBlock();
         // P2M: add instruction
         map.setId("BpCoH1");
         map.setParentBlockId("BpScp0");
         pMap.add(map);
         map.setLineNumber(433);
         // connect to successors
         map.setExitTokensVA(new String[]{"BpScp0"});
         map.setEntryTokensVA(new String[]{"BpCom1"});
      }
      // Block BpCom1
      {
         BPEL1CompensateNode map = new BPEL1CompensateNode();
         // P2M: add instruction
         map.setId("BpCom1");
         map.setParentBlockId("BpCoH1");
         pMap.add(map);
         map.setLineNumber(433);
         // connect to successors
         map.setExitTokensVA(new String[]{"BpCoH1"});
         // init other fields
         map.setCompensateContainerBlockId("BpCoH1");
      }
      // Block BxExe14
      {
         // Final trace of the main path. It is the last child of BpSeq4, so its exit returns to
         // the sequence and then out through BpTry0.
         BPEL1xExecNode map = new BPEL1xExecNode();
         // P2M: add instruction
         map.setId("BxExe14");
         map.setParentBlockId("BpSeq4");
         pMap.add(map);
         map.setLineNumber(606);
         map.setName("TraceLog_EndABCS");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpSeq4"});
         // init other fields
         map.setExecLetClass(ExecLetBxExe14.class);
      }
      // Block BpCFt0
      {
         // Typed catch for remote faults, reached through the first catch transition on BpTry0. It
         // is parented on the root and stores the caught fault in SystemFaultVar.
         BPELCatchFaultBlock map = new BPELCatchFaultBlock();
         // P2M: add instruction
         map.setId("BpCFt0");
         map.setParentBlockId("BpPrc0");
         pMap.add(map);
         map.setLineNumber(89);
         // connect to successors
         map.setExitTokensVA(new String[]{"BpPrc0"});
         map.setEntryTokensVA(new String[]{"BpSeq0"});
         // init other fields
         map.setFaultVariableName("SystemFaultVar");
      }
      // Block BpSeq0
      {
         // Handler body: begin trace, rethrow, end trace, chained by exit tokens.
         BPELSequenceBlock map = new BPELSequenceBlock();
         // P2M: add instruction
         map.setId("BpSeq0");
         map.setParentBlockId("BpCFt0");
         pMap.add(map);
         map.setLineNumber(90);
         map.setName("Sequence_RemoteFault");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpCFt0"});
         map.setEntryTokensVA(new String[]{"BxExe0"});
      }
      // Block BxExe0
      {
         // Trace step at the start of the remote-fault handler; its exit token names the rethrow
         // BpThw0.
         BPEL1xExecNode map = new BPEL1xExecNode();
         // P2M: add instruction
         map.setId("BxExe0");
         map.setParentBlockId("BpSeq0");
         pMap.add(map);
         map.setLineNumber(92);
         map.setName("TraceLog_BeginRemoteFaultCatch");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpThw0"});
         // init other fields
         map.setExecLetClass(ExecLetBxExe0.class);
      }
      // Block BpThw0
      {
         // Rethrows the same remote-fault QName with the caught SystemFaultVar, so the fault
         // leaves the process unchanged.
         BPEL1ThrowNode map = new BPEL1ThrowNode();
         // P2M: add instruction
         map.setId("BpThw0");
         map.setParentBlockId("BpSeq0");
         pMap.add(map);
         map.setLineNumber(113);
         map.setName("ReThrow_RemoteFault");
         // connect to successors
         map.setExitTokensVA(new String[]{"BxExe1"});
         // init other fields
         map.setFaultQName(Constants.REMOTE_FAULT_QNAME);
         // Fault variable and message type must match what the catch stored; both typed catches
         // use the runtime fault message type.
         map.setFaultVariableName("SystemFaultVar");
         map.setFaultMessageType(Constants.RUNTIME_FAULT_MESSAGE_QNAME);
      }
      // Block BxExe1
      {
         BPEL1xExecNode map = new BPEL1xExecNode();
         // P2M: add instruction
         map.setId("BxExe1");
         map.setParentBlockId("BpSeq0");
         pMap.add(map);
         map.setLineNumber(115);
         map.setName("TraceLog_EndRemoteFaultCatch");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpSeq0"});
         // init other fields
         map.setExecLetClass(ExecLetBxExe1.class);
      }
      // Block BpCFt1
      {
         // Same shape as BpCFt0, differing only in the binding-fault QName, the handler's node ids
         // and the exec-let classes.
         BPELCatchFaultBlock map = new BPELCatchFaultBlock();
         // P2M: add instruction
         map.setId("BpCFt1");
         map.setParentBlockId("BpPrc0");
         pMap.add(map);
         map.setLineNumber(136);
         // connect to successors
         map.setExitTokensVA(new String[]{"BpPrc0"});
         map.setEntryTokensVA(new String[]{"BpSeq1"});
         // init other fields
         map.setFaultVariableName("SystemFaultVar");
      }
      // Block BpSeq1
      {
         BPELSequenceBlock map = new BPELSequenceBlock();
         // P2M: add instruction
         map.setId("BpSeq1");
         map.setParentBlockId("BpCFt1");
         pMap.add(map);
         map.setLineNumber(137);
         map.setName("Sequence_BindingFault");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpCFt1"});
         map.setEntryTokensVA(new String[]{"BxExe2"});
      }
      // Block BxExe2
      {
         BPEL1xExecNode map = new BPEL1xExecNode();
         // P2M: add instruction
         map.setId("BxExe2");
         map.setParentBlockId("BpSeq1");
         pMap.add(map);
         map.setLineNumber(140);
         map.setName("TraceLog_BeginBindingFaultCatch");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpThw1"});
         // init other fields
         map.setExecLetClass(ExecLetBxExe2.class);
      }
      // Block BpThw1
      {
         // Rethrows the binding fault with the caught variable; its exit token leads to the end
         // trace BxExe3.
         BPEL1ThrowNode map = new BPEL1ThrowNode();
         // P2M: add instruction
         map.setId("BpThw1");
         map.setParentBlockId("BpSeq1");
         pMap.add(map);
         map.setLineNumber(161);
         map.setName("ReThrow_BindingFault");
         // connect to successors
         map.setExitTokensVA(new String[]{"BxExe3"});
         // init other fields
         map.setFaultQName(Constants.BINDING_FAULT_QNAME);
         map.setFaultVariableName("SystemFaultVar");
         map.setFaultMessageType(Constants.RUNTIME_FAULT_MESSAGE_QNAME);
      }
      // Block BxExe3
      {
         BPEL1xExecNode map = new BPEL1xExecNode();
         // P2M: add instruction
         map.setId("BxExe3");
         map.setParentBlockId("BpSeq1");
         pMap.add(map);
         map.setLineNumber(163);
         map.setName("TraceLog_EndBindingFaultCatch");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpSeq1"});
         // init other fields
         map.setExecLetClass(ExecLetBxExe3.class);
      }
      // Block BpCFt2
      {
         // Catch for sub-language execution faults. Unlike the other two typed catches, its body
         // reports the fault to the error-handling partner before rethrowing.
         BPELCatchFaultBlock map = new BPELCatchFaultBlock();
         // P2M: add instruction
         map.setId("BpCFt2");
         map.setParentBlockId("BpPrc0");
         pMap.add(map);
         map.setLineNumber(187);
         // connect to successors
         map.setExitTokensVA(new String[]{"BpPrc0"});
         map.setEntryTokensVA(new String[]{"BpSeq2"});
         // init other fields
         map.setFaultVariableName("SystemFaultVar");
      }
      // Block BpSeq2
      {
         BPELSequenceBlock map = new BPELSequenceBlock();
         // P2M: add instruction
         map.setId("BpSeq2");
         map.setParentBlockId("BpCFt2");
         pMap.add(map);
         map.setLineNumber(188);
         map.setName("Sequence_SubLanguageExecutionFault");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpCFt2"});
         map.setEntryTokensVA(new String[]{"BxExe4"});
      }
      // Block BxExe4
      {
         // Begin trace of this handler; it runs before the report message is assembled.
         BPEL1xExecNode map = new BPEL1xExecNode();
         // P2M: add instruction
         map.setId("BxExe4");
         map.setParentBlockId("BpSeq2");
         pMap.add(map);
         map.setLineNumber(190);
         map.setName("TraceLog_BeginSubLanguageExecutionFaultCatch");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpAss0"});
         // init other fields
         map.setExecLetClass(ExecLetBxExe4.class);
      }
      // Block BpAss0
      {
         // Builds the error-handling request from the EBM header and the caught fault with eight
         // ordered copies.
         BPEL1AssignNode map = new BPEL1AssignNode();
         // P2M: add instruction
         map.setId("BpAss0");
         map.setParentBlockId("BpSeq2");
         pMap.add(map);
         map.setLineNumber(209);
         map.setName("Assign_AIAAsyncErrorHandlingBPELProcessRequestMessage");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpInv0"});
         // init other fields
         java.util.List operations = new java.util.ArrayList(8);
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(210);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(211);
               // The first copy replaces the whole Fault element with the stylesheet output for
               // EBM_HEADER. Every later copy writes a child of that Fault, so moving this copy
               // down would overwrite their results.
               from.setExpression("ora:processXSLT(&apos;xsl/EBM_to_Fault.xsl&apos;,bpws:getVariableData(&apos;EBM_HEADER&apos;)" +
                  ")");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(212);
               to.setPart("FaultMessage");
               to.setQuery("/corecom:Fault");
               to.setVariable("AIAAsyncErrorHandlingBPELProcessRequestMessage");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(214);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(215);
               // The code part of the caught fault becomes the report's Code.
               from.setPart("code");
               from.setVariable("SystemFaultVar");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(218);
               to.setPart("FaultMessage");
               to.setQuery("/corecom:Fault/corecom:FaultNotification/corecom:FaultMessage/corecom:Code");
               to.setVariable("AIAAsyncErrorHandlingBPELProcessRequestMessage");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(220);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(221);
               // The fault summary part becomes the report's Text.
               from.setPart("summary");
               from.setVariable("SystemFaultVar");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(224);
               to.setPart("FaultMessage");
               to.setQuery("/corecom:Fault/corecom:FaultNotification/corecom:FaultMessage/corecom:Text");
               to.setVariable("AIAAsyncErrorHandlingBPELProcessRequestMessage");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(227);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(228);
               // Reporting time is taken at handling time, not when the fault was raised.
               from.setExpression("xp20:current-dateTime()");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(231);
               to.setPart("FaultMessage");
               to.setQuery("/corecom:Fault/corecom:FaultNotification/corecom:ReportingDateTime");
               to.setVariable("AIAAsyncErrorHandlingBPELProcessRequestMessage");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(233);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(234);
               // Process id and, in the next copies, the fixed implementation code, instance id
               // and execution-context id fill FaultingService so the report identifies this
               // running instance.
               from.setExpression("ora:getProcessId()");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(237);
               to.setPart("FaultMessage");
               to.setQuery("/corecom:Fault/corecom:FaultNotification/corecom:FaultingService/corecom:ID");
               to.setVariable("AIAAsyncErrorHandlingBPELProcessRequestMessage");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(239);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(240);
               from.setExpression("&apos;BPEL&apos;");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(243);
               to.setPart("FaultMessage");
               to.setQuery("/corecom:Fault/corecom:FaultNotification/corecom:FaultingService/corecom:ImplementationCode");
               to.setVariable("AIAAsyncErrorHandlingBPELProcessRequestMessage");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(245);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(246);
               from.setExpression("ora:getInstanceId()");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(249);
               to.setPart("FaultMessage");
               to.setQuery("/corecom:Fault/corecom:FaultNotification/corecom:FaultingService/corecom:InstanceID");
               to.setVariable("AIAAsyncErrorHandlingBPELProcessRequestMessage");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(251);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(252);
               // Execution-context id is copied last; the capacity of eight given to the list
               // matches the eight copies added.
               from.setExpression("ora:getECID()");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(253);
               to.setPart("FaultMessage");
               to.setQuery("/corecom:Fault/corecom:FaultNotification/corecom:FaultingService/corecom:ExecutionContextID");
               to.setVariable("AIAAsyncErrorHandlingBPELProcessRequestMessage");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         map.setOperations(operations);
      }
      // Block BpInv0
      {
         // Sends the assembled report to the error-handling partner through its initiate
         // operation. No output variable is set, and control then goes to the rethrow.
         BPEL1InvokeNode map = new BPEL1InvokeNode();
         // P2M: add instruction
         map.setId("BpInv0");
         map.setParentBlockId("BpSeq2");
         pMap.add(map);
         map.setLineNumber(260);
         map.setName("Invoke_AIAAsyncErrorHandlingBPELProcess");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpThw2"});
         // init other fields
         map.setPartnerLinkName("AIAAsyncErrorHandlingBPELProcess");
         map.setOperationName("initiate");
         map.setInputVariableName("AIAAsyncErrorHandlingBPELProcessRequestMessage");
         map.setInputMessageType(Constants.AIA_ASYNC_ERROR_HANDLING_REQUEST_MESSAGE_QNAME);
      }
      // Block BpThw2
      {
         // Rethrows the sub-language execution fault with the original SystemFaultVar rather than
         // the report message.
         BPEL1ThrowNode map = new BPEL1ThrowNode();
         // P2M: add instruction
         map.setId("BpThw2");
         map.setParentBlockId("BpSeq2");
         pMap.add(map);
         map.setLineNumber(265);
         map.setName("Rethrow_subLanguageExecutionFault");
         // connect to successors
         map.setExitTokensVA(new String[]{"BxExe5"});
         // init other fields
         map.setFaultQName(Constants.SUB_LANGUAGE_EXECUTION_FAULT_QNAME);
         map.setFaultVariableName("SystemFaultVar");
         map.setFaultMessageType(Constants.RUNTIME_FAULT_MESSAGE_QNAME);
      }
      // Block BxExe5
      {
         // End trace of this handler; its exit token returns to BpSeq2.
         BPEL1xExecNode map = new BPEL1xExecNode();
         // P2M: add instruction
         map.setId("BxExe5");
         map.setParentBlockId("BpSeq2");
         pMap.add(map);
         map.setLineNumber(267);
         map.setName("TraceLog_EndSubLanguageExecutionFaultCatch");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpSeq2"});
         // init other fields
         map.setExecLetClass(ExecLetBxExe5.class);
      }
      // Block BpCAl0
      {
         // Catch-all reached through the null catch transition. It sets no fault variable, so its
         // report takes the fault text from getFaultAsString instead of SystemFaultVar parts.
         BPELCatchAllBlock map = new BPELCatchAllBlock();
         // P2M: add instruction
         map.setId("BpCAl0");
         map.setParentBlockId("BpPrc0");
         pMap.add(map);
         map.setLineNumber(288);
         // connect to successors
         map.setExitTokensVA(new String[]{"BpPrc0"});
         map.setEntryTokensVA(new String[]{"BpSeq3"});
      }
      // Block BpSeq3
      {
         // Handler body: begin trace, report assign, invoke, throw, end trace.
         BPELSequenceBlock map = new BPELSequenceBlock();
         // P2M: add instruction
         map.setId("BpSeq3");
         map.setParentBlockId("BpCAl0");
         pMap.add(map);
         map.setLineNumber(289);
         map.setName("Sequence_CatchAll");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpCAl0"});
         map.setEntryTokensVA(new String[]{"BxExe6"});
      }
      // Block BxExe6
      {
         BPEL1xExecNode map = new BPEL1xExecNode();
         // P2M: add instruction
         map.setId("BxExe6");
         map.setParentBlockId("BpSeq3");
         pMap.add(map);
         map.setLineNumber(292);
         map.setName("TraceLog_BeginCatchAll");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpAss1"});
         // init other fields
         map.setExecLetClass(ExecLetBxExe6.class);
      }
      // Block BpAss1
      {
         // Same report layout as BpAss0, but with seven copies: there is no Code copy, and the
         // Text comes from the fault string.
         BPEL1AssignNode map = new BPEL1AssignNode();
         // P2M: add instruction
         map.setId("BpAss1");
         map.setParentBlockId("BpSeq3");
         pMap.add(map);
         map.setLineNumber(311);
         map.setName("Assign_AIAAsyncErrorHandlingBPELProcessRequestMessage");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpInv1"});
         // init other fields
         java.util.List operations = new java.util.ArrayList(7);
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(312);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(313);
               // As in BpAss0, the whole Fault is replaced first so the following child copies
               // land in the new document.
               from.setExpression("ora:processXSLT(&apos;xsl/EBM_to_Fault.xsl&apos;,bpws:getVariableData(&apos;EBM_HEADER&apos;)" +
                  ")");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(314);
               to.setPart("FaultMessage");
               to.setQuery("/corecom:Fault");
               to.setVariable("AIAAsyncErrorHandlingBPELProcessRequestMessage");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(316);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(317);
               // Fault text from the current fault, the only source available here since the
               // catch-all binds no variable.
               from.setExpression("ora:getFaultAsString()");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(320);
               to.setPart("FaultMessage");
               to.setQuery("/corecom:Fault/corecom:FaultNotification/corecom:FaultMessage/corecom:Text");
               to.setVariable("AIAAsyncErrorHandlingBPELProcessRequestMessage");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(322);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(323);
               // Reporting time, process id, fixed implementation code, instance id and
               // execution-context id are filled exactly as in BpAss0.
               from.setExpression("xp20:current-dateTime()");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(326);
               to.setPart("FaultMessage");
               to.setQuery("/corecom:Fault/corecom:FaultNotification/corecom:ReportingDateTime");
               to.setVariable("AIAAsyncErrorHandlingBPELProcessRequestMessage");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(328);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(329);
               from.setExpression("ora:getProcessId()");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(332);
               to.setPart("FaultMessage");
               to.setQuery("/corecom:Fault/corecom:FaultNotification/corecom:FaultingService/corecom:ID");
               to.setVariable("AIAAsyncErrorHandlingBPELProcessRequestMessage");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(334);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(335);
               from.setExpression("&apos;BPEL&apos;");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(338);
               to.setPart("FaultMessage");
               to.setQuery("/corecom:Fault/corecom:FaultNotification/corecom:FaultingService/corecom:ImplementationCode");
               to.setVariable("AIAAsyncErrorHandlingBPELProcessRequestMessage");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(340);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(341);
               from.setExpression("ora:getInstanceId()");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(344);
               to.setPart("FaultMessage");
               to.setQuery("/corecom:Fault/corecom:FaultNotification/corecom:FaultingService/corecom:InstanceID");
               to.setVariable("AIAAsyncErrorHandlingBPELProcessRequestMessage");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         {
            CXAssignFromToOp op = new CXAssignFromToOp();
            // op:Assign
            op.setLineNumber(346);
            op.setOperation(0);
            {
               CXFrom from = new CXFrom();
               // op:From
               from.setLineNumber(347);
               from.setExpression("ora:getECID()");
               // op:From
               op.setFrom(from);
            }
            op.setIgnoreMissingFromData(false);
            op.setInsertMissingToData(0);
            {
               CXTo to = new CXTo();
               // op:To
               to.setLineNumber(348);
               to.setPart("FaultMessage");
               to.setQuery("/corecom:Fault/corecom:FaultNotification/corecom:FaultingService/corecom:ExecutionContextID");
               to.setVariable("AIAAsyncErrorHandlingBPELProcessRequestMessage");
               to.setContiguousXPath(false);
               // op:To
               op.setTo(to);
            }
            // : Assign link
            op.setParentContext(map);

            // Assign link
            operations.add(op);
         }
         map.setOperations(operations);
      }
      // Block BpInv1
      {
         // Reports the fault to the error-handling partner before the process raises its own
         // fault.
         BPEL1InvokeNode map = new BPEL1InvokeNode();
         // P2M: add instruction
         map.setId("BpInv1");
         map.setParentBlockId("BpSeq3");
         pMap.add(map);
         map.setLineNumber(355);
         map.setName("Invoke_AIAAsyncErrorHandlingBPELProcess");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpThw3"});
         // init other fields
         map.setPartnerLinkName("AIAAsyncErrorHandlingBPELProcess");
         map.setOperationName("initiate");
         map.setInputVariableName("AIAAsyncErrorHandlingBPELProcessRequestMessage");
         map.setInputMessageType(Constants.AIA_ASYNC_ERROR_HANDLING_REQUEST_MESSAGE_QNAME);
      }
      // Block BpThw3
      {
         // Instead of rethrowing the original fault, raises the ABCS fault.
         BPEL1ThrowNode map = new BPEL1ThrowNode();
         // P2M: add instruction
         map.setId("BpThw3");
         map.setParentBlockId("BpSeq3");
         pMap.add(map);
         map.setLineNumber(359);
         map.setName("Throw_Fault");
         // connect to successors
         map.setExitTokensVA(new String[]{"BxExe7"});
         // init other fields
         map.setFaultQName(Constants.ABCS_FAULT_QNAME);
         // The fault carries the same request message just sent to the error handler, so its
         // message type is that request's type rather than the runtime fault type.
         map.setFaultVariableName("AIAAsyncErrorHandlingBPELProcessRequestMessage");
         map.setFaultMessageType(Constants.AIA_ASYNC_ERROR_HANDLING_REQUEST_MESSAGE_QNAME);
      }
      // Block BxExe7
      {
         // End trace of the catch-all, wired after the throw; its exit token returns to BpSeq3.
         BPEL1xExecNode map = new BPEL1xExecNode();
         // P2M: add instruction
         map.setId("BxExe7");
         map.setParentBlockId("BpSeq3");
         pMap.add(map);
         map.setLineNumber(362);
         map.setName("TraceLog_EndCatchAll");
         // connect to successors
         map.setExitTokensVA(new String[]{"BpSeq3"});
         // init other fields
         map.setExecLetClass(ExecLetBxExe7.class);
      }
   }
}
