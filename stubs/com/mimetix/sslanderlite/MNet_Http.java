package com.mimetix.sslanderlite;

/**
 * Stand-in for the engine's mnet HTTP module: a plain HTTP GET through the JDK.
 */
class MNet_Http {
	/**
	 * Returns the body of the answer, or "failed" on any error (no server, timeout, HTTP error).
	 */
	public String Get(String url, int connectTimeout, int readTimeout) {
		try {
			java.net.HttpURLConnection con = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
			con.setConnectTimeout(connectTimeout);
			con.setReadTimeout(readTimeout);
			try (java.io.InputStream in = con.getInputStream()) {
				return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
			} finally {
				con.disconnect();
			}
		} catch (Exception e) {
			return "failed";
		}
	}
}
