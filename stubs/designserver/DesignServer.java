// Stands in for the Mehndi tab's remote server: lists this folder's images/*.png as a JSON array of URLs and serves them.
package designserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Start alone from the repository root: {@code java stubs/designserver/DesignServer.java [port]}
 * (default 18765, the port of the app setting mehndi_url). Tests use start(port) and stop().
 */
public final class DesignServer {
    public static final int DEFAULT_PORT = 18765;
    /** The path of the app setting mehndi_url. */
    public static final String LIST_PATH = "/designs.json";
    private static final String IMAGE_PATH = "/images/";
    private static final File IMAGES = new File("stubs/designserver/images");
    // Names that are safe in a URL and a JSON string, with no path in them.
    private static final String IMAGE_NAME = "[A-Za-z0-9._-]+\\.png";

    private static final byte[] NOT_FOUND = "not found".getBytes(StandardCharsets.UTF_8);

    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Design server on port " + server.getAddress().getPort() + ", images from " + IMAGES.getAbsolutePath());
    }

    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(LIST_PATH, DesignServer::list);
        server.createContext(IMAGE_PATH, DesignServer::image);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // The folder is read on each request, so the answer follows the files there.
    private static void list(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals(LIST_PATH)) {
            send(exchange, 404, "text/plain", NOT_FOUND);
            return;
        }
        String[] names = IMAGES.list((dir, name) -> name.matches(IMAGE_NAME));
        if (names == null) {
            names = new String[0];
        }
        Arrays.sort(names);
        String base = "http://localhost:" + exchange.getLocalAddress().getPort() + IMAGE_PATH;
        StringBuilder json = new StringBuilder("[");
        for (String name : names) {
            json.append(json.length() > 1 ? "," : "").append('"').append(base).append(name).append('"');
        }
        send(exchange, 200, "application/json", json.append(']').toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(IMAGE_PATH.length());
        File file = new File(IMAGES, name);
        if (!name.matches(IMAGE_NAME) || !file.isFile()) {
            send(exchange, 404, "text/plain", NOT_FOUND);
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
