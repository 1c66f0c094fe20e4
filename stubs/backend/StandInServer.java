// Stand-in for the app's backend (the real one can't be had here): one local HTTP server that
// serves the paths of all the app's hosts (main, exam, file upload, package) on one origin.
// The app is pointed at it through the system property kaibiedu.server (see HttpModule.host).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StandInServer {

    /** A failed business call: answered as {success:false, message}. */
    static class Fail extends RuntimeException {
        Fail(String message) { super(message); }
    }

    interface Route { Object run(Req q); }

    /** The request's parameters (query string, then form body) and its caller's address. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        String ip;
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        long l(String k) { try { return Long.parseLong(s(k)); } catch (NumberFormatException e) { return -1; } }
        int i(String k) { return (int) l(k); }
        double d(String k) { try { return Double.parseDouble(s(k)); } catch (NumberFormatException e) { return -1; } }
    }

    static final String APK = "app/update/kaibiedu.apk";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int PAGE_SIZE = 10;

    private final State state;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new HashMap<>();
    private final Account account;

    private StandInServer(State state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        account = Account.register(routes, state);
        Shop.register(routes, state, account, url());
        Exam.register(routes, state);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Loads the seed and starts serving on 127.0.0.1 at a free port. */
    public static StandInServer start() {
        try {
            StandInServer server = new StandInServer(State.load());
            server.http.start();
            for (State.Version v : server.state.versions)
                if ("android".equals(v.kType) && (v.downloadUrl == null || v.downloadUrl.isEmpty())) v.downloadUrl = server.url() + "/" + APK;
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "http://127.0.0.1:PORT", the value for the system property kaibiedu.server. */
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The in-memory data; lock it (synchronized) while the app may be calling. */
    public State state() { return state; }

    /** The last SMS code sent to a phone number, or null. */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            Account.Sms sms = account.sms.get(phone);
            return sms == null ? null : sms.code;
        }
    }

    /** Offers another app version ("1.1" is newer than the app's 1.0) on app/update/info.json. */
    public void setVersion(String versionNo) {
        synchronized (state) {
            for (State.Version v : state.versions) if ("android".equals(v.kType)) v.versionNo = versionNo;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
            Req q = new Req();
            q.ip = ex.getRemoteAddress().getAddress().getHostAddress();
            parse(ex.getRequestURI().getRawQuery(), q.p);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = read(ex.getRequestBody());
            if (type.startsWith("application/x-www-form-urlencoded")) parse(new String(body, StandardCharsets.UTF_8), q.p);
            synchronized (state) {
                if (path.equals("goswf")) {
                    String saved = upload(type, body);
                    send(ex, saved == null ? 400 : 200, "text/plain;charset=UTF-8", (saved == null ? "上传失败" : saved).getBytes(StandardCharsets.UTF_8));
                } else if (path.startsWith("images/")) {
                    byte[] file = state.files.get("/" + path);
                    send(ex, 200, file != null && !path.endsWith(".png") ? "image/jpeg" : "image/png", file != null ? file : PLACEHOLDER);
                } else if (path.equals(APK)) {
                    send(ex, 200, "application/vnd.android.package-archive", apk());
                } else if (path.startsWith("video/")) {
                    State.Kpoint k = State.find(state.kpoints, Long.parseLong(path.replaceAll("\\D", "")));
                    send(ex, 200, "text/html;charset=UTF-8", ("<html><body><h3>" + (k == null ? "" : k.name) + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
                } else if (routes.containsKey(path)) {
                    Map<String, Object> out = new LinkedHashMap<>();
                    try {
                        Object entity = routes.get(path).run(q);
                        out.put("success", true);
                        out.put("message", "操作成功");
                        out.put("entity", entity);
                    } catch (Fail f) {
                        out.put("success", false);
                        out.put("message", f.getMessage());
                    }
                    send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parse(String query, Map<String, String> into) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /**
     * Saves the file part of a multipart upload (parts param, base, fileupload) and returns its
     * path, e.g. /images/upload/appavatar/20240101/3.jpg; null when there is no file.
     */
    private String upload(String type, byte[] body) {
        int b = type.indexOf("boundary=");
        if (b < 0) return null;
        byte[] delimiter = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String name = "";
        for (int start = indexOf(body, delimiter, 0); start >= 0; ) {
            int next = indexOf(body, delimiter, start + delimiter.length);
            if (next < 0) break;
            String part = new String(body, start, next - start, StandardCharsets.ISO_8859_1);
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd > 0) {
                String head = part.substring(0, headEnd);
                int from = start + headEnd + 4, to = next - 2;
                String field = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    file = Arrays.copyOfRange(body, from, Math.max(from, to));
                    name = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                } else {
                    fields.put(field, new String(body, from, Math.max(0, to - from), StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
        if (file == null || file.length == 0) return null;
        String folder = fields.containsKey("param") ? fields.get("param").replaceAll("[^A-Za-z0-9_]", "") : "upload";
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "") : ".jpg";
        String path = "/images/upload/" + folder + "/" + State.now().substring(0, 10).replace("-", "") + "/" + (state.files.size() + 1) + ext;
        state.files.put(path, file);
        return path;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A plain grey square (16x16 PNG) for every seed image path. */
    private static final byte[] PLACEHOLDER = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mPYsO8oSYhhVMOohuGrAQA4kjMf26XwGQAAAABJRU5ErkJggg==");

    /** The update file that version info points to: an archive holding only a version note. */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            for (State.Version v : state.versions)
                if ("android".equals(v.kType)) zip.write(v.versionNo.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    // ---- helpers shared by the routes ----

    /** A ListBean: {page: PageBean, listName: rows of the requested 1-based page}. */
    static Map<String, Object> page(List<?> rows, int currentPage, String listName) {
        int from = (Math.max(currentPage, 1) - 1) * PAGE_SIZE;
        Map<String, Object> page = map("currentPage", currentPage, "pageSize", PAGE_SIZE,
                "totalPageSize", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE, "totalResultSize", rows.size());
        return map("page", page, listName, new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE_SIZE, rows.size()))));
    }

    /** A JSON object from key, value, key, value... */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static void check(boolean ok, String message) {
        if (!ok) throw new Fail(message);
    }

    /** The calling user (query userId, or the given key); fails with 请先登录 for -1 or unknown. */
    static State.User me(State s, Req q, String key) {
        State.User u = s.user(q.l(key));
        check(u != null, "请先登录");
        return u;
    }

    static double money(double v) { return Math.round(v * 100) / 100.0; }
}
