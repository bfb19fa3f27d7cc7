/*
 * Runs whole instances of the deployed process against a local HTTP partner server, then checks
 * what the partner received along with each instance's title, fault and audit trail. The partner
 * server starts once for the class on a port the OS picks. Its port reaches the engine through the
 * partner.port system property, which CubeSettings.partnerPort prefers over the settings file.
 * Every request the server prints lands in the shared RECEIVED buffer, which is cleared before
 * each test so each test reads only its own requests.
 */
package daldalor.processpoethreqabcsimplprocess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeXML;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Year;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

import partners.PartnerServer;

/**
 * Runs instances of BPEL_BIN as the launcher does, the partner replacement on a free port.
 */
class ProcessRunTest {
	/**
	 * received() decodes this buffer as UTF-8, and reportedFault() splits it into a first line and
	 * a body.
	 */
	private static final ByteArrayOutputStream RECEIVED = new ByteArrayOutputStream();
	private static HttpServer partners;
	private static String localhost;

	@BeforeAll
	static void startPartners() throws Exception {
		// Port 0 asks the OS for any free port; the actual port is read back from the server's
		// address.
		partners = PartnerServer.start(0, new PrintStream(RECEIVED, true, StandardCharsets.UTF_8));
		// This must be set before any instance runs, so default addresses get this port
		// substituted for {port}.
		System.setProperty("partner.port", String.valueOf(partners.getAddress().getPort()));
		localhost = "http://localhost:" + partners.getAddress().getPort();
	}

	@AfterAll
	static void stopPartners() {
		partners.stop(0);
		// Clearing it keeps the port from carrying over into later test classes that run in the
		// same JVM.
		System.clearProperty("partner.port");
	}

	@BeforeEach
	void forgetReceived() {
		RECEIVED.reset();
	}

	/** The example order, with the DefinitionID given when it is not null. */
	static String order(String definitionId) throws Exception {
		// Without a DefinitionID the plain example is read; otherwise the endpoint example's
		// address is replaced by the given text, which need not be a URL.
		return definitionId == null ? Files.readString(Path.of("examples/process-po.xml"))
				: Files.readString(Path.of("examples/process-po-endpoint.xml")).replace("http://localhost:8089/orders/eth", definitionId);
	}

	/**
	 * Follows the host's order: deploy builds the maps, post starts an instance for ProcessPO on
	 * ProcessPOETHReqABCSImpl, and run executes it. A BPELFault that leaves the process is kept in
	 * getFault instead of being thrown.
	 */
	static CubeInstance run(String order) throws Exception {
		BPEL_BIN process = new BPEL_BIN();
		process.deploy();
		CubeInstance instance = process.post("ProcessPO", "ProcessPOETHReqABCSImpl", CubeXML.parse(order));
		instance.run();
		return instance;
	}

	private static String received() {
		return RECEIVED.toString(StandardCharsets.UTF_8);
	}

	@Test
	void anOrderWithoutDefinitionIdGoesToTheDefaultAddress() throws Exception {
		CubeInstance instance = run(order(null));
		assertNull(instance.getFault());
		assertEquals("Process PO", instance.getTitle());
		// The partner prints "partner got POST <path>", a newline, and then the body, so one
		// startsWith checks both the default path and the EBM root.
		assertTrue(received().startsWith("partner got POST /ETH_CommonService_BPEL\n<CreatePurchaseOrderEBM"), received());
		assertTrue(received().contains("<corecom:EBMID>PO-4711-1</corecom:EBMID>"), received());
		// Every assertion passes the whole received text as its message, so a failure shows what
		// the partner actually got.
		assertTrue(received().contains("<ns1:LineNumber>2</ns1:LineNumber><ns1:ItemID>GASKET-15</ns1:ItemID>"
				+ "<ns1:Quantity unitCode=\"BOX\">3</ns1:Quantity>"), received());
	}

	@Test
	void aQuantityKeepsItsDecimalsAndSignAndATimeItsZone() throws Exception {
		// VALUE 25 with NUMOFDEC 1 and SIGN - gives 25 / 10 = 2.5, negated to -2.5; TIMEZONE +0100
		// becomes the ISO offset +01:00 on the creation time.
		assertNull(run(order(null).replace("<VALUE>3</VALUE>", "<VALUE>25</VALUE><NUMOFDEC>1</NUMOFDEC><SIGN>-</SIGN>")
				.replace("<SECOND>00</SECOND>", "<SECOND>00</SECOND><TIMEZONE>+0100</TIMEZONE>")).getFault());
		assertTrue(received().contains("<ns1:Quantity unitCode=\"BOX\">-2.5</ns1:Quantity>"), received());
		assertTrue(received().contains("<corecom:CreationDateTime>2026-12-17T09:30:00+01:00</corecom:CreationDateTime>"), received());
	}

	@Test
	void anOrderWithDefinitionIdGoesToThatEndpoint() throws Exception {
		CubeInstance instance = run(order(localhost + "/orders/eth"));
		assertNull(instance.getFault());
		assertTrue(received().startsWith("partner got POST /orders/eth\n<CreatePurchaseOrderEBM"), received());
		// The DefinitionID is both the endpoint used and a value copied into the EBM.
		assertTrue(received().contains("<corecom:DefinitionID>" + localhost + "/orders/eth</corecom:DefinitionID>"), received());
		RECEIVED.reset();
		// An upper-case scheme still reaches the same path, because URL schemes are
		// case-insensitive.
		assertNull(run(order(localhost.replace("http:", "HTTP:") + "/orders/eth")).getFault());
		assertTrue(received().startsWith("partner got POST /orders/eth\n"), received());
	}

	@Test
	void theLauncherReadsAnOrderInTheEncodingItDeclares() throws Exception {
		// The file declares ISO-8859-1 and holds a non-ASCII Ä in an item id, so the output shows
		// whether the launcher decodes by the declaration.
		Path order = Files.createTempFile("order", ".xml");
		Files.write(order, order(null).replace("UTF-8", "ISO-8859-1").replace("VALVE", "V\u00c4LVE").getBytes(StandardCharsets.ISO_8859_1));
		// The launcher runs in its own JVM from target/classes on an unused port, with its output
		// encoding set to UTF-8 so the Ä can be compared.
		Process launcher = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-Dpartner.port=" + freePort(), "-Dfile.encoding=UTF-8", "-cp", "target/classes", "host.Launcher", order.toString())
				.redirectErrorStream(true).start();
		// All output is read before waitFor, so the child cannot block on a full pipe.
		String output = new String(launcher.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, launcher.waitFor(), output);
		assertTrue(output.contains("<ns1:ItemID>V\u00c4LVE-200</ns1:ItemID>") && output.endsWith("completed\n"), output);
	}

	@Test
	void anUnusableDefinitionIdIsABindingFaultTracedAndRethrown() throws Exception {
		// Text that is not a URL cannot be bound, so the binding-fault catch traces the fault and
		// rethrows it, and no request reaches the partner.
		CubeInstance instance = run(order("not an address"));
		assertEquals(Constants.BINDING_FAULT_QNAME, instance.getFault().getFaultName());
		assertTrue(instance.getAuditTrail().contains("ReThrow_BindingFault"), instance.getAuditTrail().toString());
		assertTrue(instance.getAuditTrail().stream().anyMatch(entry -> entry.startsWith(
				"BeginBindingFaultCatch <code>bindingFault</code> <summary>no usable http URL")), instance.getAuditTrail().toString());
		assertEquals("", received());
		// Port 99999 is above 65535, so even a well-formed http URL counts as a binding fault
		// rather than a remote one.
		assertEquals(Constants.BINDING_FAULT_QNAME, run(order("http://localhost:99999/orders/eth")).getFault().getFaultName());
	}

	@Test
	void aDefinitionIdWhereNothingListensIsARemoteFaultRethrown() throws Exception {
		// A free port has no listener, so the connection itself fails, and that surfaces as a
		// remoteFault.
		CubeInstance instance = run(order("http://localhost:" + freePort() + "/orders/eth"));
		assertEquals(Constants.REMOTE_FAULT_QNAME, instance.getFault().getFaultName());
		assertTrue(instance.getAuditTrail().contains("ReThrow_RemoteFault"), instance.getAuditTrail().toString());
		assertEquals("", received());
	}

	@Test
	void aMessageThatIsNoOrderIsReportedByTheCatchAllThenTheFaultIsThrown() throws Exception {
		// This message makes a selection fail; the catch-all reports the fault to the
		// error-handling partner and ends the instance with the ABCS fault.
		CubeInstance instance = run(Files.readString(Path.of("examples/not-a-po.xml")));
		assertEquals(Constants.ABCS_FAULT_QNAME, instance.getFault().getFaultName());
		Element fault = reportedFault();
		// The FaultMessage part thrown and the one sent to the partner must serialize identically.
		assertEquals(CubeXML.toXML(fault), CubeXML.toXML(instance.getFault().getParts().get("FaultMessage")));
		assertTrue(text(fault, "Text").startsWith("{http://schemas.xmlsoap.org/ws/2003/03/business-process/}selectionFailure"));
		Element service = (Element) fault.getElementsByTagNameNS(Constants.NS_COMMON_V2, "FaultingService").item(0);
		assertEquals("ProcessPOETHReqABCSImplProcess", text(service, "ID"));
		assertEquals("BPEL", text(fault, "ImplementationCode"));
		// InstanceID comes from the instance counter, so it is digits only; ExecutionContextID is
		// a UUID string, 36 characters with hyphens.
		assertTrue(text(fault, "InstanceID").matches("[0-9]+"), text(fault, "InstanceID"));
		// ReportingDateTime comes from current-dateTime, so only its year can be checked.
		assertTrue(text(fault, "ReportingDateTime").startsWith(String.valueOf(Year.now().getValue())));
		assertEquals(36, text(fault, "ExecutionContextID").length());
	}

	@Test
	void anXsltErrorIsASubLanguageExecutionFaultReportedAndRethrown() throws Exception {
		// A bare stylesheet element with its prefix undeclared is not a usable template, so any
		// processXSLT on it fails.
		Path broken = Files.writeString(Files.createTempFile("broken", ".xsl"), "<xsl:stylesheet/>");
		Thread thread = Thread.currentThread();
		ClassLoader loader = thread.getContextClassLoader();
		// processXSLT looks templates up through the thread's context class loader, so this loader
		// sends every xsl/Xform_ template to the broken file while other resources load as before.
		thread.setContextClassLoader(new ClassLoader(loader) {
			public URL getResource(String name) {
				return name.startsWith("xsl/Xform_") ? toURL(broken) : super.getResource(name);
			}
		});
		CubeInstance instance;
		try {
			instance = run(order(null));
		} finally {
			// The loader is restored even when run throws, so later tests get the real templates.
			thread.setContextClassLoader(loader);
		}
		assertEquals(Constants.SUB_LANGUAGE_EXECUTION_FAULT_QNAME, instance.getFault().getFaultName());
		Element fault = reportedFault();
		assertEquals("subLanguageExecutionFault", text(fault, "Code"));
		// The reported Text equals the thrown fault's summary part, which starts with the failing
		// expression because xpath() puts the expression text before the reason.
		assertEquals(instance.getFault().getParts().get("summary").getTextContent(), text(fault, "Text"));
		assertTrue(text(fault, "Text").startsWith("ora:processXSLT('xsl/Xform_"), text(fault, "Text"));
	}

	/** A port where nothing listens. */
	private static int freePort() throws Exception {
		// Binds port 0 to get an OS-chosen port, then closes the socket so the port is unbound
		// when it is returned.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	private static URL toURL(Path path) {
		try {
			return path.toUri().toURL();
		} catch (MalformedURLException e) {
			// Wrapped unchecked because the overridden getResource cannot declare a checked
			// exception.
			throw new IllegalStateException(e);
		}
	}

	/** The Fault that AIAAsyncErrorHandlingBPELProcess got at its default address. */
	private static Element reportedFault() throws Exception {
		// The split is at the first newline only: the first line names the path, and the rest is
		// the XML body, which may hold newlines itself.
		String[] request = received().split("\n", 2);
		assertEquals("partner got POST /AIAAsyncErrorHandlingBPELProcess", request[0]);
		return CubeXML.parse(request[1]);
	}

	private static String text(Element parent, String name) {
		// Takes the first element of that name in the common namespace at any depth below parent.
		return parent.getElementsByTagNameNS(Constants.NS_COMMON_V2, name).item(0).getTextContent();
	}
}
