// Replacement for the two partner services, ETH_CommonService_BPEL and AIAAsyncErrorHandlingBPELProcess:
// a small HTTP server on this machine that prints what it is sent.
package partners;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class PartnerServer {
	private PartnerServer() {
	}

	/**
	 * Listens on localhost at the port (0 for a free one): takes a POST of XML on any path, prints
	 * the path and the XML to the stream, and answers 200.
	 */
	public static HttpServer start(int port, PrintStream out) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			String xml = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			out.println("partner got " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
			out.println(xml);
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		return server;
	}
}
