package daldalor.processpoethreqabcsimplprocess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeXML;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import partners.PartnerServer;

/**
 * Runs instances of BPEL_BIN as the launcher does, the partner replacement on a free port.
 */
class ProcessRunTest {
	private static final ByteArrayOutputStream RECEIVED = new ByteArrayOutputStream();
	private static HttpServer partners;
	private static String localhost;

	@BeforeAll
	static void startPartners() throws Exception {
		partners = PartnerServer.start(0, new PrintStream(RECEIVED, true, StandardCharsets.UTF_8));
		System.setProperty("partner.port", String.valueOf(partners.getAddress().getPort()));
		localhost = "http://localhost:" + partners.getAddress().getPort();
	}

	@AfterAll
	static void stopPartners() {
		partners.stop(0);
		System.clearProperty("partner.port");
	}

	@BeforeEach
	void forgetReceived() {
		RECEIVED.reset();
	}

	/** Runs the example order, with the DefinitionID given when it is not null. */
	static CubeInstance run(String definitionId) throws Exception {
		String order = definitionId == null ? Files.readString(Path.of("examples/process-po.xml"))
				: Files.readString(Path.of("examples/process-po-endpoint.xml")).replace("http://localhost:8089/orders/eth", definitionId);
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
		CubeInstance instance = run(null);
		assertNull(instance.getFault());
		assertEquals("Process PO", instance.getTitle());
		assertTrue(received().startsWith("partner got POST /ETH_CommonService_BPEL\n<CreatePurchaseOrderEBM"), received());
		assertTrue(received().contains("<corecom:EBMID>PO-4711-1</corecom:EBMID>"), received());
		assertTrue(received().contains("<ns1:LineNumber>2</ns1:LineNumber><ns1:ItemID>GASKET-15</ns1:ItemID>"
				+ "<ns1:Quantity unitCode=\"BOX\">3</ns1:Quantity>"), received());
	}

	@Test
	void anOrderWithDefinitionIdGoesToThatEndpoint() throws Exception {
		CubeInstance instance = run(localhost + "/orders/eth");
		assertNull(instance.getFault());
		assertTrue(received().startsWith("partner got POST /orders/eth\n<CreatePurchaseOrderEBM"), received());
		assertTrue(received().contains("<corecom:DefinitionID>" + localhost + "/orders/eth</corecom:DefinitionID>"), received());
	}
}
