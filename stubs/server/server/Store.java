// Stand-in for the VPN provider's back end: its account store (codes, plans, DAITA devices, Brarovex sessions, the app release) and the rules its API applies.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The server's data and the rules of every request; all methods are synchronized on the store. */
public final class Store {
    static final String ERR_MISSING = "درخواست ناقص است: ";
    static final String ERR_UNKNOWN_CODE = "کد پیدا نشد — کد را دوباره بررسی کنید.";
    static final String ERR_EXPIRED = "این کد منقضی شده است؛ کد جدید بگیرید.";
    static final String ERR_DEVICE_REMOVED = "این دستگاه دیگر در حساب ثبت نیست؛ دوباره وارد شوید.";
    static final String ERR_DEVICE_LIMIT = "سقف دستگاه‌های این کد پر است — یک دستگاه را حذف کنید.";
    static final String ERR_DUPLICATE = "این کلید قبلاً ثبت شده است.";
    static final String ERR_NO_DEVICE = "دستگاه پیدا نشد.";
    static final String ERR_NO_SESSION = "نشستی با این IP پیدا نشد.";

    /** An HTTP reply: status and JSON body. */
    public static final class Reply {
        public final int status;
        public final JSONObject body;

        Reply(int status, JSONObject body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A refused engine handshake: a one-word reason and a message. */
    public static final class Refusal extends Exception {
        public final String word;

        Refusal(String word, String message) {
            super(message);
            this.word = word;
        }
    }

    static final class Plan {
        int maxDevices;
        int brarovexCap;
    }

    static final class Code {
        String code;
        String plan;
        OffsetDateTime expiresAt;
        String brarovexAuth;
    }

    static final class Device {
        long id;
        String code;
        String label;
        String publicKey;
        int host;
        String createdAt;
        String brarovexPassword;
    }

    /** A Brarovex or DAITA session; a live one has the engine link that carries it. */
    public static final class Session {
        public long id;
        public String engine;
        public String code;
        public long deviceId;
        public String ip;
        public long since;
        public long bytes;
        public EngineEndpoint.Link link;
    }

    /** The published app release and its package. */
    public static final class Release {
        public String versionName;
        public long versionCode;
        public String notes;
        public String releasedAt;
        public String host;
        public String file;
        public byte[] apk;
        public String sha256;
    }

    private final JSONObject server;
    private final Map<String, Plan> plans = new HashMap<>();
    private final Map<String, Code> codes = new LinkedHashMap<>();
    private final List<Device> devices = new ArrayList<>();
    private final List<Session> sessions = new ArrayList<>();
    private final Map<String, Deque<Long>> enrollTimes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private Release release;
    private long nextId = 100;

    private Store(JSONObject seed) throws JSONException {
        server = seed.getJSONObject("server");
        JSONObject planJson = seed.getJSONObject("plans");
        for (Iterator<String> it = planJson.keys(); it.hasNext(); ) {
            String name = it.next();
            Plan plan = new Plan();
            plan.maxDevices = planJson.getJSONObject(name).getInt("max_devices");
            plan.brarovexCap = planJson.getJSONObject(name).getInt("brarovex_cap");
            plans.put(name, plan);
        }
        JSONArray codeJson = seed.getJSONArray("codes");
        for (int i = 0; i < codeJson.length(); i++) {
            JSONObject o = codeJson.getJSONObject(i);
            Code code = new Code();
            code.code = o.getString("code");
            code.plan = o.getString("plan");
            code.expiresAt = OffsetDateTime.parse(o.getString("expires_at"));
            code.brarovexAuth = o.optString("brarovex_auth", "code");
            codes.put(code.code, code);
        }
        JSONArray deviceJson = seed.getJSONArray("daita_devices");
        for (int i = 0; i < deviceJson.length(); i++) {
            JSONObject o = deviceJson.getJSONObject(i);
            Device device = new Device();
            device.id = o.getLong("id");
            device.code = o.getString("code");
            device.label = o.getString("label");
            device.publicKey = o.getString("public_key");
            device.host = o.getInt("tunnel_host");
            device.createdAt = o.getString("created_at");
            device.brarovexPassword = o.optString("brarovex_password", "");
            devices.add(device);
            nextId = Math.max(nextId, device.id + 1);
        }
        JSONArray sessionJson = seed.getJSONArray("brarovex_sessions");
        for (int i = 0; i < sessionJson.length(); i++) {
            JSONObject o = sessionJson.getJSONObject(i);
            Session session = new Session();
            session.id = nextId++;
            session.engine = "brarovex";
            session.code = o.getString("code");
            session.ip = o.getString("ip");
            session.since = o.getLong("since");
            session.deviceId = o.optLong("device_id", 0L);
            sessions.add(session);
        }
        JSONObject r = seed.getJSONObject("release");
        // -Dserver.release=NAME:CODE publishes that version instead of the seed's (e.g. 1.0:1, the app's own).
        String[] over = System.getProperty("server.release", r.getString("version_name") + ":" + r.getLong("version_code")).split(":");
        setRelease(over[0], Long.parseLong(over[1]), r.getString("notes"),
                r.getString("released_at"), r.getString("host"), r.getString("file"), r.getInt("apk_size"));
    }

    /** Reads the store from a seed file. */
    public static Store load(Path seedFile) throws IOException {
        try {
            return new Store(new JSONObject(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            throw new IOException("bad seed file " + seedFile + ": " + e.getMessage(), e);
        }
    }

    // ---------------------------------------------------------------- codes

    private Code code(JSONObject req) throws Refusal {
        String value = req.optString("code", "").trim();
        if (value.isEmpty()) {
            throw new Refusal("bad_request", ERR_MISSING + "code");
        }
        Code code = codes.get(value);
        if (code == null) {
            throw new Refusal("unknown_code", ERR_UNKNOWN_CODE);
        }
        if (!code.expiresAt.isAfter(OffsetDateTime.now())) {
            throw new Refusal("expired", ERR_EXPIRED);
        }
        return code;
    }

    /** The JSON reply for a refusal of a code check. */
    private static Reply refused(Refusal r) {
        Json body = json("ok", false).put2("err", r.getMessage());
        switch (r.word) {
            case "bad_request":
                return new Reply(400, body);
            case "unknown_code":
            case "no_device":
                return new Reply(404, body);
            case "expired":
                return new Reply(403, body.put2("expired", true));
            case "device_removed":
                return new Reply(403, body.put2("device_removed", true));
            case "no_session":
                return new Reply(409, body);
            default:
                return new Reply(400, body);
        }
    }

    private static int daysLeft(Code code) {
        long seconds = Duration.between(OffsetDateTime.now(), code.expiresAt).getSeconds();
        return (int) Math.max(0, seconds / 86400); // whole days left: 0 on the last day
    }

    private List<Device> devicesOf(String code) {
        List<Device> list = new ArrayList<>();
        for (Device d : devices) {
            if (d.code.equals(code)) {
                list.add(d);
            }
        }
        return list;
    }

    private Device device(Code code, long id) {
        for (Device d : devices) {
            if (d.id == id && d.code.equals(code.code)) {
                return d;
            }
        }
        return null;
    }

    private List<Session> sessionsOf(String code, String engine) {
        List<Session> list = new ArrayList<>();
        for (Session s : sessions) {
            if (s.code.equals(code) && s.engine.equals(engine)) {
                list.add(s);
            }
        }
        return list;
    }

    private JSONArray deviceArray(List<Device> list) {
        JSONArray arr = new JSONArray();
        for (Device d : list) {
            arr.put(json("id", d.id).put2("label", d.label).put2("ip", tunnelIp(d)).put2("created_at", d.createdAt));
        }
        return arr;
    }

    private String tunnelIp(Device d) {
        return server.optString("tunnel_prefix") + d.host;
    }

    /** POST /api/code/status {code, device_id?, brarovex?, devices?} */
    public synchronized Reply codeStatus(JSONObject req, String peer) {
        try {
            Code code = code(req);
            long deviceId = req.optLong("device_id", 0L);
            // Removed means the row is gone; a phone whose row stands under the code it used
            // before (the code sheet keeps the row) gets this code's status.
            if (req.has("device_id") && devices.stream().noneMatch(d -> d.id == deviceId)) {
                throw new Refusal("device_removed", ERR_DEVICE_REMOVED);
            }
            Plan plan = plans.get(code.plan);
            List<Device> own = devicesOf(code.code);
            Json body = json("ok", true)
                    .put2("days_left", daysLeft(code))
                    .put2("expires_at", code.expiresAt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
                    .put2("device_count", own.size())
                    .put2("max_devices", plan.maxDevices)
                    .put2("plan", code.plan)
                    .put2("brarovex_auth", code.brarovexAuth);
            if (req.optBoolean("brarovex", false)) {
                String publicIp = publicIp(peer);
                JSONArray arr = new JSONArray();
                List<Session> open = sessionsOf(code.code, "brarovex");
                for (Session s : open) {
                    boolean yours = deviceId > 0 ? s.deviceId == deviceId : s.ip.equals(publicIp);
                    arr.put(json("ip", s.ip).put2("since", s.since).put2("yours", yours));
                }
                body.put2("brarovex", json("active", open.size()).put2("cap", plan.brarovexCap).put2("sessions", arr));
            }
            if (req.optBoolean("devices", false)) {
                body.put2("daita", json("cap", plan.maxDevices).put2("devices", deviceArray(own)));
            }
            return new Reply(200, body);
        } catch (Refusal r) {
            return refused(r);
        }
    }

    /** POST /api/device/enroll {code, label, platform, public_key} */
    public synchronized Reply enroll(JSONObject req) {
        try {
            for (String field : new String[] {"code", "label", "platform", "public_key"}) {
                if (req.optString(field, "").isEmpty()) {
                    throw new Refusal("bad_request", ERR_MISSING + field);
                }
            }
            if (!rateAllowed(req.optString("code"))) {
                return new Reply(429, json("ok", false));
            }
            Code code = code(req);
            String key = req.getString("public_key");
            for (Device d : devices) {
                if (d.publicKey.equals(key)) {
                    return new Reply(409, json("ok", false).put2("duplicate", true).put2("err", ERR_DUPLICATE));
                }
            }
            Plan plan = plans.get(code.plan);
            List<Device> own = devicesOf(code.code);
            if (own.size() >= plan.maxDevices) {
                return new Reply(403, json("ok", false).put2("device_limit", true).put2("cap", plan.maxDevices)
                        .put2("devices", deviceArray(own)).put2("err", ERR_DEVICE_LIMIT));
            }
            Device device = new Device();
            device.id = nextId++;
            device.code = code.code;
            device.label = req.getString("label");
            device.publicKey = key;
            device.host = freeHost();
            device.createdAt = OffsetDateTime.now().withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            device.brarovexPassword = "device".equals(code.brarovexAuth) ? password() : "";
            devices.add(device);
            JSONObject config = json("server_endpoint", server.optString("endpoint"))
                    .put2("server_public_key", server.optString("server_public_key"))
                    .put2("tunnel_address", tunnelIp(device) + "/32")
                    .put2("tunnel_address6", server.optString("tunnel_prefix6") + Integer.toHexString(device.host) + "/128")
                    .put2("relay", server.optString("relay"))
                    .put2("allowed_ips", new JSONArray().put("0.0.0.0/0").put("::/0"));
            Json body = json("ok", true)
                    .put2("config", config)
                    .put2("tunnel_ip", tunnelIp(device))
                    .put2("device_id", device.id)
                    .put2("days_left", daysLeft(code))
                    .put2("expires_at", code.expiresAt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
                    .put2("brarovex_auth", code.brarovexAuth)
                    .put2("brarovex_password", device.brarovexPassword.isEmpty() ? JSONObject.NULL : device.brarovexPassword);
            return new Reply(200, body);
        } catch (Refusal r) {
            return refused(r);
        } catch (JSONException e) {
            return new Reply(400, json("ok", false).put2("err", ERR_MISSING + e.getMessage()));
        }
    }

    private boolean rateAllowed(String code) {
        long now = System.currentTimeMillis();
        Deque<Long> times = enrollTimes.computeIfAbsent(code, k -> new ArrayDeque<>());
        while (!times.isEmpty() && now - times.peekFirst() > 60000L) {
            times.removeFirst();
        }
        if (times.size() >= server.optInt("enroll_limit_per_minute", 10)) {
            return false;
        }
        times.addLast(now);
        return true;
    }

    private int freeHost() {
        int host = server.optInt("first_host", 10);
        boolean taken = true;
        while (taken) {
            taken = false;
            for (Device d : devices) {
                if (d.host == host) {
                    taken = true;
                    host++;
                    break;
                }
            }
        }
        return host;
    }

    private String password() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    /** POST /api/daita/remove {code, device_id} */
    public synchronized Reply removeDaita(JSONObject req) {
        try {
            Code code = code(req);
            if (!req.has("device_id")) {
                throw new Refusal("bad_request", ERR_MISSING + "device_id");
            }
            Device device = device(code, req.optLong("device_id", 0L));
            if (device == null) {
                throw new Refusal("no_device", ERR_NO_DEVICE);
            }
            devices.remove(device);
            for (Session s : new ArrayList<>(sessions)) {
                if (s.deviceId == device.id) {
                    endSession(s, "device_removed");
                }
            }
            return new Reply(200, json("ok", true).put2("device_count", devicesOf(code.code).size())
                    .put2("max_devices", plans.get(code.plan).maxDevices));
        } catch (Refusal r) {
            return refused(r);
        }
    }

    /** POST /api/device/brarovex {code, device_id}: the device's Brarovex password. */
    public synchronized Reply brarovexPassword(JSONObject req) {
        try {
            Code code = code(req);
            Device device = device(code, req.optLong("device_id", 0L));
            if (device == null) {
                throw new Refusal("device_removed", ERR_DEVICE_REMOVED);
            }
            if (device.brarovexPassword.isEmpty()) {
                device.brarovexPassword = password();
            }
            return new Reply(200, json("ok", true).put2("brarovex_password", device.brarovexPassword));
        } catch (Refusal r) {
            return refused(r);
        }
    }

    /** POST /api/brarovex/kick {code, ip}: ends the code's Brarovex session from that IP. */
    public synchronized Reply kick(JSONObject req) {
        try {
            Code code = code(req);
            String ip = req.optString("ip", "");
            if (ip.isEmpty()) {
                throw new Refusal("bad_request", ERR_MISSING + "ip");
            }
            boolean found = false;
            for (Session s : sessionsOf(code.code, "brarovex")) {
                if (s.ip.equals(ip)) {
                    endSession(s, "kicked");
                    found = true;
                }
            }
            if (!found) {
                throw new Refusal("no_session", ERR_NO_SESSION);
            }
            return new Reply(200, json("ok", true));
        } catch (Refusal r) {
            return refused(r);
        }
    }

    /** GET /api/ip: the caller's public address, and whether it comes through a tunnel. */
    public synchronized Reply ip(String peer) {
        boolean tunneled = false;
        for (Session s : sessions) {
            tunneled |= s.link != null;
        }
        String exit = server.optString("exit_ip");
        Json body = json("ip", tunneled ? exit : publicIp(peer)).put2("tunneled", tunneled);
        if (tunneled) {
            body.put2("exit_ip", exit);
        }
        return new Reply(200, body);
    }

    /** The address the tunnels leave the server from. */
    public String exitIp() {
        return server.optString("exit_ip");
    }

    private String publicIp(String peer) {
        JSONObject nat = server.optJSONObject("nat");
        return nat != null && nat.has(peer) ? nat.optString(peer) : peer;
    }

    // ---------------------------------------------------------------- release

    /** GET /api/app/latest?platform=android */
    public synchronized Reply latest(String platform, int port) {
        if (!"android".equals(platform)) {
            return new Reply(404, json("err", "no release for platform " + platform));
        }
        Release r = release;
        return new Reply(200, json("version_name", r.versionName)
                .put2("version_code", r.versionCode)
                .put2("notes", r.notes)
                .put2("size", (long) r.apk.length)
                .put2("sha256", r.sha256)
                .put2("url", "https://" + r.host + ":" + port + "/download/" + r.file)
                .put2("released_at", r.releasedAt));
    }

    /** The release's package bytes when {@code file} names it, else null. */
    public synchronized byte[] apk(String file) {
        return release.file.equals(file) ? release.apk : null;
    }

    public synchronized Release release() {
        return release;
    }

    /**
     * Publishes a release: builds its package (a zip with the version in its manifest entry, padded to
     * {@code size} bytes) and computes its SHA-256.
     */
    public synchronized void setRelease(String versionName, long versionCode, String notes, String releasedAt,
            String host, String file, int size) {
        Release r = new Release();
        r.versionName = versionName;
        r.versionCode = versionCode;
        r.notes = notes;
        r.releasedAt = releasedAt;
        r.host = host;
        r.file = file;
        r.apk = buildApk(versionName, versionCode, size);
        r.sha256 = sha256(r.apk);
        release = r;
    }

    /** Changes the published hash only (a release whose package does not match it). */
    public synchronized void setReleaseHash(String sha256) {
        release.sha256 = sha256;
    }

    private static byte[] buildApk(String versionName, long versionCode, int size) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                ZipEntry manifest = new ZipEntry("AndroidManifest.xml");
                manifest.setTime(0L);
                zip.putNextEntry(manifest);
                zip.write(("<manifest package=\"xyz.solvivik.vpn\" android:versionCode=\"" + versionCode
                        + "\" android:versionName=\"" + versionName + "\"/>\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                ZipEntry payload = new ZipEntry("assets/payload.bin");
                payload.setTime(0L);
                payload.setMethod(ZipEntry.STORED);
                int length = Math.max(0, size - 400);
                byte[] data = new byte[length];
                long x = versionCode * 2654435761L + 12345L;
                for (int i = 0; i < length; i++) {
                    x = x * 6364136223846793005L + 1442695040888963407L;
                    data[i] = (byte) (x >>> 56);
                }
                java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                crc.update(data);
                payload.setSize(length);
                payload.setCompressedSize(length);
                payload.setCrc(crc.getValue());
                zip.putNextEntry(payload);
                zip.write(data);
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- engine sessions

    /**
     * Checks an engine's credentials and opens its session. DAITA names its enrolled tunnel address,
     * the server key and relay; Brarovex its code, password and device.
     */
    public synchronized Session openSession(String engine, JSONObject hello, String peer, EngineEndpoint.Link link)
            throws Refusal {
        Session session = new Session();
        if ("daita".equals(engine)) {
            String address = hello.optString("tunnel_address", "");
            Device device = null;
            for (Device d : devices) {
                if ((tunnelIp(d) + "/32").equals(address) || tunnelIp(d).equals(address)) {
                    device = d;
                }
            }
            if (device == null) {
                throw new Refusal("unauthorized", "Unauthorized: device not enrolled");
            }
            if (!server.optString("server_public_key").equals(hello.optString("server_public_key"))
                    || !server.optString("relay").equals(hello.optString("relay"))) {
                throw new Refusal("unauthorized", "Unauthorized: wrong server key or relay");
            }
            Code code = codes.get(device.code);
            if (!code.expiresAt.isAfter(OffsetDateTime.now())) {
                throw new Refusal("unauthorized", "Unauthorized: code expired");
            }
            session.code = code.code;
            session.deviceId = device.id;
        } else if ("brarovex".equals(engine)) {
            Code code = codes.get(hello.optString("code", ""));
            if (code == null) {
                throw new Refusal("unauthorized", "Unauthorized: unknown code");
            }
            if (!code.expiresAt.isAfter(OffsetDateTime.now())) {
                throw new Refusal("unauthorized", "Unauthorized: code expired");
            }
            long deviceId = hello.optLong("device_id", 0L);
            if ("device".equals(code.brarovexAuth)) {
                String password = hello.optString("password", hello.optString("brarovex_password", ""));
                Device device = device(code, deviceId);
                if (device == null || password.isEmpty() || !password.equals(device.brarovexPassword)) {
                    throw new Refusal("unauthorized", "Unauthorized: wrong device password");
                }
            }
            if (sessionsOf(code.code, "brarovex").size() >= plans.get(code.plan).brarovexCap) {
                throw new Refusal("session_limit", "Brarovex session cap reached");
            }
            session.code = code.code;
            session.deviceId = deviceId;
        } else {
            throw new Refusal("bad_request", "unknown engine " + engine);
        }
        session.id = nextId++;
        session.engine = engine;
        session.ip = publicIp(peer);
        session.since = System.currentTimeMillis() / 1000L;
        session.link = link;
        sessions.add(session);
        return session;
    }

    /** Ends a session the client closed. */
    public synchronized void closeSession(Session session) {
        sessions.remove(session);
    }

    /** Ends a session from the server side, telling its engine why. */
    private void endSession(Session session, String reason) {
        sessions.remove(session);
        if (session.link != null) {
            session.link.bye(reason);
        }
    }

    /** The open sessions (seeded and live). */
    public synchronized List<Session> sessions() {
        return new ArrayList<>(sessions);
    }

    // ---------------------------------------------------------------- JSON helpers

    static Json json(String key, Object value) {
        return new Json().put2(key, value);
    }

    /** A JSONObject whose put chains without a checked exception. */
    static final class Json extends JSONObject {
        Json put2(String key, Object value) {
            try {
                put(key, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }
    }
}
