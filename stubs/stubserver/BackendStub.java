/*
 * Stand-in for the app's backend server (the real one is not available). It answers the paths of
 * app.http.repository.UserApi, ChatApi and AiDrawApi and the chat stream POST /v1/hd/stream on a
 * free loopback port, using the JDK's HTTP server, and points the system property aichat.api.base
 * (read by app.http.repository.ApiUrls) at itself. Art categories and templates come from
 * stubs/stubserver/art-data.json. Purchase registration never confirms a purchase.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Routes each request by path in handle. Most paths answer with a JSON object whose code and
 * message start as OK and empty, and refuse overwrites them. The chat stream, file downloads and
 * cover images write raw bodies instead. All state lives in memory for the life of the process:
 * guest users by token, upload chunks by file MD5 until every chunk has arrived, finished files
 * and generated zips by name, and tasks by id. A signed body is checked by sorting its fields,
 * joining them as key=value with &, appending the salt and comparing the MD5 with datasign. A task
 * reports running on its first poll; after that its zip is built once and served from /files/.
 */
public final class BackendStub {
    public static final String BASE_PROPERTY = "aichat.api.base";
    static final String SIGN_SALT = "YOUR_SIGN_SALT";
    static final int OK = 10000, BAD_SIGN = 100101, BAD_FILE = 100201, NOT_CONFIRMED = 100701,
            TASK_RUNNING = 100602, TASK_EXPIRED = 100603;

    private static BackendStub running;

    private final HttpServer server;
    private final String base;
    private final Gson gson = new Gson();
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, byte[][]> chunks = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> tasks = new ConcurrentHashMap<>();
    private final JsonObject artData;

    /** Starts the stand-in once per class loader and points aichat.api.base at it; returns the base address. */
    public static synchronized String start() throws IOException {
        if (running == null) running = new BackendStub();
        System.setProperty(BASE_PROPERTY, running.base);
        return running.base;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start());
    }

    private BackendStub() throws IOException {
        artData = JsonParser.parseString(new String(BackendStub.class.getResourceAsStream("art-data.json")
                .readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    private void handle(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        JsonObject out = new JsonObject();
        out.addProperty("code", OK);
        out.addProperty("message", "");
        switch (path) {
            case "/serverTime":
                out.addProperty("utctime", now());
                break;
            case "/virtualLogin":
                out.add("userinfo", newGuest());
                break;
            case "/sendChat": {
                JsonObject message = new JsonObject();
                message.addProperty("role", "assistant");
                message.addProperty("content", reply(JsonParser.parseString(utf8(body)).getAsJsonObject()));
                JsonObject choice = new JsonObject();
                choice.addProperty("index", 0);
                choice.add("message", message);
                choice.addProperty("finish_reason", "stop");
                JsonArray choices = new JsonArray();
                choices.add(choice);
                out = new JsonObject();
                out.addProperty("id", "chat-" + UUID.randomUUID());
                out.addProperty("object", "chat.completion");
                out.addProperty("created", now());
                out.addProperty("model", "stand-in");
                out.add("choices", choices);
                break;
            }
            case "/v1/hd/stream":
                stream(ex, reply(JsonParser.parseString(utf8(body)).getAsJsonObject()));
                return;
            case "/uploadImage":
                upload(ex, body, out);
                break;
            case "/getArtCategories":
                out.add("data", select("categories", "type", query.get("type")));
                break;
            case "/getArtTemplateList":
                out.add("data", select("templates", "category_id", query.get("category_id")));
                break;
            case "/createStableDiffusionTask": {
                Map<String, String> fields = form(utf8(body));
                JsonObject task = JsonParser.parseString(fields.get("param_extra")).getAsJsonObject();
                task.addProperty("image_url", fields.getOrDefault("image_url", ""));
                task.addProperty("polls", 0);
                String id = UUID.randomUUID().toString().replace("-", "");
                tasks.put(id, task);
                out.addProperty("task_id", id);
                break;
            }
            case "/getTaskResult":
                taskResult(query.get("task_id"), out);
                break;
            case "/payPackGeneral":
                if (signed(body, out)) out.addProperty("paypack", "order-" + UUID.randomUUID());
                break;
            case "/payGoogleInner":
            case "/payGoogleSubscribe":
                if (signed(body, out)) refuse(out, NOT_CONFIRMED, "purchase not confirmed (billing stand-in)");
                break;
            default:
                if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                    send(ex, 200, "application/octet-stream", files.get(path.substring(7)));
                } else if (path.startsWith("/cover/")) {
                    send(ex, 200, "image/png", png(fill(256, 256, path)));
                } else {
                    send(ex, 404, "text/plain", new byte[0]);
                }
                return;
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject newGuest() {
        String token = UUID.randomUUID().toString().replace("-", "");
        String uid = String.valueOf(100000 + users.size() + 1);
        JsonObject vip = new JsonObject();
        vip.addProperty("id", "1");
        vip.addProperty("auth_type", "1");
        vip.addProperty("auth_value", 0L);
        JsonArray vips = new JsonArray();
        vips.add(vip);
        JsonObject user = new JsonObject();
        user.addProperty("usertoken", token);
        user.addProperty("nickname", "Guest " + uid);
        user.addProperty("username", "guest" + uid);
        user.addProperty("uid", uid);
        user.addProperty("accounttype", "5");
        user.addProperty("nowtime", now());
        user.add("vip", vips);
        users.put(token, user);
        return user;
    }

    /** Answers the last user message, in the role the system message gives, counting the earlier turns. */
    static String reply(JsonObject postChat) {
        String system = "", last = "";
        int turns = 0;
        for (JsonElement e : postChat.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            String role = m.get("role").getAsString(), content = m.get("content").getAsString();
            if (role.equals("system")) system = content;
            if (role.equals("user")) {
                last = content;
                turns++;
            }
        }
        String who = system.isEmpty() ? "your assistant" : system.split("[.!?\n]")[0].trim();
        return "Speaking as " + who + ": you said \"" + last + "\" (" + last.trim().split("\\s+").length
                + " words, message " + turns + " of this chat).";
    }

    private static void stream(HttpExchange ex, String text) throws Exception {
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        OutputStream os = ex.getResponseBody();
        for (int i = 0; i < text.length(); i += 4) {
            os.write(text.substring(i, Math.min(text.length(), i + 4)).getBytes(StandardCharsets.UTF_8));
            os.flush();
            Thread.sleep(5);
        }
        os.close();
    }

    /** One chunk of a multipart upload; the file is stored once every chunk is in and the md5 matches. */
    private void upload(HttpExchange ex, byte[] body, JsonObject out) throws Exception {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> fields = new TreeMap<>();
        byte[] data = parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), fields);
        String sign = fields.remove("datasign");
        if (!md5(join(fields) + SIGN_SALT).equals(sign)) {
            refuse(out, BAD_SIGN, "datasign mismatch");
            return;
        }
        String md5 = fields.get("filemd5");
        int count = Integer.parseInt(fields.get("chunkcount")), index = Integer.parseInt(fields.get("chunkindex"));
        byte[][] parts = chunks.computeIfAbsent(md5, k -> new byte[count][]);
        parts[index] = data;
        out.addProperty("done", 0);
        out.addProperty("url", "");
        for (byte[] p : parts) if (p == null) return;
        chunks.remove(md5);
        ByteArrayOutputStream whole = new ByteArrayOutputStream();
        for (byte[] p : parts) whole.write(p);
        byte[] file = whole.toByteArray();
        if (!md5(file).equals(md5)) {
            refuse(out, BAD_FILE, "filemd5 mismatch");
            return;
        }
        files.put(md5, file);
        out.addProperty("done", 1);
        out.addProperty("url", base + "/files/" + md5);
    }

    /** Running on the first poll, then done with a zip of count images of width x height made from the task's input. */
    private void taskResult(String id, JsonObject out) throws IOException {
        JsonObject task = id == null ? null : tasks.get(id);
        if (task == null) {
            refuse(out, TASK_EXPIRED, "task expired");
            return;
        }
        int polls = task.get("polls").getAsInt();
        task.addProperty("polls", polls + 1);
        if (polls == 0) {
            refuse(out, TASK_RUNNING, "task running");
            return;
        }
        String name = id + ".zip";
        if (!files.containsKey(name)) {
            int width = task.get("width").getAsInt(), height = task.get("height").getAsInt();
            String source = task.get("image_url").getAsString();
            byte[] src = files.get(source.substring(source.lastIndexOf('/') + 1));
            BufferedImage input = src == null ? null : ImageIO.read(new ByteArrayInputStream(src));
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream zos = new ZipOutputStream(zip)) {
                for (int i = 0; i < task.get("count").getAsInt(); i++) {
                    BufferedImage img = input == null ? fill(width, height, task.get("prompt").getAsString() + i) : scaled(input, width, height);
                    zos.putNextEntry(new ZipEntry("image_" + i + ".png"));
                    zos.write(png(img));
                    zos.closeEntry();
                }
            }
            files.put(name, zip.toByteArray());
        }
        out.addProperty("video_url", base + "/files/" + name);
    }

    /** Checks the datasign of a signed JSON body the way app.network.ApiRequestSigner makes it. */
    private static boolean signed(byte[] body, JsonObject out) throws Exception {
        JsonObject json = JsonParser.parseString(utf8(body)).getAsJsonObject();
        TreeMap<String, String> params = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            if (!e.getKey().equals("datasign")) params.put(e.getKey(), signValue(e.getValue()));
        }
        boolean ok = json.has("datasign") && md5(join(params) + SIGN_SALT).equals(json.get("datasign").getAsString());
        if (!ok) refuse(out, BAD_SIGN, "datasign mismatch");
        return ok;
    }

    /** Strings, whole numbers and booleans as they are, other numbers cut to an int, the rest as JSON. */
    private static String signValue(JsonElement v) {
        if (!v.isJsonPrimitive()) return v.toString();
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (!p.isNumber()) return p.getAsString();
        BigDecimal d = p.getAsBigDecimal();
        return d.stripTrailingZeros().scale() <= 0 ? String.valueOf(d.longValue()) : String.valueOf((int) d.doubleValue());
    }

    private static String join(Map<String, String> sorted) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(sorted).entrySet()) {
            sb.append('&').append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.length() == 0 ? "" : sb.substring(1);
    }

    private static byte[] parseMultipart(byte[] body, String boundary, Map<String, String> fields) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] padded = new byte[body.length + 2];
        padded[0] = '\r';
        padded[1] = '\n';
        System.arraycopy(body, 0, padded, 2, body.length);
        byte[] file = null;
        int at = indexOf(padded, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(padded, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(padded, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(padded, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(padded, headerEnd + 4, next);
            String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) file = content;
            else fields.put(name, new String(content, StandardCharsets.UTF_8));
            at = next;
        }
        return file;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private JsonArray select(String list, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : artData.getAsJsonArray(list)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (!item.get(key).getAsString().equals(value)) continue;
            item.addProperty("cover", base + item.get("cover").getAsString());
            if (item.has("samples")) {
                JsonArray samples = new JsonArray();
                for (JsonElement sample : item.getAsJsonArray("samples")) samples.add(base + sample.getAsString());
                item.add("samples", samples);
            }
            out.add(item);
        }
        return out;
    }

    private static BufferedImage fill(int width, int height, String seed) {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(seed.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, width, height);
        g.dispose();
        return img;
    }

    private static BufferedImage scaled(BufferedImage src, int width, int height) {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, width, height, null);
        g.dispose();
        return img;
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void refuse(JsonObject out, int code, String message) {
        out.addProperty("code", code);
        out.addProperty("message", message);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) ex.getResponseBody().write(data);
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> out = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return out;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String utf8(byte[] b) {
        return new String(b, StandardCharsets.UTF_8);
    }

    /** Lower-case hex MD5 left-padded to 32 characters, of the string's default-charset bytes (as almeZo.Md5Utils.md5). */
    static String md5(String s) throws Exception {
        return md5(s.getBytes());
    }

    static String md5(byte[] data) throws Exception {
        String hex = new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)).toString(16);
        while (hex.length() < 32) hex = "0" + hex;
        return hex;
    }
}
