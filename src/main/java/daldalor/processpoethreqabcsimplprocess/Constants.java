/*
 * Holds the XML qualified names and their raw parts (namespace URIs, local names, prefixes) for
 * the purchase-order request process, the common service it calls, asynchronous error handling and
 * the fault types it may see. Each QName is built once at class load from its own literals, and
 * the plain String constants below restate the same pieces for code that needs them separately.
 * Nothing here holds state or calls anything, so no call order applies.
 */
package daldalor.processpoethreqabcsimplprocess;

import javax.xml.namespace.QName;

/**
 * Every member is a static final constant, and QName is immutable, so these instances can be
 * shared freely.
 */
public final class Constants {
    public static final QName AIA_ASYNC_ERROR_HANDLING_REQUEST_MESSAGE_QNAME = new QName("http://xmlns.oracle.com/AIAAsyncErrorHandlingBPELProcess","AIAAsyncErrorHandlingBPELProcessRequestMessage","aiaeh");
    /**
     * Four QNames here (remoteFault, subLanguageExecutionFault, bindingFault, RuntimeFaultMessage)
     * share the bpelx extension namespace and are told apart only by their local part.
     */
    public static final QName REMOTE_FAULT_QNAME = new QName("http://schemas.oracle.com/bpel/extension","remoteFault","bpelx");
    public static final QName ETH_COMMON_SERVICE_REQUEST_MESSAGE_QNAME = new QName("http://xmlns.oracle.com/Developer_SOA_jws/ETH_CommonServices_EBS/ETH_CommonService_BPEL","ETH_CommonService_BPELRequestMessage","client");
    public static final QName EBM_HEADER_QNAME = new QName("http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2","EBMHeader","corecom");
    public static final QName ENDPOINT_REFERENCE_QNAME = new QName("http://schemas.xmlsoap.org/ws/2003/03/addressing","EndpointReference","wsa");
    public static final QName SUB_LANGUAGE_EXECUTION_FAULT_QNAME = new QName("http://schemas.oracle.com/bpel/extension","subLanguageExecutionFault","bpelx");
    /**
     * Shares the local part Fault with ABCS_FAULT_QNAME but sits in the Common V2 namespace, so
     * QName.equals, which compares namespace URI and local part and ignores the prefix, treats the
     * two as different.
     */
    public static final QName FAULT_QNAME = new QName("http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2","Fault","ns1");
    public static final QName BINDING_FAULT_QNAME = new QName("http://schemas.oracle.com/bpel/extension","bindingFault","bpelx");
    /**
     * The XSD QNames name the built-in schema types string and boolean, matched by namespace and
     * local part.
     */
    public static final QName STRING_QNAME = new QName("http://www.w3.org/2001/XMLSchema","string","xsd");
    /**
     * Uses the same ns1 prefix as FAULT_QNAME but a different namespace; since equality ignores
     * prefixes, the two stay distinct.
     */
    public static final QName CREATE_PURCHASE_ORDER_EBM_QNAME = new QName("http://xmlns.oracle.com/EnterpriseObjects/Core/EBO/PurchaseOrder/V1","CreatePurchaseOrderEBM","ns1");
    /**
     * The three QNames with prefix oag7abcs (this one, ABCS_FAULT_QNAME and
     * PROCESS_PO_REQ_MSG_QNAME) all live in the ABCS implementation namespace.
     */
    public static final QName PROCESS_PO_ETH_REQ_ABCS_IMPL_QNAME = new QName("http://xmlns.oracle.com/ABCSImpl/ETH/Core/ProcessPOETHReqABCSImpl/V1","ProcessPOETHReqABCSImpl","oag7abcs");
    public static final QName BOOLEAN_QNAME = new QName("http://www.w3.org/2001/XMLSchema","boolean","xsd");
    public static final QName PROCESS_PO_007_QNAME = new QName("http://xmlns.customer.example/CommonProcessPO_007","PROCESS_PO_007","oag7abo");
    public static final QName ETH_COMMON_SERVICE_BPEL_QNAME = new QName("http://xmlns.oracle.com/Developer_SOA_jws/ETH_CommonServices_EBS/ETH_CommonService_BPEL","ETH_CommonService_BPEL","client");
    public static final QName AIA_ASYNC_ERROR_HANDLING_CALLBACK_QNAME = new QName("http://xmlns.oracle.com/AIAAsyncErrorHandlingBPELProcess","AIAAsyncErrorHandlingBPELProcessCallback","");
    public static final QName AIA_ASYNC_ERROR_HANDLING_PROCESS_QNAME = new QName("http://xmlns.oracle.com/AIAAsyncErrorHandlingBPELProcess","AIAAsyncErrorHandlingBPELProcess","aiaeh");
    public static final QName SENDER_QNAME = new QName("http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2","Sender","corecom");
    public static final QName ABCS_FAULT_QNAME = new QName("http://xmlns.oracle.com/ABCSImpl/ETH/Core/ProcessPOETHReqABCSImpl/V1","Fault","oag7abcs");
    public static final QName PROCESS_PO_REQ_MSG_QNAME = new QName("http://xmlns.oracle.com/ABCSImpl/ETH/Core/ProcessPOETHReqABCSImpl/V1","ProcessPOReqMsg","oag7abcs");
    public static final QName RUNTIME_FAULT_MESSAGE_QNAME = new QName("http://schemas.oracle.com/bpel/extension","RuntimeFaultMessage","bpelx");
    /**
     * The QNames above are built from their own string literals rather than from these constants,
     * so editing a namespace, local name or prefix here does not change the matching QName; both
     * sides must be updated together to stay equal.
     */
    public static final String EMPTY_STRING = "";
    public static final String BOOLEAN = "boolean";
    public static final String PROCESS_PO_REQ_MSG = "ProcessPOReqMsg";
    public static final String CLIENT_PREFIX = "client";
    public static final String SUB_LANGUAGE_EXECUTION_FAULT = "subLanguageExecutionFault";
    public static final String REMOTE_FAULT = "remoteFault";
    public static final String CREATE_PURCHASE_ORDER_EBM = "CreatePurchaseOrderEBM";
    /**
     * Goes with PROCESS_PO_007 as local name and PREFIX_OAG7ABO as prefix, the same three parts
     * PROCESS_PO_007_QNAME uses.
     */
    public static final String NS_COMMON_PROCESS_PO_007 = "http://xmlns.customer.example/CommonProcessPO_007";
    public static final String AIA_ASYNC_ERROR_HANDLING_REQUEST_MESSAGE = "AIAAsyncErrorHandlingBPELProcessRequestMessage";
    public static final String NS_AIA_ASYNC_ERROR_HANDLING = "http://xmlns.oracle.com/AIAAsyncErrorHandlingBPELProcess";
    /**
     * Prefix paired with NS_PROCESS_PO_ETH_REQ_ABCS_IMPL in three of the QNames.
     */
    public static final String PREFIX_OAG7ABCS = "oag7abcs";
    public static final String NS_WSA = "http://schemas.xmlsoap.org/ws/2003/03/addressing";
    public static final String PREFIX_XSD = "xsd";
    public static final String PREFIX_OAG7ABO = "oag7abo";
    public static final String NS_BPELX = "http://schemas.oracle.com/bpel/extension";
    public static final String ETH_COMMON_SERVICE_BPEL = "ETH_CommonService_BPEL";
    public static final String PREFIX_WSA = "wsa";
    public static final String PREFIX_NS1 = "ns1";
    public static final String NS_PURCHASE_ORDER = "http://xmlns.oracle.com/EnterpriseObjects/Core/EBO/PurchaseOrder/V1";
    public static final String NS_ETH_COMMON_SERVICE_BPEL = "http://xmlns.oracle.com/Developer_SOA_jws/ETH_CommonServices_EBS/ETH_CommonService_BPEL";
    public static final String ENDPOINT_REFERENCE = "EndpointReference";
    public static final String NS_COMMON_V2 = "http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2";
    public static final String NS_XSD = "http://www.w3.org/2001/XMLSchema";
    public static final String NS_PROCESS_PO_ETH_REQ_ABCS_IMPL = "http://xmlns.oracle.com/ABCSImpl/ETH/Core/ProcessPOETHReqABCSImpl/V1";
    public static final String RUNTIME_FAULT_MESSAGE = "RuntimeFaultMessage";
    public static final String BINDING_FAULT = "bindingFault";
    public static final String PROCESS_PO_007 = "PROCESS_PO_007";
    public static final String STRING = "string";
    public static final String AIA_ASYNC_ERROR_HANDLING_PROCESS = "AIAAsyncErrorHandlingBPELProcess";
    public static final String EBM_HEADER = "EBMHeader";
    public static final String SENDER = "Sender";
    public static final String FAULT = "Fault";
    /**
     * Paired with NS_COMMON_V2 for EBMHeader and Sender, while the Fault element in that same
     * namespace uses ns1; this prefix difference does not affect QName equality.
     */
    public static final String PREFIX_CORECOM = "corecom";
    public static final String PROCESS_PO_ETH_REQ_ABCS_IMPL = "ProcessPOETHReqABCSImpl";
    public static final String ETH_COMMON_SERVICE_REQUEST_MESSAGE = "ETH_CommonService_BPELRequestMessage";
    public static final String AIA_ASYNC_ERROR_HANDLING_CALLBACK = "AIAAsyncErrorHandlingBPELProcessCallback";
    public static final String PREFIX_AIAEH = "aiaeh";
    /**
     * Paired with NS_BPELX, matching the prefix the four bpelx fault QNames use.
     */
    public static final String PREFIX_BPELX = "bpelx";
}
