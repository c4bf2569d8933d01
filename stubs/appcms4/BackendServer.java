/*
 * Stand-in for the app's back end, the appcms4 API (Common.BASE_URL), which can't be reached here:
 * a small HTTP server on 127.0.0.1 serving the data files in data/ beside it. "{base}" in a list
 * stands for this server's address. Its verify_code reads the code and the level and, like a
 * licence server, always refuses: it holds no valid codes.
 */
package appcms4;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    private static final Pattern PART = Pattern.compile(
            "name=\"([^\"]+)\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--", Pattern.DOTALL);

    private final HttpServer server;
    private final String baseUrl;

    private BackendServer(HttpServer server) {
        this.server = server;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/appcms4/";
    }

    // Starts the server on a free port of 127.0.0.1
    public static BackendServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BackendServer backend = new BackendServer(server);
        server.createContext("/appcms4/", backend::handle);
        server.start();
        return backend;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/appcms4/".length());
        String method = exchange.getRequestMethod();
        try {
            if (method.equals("GET") && path.matches("api/(contents|audios|videos|ebooks)_list")) {
                String list = new String(read(path.substring("api/".length()) + ".json"), StandardCharsets.UTF_8);
                send(exchange, 200, "application/json", list.replace("{base}", baseUrl).getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("POST") && path.equals("Api/verify_code")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String code = "";
                String levelId = "";
                Matcher part = PART.matcher(body);
                while (part.find()) {
                    if (part.group(1).equals("code")) code = part.group(2);
                    if (part.group(1).equals("level_id")) levelId = part.group(2);
                }
                String answer = "{\"ResponseType\":\"error\",\"ResponseMessage\":"
                        + quote("Code " + code + " is not valid for level " + levelId) + "}";
                send(exchange, 200, "application/json", answer.getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.matches("uploads/[\\w.-]+")) {
                send(exchange, 200, "application/octet-stream", read(path));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            send(exchange, 404, "text/plain", e.getMessage().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("data/" + name)) {
            if (in == null) {
                throw new IOException("No file " + name);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
