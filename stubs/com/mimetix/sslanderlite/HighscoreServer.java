package com.mimetix.sslanderlite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the online highscore server, on loopback only. It answers the two requests that
 * bb_highscore_HighscoreManager sends and keeps the entries in memory while it runs:
 * /toplist/USER/Add?name=N&points=P&map=M stores an entry and answers "ok";
 * /toplist/USER/Top10Year?map=M answers the map's best ten as "rank|name|points" lines, best first
 * (most points, or least time for maps ending in "-Speed").
 */
class HighscoreServer {
	final Map<String, List<Object[]>> maps = new HashMap<>();
	HttpServer server;

	/** Starts serving on 127.0.0.1 at the given port (0 picks a free one). */
	public HighscoreServer start(int port) throws java.io.IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/toplist/", this::handle);
		server.start();
		return this;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	void handle(HttpExchange ex) throws java.io.IOException {
		String path = ex.getRequestURI().getPath();
		Map<String, String> q = new HashMap<>();
		String raw = ex.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		String map = q.getOrDefault("map", "");
		int status = 200;
		String answer;
		synchronized (maps) {
			List<Object[]> entries = maps.computeIfAbsent(map, k -> new ArrayList<>());
			if (path.endsWith("/Add") && q.containsKey("name") && q.containsKey("points")) {
				try {
					entries.add(new Object[] { q.get("name"), Integer.parseInt(q.get("points").trim()) });
					answer = "ok";
				} catch (NumberFormatException e) {
					status = 400;
					answer = "bad points";
				}
			} else if (path.endsWith("/Top10Year")) {
				boolean lessIsBetter = map.endsWith("-Speed");
				List<Object[]> sorted = new ArrayList<>(entries);
				sorted.sort((a, b) -> lessIsBetter ? (Integer) a[1] - (Integer) b[1] : (Integer) b[1] - (Integer) a[1]);
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < sorted.size() && i < 10; i++) {
					sb.append(i + 1).append('|').append(sorted.get(i)[0]).append('|').append(sorted.get(i)[1]).append('\n');
				}
				answer = sb.toString();
			} else {
				status = 404;
				answer = "unknown request";
			}
		}
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		ex.sendResponseHeaders(status, body.length);
		ex.getResponseBody().write(body);
		ex.close();
	}

	/** Usage: HighscoreServer [port], default 8780. */
	public static void main(String[] args) throws java.io.IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8780;
		new HighscoreServer().start(port);
		System.out.println("Highscore server stand-in on 127.0.0.1:" + port);
	}
}
