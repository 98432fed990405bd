// Stands in for the app's backend: serves /factory/ on 127.0.0.1 from a fresh copy of stubs/server/seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BackendServer {
    private static final Gson GSON = new Gson();
    private static final Charset UTF8 = Charset.forName("UTF-8"), ISO = Charset.forName("ISO-8859-1");
    private static final String[] ARCHIVES = {"jockey", "certs", "plans", "drills"};
    private final HttpServer http;
    private final Path dir;
    private final String files;
    private final JsonObject db;
    private final Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>();
    private final Random random = new Random();
    private int uploads;

    static class No extends RuntimeException {
        No(String msg) {
            super(msg);
        }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        dir = Files.createTempDirectory("backend");
        files = "http://127.0.0.1:" + getPort() + "/factory/files/";
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("backend.seed", "stubs/server/seed.json"))), UTF8);
        seed = seed.substring(seed.indexOf('\n') + 1);
        Matcher m = Pattern.compile("\\{files}/([\\w.]+)").matcher(seed);
        while (m.find()) placeholder(m.group(1));
        db = GSON.fromJson(seed.replace("{files}/", files), JsonObject.class);
        http.createContext("/factory/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] a) {
        BackendServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
        System.out.println("Backend stand-in at http://127.0.0.1:" + s.getPort() + "/factory/");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        try {
            for (Path f : Files.newDirectoryStream(dir)) Files.delete(f);
            Files.delete(dir);
        } catch (IOException ignored) {
        }
    }

    public synchronized String getCode(String phone) {
        return codes.get(phone);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/factory/".length());
        byte[] body = readAll(ex.getRequestBody());
        if (path.startsWith("files/")) {
            Path f = dir.resolve(path.substring(6)).normalize();
            boolean ok = f.startsWith(dir) && Files.isRegularFile(f);
            send(ex, ok ? 200 : 404, ok ? Files.readAllBytes(f) : new byte[0]);
            return;
        }
        int code = 1;
        String msg = "ok";
        JsonElement data;
        try {
            String token = ex.getRequestHeaders().getFirst("token");
            if (path.startsWith("Merchant/") && !tokens.containsKey(token)) throw new No("请先登录");
            data = answer(path, query(ex.getRequestURI().getRawQuery()), token, ex, body);
        } catch (No | JsonParseException | NumberFormatException e) {
            code = 0;
            msg = e instanceof No ? e.getMessage() : "参数错误";
            data = new JsonPrimitive("");
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, 200, obj("code", code, "msg", msg, "data", data).toString().getBytes(UTF8));
    }

    private JsonElement answer(String p, Map<String, List<String>> q, String token, HttpExchange ex, byte[] body) throws IOException {
        switch (p) {
            case "Login/doLogin": {
                JsonObject u = user(arg(q, "username"));
                if (!str(u, "password").equals(arg(q, "password"))) throw new No("密码错误");
                if (!str(u, "role").equals(arg(q, "role"))) throw new No("账号角色不符");
                String t = UUID.randomUUID().toString().replace("-", "");
                tokens.put(t, str(u, "phone"));
                return new JsonPrimitive(t);
            }
            case "Login/mobile_code": {
                String phone = str(user(arg(q, "phone")), "phone"), code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("SMS to " + phone + ": 验证码 " + code);
                return new JsonPrimitive("");
            }
            case "Login/set_pass": {
                JsonObject u = user(arg(q, "phone"));
                if (!arg(q, "code").equals(codes.get(str(u, "phone")))) throw new No("验证码错误");
                if (arg(q, "pass").isEmpty()) throw new No("请输入密码");
                if (!arg(q, "pass").equals(arg(q, "confirm_pass"))) throw new No("两次输入密码不一致");
                u.addProperty("password", arg(q, "pass"));
                codes.remove(str(u, "phone"));
                return new JsonPrimitive("");
            }
            case "Version/check": {
                JsonObject apk = db.getAsJsonObject("apk");
                boolean older = Integer.parseInt(arg(q, "versionCode")) < apk.get("versionCode").getAsInt();
                return obj("supervise", "", "merchant", older ? str(apk, "url") : "");
            }
            case "Merchant/factory_detail":
                return user(tokens.get(token)).get("factory");
            case "Merchant/equipment":
                return obj("num", arr("equipment").size(), "equipment", arr("equipment"));
            case "Merchant/equipment_test_record":
                return records("test_record", find("equipment", "fe_id", arg(q, "fe_id")), "fe_id");
            case "Merchant/equipment_repair_record":
                return records("repair_record", find("equipment", "fe_id", arg(q, "fe_id")), "fe_id");
            case "Merchant/device":
                return obj("total_num", arr("device").size(), "device", arr("device"));
            case "Merchant/device_repair_record":
                return records("device_record", find("device", "fd_id", arg(q, "fd_id")), "fd_id");
            case "Merchant/news":
                return arr("news");
            case "Merchant/news_read":
                find("news", "fm_id", arg(q, "fm_id")).addProperty("read", "1");
                return new JsonPrimitive("");
            case "Merchant/over_time_feedback": {
                JsonObject m = find("news", "fm_id", arg(q, "fm_id"));
                if (m.get("feedback").getAsInt() != 1) throw new No("该消息无需反馈");
                if (arg(q, "feedback").isEmpty()) throw new No("请输入逾期原因");
                JsonArray urls = GSON.fromJson(arg(q, "feedurl"), JsonArray.class);
                m.addProperty("feed_content", arg(q, "feedback"));
                m.addProperty("feedback", 0);
                arr("feedbacks").add(obj("fm_id", m.get("fm_id"), "reason", arg(q, "feedback"), "files", urls));
                return new JsonPrimitive("");
            }
            case "Merchant/archives": {
                String type = arg(q, "type");
                int i = Arrays.asList("1", "2", "3", "4").indexOf(type);
                if (i < 0) throw new No("档案类型错误");
                JsonArray list = new JsonArray();
                for (JsonElement e : arr(ARCHIVES[i])) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    for (String k : new String[]{"images", "file", "content", "equipment"}) o.remove(k);
                    list.add(o);
                }
                return obj(new String[]{"jockey", "equipment", "plan", "plan"}[i], list);
            }
            case "Merchant/work_detail":
                return images(arg(q, "fr_id"));
            case "Merchant/drill_detail":
                return images(arg(q, "pl_id"));
            case "Merchant/plan_detail": {
                JsonObject o = find("plans", "id", arg(q, "pl_id"));
                return obj("name", o.get("title"), "content", o.get("content"), "file", o.get("file"));
            }
            case "Merchant/drill_form":
                return drill(arg(q, "title"), q.get("equipment_id[]"), arg(q, "equipment_url"));
            case "Merchant/work_cert":
                return obj("position", db.get("position"), "type", db.get("types"));
            case "Merchant/upload":
                return upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
            default:
                throw new No("接口不存在");
        }
    }

    private JsonElement drill(String title, List<String> typeIds, String urls) {
        if (title.isEmpty()) throw new No("请输入标题");
        if (typeIds == null) throw new No("请选择设备类型");
        StringBuilder names = new StringBuilder();
        for (String id : typeIds) names.append(names.length() > 0 ? "、" : "").append(str(find("types", "fet_id", id), "fet_name"));
        JsonArray images = new JsonArray();
        JsonArray uploaded = GSON.fromJson(urls, JsonArray.class);
        if (uploaded != null) for (JsonElement f : uploaded) images.add(f.getAsJsonObject().get("url"));
        int id = 0;
        for (String a : ARCHIVES) for (JsonElement e : arr(a)) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        arr("drills").add(obj("id", ++id, "title", title, "time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                "equipment", names.toString(), "images", images));
        return new JsonPrimitive(String.valueOf(id));
    }

    private JsonElement upload(String type, byte[] body) throws IOException {
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) throw new No("请选择文件");
        byte[] sep = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(ISO);
        for (int s = indexOf(body, sep, 0); s >= 0; ) {
            int h = s + sep.length, e = indexOf(body, "\r\n\r\n".getBytes(ISO), h), n = indexOf(body, sep, h);
            if (e < 0 || n < 0) break;
            String head = new String(body, h, e - h, UTF8);
            if (head.contains(" name=\"file\"")) {
                Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                String orig = m.find() ? m.group(1) : "file";
                int dot = orig.lastIndexOf('.');
                String name = "upload" + (++uploads) + (dot < 0 ? "" : orig.substring(dot).replaceAll("[^\\w.]", ""));
                Files.write(dir.resolve(name), Arrays.copyOfRange(body, e + 4, n - 2));
                return obj("name", orig, "url", files + name);
            }
            s = n;
        }
        throw new No("请选择文件");
    }

    private JsonArray images(String id) {
        for (String a : ARCHIVES)
            for (JsonElement e : arr(a)) {
                JsonObject o = e.getAsJsonObject();
                if (!str(o, "id").equals(id)) continue;
                JsonArray list = new JsonArray();
                if (o.has("images")) for (JsonElement u : o.getAsJsonArray("images")) list.add(obj("url", u));
                return list;
            }
        throw new No("档案不存在");
    }

    private JsonElement records(String table, JsonObject owner, String key) {
        JsonElement r = db.getAsJsonObject(table).get(str(owner, key));
        return r == null ? new JsonArray() : r;
    }

    private JsonObject user(String phone) {
        return find("users", "phone", phone == null ? "" : phone);
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement e : arr(table)) if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        throw new No("users".equals(table) ? "账号不存在" : "记录不存在");
    }

    private JsonArray arr(String table) {
        return db.getAsJsonArray(table);
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static Map<String, List<String>> query(String raw) throws IOException {
        Map<String, List<String>> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    private static String arg(Map<String, List<String>> q, String key) {
        List<String> v = q.get(key);
        return v == null ? "" : v.get(0);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
        return o.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] b) throws IOException {
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private void placeholder(String name) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        if (name.endsWith(".png")) {
            int w = 16, rgb = name.hashCode() | 0x404040;
            byte[] raw = new byte[w * (1 + w * 3)];
            for (int i = 0; i < raw.length; i++) raw[i] = i % (1 + w * 3) == 0 ? 0 : (byte) (rgb >> (8 * (2 - (i % (1 + w * 3) - 1) % 3)));
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw);
            }
            o.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            chunk(o, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put(new byte[]{8, 2, 0, 0, 0}).array());
            chunk(o, "IDAT", z.toByteArray());
            chunk(o, "IEND", new byte[0]);
        } else if (name.endsWith(".apk")) {
            try (ZipOutputStream z = new ZipOutputStream(o)) {
                z.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                z.write("placeholder merchant app".getBytes(UTF8));
            }
        } else {
            o.write(("%PDF-1.4\n% placeholder " + name + "\n%%EOF\n").getBytes(UTF8));
        }
        Files.write(dir.resolve(name), o.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream o, String type, byte[] data) throws IOException {
        DataOutputStream s = new DataOutputStream(o);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO));
        crc.update(data);
        s.writeInt(data.length);
        s.writeBytes(type);
        s.write(data);
        s.writeInt((int) crc.getValue());
    }
}
