/*
 * Stand-in for the app's two backends (the travel API and the car-hailing API), for local runs and tests.
 * TravelApi: the travel API (ApiService). Answers are the "data" of {"data": ...} with HTTP 200;
 * refusals are Store.Fail (HTTP code + {"message": ...}); 401 when the "token" header is missing or stale.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static standin.server.Store.Fail;
import static standin.server.Store.bool;
import static standin.server.Store.d;
import static standin.server.Store.fmt;
import static standin.server.Store.i;
import static standin.server.Store.l;
import static standin.server.Store.obj;
import static standin.server.Store.s;

/**
 * Routes each request by its method and path: the SMS-code, registration and two login routes run
 * without a session, and every other route first resolves the caller from the token, so a missing
 * or stale token ends in 401 before any of them runs. All state lives in the shared Store (users,
 * tokens, services, payments and service orders, kept as JSON objects), and each route reads or
 * changes it in place, refusing with Store.Fail. Profile updates, banner lists and the
 * managerService/{id} routes are matched by path prefix ahead of the exact-key switch, and that
 * switch ends in 404 for any key it does not know. A published service starts at status 0, while
 * browsing others' services and ordering accept only status 2, and nothing in this class sets
 * status 2.
 */
final class TravelApi {
    private static final List<String> PROFILE = Arrays.asList("userName", "pictureUrl", "sex", "birthday", "personaLity", "height", "weight", "citycode");
    private final Store st;

    TravelApi(Store st) {
        this.st = st;
    }

    JsonElement handle(StandInServer.Req r) {
        String key = r.method + " " + r.path;
        switch (key) {
            case "GET code/sms":
                st.issueSms(phone(r.need("userTel", "请输入手机号")));
                return new com.google.gson.JsonPrimitive("验证码已发送");
            case "POST user/register": {
                String phone = phone(r.need("userTel", "请输入手机号"));
                String pwd = pwd(r.p("userPwd"));
                if (st.byPhone(phone) != null) throw new Fail(400, "该手机号已注册");
                st.useSms(phone, r.p("identifyCode"));
                String uuid = UUID.randomUUID().toString();
                JsonObject u = obj("uuid", uuid, "userTel", phone, "userPwd", pwd, "userName", "用户" + phone.substring(7),
                        "pictureUrl", st.base + "media/avatar.png", "sex", 0, "birthday", 0, "citycode", "021",
                        "height", "", "weight", "", "personality", "", "money", 0, "audit", "4");
                st.users.put(uuid, u);
                return loginData(u);
            }
            case "POST user/pwdLogin": {
                JsonObject u = st.byPhone(r.p("userTel"));
                if (u == null || !s(u, "userPwd").equals(r.p("userPwd"))) throw new Fail(400, "手机号或密码错误");
                return loginData(u);
            }
            case "POST user/smsLogin": {
                String phone = r.p("userTel");
                JsonObject u = st.byPhone(phone);
                if (u == null) throw new Fail(400, "该手机号未注册");
                st.useSms(phone, r.p("identifyCode"));
                return loginData(u);
            }
            default:
        }
        JsonObject me = st.userByToken(r.token);
        if (me == null) throw new Fail(401, "用户信息已失效");
        if (r.method.equals("PUT") && r.path.startsWith("userinfo/") && PROFILE.contains(r.path.substring(9))) {
            return setProfile(me, r.path.substring(9), r.need(r.path.substring(9), "内容不能为空"));
        }
        if (r.path.startsWith("linkImg/type/")) {
            JsonArray a = st.seed.getAsJsonObject("banners").getAsJsonArray(r.path.substring(13));
            return a == null ? new JsonArray() : a;
        }
        if (r.path.startsWith("managerService/")) return service(me, r.method, r.path.substring(15));
        switch (key) {
            case "PUT user/changePwd": {
                if (!r.p("userTel").equals(s(me, "userTel"))) throw new Fail(400, "手机号与当前账号不一致");
                String pwd = pwd(r.p("userPwd"));
                st.useSms(r.p("userTel"), r.p("identifyCode"));
                me.addProperty("userPwd", pwd);
                st.logoutAll(me);
                return null;
            }
            case "PUT user/changePhone": {
                String phone = phone(r.p("userTel"));
                JsonObject other = st.byPhone(phone);
                if (other != null && other != me) throw new Fail(400, "该手机号已被使用");
                if (!s(me, "userPwd").equals(r.p("userPwd"))) throw new Fail(400, "密码错误");
                st.useSms(phone, r.p("identifyCode"));
                me.addProperty("userTel", phone);
                st.logoutAll(me);
                return null;
            }
            case "GET user/quit":
                st.tokens.remove(r.token);
                return null;
            case "GET home/recommendGws":
                return grid(r.p("citycode"), true, Integer.MAX_VALUE);
            case "GET home/sameCityGws":
                return grid(r.p("citycode"), false, Integer.MAX_VALUE);
            case "GET consultants/recommended":
                return grid(r.p("citycode"), true, r.num("size", 10));
            case "GET consultants/consultantsAll":
                return grid(r.p("citycode"), false, r.num("size", 10));
            case "GET counselor/personage": {
                JsonObject u = consultant(r.p("uuid"));
                List<String> pics = new ArrayList<>(Collections.singletonList(s(u, "pictureUrl")));
                if (u.has("photos")) pics.add(Store.join(u.getAsJsonArray("photos")));
                JsonObject o = Store.pick(u, "uuid", "userName", "citycode", "height", "weight", "constellation");
                o.addProperty("pictureUrl", String.join(",", pics));
                o.addProperty("sex", i(u, "sex"));
                o.addProperty("status", st.favs(me).contains(s(u, "uuid")) ? "2" : "1");
                o.addProperty("personaLity", s(u, "personality"));
                o.addProperty("age", String.valueOf(st.age(u)));
                return o;
            }
            case "GET counselor/serve": {
                JsonArray a = new JsonArray();
                for (JsonObject sv : st.approvedOf(consultant(r.p("uuid")).get("uuid").getAsString())) {
                    JsonObject o = Store.pick(sv, "id", "serviceType", "price", "serviceDate", "serviceStartTime", "serviceEndTime");
                    o.addProperty("imageUrl", storageUrls(s(sv, "imageUrl")));
                    o.addProperty("managerName", s(sv, "serviceName"));
                    o.addProperty("serviceName", category(sv)[1]);
                    a.add(o);
                }
                return Store.page(toList(a), 0, r.num("size", 10));
            }
            case "GET counselor/photograph": {
                JsonArray a = new JsonArray();
                JsonObject u = consultant(r.p("uuid"));
                if (u.has("photos")) for (JsonElement e : u.getAsJsonArray("photos")) a.add(obj("imgurl", e));
                return a;
            }
            case "GET airTicket/portalParam":
                return obj("param", s(st.seed, "portal_param"));
            case "POST rechargeOrder/czOrder": {
                double price = r.dbl("price");
                if (price <= 0) throw new Fail(400, "请输入正确的金额");
                if (r.num("payType", 1) != 1) throw new Fail(400, "暂只支持支付宝支付");
                return obj("orderNo", s(st.newPayment("recharge", me, price, ""), "orderNo"));
            }
            case "POST rechargeOrder/atOrder": {
                String air = r.need("airNoEn", "订单信息缺失");
                JsonObject p = st.newPayment("air", me, 0, air);
                p.addProperty("priceEn", r.need("priceEn", "订单信息缺失"));
                return obj("orderNo", s(p, "orderNo"));
            }
            case "POST pay": {
                JsonObject p = st.payments.get(r.p("orderNo"));
                if (p == null || !s(p, "uuid").equals(s(me, "uuid"))) throw new Fail(404, "订单不存在");
                if (bool(p, "paid")) throw new Fail(400, "订单已支付");
                return obj("payOrder", alipayOrder(s(p, "orderNo"), d(p, "amount"), "velvarel-" + s(p, "kind")));
            }
            case "GET touchBalance/list": {
                List<JsonElement> l = me.has("ledger") ? toList(me.getAsJsonArray("ledger")) : new ArrayList<>();
                Collections.reverse(l);
                return Store.page(l, 0, r.num("size", 10));
            }
            case "GET userinfo/information": {
                JsonObject o = Store.pick(me, "uuid", "userTel", "userName", "pictureUrl", "citycode", "height", "weight", "personality");
                o.addProperty("personaLity", s(me, "personality"));
                o.addProperty("sex", i(me, "sex"));
                o.addProperty("age", st.age(me));
                o.addProperty("birthday", l(me, "birthday"));
                o.addProperty("money", Store.money(d(me, "money")));
                return o;
            }
            case "POST userinfo/certification":
                if ("3".equals(st.audit(me))) throw new Fail(400, "已通过实名认证");
                me.addProperty("cardz", r.need("cardz", "请上传证件照片"));
                me.addProperty("audit", "1");
                me.addProperty("auditAt", System.currentTimeMillis());
                return null;
            case "GET userinfo/auditState":
                return obj("status", st.audit(me));
            case "PUT userinfo/feedback":
                if (!me.has("feedback")) me.add("feedback", new JsonArray());
                me.getAsJsonArray("feedback").add(r.need("feedback", "意见反馈不能为空"));
                return null;
            case "GET indent/more":
                return st.list("categories");
            case "GET service/listChildServices":
            case "GET indent/moreSmall": {
                JsonArray a = new JsonArray();
                for (JsonElement p : st.list("categories")) {
                    for (JsonElement c : p.getAsJsonObject().getAsJsonArray("serTypeVOList")) a.add(c);
                }
                return a;
            }
            case "POST managerService":
                return publish(me, r.json == null ? new JsonObject() : r.json);
            case "GET collect/serviceAll": {
                List<JsonElement> l = new ArrayList<>();
                for (JsonObject sv : st.services()) {
                    if (!s(sv, "owner").equals(s(me, "uuid"))) continue;
                    JsonObject o = Store.pick(sv, "id", "status", "serviceName", "serviceStartTime", "serviceEndTime", "serviceDate", "serviceType", "price");
                    o.addProperty("imageUrl", storageUrls(s(sv, "imageUrl")));
                    String[] cat = category(sv);
                    o.addProperty("spName", cat[0]);
                    o.addProperty("scName", cat[1]);
                    l.add(o);
                }
                Collections.reverse(l);
                return Store.page(l, 0, r.num("size", 10));
            }
            case "GET ronHub/token": {
                String token = "ry-" + s(me, "uuid").replace("-", "");
                io.rong.imlib.RongIMClient.ISSUED_TOKENS.put(token, s(me, "uuid"));
                return obj("token", token, "userId", s(me, "uuid"));
            }
            case "GET common/qnToken":
                return obj("qnToken", "qn-" + UUID.randomUUID().toString().replace("-", ""));
            case "GET userInfo": {
                JsonObject u = st.users.get(r.p("uuid"));
                if (u == null) throw new Fail(404, "用户不存在");
                return Store.pick(u, "uuid", "userName", "pictureUrl");
            }
            case "GET rechargeOrder/serviceBuyOrders":
                return orders(me, "buyer", "seller", r);
            case "GET rechargeOrder/serviceSellOrders":
                return orders(me, "seller", "buyer", r);
            case "POST rechargeOrder/serviceOrder":
                return placeOrder(me, r.json == null ? new JsonObject() : r.json);
            case "POST collect/newCollect":
                st.favs(me).add(s(consultant(r.p("collUser")), "uuid"));
                return null;
            case "DELETE collect/cancelCollect":
                st.favs(me).remove(r.p("collUser"));
                return null;
            case "GET collect/collectList": {
                List<JsonElement> l = new ArrayList<>();
                for (String id : st.favs(me)) {
                    JsonObject u = st.users.get(id);
                    JsonObject o = Store.pick(u, "uuid", "pictureUrl", "userName");
                    o.addProperty("sex", i(u, "sex"));
                    o.addProperty("age", st.age(u));
                    o.addProperty("personaLity", s(u, "personality"));
                    List<JsonObject> svs = st.approvedOf(id);
                    o.addProperty("serviceTime", svs.isEmpty() ? "" : fmt(l(svs.get(0), "serviceStartTime"), "HH:mm")
                            + "-" + fmt(l(svs.get(0), "serviceEndTime"), "HH:mm"));
                    l.add(o);
                }
                Collections.reverse(l);
                return Store.page(l, 0, r.num("size", 10));
            }
            default:
                throw new Fail(404, "接口不存在: " + key);
        }
    }

    private JsonObject loginData(JsonObject u) {
        return obj("uuid", s(u, "uuid"), "token", st.login(u));
    }

    private static String phone(String p) {
        if (!p.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        return p;
    }

    private static String pwd(String p) {
        if (p.length() < 6) throw new Fail(400, "密码不能少于6位");
        return p;
    }

    /** Stored keys as URLs on the storage domain, for the list rows that load them whole. */
    private String storageUrls(String keys) {
        List<String> urls = new ArrayList<>();
        for (String k : keys.split(",")) urls.add(st.base + "qiniu/" + k);
        return String.join(",", urls);
    }

    private JsonElement setProfile(JsonObject me, String field, String v) {
        if (field.equals("sex") && !v.matches("[01]")) throw new Fail(400, "性别只能是男或女");
        if (field.equals("height") && !v.matches("\\d{1,3}")) throw new Fail(400, "身高格式不正确");
        if (field.equals("birthday") && (!v.matches("-?\\d+") || Long.parseLong(v) > System.currentTimeMillis())) {
            throw new Fail(400, "生日不能晚于今天");
        }
        if (field.equals("pictureUrl") && !v.startsWith("http")) v = st.base + "qiniu/" + v; // an uploaded key
        if (field.equals("sex") || field.equals("birthday")) me.addProperty(field, Long.parseLong(v));
        else me.addProperty(field.equals("personaLity") ? "personality" : field, v);
        return null;
    }

    private JsonObject consultant(String uuid) {
        JsonObject u = st.users.get(uuid);
        if (u == null || !st.isConsultant(u)) throw new Fail(404, "顾问不存在");
        return u;
    }

    private JsonArray grid(String citycode, boolean recommended, int size) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject u : st.users.values()) {
            if (!st.isConsultant(u) || (recommended && !bool(u, "recommend"))) continue;
            if (!citycode.isEmpty() && !citycode.equals(s(u, "citycode"))) continue;
            JsonObject o = Store.pick(u, "uuid", "userName", "pictureUrl", "citycode");
            o.addProperty("age", st.age(u));
            o.addProperty("sex", i(u, "sex"));
            List<String> names = new ArrayList<>();
            for (JsonObject sv : st.approvedOf(s(u, "uuid"))) names.add(s(sv, "serviceName"));
            o.add("serverNames", Store.el(names));
            l.add(o);
        }
        return Store.page(l, 0, size);
    }

    /** {parent category name, child category name} of a service. */
    private String[] category(JsonObject sv) {
        for (JsonElement p : st.list("categories")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("serTypeVOList")) {
                if (s(c.getAsJsonObject(), "id").equals(s(sv, "sid"))) {
                    return new String[]{s(p.getAsJsonObject(), "stserviceName"), s(c.getAsJsonObject(), "serviceName")};
                }
            }
        }
        return new String[]{"", ""};
    }

    private JsonElement service(JsonObject me, String method, String id) {
        st.services();
        JsonObject sv = st.services.get(id);
        boolean mine = sv != null && s(sv, "owner").equals(s(me, "uuid"));
        if (sv == null || !(mine || i(sv, "status") == 2)) throw new Fail(404, "服务不存在");
        if (method.equals("DELETE")) {
            if (!mine) throw new Fail(403, "只能删除自己发布的服务");
            st.services.remove(id);
            return null;
        }
        JsonObject o = Store.pick(sv, "id", "serviceName", "serviceType", "price", "serviceStartTime", "serviceEndTime", "serviceDate",
                "introduce", "imageUrl", "img", "status");
        o.addProperty("sserviceName", category(sv)[1]);
        o.addProperty("uuid", s(sv, "owner"));
        return o;
    }

    private JsonElement publish(JsonObject me, JsonObject b) {
        if (!"3".equals(st.audit(me))) throw new Fail(403, "请先进行实名认证");
        if (s(b, "serviceName").trim().isEmpty()) throw new Fail(400, "请输入服务标题");
        if (category(b)[1].isEmpty()) throw new Fail(400, "请选择服务类型");
        if (i(b, "serviceType") != 0 && i(b, "serviceType") != 1) throw new Fail(400, "请设置服务价格");
        if (d(b, "price") <= 0) throw new Fail(400, "请设置服务价格");
        if (l(b, "serviceStartTime") <= 0 || l(b, "serviceEndTime") <= l(b, "serviceStartTime")) throw new Fail(400, "请选择服务时间");
        if (s(b, "imageUrl").isEmpty()) throw new Fail(400, "请上传服务照片");
        int id = 0;
        for (String k : st.services.keySet()) id = Math.max(id, Integer.parseInt(k));
        JsonObject sv = obj("id", id + 1, "owner", s(me, "uuid"), "sid", i(b, "sid"), "serviceName", s(b, "serviceName").trim(),
                "introduce", s(b, "introduce"), "serviceType", i(b, "serviceType"), "price", d(b, "price"), "imageUrl", s(b, "imageUrl"),
                "img", s(b, "img"), "serviceDate", s(b, "serviceDate").isEmpty() ? "1,2,3,4,5,6,7" : s(b, "serviceDate"),
                "serviceStartTime", l(b, "serviceStartTime"), "serviceEndTime", l(b, "serviceEndTime"), "status", 0,
                "addTime", System.currentTimeMillis());
        st.services.put(String.valueOf(id + 1), sv);
        return obj("id", id + 1);
    }

    private JsonElement placeOrder(JsonObject me, JsonObject b) {
        st.services();
        JsonObject sv = st.services.get(s(b, "serviceId"));
        if (sv == null || i(sv, "status") != 2) throw new Fail(404, "服务不存在");
        if (s(sv, "owner").equals(s(me, "uuid"))) throw new Fail(400, "不能购买自己的服务");
        long start = l(b, "startTime");
        int hours = i(b, "times");
        if (start <= System.currentTimeMillis()) throw new Fail(400, "时间天数必须大于当前时间");
        if (hours < 1) throw new Fail(400, "请选择时间");
        double total = i(sv, "serviceType") == 0 ? d(sv, "price") : d(sv, "price") * hours;
        List<String> addr = new ArrayList<>();
        for (String k : new String[]{"province", "city", "area", "address"}) {
            String part = s(b, k);
            if (!part.isEmpty() && (addr.isEmpty() || !addr.get(addr.size() - 1).equals(part))) addr.add(part);
        }
        JsonObject p = st.newPayment("service", me, total, s(sv, "id"));
        st.serviceOrders.add(obj("orderNo", s(p, "orderNo"), "buyer", s(me, "uuid"), "seller", s(sv, "owner"), "status", 1, "paid", false,
                "detail", obj("serviceId", s(sv, "id"), "buySkill", s(sv, "serviceName"), "address", String.join("", addr),
                        "startTime", start, "endTime", start + hours * 3600_000L, "price", Store.money(total), "remark", s(b, "remark"))));
        return obj("orderNo", s(p, "orderNo"));
    }

    private JsonArray orders(JsonObject me, String side, String other, StandInServer.Req r) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject o : st.serviceOrders) {
            if (!s(o, side).equals(s(me, "uuid")) || (!r.p("status").isEmpty() && !r.p("status").equals(s(o, "status")))) continue;
            JsonObject u = st.users.get(s(o, other));
            JsonObject out = Store.pick(o, "orderNo", "status", "paid", "detail");
            out.addProperty("uuid", s(u, "uuid"));
            out.addProperty("userName", s(u, "userName"));
            out.addProperty("pictureUrl", s(u, "pictureUrl"));
            l.add(out);
        }
        Collections.reverse(l);
        return Store.page(l, 0, r.num("size", 10));
    }

    /**
     * Builds text shaped like an Alipay app-pay order string, but its app_id and sign are fixed
     * texts rather than a merchant id and a signature computed over the other parameters as Alipay
     * expects; the subject and order number are inserted into the JSON without escaping.
     */
    static String alipayOrder(String orderNo, double amount, String subject) {
        return "app_id=standin&method=alipay.trade.app.pay&charset=utf-8&biz_content={\"out_trade_no\":\"" + orderNo
                + "\",\"total_amount\":\"" + Store.money(amount) + "\",\"subject\":\"" + subject + "\"}&sign=standin";
    }

    private static List<JsonElement> toList(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e);
        return l;
    }
}
