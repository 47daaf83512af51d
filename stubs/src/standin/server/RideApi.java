/*
 * Stand-in for the app's two backends (the travel API and the car-hailing API), for local runs and tests.
 * RideApi: the car-hailing API (CustomerService "customer/...", CommonService "common/..."), form-encoded POST
 * with form fields uid/token. Every answer is HTTP 200 with the BaseBean envelope
 * {"code": 1 success | 0 failure | -1 logged out, "info": text, "data": ...}.
 * Ride codes: -1 cancelled, 0 to pay, 1 waiting for a driver, 2 accepted, 3 driver on the way, 4 arrived,
 * 5 waiting for the passenger, 6/7 in progress, 8 finished, 9 to rate, 10 rated.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static standin.server.Store.Fail;
import static standin.server.Store.d;
import static standin.server.Store.fmt;
import static standin.server.Store.i;
import static standin.server.Store.l;
import static standin.server.Store.money;
import static standin.server.Store.obj;
import static standin.server.Store.s;

final class RideApi {
    private static final String[] STATES = {"已取消", "待支付", "等待接单", "司机已接单", "司机已出发", "司机已到达", "等待上车",
            "行程中", "行程中", "行程结束", "待评价", "已完成"};
    private static final String TIME = "yyyy-MM-dd HH:mm";
    private final Store st;

    RideApi(Store st) {
        this.st = st;
    }

    JsonObject handle(StandInServer.Req r) {
        try {
            Object[] res = route(r);
            return obj("code", 1, "info", res[1], "data", res[0]);
        } catch (Fail f) {
            return obj("code", f.code == 401 ? -1 : 0, "info", f.getMessage());
        }
    }

    private static Object[] ok(Object data) {
        return new Object[]{data, "成功"};
    }

    private Object[] route(StandInServer.Req r) {
        if (r.path.equals("common/getcancellabel")) return ok(obj("list", st.list("cancel_labels")));
        JsonObject me = st.userByToken(r.p("token"));
        if (me == null || (!r.p("uid").isEmpty() && !r.p("uid").equals(s(me, "uuid")))) throw new Fail(401, "登录已失效，请重新登录");
        JsonObject company = me.getAsJsonObject("company");
        switch (r.path) {
            case "common/getinterval":
                return ok(st.seed.get("intervals"));
            case "customer/getmobile":
                return ok(obj("mobile", s(st.seed, "service_mobile")));
            case "customer/car_type": {
                JsonArray a = new JsonArray();
                for (JsonElement e : st.list("car_types")) {
                    if (s(e.getAsJsonObject(), "car_type").equals(r.p("car_type"))) a.add(Store.pick(e.getAsJsonObject(), "id", "title", "path", "price"));
                }
                return ok(obj("list", a));
            }
            case "customer/driver_search_list": {
                JsonArray vas = new JsonArray();
                for (JsonElement e : st.list("vas")) vas.add(svc(s(e.getAsJsonObject(), "id")));
                return ok(obj("tags", st.list("tags"), "brand", st.list("brands"), "vas", vas));
            }
            case "customer/service_list": {
                JsonArray a = new JsonArray();
                for (JsonElement e : st.list(r.p("type").equals("1") ? "basic" : "vas")) a.add(svc(s(e.getAsJsonObject(), "id")));
                return ok(obj("list", a));
            }
            case "customer/driver_list":
                return ok(obj("list", driverList(r)));
            case "customer/driver_list_map": {
                List<JsonObject> near = new ArrayList<>();
                double lng = r.dbl("lng"), lat = r.dbl("lat");
                for (JsonObject dr : st.drivers.values()) {
                    double km = km(lng, lat, d(dr, "lng"), d(dr, "lat"));
                    if (km > st.rule("near_km")) continue;
                    JsonObject o = Store.pick(dr, "uid", "realname", "nickname", "direction", "lng", "lat");
                    o.addProperty("juli", String.valueOf(Math.round(km * 1000)));
                    near.add(o);
                }
                near.sort((a, b) -> Long.compare(l(a, "juli"), l(b, "juli")));
                return ok(obj("list", near));
            }
            case "customer/driver_detail":
                return ok(driverDetail(driver(r.p("driverid"))));
            case "customer/price_detail_basic":
                return ok(price(r.num("taxiway", 0), r.p("typeid"), r.p("driverid"), r.p("vasid"), r.p("day")));
            case "customer/price_detail_order": {
                JsonObject ride = ride(me, r);
                JsonObject o = obj("totalprice", money(d(ride, "totalprice")), "list", ride.get("items"));
                o.add("driverinfo", s(ride, "driverid").isEmpty() ? null : driverDetail(st.drivers.get(s(ride, "driverid"))));
                return ok(o);
            }
            case "customer/query_flight":
                return ok(flight(r.p("flightnum").toUpperCase(), r.p("dptdate")));
            case "customer/getstation":
                return ok(stations(r.p("city")));
            case "customer/order_create":
                return create(me, r);
            case "customer/order_list": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject ride : st.rides.values()) {
                    if (!s(ride, "uid").equals(s(me, "uuid"))) continue;
                    if (r.num("taxiway", 0) > 0 && i(ride, "type") != r.num("taxiway", 0)) continue;
                    if (!r.p("status").isEmpty() && !r.p("status").equals(s(ride, "codes"))) continue;
                    JsonObject o = detail(ride);
                    l.add(Store.pick(o, "orderid", "settime", "startpoint", "endpoint", "status", "days", "iscancel", "isrefund",
                            "paystatus", "iscomment", "settime_str", "codes", "codes_str"));
                }
                Collections.reverse(l);
                return ok(obj("list", paged(l, r)));
            }
            case "customer/order_detail":
                return ok(detail(ride(me, r)));
            case "customer/order_pay":
                return pay(me, company, ride(me, r), r.p("paytype"));
            case "customer/continue_wait": {
                JsonObject ride = ride(me, r);
                if (i(ride, "codes") != 1 || i(ride, "waits") != 0) throw new Fail(400, "当前订单不能继续等待");
                if (i(detail(ride), "wait_go_time") > 0) throw new Fail(400, "请等待倒计时结束");
                ride.addProperty("waits", 1);
                return new Object[]{null, "已为您继续等待"};
            }
            case "customer/cancel_order":
                return cancel(ride(me, r), r);
            case "customer/order_comment": {
                JsonObject ride = ride(me, r);
                if (i(ride, "codes") < 8 || i(ride, "iscomment") == 1) throw new Fail(400, "当前订单不能评价");
                double avg = (r.dbl("point1") + r.dbl("point2") + r.dbl("point3")) / 3;
                if (avg <= 0 || avg > 5) throw new Fail(400, "请为本次行程评分");
                ride.add("comment", obj("content", r.p("content"), "point1", r.p("point1"), "point2", r.p("point2"), "point3", r.p("point3")));
                ride.addProperty("iscomment", 1);
                ride.addProperty("codes", 10);
                JsonObject dr = st.drivers.get(s(ride, "driverid"));
                if (dr != null) {
                    int n = i(dr, "rated");
                    dr.addProperty("point", Math.round((d(dr, "point") * n + avg) / (n + 1) * 10) / 10.0);
                    dr.addProperty("rated", n + 1);
                }
                return new Object[]{null, "评价成功"};
            }
            case "customer/get_shares": {
                JsonObject ride = detail(ride(me, r));
                JsonObject sh = st.seed.getAsJsonObject("share");
                String content = s(sh, "content");
                for (String k : new String[]{"startpoint", "endpoint", "settime_str"}) content = content.replace("{" + k + "}", s(ride, k));
                return ok(obj("url", st.base + "share/" + s(ride, "orderid"), "title", s(sh, "title"), "content", content, "pic", s(sh, "pic")));
            }
            case "customer/get_company":
                if (company == null) throw new Fail(400, "非企业用户");
                return new Object[]{null, "企业用户"};
            case "customer/get_company_account":
                if (company == null) throw new Fail(400, "非企业用户");
                return ok(obj("account", d(company, "account")));
            case "customer/getAccount": {
                if (company == null) throw new Fail(400, "非企业用户");
                double in = 0;
                for (JsonElement e : company.getAsJsonArray("ledger")) if ("in".equals(s(e.getAsJsonObject(), "type"))) in += d(e.getAsJsonObject(), "amount");
                return ok(obj("total", money(in), "blance", money(d(company, "account"))));
            }
            case "customer/getAccountlist": {
                if (company == null) throw new Fail(400, "非企业用户");
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement e : company.getAsJsonArray("ledger")) {
                    long t = Store.parse(s(e.getAsJsonObject(), "ctime_str"), TIME);
                    if (r.p("datas").isEmpty() || r.p("datas").equals(fmt(t, "yyyy-M"))) l.add(e.getAsJsonObject());
                }
                Collections.reverse(l);
                return ok(obj("list", paged(l, r)));
            }
            case "customer/invoice_orderlist": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject ride : st.rides.values()) {
                    if (!s(ride, "uid").equals(s(me, "uuid")) || i(ride, "type") != r.num("taxiway", 0)) continue;
                    if (!"1".equals(s(ride, "paystatus")) || i(ride, "codes") < 0) continue;
                    l.add(Store.pick(detail(ride), "orderid", "payprice", "payableprice", "startpoint", "endpoint", "totalprice", "settime", "settime_str"));
                }
                Collections.reverse(l);
                return ok(obj("list", paged(l, r)));
            }
            default:
                throw new Fail(400, "接口不存在: " + r.path);
        }
    }

    private static JsonArray paged(List<? extends JsonElement> l, StandInServer.Req r) {
        int size = r.num("pagesize", 20);
        return Store.page(l, (Math.max(r.num("page", 1), 1) - 1) * size, size);
    }

    // ---- drivers and services ----

    private JsonObject svc(String id) {
        JsonObject o = st.find("vas", id);
        if (o == null) o = st.find("basic", id);
        return o == null ? null : Store.pick(o, "id", "title", "price", "url");
    }

    private JsonArray svcs(JsonArray ids) {
        JsonArray a = new JsonArray();
        for (JsonElement e : ids) if (svc(e.getAsString()) != null) a.add(svc(e.getAsString()));
        return a;
    }

    private JsonObject driver(String uid) {
        JsonObject dr = st.drivers.get(uid);
        if (dr == null) throw new Fail(404, "司机不存在");
        return dr;
    }

    private JsonObject driverDetail(JsonObject dr) {
        JsonObject o = Store.pick(dr, "uid", "realname", "nickname", "mobile", "path", "point", "lng", "lat", "car_info");
        List<String> tags = new ArrayList<>();
        for (JsonElement e : dr.getAsJsonArray("tags")) tags.add(s(st.find("tags", e.getAsString()), "title"));
        o.addProperty("comment_tags", String.join(",", tags));
        o.add("service_basic", svcs(dr.getAsJsonArray("basic")));
        o.add("service_vas", svcs(dr.getAsJsonArray("vas")));
        JsonArray rec = new JsonArray();
        for (JsonElement e : st.list("vas")) if (Store.bool(e.getAsJsonObject(), "rec")) rec.add(svc(s(e.getAsJsonObject(), "id")));
        o.add("service_vas_rec", rec);
        return o;
    }

    private JsonArray driverList(StandInServer.Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject dr : st.drivers.values()) {
            String keys = r.p("keys");
            if (!keys.isEmpty() && !(s(dr, "realname") + s(dr, "nickname") + s(dr.getAsJsonObject("car_info"), "platenumber")).contains(keys)) continue;
            if (!r.p("city").isEmpty() && !r.p("city").equals(s(dr, "city"))) continue;
            if (!matches(r.p("brandid"), Collections.singletonList(s(dr, "brand")))) continue;
            if (!matches(r.p("vasid"), ids(dr.getAsJsonArray("vas"))) || !matches(r.p("tagsid"), ids(dr.getAsJsonArray("tags")))) continue;
            JsonObject o = Store.pick(dr, "uid", "realname", "nickname", "path", "point");
            o.addProperty("isCheck", false);
            o.add("service_list", svcs(dr.getAsJsonArray("vas")));
            l.add(o);
        }
        return paged(l, r);
    }

    /** An empty filter matches; otherwise the driver must have one of the chosen ids. */
    private static boolean matches(String filter, List<String> have) {
        if (filter.isEmpty()) return true;
        for (String f : filter.split(",")) if (have.contains(f.trim())) return true;
        return false;
    }

    private static List<String> ids(JsonArray a) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsString());
        return l;
    }

    static double km(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    // ---- prices, flights, stations ----

    /** Transfers (1, 2, 4, 5) cost the car type's price; a charter (3) costs it per day; chosen value-added services add theirs. */
    private JsonObject price(int taxiway, String typeid, String driverid, String vasid, String days) {
        JsonObject type = st.find("car_types", typeid);
        if (type == null) throw new Fail(400, "请选择车型");
        if (taxiway < 1 || taxiway > 5) throw new Fail(400, "用车方式不正确");
        JsonArray items = new JsonArray();
        double total;
        if (taxiway == 3) {
            double n = days.isEmpty() ? 1 : Double.parseDouble(days);
            if (n < 0.5 || n > 30) throw new Fail(400, "包车天数为0.5到30天");
            total = d(type, "price") * n;
            items.add(obj("title", s(type, "title") + " × " + money(n) + "天", "price", money(total)));
        } else {
            total = d(type, "price");
            items.add(obj("title", s(type, "title") + " 基础费用", "price", money(total)));
        }
        for (String id : vasid.split(",")) {
            JsonObject v = st.find("vas", id.trim());
            if (v == null) continue;
            total += d(v, "price");
            items.add(obj("title", s(v, "title"), "price", money(d(v, "price"))));
        }
        JsonObject o = obj("totalprice", money(total), "list", items, "typename", s(type, "title"));
        o.add("driverinfo", driverid.isEmpty() ? null : driverDetail(driver(driverid)));
        return o;
    }

    private JsonObject flight(String no, String date) {
        long day = Store.parse(date, "yyyyMMdd");
        if (day < 0) throw new Fail(400, "航班日期不正确");
        for (JsonElement e : st.list("flights")) {
            JsonObject f = e.getAsJsonObject();
            if (!no.equals(s(f, "FlightNo"))) continue;
            String ymd = fmt(day, "yyyy-MM-dd ");
            JsonObject o = Store.pick(f, "FlightNo", "CarrierName", "TakeOffAirport", "ArrivalAirport");
            o.addProperty("TakeOffTime", ymd + s(f, "TakeOffTime"));
            o.addProperty("RealTakeOffTime", ymd + s(f, "TakeOffTime"));
            o.addProperty("ArrivalTime", ymd + s(f, "ArrivalTime"));
            o.addProperty("RealArrivalTime", ymd + s(f, "ArrivalTime"));
            return o;
        }
        throw new Fail(404, "未查询到该航班信息");
    }

    private JsonObject stations(String city) {
        Map<String, JsonArray> byInitial = new TreeMap<>();
        JsonArray hot = new JsonArray(), here = new JsonArray();
        for (JsonElement e : st.list("stations")) {
            JsonObject sb = e.getAsJsonObject();
            JsonObject o = Store.pick(sb, "id", "title", "city", "lng", "lat", "ishot", "initial");
            o.addProperty("citytitle", s(sb, "city"));
            o.addProperty("mapaddr", s(sb, "title"));
            o.addProperty("isopen", "1");
            o.addProperty("isdel", "0");
            o.addProperty("sort", s(sb, "id"));
            o.addProperty("ctime", "0");
            byInitial.computeIfAbsent(s(sb, "initial"), k -> new JsonArray()).add(o);
            if ("1".equals(s(sb, "ishot"))) hot.add(o);
            if (city.equals(s(sb, "city"))) here.add(o);
        }
        JsonObject trains = new JsonObject();
        for (Map.Entry<String, JsonArray> e : byInitial.entrySet()) trains.add(e.getKey(), e.getValue());
        return obj("trainlist", trains, "ishotlist", hot, "citystation", here);
    }

    // ---- ride orders ----

    private JsonObject ride(JsonObject me, StandInServer.Req r) {
        JsonObject ride = st.rides.get(r.p("orderid"));
        if (ride == null || !s(ride, "uid").equals(s(me, "uuid"))) throw new Fail(404, "订单不存在");
        return ride;
    }

    private Object[] create(JsonObject me, StandInServer.Req r) {
        int type = r.num("taxiway", 0);
        JsonObject p = price(type, r.p("typeid"), r.p("driverid"), r.p("vasid"), type == 3 ? r.p("days") : "");
        if (type == 1 && r.p("flightnum").isEmpty()) throw new Fail(400, "请输入航班号");
        long set = Store.parse(r.p("settime"), "yyyy-MM-dd HH:mm:ss");
        if (set < 0) set = Store.parse(r.p("settime"), TIME);
        if (set < System.currentTimeMillis()) throw new Fail(400, "用车时间不能早于当前时间");
        if (r.p("startpoint").isEmpty() || r.p("endpoint").isEmpty()) throw new Fail(400, "请选择上车地点和目的地");
        JsonArray contacts;
        try {
            contacts = new JsonParser().parse(r.p("contacts")).getAsJsonArray();
        } catch (RuntimeException e) {
            contacts = new JsonArray();
        }
        if (contacts.size() == 0) throw new Fail(400, "请选择乘车人");
        String id = st.nextId("");
        JsonObject ride = obj("orderid", id, "uid", s(me, "uuid"), "type", type, "typeid", r.p("typeid"), "typename", s(p, "typename"),
                "driverid", r.p("driverid"), "vasid", r.p("vasid"), "contacts", contacts, "settime", set, "ctime", System.currentTimeMillis(),
                "startpoint", r.p("startpoint"), "endpoint", r.p("endpoint"), "slng", r.p("slng"), "slat", r.p("slat"),
                "elng", r.p("elng"), "elat", r.p("elat"), "days", type == 3 ? r.p("days") : "", "flightnum", r.p("flightnum"),
                "city", r.p("city"), "totalprice", d(p, "totalprice"), "items", p.get("list"), "codes", 0, "waits", 0,
                "paystatus", "0", "paytype", "", "iscomment", 0);
        st.rides.put(id, ride);
        return new Object[]{obj("orderid", id, "price", money(d(ride, "totalprice"))), "下单成功"};
    }

    private Object[] pay(JsonObject me, JsonObject company, JsonObject ride, String paytype) {
        if (i(ride, "codes") != 0) throw new Fail(400, "订单当前状态不能支付");
        double amount = d(ride, "totalprice");
        switch (paytype) {
            case "account":
                if (company == null) throw new Fail(400, "非企业用户不能使用余额支付");
                if (d(company, "account") < amount) throw new Fail(400, "企业账户余额不足");
                company.addProperty("account", d(company, "account") - amount);
                Store.ledger(company, amount, "out", "订单支付 " + s(ride, "orderid"));
                ride.addProperty("paytype", paytype);
                markPaid(ride);
                return new Object[]{obj(), "支付成功"};
            case "alipay":
                ride.addProperty("paytype", paytype);
                return ok(obj("info", TravelApi.alipayOrder(s(ride, "orderid"), amount, "velvarel-ride")));
            case "weixin":
                ride.addProperty("paytype", paytype);
                // The partnerid and sign are fixed text in this stub. WeChat Pay needs the backend
                // to return a real prepay id and a signature made over these fields, so the WeChat
                // client would not accept this config.
                return ok(obj("wxconfig", obj("appid", "YOUR_WECHAT_APP_ID", "partnerid", "standin", "prepayid", "wx" + s(ride, "orderid"),
                        "package", "Sign=WXPay", "noncestr", Long.toHexString(st.random.nextLong()),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "standin")));
            default:
                throw new Fail(400, "请选择支付方式");
        }
    }

    static void markPaid(JsonObject ride) {
        ride.addProperty("paystatus", "1");
        ride.addProperty("payprice", d(ride, "totalprice"));
        ride.addProperty("paytime", System.currentTimeMillis());
        ride.addProperty("codes", 1);
        ride.addProperty("waits", 0);
    }

    private Object[] cancel(JsonObject ride, StandInServer.Req r) {
        int codes = i(ride, "codes");
        if (codes < 0 || codes > 5) throw new Fail(400, "订单当前状态不能取消");
        double paid = "1".equals(s(ride, "paystatus")) ? d(ride, "payprice") : 0;
        double deduct = codes >= 2 ? Math.min(st.rule("cancel_fee"), paid) : 0;
        String descr = deduct > 0 ? "司机已接单，取消将扣除" + money(deduct) + "元，退还" + money(paid - deduct) + "元，确定取消吗？"
                : paid > 0 ? "取消后将全额退还" + money(paid) + "元" : "取消订单不产生费用";
        if ("get".equals(r.p("type"))) {
            return ok(obj("deductprice", deduct, "refundprice", paid - deduct, "payprice", money(paid), "descr", descr));
        }
        List<String> reasons = new ArrayList<>();
        for (String id : r.p("tagsid").split(",")) if (st.find("cancel_labels", id.trim()) != null) reasons.add(s(st.find("cancel_labels", id.trim()), "title"));
        if (!r.p("content").isEmpty()) reasons.add(r.p("content"));
        ride.addProperty("codes", -1);
        ride.addProperty("canceltime", System.currentTimeMillis());
        ride.addProperty("cancel_str", String.join("，", reasons));
        ride.addProperty("deduct", deduct);
        if (paid > 0) {
            ride.addProperty("isrefund", "1");
            JsonObject company = st.users.get(s(ride, "uid")).getAsJsonObject("company");
            if ("account".equals(s(ride, "paytype")) && company != null && paid - deduct > 0) {
                company.addProperty("account", d(company, "account") + paid - deduct);
                Store.ledger(company, paid - deduct, "in", "订单退款 " + s(ride, "orderid"));
            }
        }
        return new Object[]{null, "订单已取消"};
    }

    /** What the driver side would do: moves a ride to codes (1..10), assigning the nearest driver from 2 on. */
    boolean setState(String orderid, int codes) {
        JsonObject ride = st.rides.get(orderid);
        if (ride == null || codes < 1 || codes > 10 || i(ride, "codes") < 0) return false;
        if (i(ride, "codes") == 0) markPaid(ride);
        if (codes >= 2 && s(ride, "driverid").isEmpty()) {
            JsonObject best = null;
            for (JsonObject dr : st.drivers.values()) {
                if (best == null || km(d(ride, "slng"), d(ride, "slat"), d(dr, "lng"), d(dr, "lat"))
                        < km(d(ride, "slng"), d(ride, "slat"), d(best, "lng"), d(best, "lat"))) best = dr;
            }
            ride.addProperty("driverid", s(best, "uid"));
        }
        long now = System.currentTimeMillis();
        if (codes >= 2 && !ride.has("takingtime")) ride.addProperty("takingtime", now);
        if (codes >= 4 && !ride.has("meettime")) ride.addProperty("meettime", now);
        if (codes >= 8 && !ride.has("arrivetime")) ride.addProperty("arrivetime", now);
        ride.addProperty("codes", codes);
        return true;
    }

    JsonObject detail(JsonObject ride) {
        int codes = i(ride, "codes");
        long now = System.currentTimeMillis();
        JsonObject dr = st.drivers.get(s(ride, "driverid"));
        JsonObject o = Store.pick(ride, "orderid", "type", "typename", "typeid", "uid", "driverid", "startpoint", "endpoint",
                "slat", "slng", "elat", "elng", "flightnum", "days", "paytype", "paystatus", "iscomment", "waits", "cancel_str");
        o.addProperty("id", s(ride, "orderid"));
        o.addProperty("num", String.valueOf(ride.getAsJsonArray("contacts").size()));
        o.addProperty("codes", codes);
        o.addProperty("codes_str", STATES[codes + 1]);
        o.addProperty("status", String.valueOf(codes));
        o.addProperty("iscancel", codes < 0 ? "1" : "0");
        o.addProperty("isrefund", s(ride, "isrefund").isEmpty() ? "0" : s(ride, "isrefund"));
        o.addProperty("totalprice", money(d(ride, "totalprice")));
        o.addProperty("payableprice", money(d(ride, "totalprice")));
        o.addProperty("payprice", money(d(ride, "payprice")));
        long wait = st.rule("wait_seconds") - (now - l(ride, "paytime")) / 1000;
        o.addProperty("wait_go_time", codes == 1 && i(ride, "waits") == 0 ? (int) Math.max(0, wait) : 0);
        for (String k : Arrays.asList("settime", "ctime", "paytime", "takingtime", "meettime", "arrivetime", "canceltime")) {
            long t = l(ride, k);
            o.addProperty(k, t > 0 ? String.valueOf(t / 1000) : "");
            o.addProperty(k + "_str", t > 0 ? fmt(t, TIME) : "");
        }
        o.addProperty("systime", String.valueOf(now / 1000));
        o.addProperty("systime_str", fmt(now, TIME));
        o.addProperty("updatetime_str", fmt(now, TIME));
        o.addProperty("flighttime_str", "");
        JsonArray vas = new JsonArray();
        for (String id : s(ride, "vasid").split(",")) if (st.find("vas", id.trim()) != null) vas.add(svc(id.trim()));
        o.add("vasservice", vas);
        o.add("baseservice", dr == null ? new JsonArray() : svcs(dr.getAsJsonArray("basic")));
        o.add("driverinfo", dr == null ? null : driverDetail(dr));
        o.add("carInfo", dr == null ? null : dr.get("car_info"));
        o.addProperty("carid", dr == null ? "" : s(dr.getAsJsonObject("car_info"), "id"));
        o.add("liaisoninfo", ride.get("contacts"));
        return o;
    }

    String sharePage(String orderid) {
        JsonObject ride = st.rides.get(orderid);
        if (ride == null) return "<html><body>行程不存在</body></html>";
        JsonObject o = detail(ride);
        for (String k : new String[]{"startpoint", "endpoint"}) o.addProperty(k, s(o, k).replace("&", "&amp;").replace("<", "&lt;"));
        return "<html><head><meta charset=\"utf-8\"><title>行程分享</title></head><body><h3>" + s(o, "codes_str") + "</h3><p>"
                + s(o, "startpoint") + " → " + s(o, "endpoint") + "</p><p>" + s(o, "settime_str") + "</p></body></html>";
    }
}
