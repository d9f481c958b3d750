/*
 * Downloads a JSON document from a fixed service address over HTTP and maps it to a WPImage with
 * Gson. fetchWPImage builds the address, getInputStream opens the connection and wraps its stream
 * in a reader, and closeReader closes that reader once parsing ends, whether or not it succeeded.
 */
package com.net.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.net.models.WPImage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class Controller {

	public  final static String ROOT_URL = "http://www.app-host.example/";
	public static final String WPIMAGE_URL = ROOT_URL + "emoticons top 600/";
	private final static int CONNECTION_TIMEOUT = 45000; // Time in milliseconds

	private static BufferedReader getInputStream(String url)
			throws IOException {

		// Percent-encodes spaces such as those in WPIMAGE_URL; replaceAll takes a regex, but a
		// single space matches only itself.
		String fixedUrl = url.replaceAll(" ", "%20");

		URL requestUrl = new URL(fixedUrl);
		HttpURLConnection conn = (HttpURLConnection) requestUrl
				.openConnection();
		// Bounds only the connect phase, to 45 seconds.
		conn.setConnectTimeout(CONNECTION_TIMEOUT);

		// InputStreamReader without a charset decodes with the platform default.
		return new BufferedReader(new InputStreamReader(
				conn.getInputStream()));
	}

	public static WPImage fetchWPImage() throws IOException {

		String url = WPIMAGE_URL + "service.php";

		BufferedReader in = getInputStream(url);

		try {
			Gson gson = new GsonBuilder().create();

			return gson.fromJson(in, WPImage.class);
		} finally {
			closeReader(in);
		}
	}

	private static void closeReader(BufferedReader in) {
		if (in != null) {
			try {
				// A failure on close is ignored, so it cannot replace the parsed result or an
				// exception already thrown.
				in.close();
			} catch (IOException e) {
			}
		}
	}

}
