// Stand-in for the app's own backend (config, events, reports, uploads, its own ads, win and loss
// notices, the copied SDK's auction and tracking calls), which cannot be reached. A small HTTP
// server on this machine (the JDK's com.sun.net.httpserver): it reads request bodies in the app's
// AesUtil scheme (AES/ECB/PKCS5Padding, Base64), keeps every request in memory and in
// <store>/received.jsonl, and answers from the data files it ships: routes.json maps a path (and the
// keys the decrypted body carries) to an answer file, encrypted as the route says.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {

    /** One request as the server received it; plain is the decrypted body (or the raw one). */
    public static final class Received {
        public long time;
        public String method;
        public String path;
        public String query;
        public Map<String, List<String>> headers;
        public String body;
        public String plain;
        public String route;

        /** The decrypted body as JSON, or null when it is not JSON. */
        public JsonElement json() {
            try {
                return JsonParser.parseString(plain);
            } catch (Exception e) {
                return null;
            }
        }
    }

    private final File dataDir;
    private final File storeDir;
    private final Gson gson = new Gson();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final byte[] key;
    private HttpServer server;

    public BackendServer(File dataDir, File storeDir) throws IOException {
        this.dataDir = dataDir;
        this.storeDir = storeDir;
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(new File(dataDir, "server.properties"))) {
            props.load(in);
        }
        key = props.getProperty("key").getBytes(StandardCharsets.UTF_8);
    }

    /** Starts on 127.0.0.1:port (0 takes a free port) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Everything received so far, oldest first. */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** What was received on one path. */
    public List<Received> received(String path) {
        List<Received> out = new ArrayList<>();
        for (Received r : received()) {
            if (r.path.equals(path)) out.add(r);
        }
        return out;
    }

    public String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text, or null when the text is not in the scheme. */
    public String decrypt(String encoded) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Received r = new Received();
            r.time = System.currentTimeMillis();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            r.query = ex.getRequestURI().getRawQuery();
            r.headers = new java.util.LinkedHashMap<>(ex.getRequestHeaders());
            r.body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            r.plain = plainOf(r.body, type != null && type.startsWith("application/x-www-form-urlencoded"));
            if (r.plain.isEmpty() && r.query != null) {
                r.plain = plainOf(r.query, true);
            }

            File file = staticFile(r.path);
            if (file != null && "GET".equals(r.method)) {
                keep(r);
                send(ex, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
                return;
            }
            JsonObject route = findRoute(r);
            if (route == null) {
                keep(r);
                send(ex, 404, "text/plain", ("no route for " + r.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            r.route = route.get("answer").getAsString();
            keep(r);
            String answer = new String(Files.readAllBytes(new File(dataDir, r.route).toPath()), StandardCharsets.UTF_8);
            answer = answer.replace("${base}", "http://127.0.0.1:" + server.getAddress().getPort());
            String encrypt = route.has("encrypt") ? route.get("encrypt").getAsString() : "none";
            if ("all".equals(encrypt)) {
                answer = encrypt(JsonParser.parseString(answer).toString());
            } else if (!"none".equals(encrypt)) {
                JsonObject obj = JsonParser.parseString(answer).getAsJsonObject();
                obj.addProperty(encrypt, encrypt(obj.get(encrypt).toString()));
                answer = obj.toString();
            }
            String answerType = route.has("type") ? route.get("type").getAsString() : "text/plain; charset=utf-8";
            send(ex, 200, answerType, answer.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Decrypts a raw body, or each value of a form/query string; what is not encrypted stays as it is. */
    private String plainOf(String body, boolean form) throws IOException {
        if (body.isEmpty()) {
            return "";
        }
        String whole = decrypt(body);
        if (whole != null || !form) {
            return whole != null ? whole : body;
        }
        JsonObject params = new JsonObject();
        String single = null;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? "" : URLDecoder.decode(pair.substring(0, eq), "UTF-8");
            String value = URLDecoder.decode(eq < 0 ? pair : pair.substring(eq + 1), "UTF-8");
            String plain = decrypt(value);
            single = plain != null ? plain : value;
            params.addProperty(name, single);
        }
        return params.size() == 1 && params.has("") ? single : params.toString();
    }

    /**
     * The first route of routes.json whose path matches (a trailing * matches a prefix), whose
     * method (when given) is the request's, whose "has" keys all stand at the top of the decrypted
     * JSON body, and whose "eq" values equal the body's values under the same keys.
     */
    private JsonObject findRoute(Received r) throws IOException {
        JsonArray routes = JsonParser.parseString(new String(Files.readAllBytes(
                new File(dataDir, "routes.json").toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        JsonElement body = r.json();
        for (JsonElement e : routes) {
            JsonObject route = e.getAsJsonObject();
            String path = route.get("path").getAsString();
            boolean pathOk = path.endsWith("*") ? r.path.startsWith(path.substring(0, path.length() - 1)) : r.path.equals(path);
            if (!pathOk) continue;
            if (route.has("method") && !route.get("method").getAsString().equalsIgnoreCase(r.method)) continue;
            if (route.has("has")) {
                if (body == null || !body.isJsonObject()) continue;
                boolean all = true;
                for (JsonElement k : route.getAsJsonArray("has")) {
                    all &= body.getAsJsonObject().has(k.getAsString());
                }
                if (!all) continue;
            }
            if (route.has("eq")) {
                if (body == null || !body.isJsonObject()) continue;
                boolean all = true;
                for (Map.Entry<String, JsonElement> kv : route.getAsJsonObject("eq").entrySet()) {
                    all &= kv.getValue().equals(body.getAsJsonObject().get(kv.getKey()));
                }
                if (!all) continue;
            }
            return route;
        }
        return null;
    }

    private File staticFile(String path) {
        if (!path.startsWith("/files/") || path.contains("..")) {
            return null;
        }
        File f = new File(new File(dataDir, "files"), path.substring("/files/".length()));
        return f.isFile() ? f : null;
    }

    private void keep(Received r) {
        received.add(r);
        if (storeDir == null) {
            return;
        }
        storeDir.mkdirs();
        synchronized (this) {
            try (Writer w = new FileWriter(new File(storeDir, "received.jsonl"), StandardCharsets.UTF_8, true)) {
                w.write(gson.toJson(r) + "\n");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg")) return "image/jpeg";
        if (name.endsWith(".json")) return "application/json";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }
}
