// Stand-in for the BPEL engine (no registry serves the engine): its settings, read from partners.properties.
package com.collaxa.cube.engine;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public final class CubeSettings {
	private static final Properties SETTINGS = new Properties();

	static {
		try (InputStream in = CubeSettings.class.getResourceAsStream("partners.properties")) {
			SETTINGS.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private CubeSettings() {
	}

	/** The port of the partner replacement: the system property partner.port, else the settings'. */
	public static int partnerPort() {
		return Integer.parseInt(System.getProperty("partner.port", SETTINGS.getProperty("partner.port")));
	}

	/** The address of a partner link that no endpoint reference is assigned to; null when none is set. */
	public static String defaultAddress(String partnerLink) {
		String address = SETTINGS.getProperty(partnerLink);
		return address == null ? null : address.replace("{port}", String.valueOf(partnerPort()));
	}
}
