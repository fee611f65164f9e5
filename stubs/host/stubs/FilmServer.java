/*
 * Stand-in for the film server and the update server that the app reads
 * (https://movies.example/... and https://updates.example/...), which can't be had here.
 * A JDK HttpServer on 127.0.0.1 serves the files under stubs/server/: a made-up film list in the
 * server's own format, a version file and plain placeholder posters. "${server}" in a served
 * text file stands for the server's own address.
 */
package stubs;

import android.content.Context;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class FilmServer {
    private static String address;

    /** Starts the server once and returns its address, such as http://127.0.0.1:40123. */
    public static synchronized String start() throws IOException {
        if (address != null) return address;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        address = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            byte[] body = read("server" + exchange.getRequestURI().getPath());
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                if (!exchange.getRequestURI().getPath().endsWith(".png")) {
                    body = new String(body, StandardCharsets.UTF_8).replace("${server}", address).getBytes(StandardCharsets.UTF_8);
                }
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return address;
    }

    /** Starts the server and points the app's two server settings at it. */
    public static void pointAppAt(Context context) throws IOException {
        String base = start();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("movies_url", base + "/tmdb-releases/cartoons.json")
                .putString("update_url", base + "/version.json")
                .commit();
    }

    private static byte[] read(String path) throws IOException {
        if (path.contains("..")) return null;
        try (InputStream in = FilmServer.class.getResourceAsStream(path)) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}
