package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's servers (config, api, lists, VAST XML, images, media, report form): serves
 * the files under stubs/server/data on 127.0.0.1 and records every request it gets.
 * GET /a/b answers the file data/a/b; any other method is recorded and answered from that file too
 * when it exists, else with an empty 200.
 */
public final class StubServer {

    public static final int PORT = 18765;

    /** One received request: method, path with query, headers and body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, List<String>> headers;
        public final String body;

        Request(String method, String path, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }
    }

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private final File root;
    private final HttpServer http;

    private StubServer(File root, int port) throws IOException {
        this.root = root;
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on PORT, serving the data folder under the given project directory. */
    public static StubServer start(File projectDir) throws IOException {
        return new StubServer(new File(projectDir, "stubs/server/data"), PORT);
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        byte[] body = readAll(exchange.getRequestBody());
        requests.add(new Request(exchange.getRequestMethod(), query == null ? path : path + "?" + query,
                exchange.getRequestHeaders(), new String(body, "UTF-8")));
        File file = new File(root, path.replace("..", ""));
        byte[] answer;
        int status = 200;
        if (file.isFile()) {
            answer = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
        } else if (!"GET".equals(exchange.getRequestMethod())) {
            answer = new byte[0];
        } else {
            status = 404;
            answer = "not found".getBytes("UTF-8");
        }
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".xml")) return "application/xml";
        if (name.endsWith(".mp4")) return "video/mp4";
        return "application/json";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        start(new File(args.length > 0 ? args[0] : "."));
        System.out.println("stand-in server on http://127.0.0.1:" + PORT + "/");
        Thread.currentThread().join();
    }
}
