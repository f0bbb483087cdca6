// The stand-in REST backend (stub.backend) for the app's server, which can't be had: an HTTP server
// on 127.0.0.1 (JDK com.sun.net.httpserver) answering each endpoint the app's request classes name
// in @RequestConfig(path = ...) from an in-memory Store. Body in: the request object as JSON;
// header User-ID: the acting user. Body out: {"status", "message", "data"}, status 1 = success.
// Start it from a test with StubServer.start(port) and stop(), or run main [port] (default 8765).
// The JDK server reads a request target that begins with "//" (the app's URL for a path that
// begins with "/") as an authority and answers 404 before any handler runs, so the port is held by
// a small front that collapses those slashes in each request line and relays the connection to the
// JDK server on an internal port.
package stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class StubServer {
    public static final int DEFAULT_PORT = 8765;

    /** Answer of a request the store's state refuses: the envelope carries this status and message. */
    static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A general refusal (status 0) with a message the app shows. */
    static Refusal refuse(String message) {
        return new Refusal(0, message);
    }

    interface Endpoint {
        /** The envelope's data (a JsonNode, a number or text, or null). */
        Object handle(Call call);
    }

    /** One request: its path, JSON body, acting user and the message of the answer. */
    static final class Call {
        final StubServer server;
        final Store store;
        final ObjectNode body;
        final int headerUserId;
        /** The acting user, set for endpoints that need one. */
        ObjectNode user;
        String message = "成功";

        Call(StubServer server, ObjectNode body, int headerUserId) {
            this.server = server;
            this.store = server.store;
            this.body = body;
            this.headerUserId = headerUserId;
        }

        int i(String field) {
            return Store.i(body, field);
        }

        String s(String field) {
            return Store.s(body, field);
        }

        /** The acting user's id where the endpoint has one, else the body's userId, else the User-ID header. */
        int userId() {
            if (user != null) {
                return Store.i(user, "userId");
            }
            int id = i("userId");
            return id > 0 ? id : headerUserId;
        }
    }

    private static final class Route {
        final boolean needsUser;
        final Endpoint endpoint;

        Route(boolean needsUser, Endpoint endpoint) {
            this.needsUser = needsUser;
            this.endpoint = endpoint;
        }
    }

    private final HttpServer http;
    private final ServerSocket front;
    final Store store;
    private final Map<String, Route> routes = new HashMap<String, Route>();

    private StubServer(int port, Store store) throws IOException {
        this.store = store;
        front = new ServerSocket();
        front.setReuseAddress(true);
        front.bind(new InetSocketAddress("127.0.0.1", port));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        StartEndpoints.register(this);
        HouseEndpoints.register(this);
        PublishEndpoints.register(this);
        ExclusiveEndpoints.register(this);
        MineEndpoints.register(this);
    }

    /** Starts a server with a fresh store from the seed, listening on 127.0.0.1:{@code port}. */
    public static StubServer start(int port) throws IOException {
        final StubServer server = new StubServer(port, Store.load());
        server.http.start();
        Thread accept = new Thread(new Runnable() {
            @Override
            public void run() {
                server.acceptLoop();
            }
        }, "stub-backend-front");
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        http.stop(0);
    }

    public int port() {
        return front.getLocalPort();
    }

    public Store store() {
        return store;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stub backend listening on 127.0.0.1:" + server.port());
    }

    /** The address the app reaches this server at, for URLs the server hands out (images, downloads). */
    String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Registers the handler of one endpoint; {@code needsUser}: the User-ID must name a user who is logged in and not frozen. */
    void serve(String path, boolean needsUser, Endpoint endpoint) {
        routes.put(normalise(path), new Route(needsUser, endpoint));
    }

    /** "/a//b.rest" and "a/b.rest" name the same endpoint. */
    static String normalise(String path) {
        String out = path.replaceAll("/+", "/");
        return out.startsWith("/") ? out.substring(1) : out;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = normalise(URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8"));
        if (path.startsWith("img/") || path.startsWith("download/")) {
            byte[] file;
            synchronized (store) {
                file = store.files.get(path);
            }
            reply(exchange, file == null ? 404 : 200, path.startsWith("img/") ? "image/jpeg" : "application/octet-stream",
                    file == null ? new byte[0] : file);
            return;
        }
        ObjectNode body;
        try {
            byte[] bytes = readAll(exchange.getRequestBody());
            JsonNode parsed = bytes.length == 0 ? Store.object() : Store.JSON.readTree(bytes);
            if (!(parsed instanceof ObjectNode)) {
                throw new IOException("body is not a JSON object");
            }
            body = (ObjectNode) parsed;
        } catch (IOException e) {
            reply(exchange, 400, "text/plain; charset=UTF-8", ("bad request body: " + e.getMessage()).getBytes("UTF-8"));
            return;
        }
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && !body.has(pair.substring(0, eq))) {
                    body.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        if (path.equals("getRuleByCityId.rest")) {
            String page;
            synchronized (store) {
                page = StartEndpoints.rulePage(store, body);
            }
            reply(exchange, 200, "text/html; charset=UTF-8", page.getBytes("UTF-8"));
            return;
        }
        Route route = routes.get(path);
        if (route == null) {
            reply(exchange, 404, "text/plain; charset=UTF-8", ("no endpoint " + path).getBytes("UTF-8"));
            return;
        }
        int headerUser = 0;
        try {
            String header = exchange.getRequestHeaders().getFirst("User-ID");
            headerUser = header == null ? 0 : Integer.parseInt(header.trim());
        } catch (NumberFormatException e) {
            headerUser = 0;
        }
        ObjectNode envelope = Store.object();
        byte[] answer;
        String fault = null;
        synchronized (store) {
            Call call = new Call(this, body, headerUser);
            try {
                if (route.needsUser) {
                    call.user = actingUser(headerUser);
                }
                Object data = route.endpoint.handle(call);
                envelope.put("status", 1);
                envelope.put("message", call.message);
                envelope.set("data", Store.JSON.valueToTree(data));
            } catch (Refusal refusal) {
                envelope.put("status", refusal.status);
                envelope.put("message", refusal.getMessage());
                envelope.putNull("data");
            } catch (RuntimeException e) {
                // a fault of the stand-in itself: HTTP 500, and the trace on stderr
                e.printStackTrace();
                fault = "stub backend failed on " + path + ": " + e;
            }
            answer = Store.JSON.writeValueAsBytes(envelope);
        }
        if (fault != null) {
            reply(exchange, 500, "text/plain; charset=UTF-8", fault.getBytes("UTF-8"));
        } else {
            reply(exchange, 200, "application/json; charset=UTF-8", answer);
        }
    }

    /** The user of the User-ID header; refused with 100006 (logged out) or 1100110 (frozen). */
    private ObjectNode actingUser(int userId) {
        ObjectNode user = store.user(userId);
        if (user == null || Store.b(user, "loggedOut")) {
            throw new Refusal(100006, "您的登录已失效，请重新登录");
        }
        if (Store.i(user, "status") == 3) {
            throw new Refusal(1100110, "您的账号已被冻结");
        }
        return user;
    }

    private void acceptLoop() {
        while (!front.isClosed()) {
            try {
                final Socket client = front.accept();
                Thread relay = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        relay(client);
                    }
                }, "stub-backend-relay");
                relay.setDaemon(true);
                relay.start();
            } catch (IOException e) {
                // the front was closed by stop(), or one accept failed
            }
        }
    }

    /** Relays one connection to the JDK server: request line with "//" collapsed, then "Connection: close" both ways. */
    private void relay(Socket client) {
        try {
            Socket inner = new Socket(InetAddress.getByName("127.0.0.1"), http.getAddress().getPort());
            try {
                final InputStream fromClient = client.getInputStream();
                final OutputStream toInner = inner.getOutputStream();
                String[] line = readLine(fromClient).split(" ", 3);
                if (line.length < 3) {
                    return;
                }
                String target = line[1].startsWith("//") ? line[1].replaceFirst("^/+", "/") : line[1];
                toInner.write((line[0] + " " + target + " " + line[2] + "\r\nConnection: close\r\n").getBytes(StandardCharsets.ISO_8859_1));
                Thread up = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        copy(fromClient, toInner);
                    }
                }, "stub-backend-relay-up");
                up.setDaemon(true);
                up.start();
                InputStream fromInner = inner.getInputStream();
                OutputStream toClient = client.getOutputStream();
                toClient.write((readLine(fromInner) + "\r\nConnection: close\r\n").getBytes(StandardCharsets.ISO_8859_1));
                copy(fromInner, toClient);
            } finally {
                inner.close();
                client.close();
            }
        } catch (IOException e) {
            // the client or the server went away
        }
    }

    /** One line of the HTTP head, without its CRLF. */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c; (c = in.read()) >= 0 && c != '\n'; ) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static void copy(InputStream in, OutputStream out) {
        byte[] buffer = new byte[8192];
        try {
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // one side closed
        }
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
