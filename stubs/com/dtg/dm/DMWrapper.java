package com.dtg.dm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for DMWrapper of the marketing campaign client library, which is not here; written from
 * the application's calls. A plain client of a campaign server at the configured host and port:
 * getting the client checks that the server can be reached, and a search is an HTTP GET of
 * {@code /campaign} with the search parameters as query; an answer 200 carries the address of the
 * campaign's page as its body, 404 or an empty body means no campaign. Whatever fails in between is a
 * {@link DMException}, as the application expects of a server it cannot reach.
 */
public class DMWrapper implements IDMWrapper {

	private final String host;
	private final int port;
	private final int timeoutMillis;

	private DMWrapper(String host, int port, int timeoutMillis) {
		this.host = host;
		this.port = port;
		this.timeoutMillis = timeoutMillis;
	}

	/**
	 * A client of the server named by {@code configurationParams} ({@link DMConstants#IP},
	 * {@link DMConstants#PORT}, {@link DMConstants#REQUEST_TIMEOUT} in seconds).
	 *
	 * @throws DMException if the settings are wrong or the server cannot be reached
	 */
	public static IDMWrapper getInstance(HashMap<?, ?> configurationParams) throws DMException {
		String host = String.valueOf(configurationParams.get(DMConstants.IP));
		int port;
		int timeout;
		try {
			port = Integer.parseInt(String.valueOf(configurationParams.get(DMConstants.PORT)).trim());
			Object t = configurationParams.get(DMConstants.REQUEST_TIMEOUT);
			timeout = t == null ? 5 : Integer.parseInt(String.valueOf(t).trim());
		} catch (NumberFormatException e) {
			throw new DMException("Wrong port or time-out of the campaign server", e);
		}
		DMWrapper wrapper = new DMWrapper(host, port, timeout * 1000);
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(host, port), wrapper.timeoutMillis);
		} catch (IOException e) {
			throw new DMException("Campaign server " + host + ":" + port + " not reachable: " + e.getMessage(), e);
		}
		return wrapper;
	}

	@Override
	public DMTemplateCampaignInfo searchCampaignTemplate(HashMap<?, ?> searchParams) throws DMException {
		HttpURLConnection connection = null;
		try {
			URL url = new URL("http", host, port, "/campaign?" + query(searchParams));
			connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(timeoutMillis);
			connection.setReadTimeout(timeoutMillis);
			int code = connection.getResponseCode();
			if (code == HttpURLConnection.HTTP_NOT_FOUND)
				return null;
			if (code != HttpURLConnection.HTTP_OK)
				throw new DMException("Campaign server answered " + code, null);
			String body = read(connection.getInputStream()).trim();
			return body.isEmpty() ? null : new DMTemplateCampaignInfo(body);
		} catch (IOException e) {
			throw new DMException("Campaign search failed: " + e.getMessage(), e);
		} finally {
			if (connection != null)
				connection.disconnect();
		}
	}

	private static String query(Map<?, ?> params) throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<?, ?> e : new TreeMap<Object, Object>(params).entrySet()) {
			if (sb.length() > 0)
				sb.append('&');
			sb.append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8")).append('=')
					.append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
		}
		return sb.toString();
	}

	private static String read(InputStream in) throws IOException {
		try (InputStream is = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n;
			while ((n = is.read(buf)) > 0)
				out.write(buf, 0, n);
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		}
	}
}
