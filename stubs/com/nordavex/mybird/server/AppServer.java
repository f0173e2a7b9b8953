// Stands in for the app's own server (the paths of api/ApiService) and for AMap's web distance service
// (api/AMapManager): an HTTP server on a loopback port that answers from an in-memory store seeded from seed.json
// beside this class, keeps what the app posts, and serves the files it names.
package com.nordavex.mybird.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * One call starts it: {@link #start()} returns the base URL and sets the properties api.url and amap.web.url to it.
 * Every path answers {code, message, data}: 9200 ok, 9401 a missing or unknown token, 9400 a refused request.
 * Each area registers its paths in a map from path to handler; a read after a write shows the write.
 */
public final class AppServer {
    public static final int OK = 9200, REFUSED = 9400, TOKEN_INVALID = 9401;
    private static final Set<String> EDITABLE = Set.of("area", "birthday", "city", "education", "haveCar", "haveHouse",
            "headPortrait", "height", "income", "marriage", "nickName", "occupation", "province", "video", "voice",
            "voiceDuration", "weight", "interest", "personalProfile");
    private static final Set<String> PRIVATE = Set.of("token", "goldcoinBalance", "accountBalance");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static AppServer running;

    private final HttpServer http;
    private final String base;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private JsonObject db;
    private int lastId;

    private interface Handler {
        Object answer(Req r);
    }

    private record Route(boolean needsLogin, Handler handler) {
    }

    private record Part(String name, String fileName, byte[] bytes) {
    }

    private static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    /** A request: its JSON (or multipart text) fields, its files, and the logged-in user (null on open paths). */
    private static final class Req {
        final JsonElement json;
        final JsonObject fields;
        final List<Part> files;
        final JsonObject me;

        Req(JsonElement json, List<Part> files, JsonObject me) {
            this.json = json;
            this.fields = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            this.files = files;
            this.me = me;
        }

        String s(String name) {
            JsonElement e = fields.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        Integer i(String name) {
            Double d = d(name);
            return d == null ? null : d.intValue();
        }

        Double d(String name) {
            String v = s(name);
            return v == null || v.isEmpty() ? null : Double.valueOf(v);
        }

        int myId() {
            return me.get("id").getAsInt();
        }
    }

    public static synchronized String start() {
        if (running == null) {
            try {
                running = new AppServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("api.url", running.base);
        System.setProperty("amap.web.url", running.base);
        return running.base;
    }

    /** Back to the seed: forgets every write and upload. */
    public static synchronized void reset() {
        running.load();
    }

    private AppServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
        load();
        loginPaths();
        homePaths();
        http.createContext("/", this::serve);
        // The dispatcher thread takes the daemon state of the thread that starts it, so it never keeps the JVM up.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private void load() {
        try (InputStreamReader in = new InputStreamReader(AppServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        uploads.clear();
        lastId = 10000;
        all("users").forEach(u -> fill(u, "userDefaults"));
        all("params").forEach(p -> fill(p, "paramDefaults"));
    }

    // ---- login, splash and first profile (J1-J4) ----

    private void loginPaths() {
        open("sms/send", r -> {
            phone(r);
            return "验证码已发送";
        });
        open("user/login", r -> {
            String phone = phone(r), code = r.s("smsCode");
            if (code == null || !code.matches("\\d{4,6}")) throw new Refused("验证码错误");
            return login(phone);
        });
        open("oneclick/login", r -> {
            String token = r.s("token");
            if (token == null || !token.matches("quick:1\\d{10}")) throw new Refused("一键登录失败");
            return login(token.substring(6));
        });
        on("im/getImUserSig", r -> "sig:" + r.me.get("imUserId").getAsString());
        on("params/search", r -> {
            int me = r.myId();
            JsonObject config = new JsonObject();
            config.add("system", list(filter("params", p -> p.get("userId").getAsInt() == 0)));
            JsonArray user = list(filter("params", p -> p.get("userId").getAsInt() == me));
            JsonObject u = r.me;
            task(user, me, 13, !filter("album", a -> a.get("userId").getAsInt() == me).isEmpty());
            task(user, me, 14, !u.get("nickName").getAsString().isEmpty() && !u.get("birthday").getAsString().isEmpty()
                    && !u.get("headPortrait").getAsString().isEmpty() && u.get("height").getAsInt() > 0);
            task(user, me, 15, !filter("moments", m -> m.get("userId").getAsInt() == me).isEmpty());
            task(user, me, 16, !filter("appointments", a -> a.get("userId").getAsInt() == me).isEmpty());
            config.add("user", user);
            return config;
        });
        on("user/searchByDetail", r -> {
            Integer id = r.i("userId");
            String im = r.s("imUserId");
            JsonObject u = im != null && !im.isEmpty() ? find("users", "imUserId", im)
                    : id == null || id == -1 ? r.me : find("users", "id", id);
            if (u == null) throw new Refused("用户不存在");
            return profile(u, null);
        });
        on("user/choiceGender", r -> {
            Integer gender = r.i("gender");
            if (gender == null || gender != 1 && gender != 2) throw new Refused("性别错误");
            if (r.me.has("gender") && r.me.get("gender").getAsInt() != gender) throw new Refused("性别选择后不可修改");
            r.me.addProperty("gender", gender);
            return null;
        });
        on("user/update", r -> {
            JsonObject defaults = db.getAsJsonObject("userDefaults");
            for (Map.Entry<String, JsonElement> e : r.fields.entrySet()) {
                if (!EDITABLE.contains(e.getKey()) || e.getValue().isJsonNull()) continue;
                String v = e.getValue().getAsString();
                if (defaults.get(e.getKey()).getAsJsonPrimitive().isNumber()) r.me.addProperty(e.getKey(), Double.valueOf(v).intValue());
                else r.me.addProperty(e.getKey(), v);
            }
            r.me.addProperty("updateTime", now());
            return null;
        });
        on("files/uploadByOss", r -> {
            String type = r.s("type") == null ? "file" : r.s("type");
            JsonArray paths = new JsonArray();
            for (Part p : r.files) {
                if (p.fileName() == null) continue;
                int dot = p.fileName().lastIndexOf('.');
                String path = type + "/" + (++lastId) + (dot < 0 ? "" : p.fileName().substring(dot).toLowerCase());
                uploads.put(path, p.bytes());
                paths.add(path);
            }
            if (paths.isEmpty()) throw new Refused("没有文件");
            return paths;
        });
    }

    private static String phone(Req r) {
        String phone = r.s("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Refused("手机号格式错误");
        return phone;
    }

    /** The user of this number, made on first login (no gender yet); answers the UserBean. */
    private JsonObject login(String phone) {
        JsonObject u = find("users", "phone", phone);
        if (u == null) {
            u = add("users", fill(new JsonObject(), "userDefaults"));
            u.addProperty("phone", phone);
            u.addProperty("imUserId", "u" + u.get("id").getAsInt());
        }
        if (!u.has("token")) u.addProperty("token", UUID.randomUUID().toString());
        JsonObject bean = new JsonObject();
        bean.addProperty("baseUri", base + "files/");
        bean.addProperty("ossBaseUri", base + "files/");
        bean.addProperty("ossAccelerateUri", base + "files/");
        for (String k : new String[]{"imUserId", "phone", "token", "gender"}) bean.add(k, u.get(k));
        bean.add("userId", u.get("id"));
        return bean;
    }

    /** A welfare task counts as done when the user's config holds an entry of its type. */
    private void task(JsonArray user, int me, int type, boolean done) {
        if (!done) return;
        JsonObject p = fill(new JsonObject(), "paramDefaults");
        p.addProperty("id", 0);
        p.addProperty("type", type);
        p.addProperty("userId", me);
        p.addProperty("paramValue", "1");
        user.add(p);
    }

    // ---- home tab (J8-J12) ----

    private void homePaths() {
        on("user/searchByCondition", r -> {
            int me = r.myId();
            Integer gender = r.i("gender");
            String city = r.s("city");
            Double lon = r.d("longitude"), lat = r.d("latitude");
            List<JsonObject> found = filter("users", u -> u.get("id").getAsInt() != me
                    && (gender == null || u.has("gender") && u.get("gender").getAsInt() == gender)
                    && (city == null || city.equals(u.get("city").getAsString())));
            List<JsonObject> views = found.stream().map(u -> profile(u, lon == null || lat == null ? null : new double[]{lon, lat}))
                    .collect(Collectors.toList());
            if (lon != null && lat != null) views.sort(Comparator.comparingDouble(v -> v.get("distance").getAsDouble()));
            return page(views, r.i("pageNum"), r.i("pageSize"));
        });
        on("appointmentOrder/status", r -> {
            int me = r.myId(), other = r.i("publisherId");
            return !filter("orders", o -> o.get("publisherStatus").getAsInt() < 2
                    && (o.get("payerId").getAsInt() == me && o.get("publisherId").getAsInt() == other
                    || o.get("payerId").getAsInt() == other && o.get("publisherId").getAsInt() == me)).isEmpty();
        });
        on("version/check", r -> {
            JsonObject v = db.getAsJsonObject("version").deepCopy();
            if (compareVersions(v.get("version").getAsString(), r.s("version")) <= 0) return null;
            v.addProperty("url", base + "files/" + v.get("url").getAsString());
            return v;
        });
        on("user/updateCoordinate", r -> {
            if (r.d("longitude") == null || r.d("latitude") == null) throw new Refused("坐标错误");
            r.me.addProperty("longitude", r.d("longitude"));
            r.me.addProperty("latitude", r.d("latitude"));
            return null;
        });
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    // ---- views ----

    /** A user as the beans read one: the public fields, age, counts, and the distance from lonLat when given. */
    private JsonObject profile(JsonObject u, double[] lonLat) {
        JsonObject v = new JsonObject();
        u.entrySet().stream().filter(e -> !PRIVATE.contains(e.getKey())).forEach(e -> v.add(e.getKey(), e.getValue().deepCopy()));
        int id = u.get("id").getAsInt();
        String birthday = u.get("birthday").getAsString();
        v.addProperty("age", birthday.isEmpty() ? "" : String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears()));
        v.addProperty("appointmentCount", filter("appointments", a -> a.get("userId").getAsInt() == id).size());
        v.addProperty("attentionCount", filter("fans", f -> f.get("userId").getAsInt() == id).size());
        v.addProperty("fansCount", filter("fans", f -> f.get("anchorId").getAsInt() == id).size());
        v.addProperty("browserCount", filter("browsers", b -> b.get("browserId").getAsInt() == id).size());
        if (lonLat != null) {
            double km = km(lonLat[0], lonLat[1], u.get("longitude").getAsDouble(), u.get("latitude").getAsDouble());
            v.addProperty("distance", km);
            v.addProperty("distanceDescribe", km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km));
        }
        return v;
    }

    private static double km(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
    }

    private static JsonObject page(List<JsonObject> all, Integer pageNum, Integer pageSize) {
        int n = pageNum == null || pageNum < 1 ? 1 : pageNum, size = pageSize == null || pageSize < 1 ? 20 : pageSize;
        int from = Math.min((n - 1) * size, all.size()), to = Math.min(from + size, all.size());
        JsonObject p = new JsonObject();
        p.add("list", list(all.subList(from, to)));
        p.addProperty("pageNum", n);
        p.addProperty("pageSize", size);
        p.addProperty("size", to - from);
        p.addProperty("total", all.size());
        p.addProperty("pages", (all.size() + size - 1) / size);
        p.addProperty("isFirstPage", n == 1);
        p.addProperty("hasPreviousPage", n > 1);
        p.addProperty("hasNextPage", to < all.size());
        p.addProperty("isLastPage", to >= all.size());
        return p;
    }

    // ---- store ----

    private List<JsonObject> all(String table) {
        return StreamSupport.stream(db.getAsJsonArray(table).spliterator(), false).map(JsonElement::getAsJsonObject)
                .collect(Collectors.toList());
    }

    private List<JsonObject> filter(String table, Predicate<JsonObject> test) {
        return all(table).stream().filter(test).collect(Collectors.toList());
    }

    private JsonObject find(String table, String key, Object value) {
        return all(table).stream().filter(o -> o.has(key) && o.get(key).getAsString().equals(String.valueOf(value)))
                .findFirst().orElse(null);
    }

    private JsonObject add(String table, JsonObject o) {
        o.addProperty("id", ++lastId);
        o.addProperty("createTime", now());
        db.getAsJsonArray(table).add(o);
        return o;
    }

    /** Gives o each field of the seed's defaults object that it lacks. */
    private JsonObject fill(JsonObject o, String defaults) {
        db.getAsJsonObject(defaults).entrySet().stream().filter(e -> !o.has(e.getKey())).forEach(e -> o.add(e.getKey(), e.getValue().deepCopy()));
        return o;
    }

    private static JsonArray list(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---- HTTP ----

    private void open(String path, Handler h) {
        routes.put(path, new Route(false, h));
    }

    private void on(String path, Handler h) {
        routes.put(path, new Route(true, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        int status = 200;
        String type = "application/json;charset=utf-8";
        byte[] out;
        synchronized (AppServer.class) {
            try {
                if (path.startsWith("files/")) {
                    String name = path.substring(6);
                    out = uploads.containsKey(name) ? uploads.get(name) : name.matches(".*\\.(png|jpe?g|webp|gif)") ? png(name) : name.getBytes();
                    type = name.matches(".*\\.(png|jpe?g|webp|gif)") && !uploads.containsKey(name) ? "image/png" : "application/octet-stream";
                } else if (path.equals("v3/distance")) {
                    out = gson.toJson(distance(query(ex.getRequestURI().getRawQuery()))).getBytes(StandardCharsets.UTF_8);
                } else if (routes.containsKey(path)) {
                    out = gson.toJson(api(routes.get(path), ex, body)).getBytes(StandardCharsets.UTF_8);
                } else {
                    status = 404;
                    out = gson.toJson(reply(404, "no such path: " + path, null)).getBytes(StandardCharsets.UTF_8);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                out = gson.toJson(reply(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonObject api(Route route, HttpExchange ex, byte[] body) {
        JsonObject me = null;
        if (route.needsLogin()) {
            String token = ex.getRequestHeaders().getFirst("token"), userId = ex.getRequestHeaders().getFirst("userId");
            me = token == null || token.isEmpty() ? null : find("users", "token", token);
            if (me == null || userId != null && !userId.equals(me.get("id").getAsString())) return reply(TOKEN_INVALID, "登录已失效，请重新登录", null);
        }
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        List<Part> parts = contentType.startsWith("multipart/form-data") ? multipart(body, contentType) : List.of();
        JsonElement json;
        if (!parts.isEmpty()) {
            JsonObject fields = new JsonObject();
            parts.stream().filter(p -> p.fileName() == null).forEach(p -> fields.addProperty(p.name(), new String(p.bytes(), StandardCharsets.UTF_8)));
            json = fields;
        } else {
            json = body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }
        try {
            return reply(OK, "success", route.handler().answer(new Req(json, parts, me)));
        } catch (Refused e) {
            return reply(REFUSED, e.getMessage(), null);
        }
    }

    private JsonObject reply(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return o;
    }

    private static List<Part> multipart(byte[] body, String contentType) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        for (String chunk : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = new String(chunk.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = chunk.substring(split + 4, chunk.endsWith("\r\n") ? chunk.length() - 2 : chunk.length());
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            String fileName = head.contains("filename=\"") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            parts.add(new Part(name, fileName, content.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return parts;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) q.put(kv.substring(0, eq), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** AMap v3/distance: the straight-line metres from each origin ("lon,lat", several joined by '|') to the destination. */
    private static JsonObject distance(Map<String, String> q) {
        JsonObject o = new JsonObject();
        String[] to = String.valueOf(q.get("destination")).split(",");
        if (q.get("origins") == null || to.length != 2) {
            o.addProperty("status", "0");
            return o;
        }
        JsonArray results = new JsonArray();
        for (String origin : q.get("origins").split("\\|")) {
            String[] from = origin.split(",");
            JsonObject r = new JsonObject();
            r.addProperty("distance", String.valueOf(Math.round(1000 * km(Double.parseDouble(from[0]), Double.parseDouble(from[1]),
                    Double.parseDouble(to[0]), Double.parseDouble(to[1])))));
            results.add(r);
        }
        o.addProperty("status", "1");
        o.add("results", results);
        return o;
    }

    /** A 96x96 picture in a colour of its own name, top half darker, so each named image looks different. */
    private static byte[] png(String name) {
        int w = 96, h = 96, rgb = name.hashCode() | 0x404040;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int o = y * (1 + w * 3) + 1 + x * 3, shade = y < h / 2 ? 1 : 0;
                raw[o] = (byte) ((rgb >> 16 & 0xff) >> shade);
                raw[o + 1] = (byte) ((rgb >> 8 & 0xff) >> shade);
                raw[o + 2] = (byte) ((rgb & 0xff) >> shade);
            }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
