// Stand-in for the host that the process is deployed on: does its part for one order, and no more.
package host;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.CubeSettings;
import com.collaxa.cube.engine.core.BPELFault;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeXML;
import com.sun.net.httpserver.HttpServer;

import daldalor.processpoethreqabcsimplprocess.BPEL_BIN;

import java.nio.file.Files;
import java.nio.file.Path;

import org.xml.sax.InputSource;

import partners.PartnerServer;

/**
 * Usage: Launcher ORDER.xml. Deploys BPEL_BIN, posts the order to ProcessPO on
 * ProcessPOETHReqABCSImpl, starts the partner replacement and runs the instance to its end; exits
 * 0 when it completed, 1 when it faulted, 2 when the order was refused.
 */
public final class Launcher {
	private Launcher() {
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: Launcher ORDER.xml");
			System.exit(2);
		}
		BPEL_BIN process = new BPEL_BIN();
		process.deploy();
		CubeInstance instance;
		try {
			instance = process.post("ProcessPO", "ProcessPOETHReqABCSImpl", CubeXML.parse(new InputSource(Files.newInputStream(Path.of(args[0])))));
		} catch (CubeException refused) {
			System.err.println("refused: " + refused.getMessage());
			System.exit(2);
			return;
		}
		HttpServer partners = PartnerServer.start(CubeSettings.partnerPort(), System.out);
		try {
			instance.run();
		} finally {
			partners.stop(0);
		}
		System.out.println("audit trail:");
		instance.getAuditTrail().forEach(entry -> System.out.println("  " + entry));
		System.out.println("title: " + instance.getTitle());
		BPELFault fault = instance.getFault();
		if (fault == null) {
			System.out.println("completed");
			System.exit(0);
		}
		System.out.println("faulted with " + fault.getFaultName());
		fault.getParts().forEach((part, value) -> System.out.println("  " + part + ": " + CubeXML.toXML(value)));
		System.exit(1);
	}
}
