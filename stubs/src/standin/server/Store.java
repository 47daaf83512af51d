/*
 * Stand-in for the app's two backends (the travel API and the car-hailing API), for local runs and tests.
 * Store: the in-memory state both APIs share (users, tokens, SMS codes, services, orders, rides ...),
 * seeded from stubs/server-seed.json, plus small JSON helpers.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.imageio.ImageIO;

final class Store {
    /** An answer the APIs refuse with: the travel API sends it as the HTTP code, the car-hailing API as failure (401 = logged out). */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    final String base;
    final JsonObject seed;
    final JsonObject rules;
    final SecureRandom random = new SecureRandom();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCode = new HashMap<>();
    final Map<String, Long> smsAt = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, JsonObject> services = new LinkedHashMap<>();
    final Map<String, Set<String>> favourites = new HashMap<>();
    final List<JsonObject> serviceOrders = new ArrayList<>();
    final Map<String, JsonObject> payments = new LinkedHashMap<>();
    final Map<String, JsonObject> drivers = new LinkedHashMap<>();
    final Map<String, JsonObject> rides = new LinkedHashMap<>();
    /** Storage keys that the seed's services name; the storage domain answers them with placeholder pictures. */
    final Set<String> seedKeys = new LinkedHashSet<>();
    private int seq;

    Store(String base, Path seedFile) {
        this.base = base;
        String text;
        try {
            text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("seed file " + seedFile.toAbsolutePath(), e);
        }
        seed = new JsonParser().parse(text.replace("\"media/", "\"" + base + "media/")).getAsJsonObject();
        rules = seed.getAsJsonObject("rules");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(s(u, "uuid"), u);
        }
        for (JsonElement e : seed.getAsJsonArray("services")) {
            JsonObject sv = e.getAsJsonObject();
            sv.addProperty("addTime", 0L);
            for (String k : new String[]{"serviceStartTime", "serviceEndTime"}) { // seed "HH:mm" in this machine's time zone
                sv.addProperty(k, parse("2024-01-01 " + s(sv, k), "yyyy-MM-dd HH:mm"));
            }
            services.put(s(sv, "id"), sv);
            for (String k : (s(sv, "imageUrl") + "," + s(sv, "img")).split(",")) if (!k.isEmpty()) seedKeys.add(k);
        }
        for (JsonElement e : seed.getAsJsonArray("drivers")) {
            JsonObject d = e.getAsJsonObject();
            d.addProperty("rated", 1);
            drivers.put(s(d, "uid"), d);
        }
    }

    // ---- users, tokens, SMS codes ----

    JsonObject userByToken(String token) {
        String uuid = token == null ? null : tokens.get(token);
        return uuid == null ? null : users.get(uuid);
    }

    JsonObject byPhone(String phone) {
        for (JsonObject u : users.values()) if (phone.equals(s(u, "userTel"))) return u;
        return null;
    }

    String login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(u, "uuid"));
        return token;
    }

    void logoutAll(JsonObject u) {
        tokens.values().removeIf(s(u, "uuid")::equals);
    }

    String issueSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCode.put(phone, code);
        smsAt.put(phone, System.currentTimeMillis());
        lastSms.put(phone, code);
        System.out.println("[stand-in] SMS code for " + phone + ": " + code);
        return code;
    }

    /** Uses up the code sent to phone, or refuses. */
    void useSms(String phone, String code) {
        Long at = smsAt.get(phone);
        if (at == null || !code.equals(smsCode.get(phone)) || System.currentTimeMillis() - at > rule("sms_seconds") * 1000) {
            throw new Fail(400, "验证码错误或已过期");
        }
        smsCode.remove(phone);
        smsAt.remove(phone);
    }

    /** Real-name audit state "1".."4"; a submitted audit passes after audit_seconds. */
    String audit(JsonObject u) {
        String st = u.has("audit") ? s(u, "audit") : "4";
        if ("1".equals(st) && System.currentTimeMillis() - l(u, "auditAt") >= rule("audit_seconds") * 1000) {
            st = "3";
            u.addProperty("audit", st);
        }
        return st;
    }

    /** Published services wait in audit (status 0) for audit_seconds, then pass (status 2). */
    List<JsonObject> services() {
        long now = System.currentTimeMillis();
        for (JsonObject sv : services.values()) {
            if (i(sv, "status") == 0 && now - l(sv, "addTime") >= rule("audit_seconds") * 1000) sv.addProperty("status", 2);
        }
        return new ArrayList<>(services.values());
    }

    List<JsonObject> approvedOf(String uuid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sv : services()) if (i(sv, "status") == 2 && uuid.equals(s(sv, "owner"))) out.add(sv);
        return out;
    }

    boolean isConsultant(JsonObject u) {
        return bool(u, "consultant") || !approvedOf(s(u, "uuid")).isEmpty();
    }

    int age(JsonObject u) {
        long b = l(u, "birthday");
        if (b <= 0) return 0;
        int years = Integer.parseInt(fmt(System.currentTimeMillis(), "yyyy")) - Integer.parseInt(fmt(b, "yyyy"));
        return fmt(System.currentTimeMillis(), "MMdd").compareTo(fmt(b, "MMdd")) < 0 ? years - 1 : years;
    }

    Set<String> favs(JsonObject u) {
        return favourites.computeIfAbsent(s(u, "uuid"), k -> new LinkedHashSet<>());
    }

    // ---- payments (Alipay / WeChat results arrive here, as the payment notification would) ----

    JsonObject newPayment(String kind, JsonObject owner, double amount, String ref) {
        String no = nextId("P");
        JsonObject p = obj("orderNo", no, "kind", kind, "uuid", s(owner, "uuid"), "amount", amount, "ref", ref, "paid", false);
        payments.put(no, p);
        return p;
    }

    /** Marks a payment order (or a ride order paid by Alipay/WeChat) paid; false when nothing is waiting for payment. */
    boolean paid(String orderNo) {
        JsonObject p = payments.get(orderNo);
        if (p != null && !bool(p, "paid")) {
            p.addProperty("paid", true);
            JsonObject u = users.get(s(p, "uuid"));
            if ("recharge".equals(s(p, "kind"))) {
                u.addProperty("money", d(u, "money") + d(p, "amount"));
                ledger(u, d(p, "amount"), "in", "余额充值");
            }
            for (JsonObject o : serviceOrders) if (orderNo.equals(s(o, "orderNo"))) o.addProperty("paid", true);
            return true;
        }
        JsonObject r = rides.get(orderNo);
        if (r != null && i(r, "codes") == 0 && !s(r, "paytype").isEmpty()) {
            RideApi.markPaid(r);
            return true;
        }
        return false;
    }

    static void ledger(JsonObject holder, double amount, String type, String descr) {
        if (!holder.has("ledger")) holder.add("ledger", new JsonArray());
        JsonArray l = holder.getAsJsonArray("ledger");
        l.add(obj("id", String.valueOf(l.size() + 1), "amount", money(amount), "type", type, "descr", descr,
                "ctime_str", fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")));
    }

    // ---- seed catalog ----

    JsonArray list(String key) {
        return seed.getAsJsonArray(key);
    }

    JsonObject find(String key, String id) {
        for (JsonElement e : list(key)) if (id.equals(s(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    long rule(String k) {
        return l(rules, k);
    }

    String nextId(String prefix) {
        return prefix + fmt(System.currentTimeMillis(), "yyyyMMddHHmmss") + (++seq);
    }

    // ---- helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static long l(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v.isEmpty() ? 0 : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return (long) d(o, k);
        }
    }

    static boolean bool(JsonObject o, String k) {
        return "true".equals(s(o, k));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], el(kv[k + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k) : new JsonPrimitive(""));
        return o;
    }

    static JsonArray page(List<? extends JsonElement> all, int from, int size) {
        JsonArray a = new JsonArray();
        for (int k = Math.max(from, 0); k < all.size() && k < from + size; k++) a.add(all.get(k));
        return a;
    }

    /** 80 → "80", 80.5 → "80.5", 0.125 → "0.13". */
    static String money(double v) {
        BigDecimal b = BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return b.signum() == 0 ? "0" : b.toPlainString();
    }

    static String fmt(long ms, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(ms));
    }

    static long parse(String text, String pattern) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(pattern);
            f.setLenient(false);
            return f.parse(text).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    static String join(JsonArray a) {
        List<String> parts = new ArrayList<>();
        for (JsonElement e : a) parts.add(e.getAsString());
        return String.join(",", parts);
    }

    /** A small solid placeholder picture; its colour follows the name. */
    static byte[] png(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
