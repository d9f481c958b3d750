/*
 * Tests Controller.fetchWPImage against a local HTTP server that the JVM uses as its HTTP proxy,
 * so requests to the code's fixed host arrive here. Each test sets the shared static body first;
 * the handler replies with it and records the raw request path.
 */
package com.net.util;

import static org.junit.Assert.*;

import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.BeforeClass;
import org.junit.Test;

public class ControllerTest {

	static String body, path;

	@BeforeClass
	public static void serve() throws Exception {
		// Port 0 lets the system pick a free port, read back below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", e -> {
			path = e.getRequestURI().getRawPath();
			// A length of 0 sends the reply chunked, so any body size fits.
			e.sendResponseHeaders(200, 0);
			e.getResponseBody().write(body.getBytes());
			e.close();
		});
		server.start();
		// The code's fixed host is reached through this machine's server, as an HTTP proxy.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
	}

	@Test
	public void fetchWPImageParsesTheAnswer() throws Exception {
		body = "{}";
		assertNotNull(Controller.fetchWPImage());
		assertEquals("/emoticons%20top%20600/service.php", path);
		body = "";
		assertNull(Controller.fetchWPImage());
	}

	@Test(expected = JsonSyntaxException.class)
	public void fetchWPImageRejectsMalformedJson() throws Exception {
		body = "[";
		Controller.fetchWPImage();
	}
}
