/*
 * Stands in for the app's own server (the Retrofit ZxZxClientApi and shop roots), which can't be
 * had. It answers from its input: users, sessions, SMS codes, orders and the rest live in memory;
 * fixed content (news, banks, goods, ...) comes from seed.json. Wrong input gets the error the app
 * shows. JDK HttpServer + Gson only.
 */
package com.talrotor.stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppServer {

    /** Cookie carrying the session; the app's cookie store keeps only names starting "zxzx". */
    static final String COOKIE = "zxzx_token";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Thrown by a handler to answer {success false, code, message}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    /** Bytes with a type: a non-JSON answer (with status) or a stored file (with name). */
    static final class Blob {
        final int status;
        final String type, name;
        final byte[] bytes;

        Blob(int status, String type, String name, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.name = name;
            this.bytes = bytes;
        }
    }

    /** One request: query, form and multipart fields merged, JSON body, files, the session. */
    final class Req {
        String tail = "", token, host;
        final Map<String, String> p = new HashMap<>();
        final Map<String, Blob> files = new HashMap<>();
        JsonElement json;
        final List<String> setCookies = new ArrayList<>();

        String p(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int pi(String k, int def) {
            try {
                return Integer.parseInt(p(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The logged-in user, or null. */
        JsonObject user() {
            return token == null ? null : sessions.get(token);
        }

        /** The logged-in user; without one the call answers the app's 401 (登录已失效). */
        JsonObject me() {
            JsonObject u = user();
            if (u == null) throw new Fail(401, "登录已失效，请重新登录！");
            return u;
        }

        /** Starts a session for u, sends its cookie and returns its token. */
        String login(JsonObject u) {
            token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
            sessions.put(token, u);
            setCookies.add(COOKIE + "=" + token + "; Path=/; HttpOnly");
            return token;
        }

        void logout() {
            if (token != null) sessions.remove(token);
            setCookies.add(COOKIE + "=; Path=/; Max-Age=0");
        }
    }

    private static AppServer running;
    private final HttpServer http;
    private final AtomicInteger seq = new AtomicInteger(1000);
    final JsonObject seed;
    final Map<String, Handler> routes = new HashMap<>();
    /** phone → user; a user object also holds that user's orders, addresses, records, ... */
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    /** Sessions ended by their user's login elsewhere: account/islogin answers them 501. */
    final Set<String> replaced = ConcurrentHashMap.newKeySet();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>(), smsIssued = new ConcurrentHashMap<>();
    final Map<String, Blob> files = new ConcurrentHashMap<>();
    /** QQ/WeChat sign-ins waiting for a phone (account/uniteLogin → account/unitePhone). */
    final Map<String, JsonObject> pendingBinds = new ConcurrentHashMap<>();
    /** Shared by all users: hot words, 119 sign-ups. */
    final JsonObject global = new JsonObject();
    /** listen/submit statistics as received. */
    final List<JsonObject> stats = new ArrayList<>();

    private AppServer(int port) throws IOException {
        // The seed file: -Dstubserver.seed, else stubs/server/seed.json under the working directory,
        // else /seed.json on the class path.
        java.nio.file.Path file = Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
        InputStream raw = Files.exists(file) ? Files.newInputStream(file) : AppServer.class.getResourceAsStream("/seed.json");
        if (raw == null) throw new IOException("seed.json not found: " + file.toAbsolutePath());
        try (Reader in = new InputStreamReader(raw, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        // The pictures the seed names (ads, goods, logos, covers) are served by name as one plain
        // image, picture.png beside the seed file.
        java.nio.file.Path picture = file.resolveSibling("picture.png");
        if (Files.exists(picture)) {
            byte[] plain = Files.readAllBytes(picture);
            for (Matcher m = Pattern.compile("\"([\\w-]+\\.png)\"").matcher(seed.toString()); m.find(); ) {
                files.put(m.group(1), new Blob(200, "image/png", m.group(1), plain));
            }
        }
        for (JsonElement e : arr(seed, "users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            u.addProperty("id", nextId());
            users.put(s(u, "phone"), u);
        }
        AccountApi.register(this);
        ContentApi.register(this);
        ShopApi.register(this);
        http = HttpServer.create(new InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server on port, or returns the one already running in this JVM. */
    public static synchronized AppServer start(int port) {
        if (running == null) {
            try {
                running = new AppServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("stub server: " + e.getMessage(), e);
            }
        }
        return running;
    }

    public void stop() {
        http.stop(0);
        synchronized (AppServer.class) {
            if (running == this) running = null;
        }
    }

    /** The last SMS code issued for phone (also once used up), or null. */
    public String lastSmsCode(String phone) {
        return smsIssued.get(phone);
    }

    /** A copy of what the server holds about the user with that phone, or null. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> user(String phone) {
        JsonObject u = users.get(phone);
        return u == null ? null : GSON.fromJson(u, Map.class);
    }

    /** Whether token names a live session. */
    public boolean isSession(String token) {
        return token != null && sessions.containsKey(token);
    }

    /** The statistics events received so far, oldest first. */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> stats() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject o : stats) out.add(GSON.fromJson(o, Map.class));
        return out;
    }

    void route(String path, Handler h) {
        routes.put(path, h);
    }

    int nextId() {
        return seq.incrementAndGet();
    }

    void issueSms(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(phone, code);
        smsIssued.put(phone, code);
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
    }

    /** Checks and uses up the code sent to phone; a wrong one fails the call. */
    void checkSms(String phone, String code) {
        need(!code.isEmpty(), "验证码不能为空");
        need(smsCodes.get(phone), "请先获取验证码");
        need(smsCodes.get(phone).equals(code), "验证码错误");
        smsCodes.remove(phone);
    }

    /** Keeps an uploaded file; returns the name it is served under (kindeditor/renderFile/name). */
    String store(Blob f) {
        int dot = f.name == null ? -1 : f.name.lastIndexOf('.');
        String name = "f" + nextId() + (dot < 0 ? "" : f.name.substring(dot).replaceAll("[^.A-Za-z0-9]", ""));
        files.put(name, f);
        return name;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        Blob out;
        try {
            Handler h = parse(ex, r);
            Object res;
            synchronized (this) { // the handlers share plain Gson trees: one request at a time
                res = h == null ? fail(404, "接口不存在") : h.handle(r);
            }
            out = res instanceof Blob ? (Blob) res : res == null ? new Blob(200, null, null, new byte[0])
                    : json(h == null ? 404 : 200, (JsonElement) res);
        } catch (Fail f) {
            out = json(200, fail(f.code, f.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            out = json(500, fail(500, "服务器错误：" + e));
        }
        for (String c : r.setCookies) ex.getResponseHeaders().add("Set-Cookie", c);
        if (out.type != null) ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.status, out.bytes.length == 0 ? -1 : out.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.bytes);
        }
    }

    static Blob json(int status, JsonElement e) {
        return new Blob(status, "application/json;charset=UTF-8", null, GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Fills r and finds the handler. Routes are the Retrofit paths; a path under the account/,
     * company/ or shop/ root that is not itself a route is tried without that first segment,
     * and a path ending in an id is tried as "prefix/*" with the id in r.tail.
     */
    private Handler parse(HttpExchange ex, Req r) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        r.host = ex.getRequestHeaders().getFirst("Host");
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(text, r.p);
        } else if (type.startsWith("multipart/")) {
            multipart(body, type, r);
        } else if (text.startsWith("{") || text.startsWith("[")) {
            r.json = JsonParser.parseString(text);
            if (r.json.isJsonObject()) {
                r.json.getAsJsonObject().entrySet().forEach(e -> {
                    if (e.getValue().isJsonPrimitive()) r.p.putIfAbsent(e.getKey(), e.getValue().getAsString());
                });
            }
        }
        List<String> tokens = new ArrayList<>(Arrays.asList(ex.getRequestHeaders().getFirst("token"), r.p.get("token")));
        for (String cookies : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String c : cookies.split(";")) {
                if (c.trim().startsWith(COOKIE + "=")) tokens.add(c.trim().substring(COOKIE.length() + 1));
            }
        }
        for (String t : tokens) if (t != null && (sessions.containsKey(t) || replaced.contains(t))) r.token = t;
        Handler h = find(path, r);
        return h != null || !path.matches("(account|company|shop)/.+") ? h : find(path.substring(path.indexOf('/') + 1), r);
    }

    private Handler find(String path, Req r) {
        Handler h = routes.get(path);
        int slash = path.lastIndexOf('/');
        if (h == null && slash > 0 && (h = routes.get(path.substring(0, slash) + "/*")) != null) r.tail = decode(path.substring(slash + 1));
        return h;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            if (!pair.isEmpty()) into.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?"), NAME = Pattern.compile("\\bname=\"([^\"]*)\""),
            FILE = Pattern.compile("filename=\"([^\"]*)\""), TYPE = Pattern.compile("(?i)content-type:\\s*(\\S+)");

    private static void multipart(byte[] body, String contentType, Req r) {
        Matcher m = BOUNDARY.matcher(contentType);
        if (!m.find()) return;
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1), gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        for (int at = indexOf(body, delim, 0), next; at >= 0; at = next) {
            int start = at + delim.length + 2, headEnd = indexOf(body, gap, start);
            next = indexOf(body, delim, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher n = NAME.matcher(head), f = FILE.matcher(head), t = TYPE.matcher(head);
            if (n.find() && f.find()) r.files.put(n.group(1), new Blob(200, t.find() ? t.group(1) : null, f.group(1), content));
            else if (n.find(0)) r.p.put(n.group(1), new String(content, StandardCharsets.UTF_8));
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- JSON helpers for the handlers ----

    /** An object from key/value pairs; values go through Gson (nulls are left out on output). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonObject ok(Object data) {
        return ok("操作成功", data);
    }

    /** The app's OK: code 0 and success true. */
    static JsonObject ok(String message, Object data) {
        return o("success", true, "code", 0, "message", message, "data", data);
    }

    static JsonObject fail(int code, String message) {
        return o("success", false, "code", code, "message", message);
    }

    /** Fails the call with code 1 and message unless ok. */
    static void need(boolean ok, String message) {
        if (!ok) throw new Fail(1, message);
    }

    /** value, or fails the call with code 1 and message when it is null. */
    static <T> T need(T value, String message) {
        need(value != null, message);
        return value;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long n(JsonObject o, String k) {
        try {
            return (long) Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** o's array k, created if absent. */
    static JsonArray arr(JsonObject o, String k) {
        if (!(o.get(k) instanceof JsonArray)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static JsonObject byId(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    static List<JsonElement> list(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        return l;
    }

    private static JsonArray page(List<JsonElement> list, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(page - 1, 0) * size; i < list.size() && out.size() < size; i++) out.add(list.get(i));
        return out;
    }

    /** The paged "rows" object most list beans read (page counts from 1). */
    static JsonObject rows(List<JsonElement> list, int page, int size) {
        size = size <= 0 ? 10 : size;
        return o("page", String.valueOf(page), "pageSize", String.valueOf(size), "records", String.valueOf(list.size()),
                "total", String.valueOf((list.size() + size - 1) / size), "rowBegin", String.valueOf((page - 1) * size + 1),
                "rowEnd", String.valueOf(Math.min(page * size, list.size())), "rows", page(list, page, size));
    }

    /** The page the news beans read (web/api's under "list", jpressContent's under "rows"), answered with errorCode 0. */
    static JsonObject news(List<JsonElement> list, int page, int size) {
        size = size <= 0 ? 10 : size;
        int totalPage = (list.size() + size - 1) / size;
        JsonArray rows = page(list, page, size);
        return o("errorCode", 0, "message", "", "data", o("pageNumber", page, "pageSize", size, "totalRow", list.size(),
                "totalPage", totalPage, "firstPage", page <= 1, "lastPage", page >= totalPage, "list", rows, "rows", rows));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
