// Stand-in for the BPEL engine's API (no registry serves the engine): only what this process calls.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.CubeSettings;
import com.collaxa.cube.engine.core.BPELFault;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeXML;
import com.collaxa.cube.engine.core.map.CubeBlock;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A one-way invoke: POSTs the input variable's part as XML to the partner link's address.
 */
public class BPEL1InvokeNode extends CubeBlock {
	private static final String NS_WSA = "http://schemas.xmlsoap.org/ws/2003/03/addressing";
	private static final HttpClient CLIENT = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1)
			.connectTimeout(Duration.ofSeconds(10)).build();

	private String partnerLinkName;
	private String operationName;
	private String inputVariableName;
	private QName inputMessageType;

	public void setPartnerLinkName(String partnerLinkName) {
		this.partnerLinkName = partnerLinkName;
	}

	public void setOperationName(String operationName) {
		// The operation is used here only in fault messages, while the engine uses it to choose
		// which operation of the partner's port type to call.
		this.operationName = operationName;
	}

	public void setInputVariableName(String inputVariableName) {
		this.inputVariableName = inputVariableName;
	}

	public void setInputMessageType(QName inputMessageType) {
		this.inputMessageType = inputMessageType;
	}

	public String execute(CubeInstance instance) throws CubeException {
		String address = address((CXPartnerLink) instance.getScope().get(partnerLinkName));
		URI uri = null;
		try {
			uri = new URI(address);
		} catch (URISyntaxException | NullPointerException e) {
			// not a URI: not usable either
		}
		if (uri == null || !("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))
				|| uri.getHost() == null || uri.getPort() > 0xFFFF) {
			throw instance.fault(BPELFault.BINDING_FAULT, "no usable http URL for " + partnerLinkName + ": " + address);
		}
		String xml = CubeXML.toXML(instance.select(inputVariableName, null, null).get(0));
		// Posts the XML bare, with no SOAP envelope and no SOAPAction header, where the engine
		// sends a SOAP request to a SOAP-bound partner.
		HttpRequest request = HttpRequest.newBuilder(uri).timeout(Duration.ofSeconds(30))
				.header("Content-Type", "text/xml; charset=UTF-8").POST(HttpRequest.BodyPublishers.ofString(xml)).build();
		int status;
		try {
			status = CLIENT.send(request, HttpResponse.BodyHandlers.discarding()).statusCode();
		} catch (IOException | InterruptedException e) {
			throw instance.fault(BPELFault.REMOTE_FAULT, operationName + " at " + address + " failed: " + e);
		}
		if (status / 100 != 2) {
			throw instance.fault(BPELFault.REMOTE_FAULT, operationName + " at " + address + " answered " + status);
		}
		return super.execute(instance);
	}

	/** The wsa:Address of the endpoint reference assigned to the link, else its default address. */
	private String address(CXPartnerLink link) {
		Element reference = link.getEndpointReference();
		if (reference == null) {
			return CubeSettings.defaultAddress(partnerLinkName);
		}
		NodeList addresses = reference.getElementsByTagNameNS(NS_WSA, "Address");
		return addresses.getLength() == 0 ? null : addresses.item(0).getTextContent().trim();
	}
}
