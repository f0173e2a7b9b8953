// Stands in for the app's own server (the paths of api/ApiService) and for AMap's web distance service
// (api/AMapManager): an HTTP server on a loopback port that answers from an in-memory store seeded from seed.json
// beside this class, keeps what the app posts, and serves the files it names.
package com.nordavex.mybird.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMManager;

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
    public static final int OK = 9200, REFUSED = 9400, TOKEN_INVALID = 9401, BALANCE_LACK = 9112;
    private static final Set<String> EDITABLE = Set.of("area", "birthday", "city", "education", "haveCar", "haveHouse",
            "headPortrait", "height", "income", "marriage", "nickName", "occupation", "province", "video", "voice",
            "voiceDuration", "weight", "interest", "personalProfile");
    private static final Set<String> PRIVATE = Set.of("token", "goldcoinBalance", "accountBalance");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static AppServer running;

    private final HttpServer http;
    private final String base;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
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
        final int code;

        Refused(String message) {
            this(REFUSED, message);
        }

        Refused(int code, String message) {
            super(message);
            this.code = code;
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
        profilePaths();
        momentPaths();
        datePaths();
        accountPaths();
        orderPaths();
        otherPaths();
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
        all("appointmentConfig").forEach(c -> fill(c, "appointmentConfigDefaults"));
        // The IM service holds the profiles of the server's users and of its service accounts, as the server imported them.
        all("users").forEach(u -> V2TIMManager.importAccount(u.get("imUserId").getAsString(), u.get("nickName").getAsString(),
                base + "files/" + u.get("headPortrait").getAsString()));
        all("imAccounts").forEach(a -> V2TIMManager.importAccount(a.get("imUserId").getAsString(), a.get("nickName").getAsString(), ""));
        // The seed's dates run from the day the server starts for 30 days, so they offer days to come.
        all("appointments").forEach(a -> {
            a.addProperty("startDate", LocalDate.now().toString());
            a.addProperty("endDate", LocalDate.now().plusDays(30).toString());
        });
    }

    // ---- login, splash and first profile ----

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
        // The sig is only a prefix on the IM id. A Tencent IM UserSig is a ticket signed with the
        // app's secret key and carrying an expiry, and the IM service checks it at login.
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

    // ---- home tab ----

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
            return !filter("orders", o -> o.get("paid").getAsBoolean() && n(o, "status") != 3
                    && (n(o, "userId") == me && n(o, "publisherId") == other || n(o, "userId") == other && n(o, "publisherId") == me)).isEmpty();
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

    // ---- profiles, album, follows, blacklist, footprints, me ----

    private void profilePaths() {
        on("user/updateDetail", routes.get("user/update").handler());
        on("user/getByIndex", r -> {
            JsonObject me = profile(r.me, null), index = new JsonObject();
            for (String k : new String[]{"appointmentCount", "attentionCount", "browserCount", "fansCount"}) index.add(k, me.get(k));
            index.add("user", me);
            return index;
        });
        on("params/updateUserConfig", r -> {
            String key = Map.of(1, "msgPrice", 2, "voicePrice", 3, "videoPrice", 4, "doNotDisturb", 5, "voiceAnswer", 6, "videoAnswer").get(r.i("type"));
            if (key == null || r.i("paramValue") == null) throw new Refused("配置类型错误");
            r.me.getAsJsonObject("configData").getAsJsonObject("chatConfig").addProperty(key, r.i("paramValue"));
            return null;
        });
        on("user/searchByVideo", r -> {
            Integer gender = r.i("gender");
            String city = r.s("city");
            Double lon = r.d("longitude"), lat = r.d("latitude");
            return page(filter("users", u -> n(u, "id") != r.myId() && !u.get("video").getAsString().isEmpty()
                    && (gender == null || u.has("gender") && n(u, "gender") == gender) && (city == null || city.equals(u.get("city").getAsString())))
                    .stream().map(u -> profile(u, lon == null || lat == null ? null : new double[]{lon, lat})).collect(Collectors.toList()),
                    r.i("pageNum"), r.i("pageSize"));
        });
        on("user/getByVideoShare", r -> {
            JsonObject u = r.i("publishUserId") == null ? null : user(r.i("publishUserId"));
            if (u == null || u.get("video").getAsString().isEmpty()) throw new Refused("视频不存在");
            return base + "share/video/" + n(u, "id");
        });
        // The IM's state query as the app reads it (a JSON string); a user with a session is Online.
        on("user/searchByOnline", r -> {
            JsonArray states = new JsonArray();
            (r.json != null && r.json.isJsonArray() ? r.json.getAsJsonArray() : new JsonArray()).forEach(im -> {
                JsonObject u = find("users", "imUserId", im.getAsString()), s = new JsonObject();
                s.addProperty("To_Account", im.getAsString());
                s.addProperty("Status", u != null && u.has("token") ? "Online" : "Offline");
                states.add(s);
            });
            JsonObject o = new JsonObject();
            o.addProperty("ActionStatus", "OK");
            o.addProperty("ErrorInfo", "");
            o.addProperty("ErrorCode", 0);
            o.add("QueryResult", states);
            return o.toString();
        });
        on("album/search", r -> page(filter("album", a -> n(a, "userId") == r.i("userId")).stream()
                .sorted(Comparator.comparingInt(a -> n(a, "sorts"))).collect(Collectors.toList()), r.i("pageNum"), r.i("pageSize")));
        on("album/add", r -> {
            int sorts = filter("album", a -> n(a, "userId") == r.myId()).stream().mapToInt(a -> n(a, "sorts")).max().orElse(0);
            for (JsonElement photo : r.json.getAsJsonObject().getAsJsonArray("photos")) {
                JsonObject a = add("album", new JsonObject());
                a.addProperty("userId", r.myId());
                a.addProperty("photo", photo.getAsString());
                a.addProperty("sorts", ++sorts);
                a.addProperty("status", 1);
            }
            return null;
        });
        on("album/delete", r -> remove("album", own(r, "album", r.i("id"))));
        on("album/sorts", r -> {
            for (JsonElement e : r.json.getAsJsonArray()) {
                JsonObject sort = e.getAsJsonObject();
                own(r, "album", n(sort, "id")).addProperty("sorts", n(sort, "sorts"));
            }
            return null;
        });
        on("fans/status", r -> follows(r.myId(), r.i("anchorId")));
        on("fans/add", r -> {
            int anchor = r.i("anchorId");
            if (anchor == r.myId() || user(anchor) == null) throw new Refused("不能关注该用户");
            if (!follows(r.myId(), anchor)) {
                JsonObject f = add("fans", new JsonObject());
                f.addProperty("userId", r.myId());
                f.addProperty("anchorId", anchor);
                f.addProperty("updateTime", now());
            }
            return null;
        });
        on("fans/cancel", r -> remove("fans", f -> n(f, "userId") == r.myId() && n(f, "anchorId") == r.i("anchorId")));
        on("fans/search", r -> fanPage(r, filter("fans", f -> n(f, "userId") == r.myId()), "anchorId"));
        on("fans/searchFans", r -> fanPage(r, filter("fans", f -> n(f, "anchorId") == r.myId()
                && (r.i("status") == null || r.i("status") != 2 || follows(r.myId(), n(f, "userId")))), "userId"));
        on("blacklist/status", r -> blocks(r.myId(), r.i("userId")));
        on("blacklist/ownStatus", r -> blocks(r.i("userId"), r.myId()));
        on("blacklist/add", r -> {
            int other = r.i("blacklistUserId");
            if (other == r.myId() || user(other) == null) throw new Refused("不能拉黑该用户");
            if (!blocks(r.myId(), other)) {
                JsonObject b = add("blacklist", new JsonObject());
                b.addProperty("userId", r.myId());
                for (String k : new String[]{"blacklistUserId", "blacklistUserName", "blacklistUserIcon"}) b.addProperty(k, r.s(k) == null ? "" : r.s(k));
                b.addProperty("blacklistUserId", other);
            }
            return null;
        });
        on("blacklist/delete", r -> remove("blacklist", b -> n(b, "userId") == r.myId() && n(b, "blacklistUserId") == r.i("blacklistUserId")));
        on("blacklist/search", r -> page(filter("blacklist", b -> n(b, "userId") == r.myId()).stream().map(b -> {
            JsonObject v = b.deepCopy();
            v.add("imUserId", user(n(b, "blacklistUserId")).get("imUserId"));
            return v;
        }).collect(Collectors.toList()), r.i("pageNum"), r.i("pageSize")));
        on("browser/add", r -> {
            int seen = r.i("browserId");
            if (seen == r.myId() || user(seen) == null) return null;
            JsonObject b = filter("browsers", x -> n(x, "userId") == r.myId() && n(x, "browserId") == seen).stream().findFirst().orElse(null);
            if (b == null) {
                b = add("browsers", new JsonObject());
                b.addProperty("userId", r.myId());
                b.addProperty("browserId", seen);
                b.addProperty("browserCount", 0);
            }
            b.addProperty("browserCount", n(b, "browserCount") + 1);
            b.addProperty("lastTime", now());
            return null;
        });
        on("browser/search", r -> page(filter("browsers", b -> n(b, "browserId") == r.myId()).stream()
                .sorted(Comparator.comparing((JsonObject b) -> b.get("lastTime").getAsString()).reversed()).map(b -> {
                    JsonObject v = b.deepCopy();
                    v.add("recordId", b.get("id"));
                    v.add("browser", profile(user(n(b, "userId")), null));
                    return v;
                }).collect(Collectors.toList()), r.i("pageNum"), r.i("pageSize")));
        // welfare sign-in: one run of up to seven days, broken by a missed day; two coins a day
        on("signs/get", r -> find("signs", "userId", r.myId()));
        on("signs/add", r -> {
            JsonObject s = find("signs", "userId", r.myId());
            String today = LocalDate.now().toString(), last = s == null ? "" : s.get("updateTime").getAsString().substring(0, 10);
            if (today.equals(last)) throw new Refused("今天已签到");
            if (s == null) s = add("signs", new JsonObject());
            if (!last.equals(LocalDate.now().minusDays(1).toString()) || n(s, "signedDays") >= 7) {
                s.addProperty("startDate", today);
                s.addProperty("endDate", LocalDate.now().plusDays(6).toString());
                s.addProperty("signedDays", 0);
                s.addProperty("signedDetail", "");
            }
            s.addProperty("userId", r.myId());
            s.addProperty("status", 1);
            s.addProperty("signedDays", n(s, "signedDays") + 1);
            s.addProperty("signedDetail", (s.get("signedDetail").getAsString() + "," + today).replaceFirst("^,", ""));
            s.addProperty("updateTime", now());
            r.me.addProperty("goldcoinBalance", r.me.get("goldcoinBalance").getAsDouble() + 2);
            return "签到成功";
        });
        // sharing, invitations and company sign-up
        on("user/getQrcode", r -> {
            JsonObject q = new JsonObject();
            q.add("headPortrait", r.me.get("headPortrait"));
            q.add("nickName", r.me.get("nickName"));
            // No file was uploaded under this name, so files/ answers it with a generated two-tone
            // picture that encodes nothing, unlike a QR image of qrCodeContent.
            q.addProperty("qrCode", "qrCode/" + r.myId() + ".png");
            q.addProperty("qrCodeContent", base + "share/invite/" + r.myId());
            return q;
        });
        on("invitation/search", r -> {
            // type 1: the users I invited; 2: the users they invited
            List<Integer> mine = filter("invitations", i -> n(i, "userId") == r.myId()).stream().map(i -> n(i, "inviteesId")).collect(Collectors.toList());
            List<JsonObject> found = filter("invitations", i -> Integer.valueOf(1).equals(r.i("type")) ? n(i, "userId") == r.myId() : mine.contains(n(i, "userId")));
            JsonObject o = new JsonObject();
            o.addProperty("totalIncome", found.stream().mapToDouble(i -> i.get("reward").getAsDouble()).sum());
            o.add("usersInfo", page(found.stream().map(i -> {
                JsonObject v = i.deepCopy(), u = user(n(i, "inviteesId"));
                v.add("inviteesNickName", u.get("nickName"));
                v.add("inviteesPhone", u.get("phone"));
                v.add("registerTime", i.get("createTime"));
                return v;
            }).collect(Collectors.toList()), r.i("pageNum"), r.i("pageSize")));
            return o;
        });
        on("types/searchByType", r -> list(filter("types", t -> n(t, "type") == r.i("type"))));
        // a company waits for review (status 0); 1 entered, 2 refused with remarks
        on("company/get", r -> {
            JsonObject c = find("companies", "userId", r.myId());
            if (c == null) throw new Refused("尚未入驻");
            return c;
        });
        on("company/add", r -> {
            if (find("companies", "userId", r.myId()) != null) throw new Refused("已提交入驻申请");
            JsonObject c = add("companies", new JsonObject());
            c.add("companyId", c.get("id"));
            c.addProperty("userId", r.myId());
            c.add("phone", r.me.get("phone"));
            return company(r, c);
        });
        on("company/update", r -> {
            JsonObject c = find("companies", "userId", r.myId());
            if (c == null || n(c, "companyId") != r.i("id")) throw new Refused("入驻信息不存在");
            return company(r, c);
        });
    }

    /** Keeps the posted company form on c and sends it back to review. */
    private String company(Req r, JsonObject c) {
        for (String k : new String[]{"companyName", "mode", "duration", "price", "userName"})
            if (r.s(k) == null || r.s(k).trim().isEmpty()) throw new Refused("请填写完整信息");
        for (String k : new String[]{"companyName", "mode", "duration", "userName"}) c.addProperty(k, r.s(k));
        c.addProperty("price", r.d("price"));
        c.addProperty("status", 0);
        c.addProperty("remarks", "");
        return "提交成功，请等待审核";
    }

    private boolean follows(int follower, int anchor) {
        return !filter("fans", f -> n(f, "userId") == follower && n(f, "anchorId") == anchor).isEmpty();
    }

    private boolean blocks(int user, int other) {
        return !filter("blacklist", b -> n(b, "userId") == user && n(b, "blacklistUserId") == other).isEmpty();
    }

    /** Follow records as FanOuterReturnBean: user is the one named by otherKey, status 2 when both follow each other. */
    private JsonObject fanPage(Req r, List<JsonObject> records, String otherKey) {
        return page(records.stream().map(f -> {
            JsonObject v = f.deepCopy();
            v.add("recordId", f.get("id"));
            v.add("userId", f.get("anchorId"));
            v.add("fansId", f.get("userId"));
            v.addProperty("status", follows(n(f, "anchorId"), n(f, "userId")) ? 2 : 1);
            v.add("user", profile(user(n(f, otherKey)), null));
            return v;
        }).collect(Collectors.toList()), r.i("pageNum"), r.i("pageSize"));
    }

    // ---- moments, likes and comments ----

    private void momentPaths() {
        on("moments/search", r -> page(filter("moments", m -> n(m, "userId") == r.i("userId")).stream()
                .sorted(Comparator.comparing((JsonObject m) -> m.get("createTime").getAsString()).reversed())
                .map(this::moment).collect(Collectors.toList()), r.i("pageNum"), r.i("pageSize")));
        on("moments/add", r -> {
            if (r.i("type") == null) throw new Refused("动态类型错误");
            JsonObject m = add("moments", new JsonObject());
            m.addProperty("userId", r.myId());
            m.addProperty("type", r.i("type"));
            for (String k : new String[]{"city", "explain", "urls"}) m.addProperty(k, r.s(k) == null ? "" : r.s(k));
            return "发布成功";
        });
        on("moments/delete", r -> remove("moments", own(r, "moments", r.i("id"))));
        on("momentsApproval/status", r -> !filter("approvals", a -> n(a, "userId") == r.myId() && n(a, "momentsId") == r.i("momentsId")).isEmpty());
        on("momentsApproval/add", r -> {
            if (find("moments", "id", r.i("momentsId")) == null) throw new Refused("动态不存在");
            if (filter("approvals", a -> n(a, "userId") == r.myId() && n(a, "momentsId") == r.i("momentsId")).isEmpty()) {
                JsonObject a = add("approvals", new JsonObject());
                a.addProperty("userId", r.myId());
                a.addProperty("momentsId", r.i("momentsId"));
            }
            return null;
        });
        on("momentsApproval/cancel", r -> remove("approvals", a -> n(a, "userId") == r.myId() && n(a, "momentsId") == r.i("momentsId")));
        on("momentsComments/search", r -> page(filter("comments", c -> n(c, "momentsId") == r.i("momentsId")), r.i("pageNum"), r.i("pageSize")));
        on("momentsComments/add", r -> comment(r, 0));
        on("momentsComments/reply", r -> comment(r, 1));
    }

    /** A moment as TrendReturnBean: its counts and its author's name, picture, age and levels. */
    private JsonObject moment(JsonObject m) {
        JsonObject v = m.deepCopy(), author = profile(user(n(m, "userId")), null);
        for (String k : new String[]{"headPortrait", "age", "gender", "vipStatus", "charmValue", "richValue", "imUserId"}) v.add(k, author.get(k));
        v.add("nickname", author.get("nickName"));
        v.addProperty("approvalCount", filter("approvals", a -> n(a, "momentsId") == n(m, "id")).size());
        v.addProperty("commentsCount", filter("comments", c -> n(c, "momentsId") == n(m, "id")).size());
        return v;
    }

    private JsonObject comment(Req r, int type) {
        if (find("moments", "id", r.i("momentsId")) == null || r.s("content") == null || r.s("content").isEmpty()) throw new Refused("评论失败");
        JsonObject c = add("comments", new JsonObject());
        c.addProperty("momentsId", r.i("momentsId"));
        c.addProperty("type", type);
        c.addProperty("status", 1);
        c.addProperty("fromUserId", r.myId());
        for (String k : new String[]{"fromUserName", "fromUserIcon", "toUserName", "toUserIcon", "content"}) if (r.s(k) != null) c.addProperty(k, r.s(k));
        if (r.i("toUserId") != null) c.addProperty("toUserId", r.i("toUserId"));
        c.addProperty("updateTime", now());
        return c;
    }

    // ---- dates ----

    private void datePaths() {
        on("appointmentConfig/search", r -> list(filter("appointmentConfig", c -> n(c, "type") == r.i("type"))));
        on("appointment/searchByCondition", r -> {
            String mode = r.s("mode"), city = r.s("city"), date = r.s("date");
            Integer gender = r.i("gender"), userId = r.i("userId"), order = r.i("orderCondition");
            Double lon = r.d("longitude"), lat = r.d("latitude");
            List<JsonObject> found = filter("appointments", a -> (mode == null || mode.equals(a.get("mode").getAsString()))
                    && (userId == null || n(a, "userId") == userId) && (city == null || city.equals(a.get("city").getAsString()))
                    && (gender == null || gender == 0 || Integer.valueOf(gender).equals(genderOf(n(a, "userId"))))
                    && (date == null || date.compareTo(a.get("startDate").getAsString()) >= 0 && date.compareTo(a.get("endDate").getAsString()) <= 0))
                    .stream().map(a -> appointment(a, lon, lat)).collect(Collectors.toList());
            Comparator<JsonObject> by = order != null && order == 3 && lon != null ? Comparator.comparingDouble(a -> a.get("distance").getAsDouble())
                    : order != null && order == 2 ? Comparator.comparing((JsonObject a) -> a.getAsJsonObject("user").get("createTime").getAsString()).reversed()
                    : Comparator.comparing((JsonObject a) -> a.get("createTime").getAsString()).reversed();
            found.sort(by);
            return page(found, r.i("pageNum"), r.i("pageSize"));
        });
        on("appointment/detail", r -> {
            JsonObject a = find("appointments", "id", r.i("id"));
            if (a == null) throw new Refused("约单不存在");
            JsonObject v = appointment(a, r.d("longitude"), r.d("latitude"));
            v.addProperty("shareUrl", base + "share/appointment/" + n(a, "id"));
            return v;
        });
        on("appointment/add", r -> {
            for (String k : new String[]{"mode", "startDate", "endDate", "duration", "price", "city", "longitude", "latitude", "travelType"})
                if (r.s(k) == null || r.s(k).isEmpty()) throw new Refused("请填写" + k);
            JsonObject a = add("appointments", new JsonObject());
            a.addProperty("userId", r.myId());
            for (String k : new String[]{"mode", "startDate", "endDate", "requirements", "duration", "province", "city", "times", "pictures"})
                a.addProperty(k, r.s(k) == null ? "" : r.s(k));
            a.addProperty("price", r.i("price"));
            a.addProperty("travelType", r.i("travelType"));
            a.addProperty("longitude", r.d("longitude"));
            a.addProperty("latitude", r.d("latitude"));
            r.me.addProperty("appointmentStatus", 1);
            return null;
        });
        on("appointment/delete", r -> {
            remove("appointments", own(r, "appointments", r.i("id")));
            if (filter("appointments", a -> n(a, "userId") == r.myId()).isEmpty()) r.me.addProperty("appointmentStatus", 0);
            return null;
        });
    }

    private Integer genderOf(int userId) {
        JsonObject u = user(userId);
        return u != null && u.has("gender") ? n(u, "gender") : null;
    }

    /** A date as DateListReturnBean / DateDesReturnBean: its fields, publisher, gender and distance from (lon, lat). */
    private JsonObject appointment(JsonObject a, Double lon, Double lat) {
        JsonObject v = a.deepCopy(), publisher = profile(user(n(a, "userId")), null);
        v.add("appointmentId", a.get("id"));
        v.add("gender", publisher.get("gender"));
        v.add("user", publisher);
        if (!v.has("updateTime")) v.add("updateTime", a.get("createTime"));
        double km = lon == null || lat == null ? 0 : km(lon, lat, a.get("longitude").getAsDouble(), a.get("latitude").getAsDouble());
        v.addProperty("distance", km);
        v.addProperty("distanceDescribe", describe(km));
        return v;
    }

    // ---- account and payments: every payment stays unpaid until a test calls markPaid ----

    private void accountPaths() {
        on("account/get", r -> {
            JsonObject a = new JsonObject();
            a.add("id", r.me.get("id"));
            a.add("userId", r.me.get("id"));
            a.add("phone", r.me.get("phone"));
            a.add("goldcoinBalance", r.me.get("goldcoinBalance"));
            a.add("accountBalance", r.me.get("accountBalance"));
            a.addProperty("alipayStatus", r.me.has("alipayAccount") ? 1 : 0);
            a.addProperty("bankCardStatus", r.me.has("bankCardNumber") ? 1 : 0);
            for (String k : new String[]{"bankCardName", "bankCardNumber", "bankCardType"}) a.addProperty(k, r.me.has(k) ? r.me.get(k).getAsString() : "");
            a.add("updateTime", r.me.get("updateTime"));
            return a;
        });
        on("account/alipayAuth", r -> {
            keep(r, "alipayAccount", "alipayName");
            return "支付宝账号认证成功";
        });
        on("account/bindingCard", r -> {
            keep(r, "bankCardName", "bankCardNumber", "bankCardType");
            return "银行卡绑定成功";
        });
        on("account/withdrawalByBankCard", r -> {
            Double money = r.d("money");
            if (!r.me.has("bankCardNumber")) throw new Refused("请先绑定银行卡");
            if (money == null || money <= 0 || money > r.me.get("accountBalance").getAsDouble()) throw new Refused("账户余额不足");
            r.me.addProperty("accountBalance", r.me.get("accountBalance").getAsDouble() - money);
            JsonObject p = add("payments", new JsonObject());
            p.addProperty("userId", r.myId());
            p.addProperty("bizType", 2);
            p.addProperty("tradeType", 2);
            p.addProperty("paymentType", 3);
            p.addProperty("money", money);
            p.addProperty("paid", true);
            return "提现申请已提交";
        });
        on("account/searchByCash", r -> page(filter("payments", p -> n(p, "userId") == r.myId() && p.get("paid").getAsBoolean()).stream()
                .sorted(Comparator.comparing((JsonObject p) -> p.get("createTime").getAsString()).reversed()).map(p -> {
                    JsonObject v = p.deepCopy();
                    v.addProperty("status", 1);
                    v.addProperty("tradeNumber", "P" + n(p, "id"));
                    v.add("userPhone", r.me.get("phone"));
                    v.addProperty("tradeDescription", new String[]{"", "金币充值", "提现到银行卡", n(p, "bizType") == 3 ? "开通会员" : "约单支付"}[n(p, "tradeType")]);
                    return v;
                }).collect(Collectors.toList()), r.i("pageNum"), r.i("pageSize")));
        on("account/pay", r -> {
            Integer kind = r.i("paymentType");
            if (kind == null || kind != 1 && kind != 2 || r.d("money") == null || r.d("money") <= 0) throw new Refused("支付参数错误");
            JsonObject p = add("payments", new JsonObject());
            p.addProperty("userId", r.myId());
            for (String k : new String[]{"bizId", "bizType", "tradeType", "paymentType"}) p.addProperty(k, r.i(k));
            p.addProperty("money", r.d("money"));
            p.addProperty("paid", false);
            // This Alipay order string is three plain pairs with no app id, method or sign;
            // Alipay's app payment takes a signed order string and refuses an unsigned one.
            if (kind == 2) return "out_trade_no=" + n(p, "id") + "&total_amount=" + r.d("money") + "&subject=mybird";
            JsonObject wx = new JsonObject();
            wx.addProperty("prepayId", "wx" + n(p, "id"));
            wx.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            // sign is only the hex hash code of the JSON built so far. WeChat Pay's app payment
            // also needs appId, partnerId and package, and a signature made with the merchant's
            // key.
            wx.addProperty("sign", Integer.toHexString(wx.toString().hashCode()));
            return wx.toString();
        });
    }

    // ---- date orders: an order shows once paid; status 0 waiting, 1 agreed, 2 done, 3 cancelled ----

    private void orderPaths() {
        on("appointmentOrder/add", r -> {
            JsonObject a = find("appointments", "id", r.i("appointmentId"));
            if (a == null || n(a, "userId") == r.myId() || !String.valueOf(n(a, "userId")).equals(r.s("publisherId"))) throw new Refused("约单不存在");
            String day = r.s("appointmentDate");
            if (day == null || day.compareTo(a.get("endDate").getAsString()) > 0) throw new Refused("约单已过期");
            JsonObject o = add("orders", new JsonObject());
            o.addProperty("orderNumber", "D" + n(o, "id"));
            o.addProperty("userId", r.myId());
            o.addProperty("publisherId", n(a, "userId"));
            for (String k : new String[]{"appointmentId", "totalPrice", "travelPrice"}) o.addProperty(k, r.i(k));
            for (String k : new String[]{"userName", "appointmentDate", "appointmentTime", "travelPriceDescription", "userAddress"})
                o.addProperty(k, r.s(k) == null ? "" : r.s(k));
            o.addProperty("status", 0);
            o.addProperty("paid", false);
            o.addProperty("updateTime", now());
            return n(o, "id");
        });
        on("appointmentOrder/searchByPublisher", r -> orderPage(r, "publisherId", "publisherStatus"));
        on("appointmentOrder/searchByPayer", r -> orderPage(r, "userId", "payerStatus"));
        on("appointmentOrder/agree", r -> order(r, "publisherId", Set.of(0), 1));
        on("appointmentOrder/reject", r -> order(r, "publisherId", Set.of(0), 3));
        on("appointmentOrder/cancel", r -> order(r, null, Set.of(0, 1), 3));
        on("appointmentOrder/complete", r -> order(r, null, Set.of(1), 2));
        on("appointmentOrder/deleteByPublisher", r -> order(r, "publisherId", Set.of(2, 3), -1));
        on("appointmentOrder/deleteByPayer", r -> order(r, "userId", Set.of(2, 3), -1));
    }

    /** Orders of mine on one side (side: publisherId or userId) as DateListFinishReturnBean, the other party as user. */
    private JsonObject orderPage(Req r, String side, String statusKey) {
        Integer status = r.i(statusKey);
        return page(filter("orders", o -> o.get("paid").getAsBoolean() && n(o, side) == r.myId() && !o.has("hiddenFor" + r.myId())
                && (status == null || status == -1 || n(o, "status") == status)).stream()
                .sorted(Comparator.comparing((JsonObject o) -> o.get("createTime").getAsString()).reversed()).map(o -> {
                    JsonObject v = o.deepCopy();
                    v.addProperty("publisherStatus", n(o, "status"));
                    v.addProperty("payerStatus", n(o, "status"));
                    JsonObject a = find("appointments", "id", n(o, "appointmentId"));
                    if (a != null) v.add("appointment", appointment(a, null, null));
                    v.add("user", profile(user(n(o, side.equals("userId") ? "publisherId" : "userId")), null));
                    return v;
                }).collect(Collectors.toList()), r.i("pageNum"), r.i("pageSize"));
    }

    /** Moves my paid order (on side, or either side when null) from one of the states in from to state to (-1: hides it from me). */
    private Object order(Req r, String side, Set<Integer> from, int to) {
        JsonObject o = find("orders", "id", r.i("id"));
        if (o == null || !o.get("paid").getAsBoolean() || (side == null ? n(o, "userId") != r.myId() && n(o, "publisherId") != r.myId() : n(o, side) != r.myId()))
            throw new Refused("订单不存在");
        if (!from.contains(n(o, "status"))) throw new Refused("订单状态已变更");
        if (to >= 0) o.addProperty("status", to);
        else o.addProperty("hiddenFor" + r.myId(), true);
        if (r.s("remarks") != null) o.addProperty("remarks", r.s("remarks"));
        o.addProperty("updateTime", now());
        return null;
    }

    // ---- coins spent in chat and calls, common phrases, reports, feedback, logout and settings ----

    private void otherPaths() {
        on("bill/pay", r -> {
            JsonObject target = user(r.i("targeterId"));
            int total = r.i("totalPrice");
            if (target == null || total < 0) throw new Refused("支付参数错误");
            if (r.me.get("goldcoinBalance").getAsDouble() < total) throw new Refused(BALANCE_LACK, "金币不足");
            r.me.addProperty("goldcoinBalance", r.me.get("goldcoinBalance").getAsDouble() - total);
            target.addProperty("accountBalance", target.get("accountBalance").getAsDouble() + total / 10.0);
            String number = r.s("ordersNumber") == null || r.s("ordersNumber").isEmpty() ? "B" + (lastId + 1) : r.s("ordersNumber");
            bill(r.me, target, r.i("bizType"), 3, r.s("name"), total, number);
            bill(target, r.me, r.i("bizType"), 4, r.s("name"), total, number);
            return number;
        });
        on("bill/search", r -> page(filter("bills", b -> n(b, "userId") == r.myId() && (r.i("bizType") == null || n(b, "bizType") == r.i("bizType"))
                && (r.i("tradeType") == null || n(b, "tradeType") == r.i("tradeType"))).stream()
                .sorted(Comparator.comparing((JsonObject b) -> b.get("createTime").getAsString()).reversed()).collect(Collectors.toList()),
                r.i("pageNum"), r.i("pageSize")));
        on("params/add", r -> {
            if (r.i("type") == null || r.s("paramValue") == null || r.s("paramValue").isEmpty()) throw new Refused("内容不能为空");
            JsonObject p = add("params", fill(new JsonObject(), "paramDefaults"));
            p.addProperty("userId", r.myId());
            p.addProperty("type", r.i("type"));
            for (String k : new String[]{"paramName", "paramValue", "paramDescribe", "paramType", "remarks"}) if (r.s(k) != null) p.addProperty(k, r.s(k));
            return p;
        });
        on("params/delete", r -> remove("params", own(r, "params", r.i("id"))));
        on("types/searchByCity", r -> {
            JsonArray cities = new JsonArray();
            all("users").stream().map(u -> u.get("city").getAsString()).filter(c -> !c.isEmpty()).distinct().sorted().forEach(c -> {
                JsonObject city = new JsonObject();
                city.addProperty("name", c);
                cities.add(city);
            });
            JsonObject o = new JsonObject();
            o.add("hotList", cities);
            o.add("list", cities);
            return o;
        });
        on("types/searchByFirst", r -> list(filter("reportTypes", t -> n(t, "type") == r.i("type") && (r.i("recommend") == null || n(t, "recommend") == r.i("recommend")))));
        on("prosecution/add", r -> report(r, "prosecution"));
        on("feedback/add", r -> report(r, "feedback"));
        on("user/logout", r -> {
            r.me.remove("token");
            return null;
        });
        on("user/cancellation", r -> {
            r.me.remove("token");
            r.me.addProperty("phone", "");
            return null;
        });
        on("user/realNameAuth", r -> {
            keep(r, "name", "cnid", "authenticationFrontImg", "authenticationReverseImg", "faceImg");
            r.me.addProperty("authenticationStatus", 1);
            return null;
        });
        on("user/realPersonAuth", r -> {
            keep(r, "realAuthenticationVideo");
            r.me.addProperty("realAuthenticationStatus", 1);
            return null;
        });
    }

    private void bill(JsonObject owner, JsonObject other, int bizType, int tradeType, String name, double money, String number) {
        JsonObject b = add("bills", new JsonObject());
        b.add("userId", owner.get("id"));
        b.add("accountId", owner.get("id"));
        b.add("phone", owner.get("phone"));
        b.add("targeterId", other.get("id"));
        b.add("targeterPhone", other.get("phone"));
        b.addProperty("bizId", n(other, "id"));
        b.addProperty("bizType", bizType);
        b.addProperty("tradeType", tradeType);
        b.addProperty("tradeStatus", 1);
        b.addProperty("name", name == null ? "" : name);
        b.addProperty("actualMoney", money);
        b.addProperty("ordersNumber", number);
        b.addProperty("ordersDescription", name == null ? "" : name);
        b.add("completeTime", b.get("createTime"));
    }

    /** Keeps the posted fields on my user (settings: Alipay, bank card, verifications); each must be given. */
    private Object keep(Req r, String... keys) {
        for (String k : keys) if (r.s(k) == null || r.s(k).trim().isEmpty()) throw new Refused("请填写完整信息");
        for (String k : keys) r.me.addProperty(k, r.s(k));
        return null;
    }

    /** Keeps a report (prosecution/add) or feedback (feedback/add) with every field sent. */
    private Object report(Req r, String kind) {
        if (r.i("type") == null || r.s("content") == null && r.s("reason") == null) throw new Refused("请填写内容");
        JsonObject o = add("reports", r.fields.deepCopy());
        o.addProperty("kind", kind);
        o.addProperty("userId", r.myId());
        return null;
    }

    /**
     * A test's stand-in for the payment provider's notice: marks the last unpaid payment of bizType (2 coins, 3 VIP,
     * 4 a date order) paid and applies it (ten coins a yuan; a month of VIP; the order paid). False when there is none.
     */
    public static synchronized boolean markPaid(int bizType) {
        AppServer s = running;
        List<JsonObject> unpaid = s.filter("payments", p -> n(p, "bizType") == bizType && !p.get("paid").getAsBoolean());
        if (unpaid.isEmpty()) return false;
        JsonObject p = unpaid.get(unpaid.size() - 1), u = s.user(n(p, "userId"));
        p.addProperty("paid", true);
        if (bizType == 2) {
            u.addProperty("goldcoinBalance", u.get("goldcoinBalance").getAsDouble() + 10 * p.get("money").getAsDouble());
            s.bill(u, u, 2, 1, "充值", 10 * p.get("money").getAsDouble(), "R" + n(p, "id"));
        }
        if (bizType == 3) {
            u.addProperty("vipStatus", 1);
            u.addProperty("vipValidity", LocalDate.now().plusMonths(1).toString());
        }
        JsonObject order = s.find("orders", "id", n(p, "bizId"));
        if (bizType == 4 && order != null) order.addProperty("paid", true);
        return true;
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
            v.addProperty("distanceDescribe", describe(km));
        }
        return v;
    }

    private static String describe(double km) {
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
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

    private JsonObject user(int id) {
        return find("users", "id", id);
    }

    private static int n(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    /** The row of table with this id when it belongs to the caller; refused otherwise. */
    private JsonObject own(Req r, String table, Integer id) {
        JsonObject o = id == null ? null : find(table, "id", id);
        if (o == null || n(o, "userId") != r.myId()) throw new Refused("记录不存在");
        return o;
    }

    private Object remove(String table, JsonObject row) {
        return remove(table, o -> o == row);
    }

    private Object remove(String table, Predicate<JsonObject> test) {
        JsonArray kept = new JsonArray();
        all(table).stream().filter(test.negate()).forEach(kept::add);
        db.add(table, kept);
        return null;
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
                if (routes.containsKey(path)) {
                    out = gson.toJson(api(routes.get(path), ex, body)).getBytes(StandardCharsets.UTF_8);
                } else if (path.startsWith("files/")) {
                    String name = path.substring(6);
                    // A video's still (x-oss-process=video/snapshot) is a generated picture too.
                    boolean still = String.valueOf(ex.getRequestURI().getRawQuery()).contains("video/snapshot");
                    // Names never uploaded still answer 200 here: a picture name gets a generated
                    // image, and any other name gets its own text as bytes, where OSS gives 404
                    // for a missing object. A snapshot here ignores the video and is always PNG,
                    // whereas OSS grabs a frame at the requested time.
                    boolean picture = still || !uploads.containsKey(name) && name.matches(".*\\.(png|jpe?g|webp|gif)");
                    out = picture ? png(name) : uploads.containsKey(name) ? uploads.get(name) : name.getBytes();
                    type = picture ? "image/png" : "application/octet-stream";
                } else if (path.equals("v3/distance")) {
                    out = gson.toJson(distance(query(ex.getRequestURI().getRawQuery()))).getBytes(StandardCharsets.UTF_8);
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
            return reply(e.code, e.getMessage(), null);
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
        // The key and type parameters are ignored. AMap's v3/distance needs a key, and by default
        // (type 1) it measures driving distance, while every result here is a straight-line
        // distance in metres.
        String[] to = String.valueOf(q.get("destination")).split(",");
        if (q.get("origins") == null || to.length != 2) {
            // A failure here carries only status "0"; AMap's reply also gives info and infocode
            // saying why.
            o.addProperty("status", "0");
            return o;
        }
        JsonArray results = new JsonArray();
        for (String origin : q.get("origins").split("\\|")) {
            String[] from = origin.split(",");
            // Each result holds only distance; AMap's results also give origin_id, dest_id and a
            // duration.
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
