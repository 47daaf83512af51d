/*
 * Stand-in for the app's two backends (the travel API behind ApiService and the car-hailing API behind
 * CustomerService/CommonService), for local runs and tests. One HTTP server on 127.0.0.1 serves both under
 * one base URL, keeping its state in memory, seeded from stubs/server-seed.json.
 */
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Store store;
    private final TravelApi travel;
    private final RideApi ride;
    private volatile boolean gatewayDown;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        store = new Store(baseUrl(), Paths.get("stubs", "server-seed.json"));
        travel = new TravelApi(store);
        ride = new RideApi(store);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts the server; port 0 picks a free port. */
    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last SMS code the server sent to phone (null if none). */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSms.get(phone);
        }
    }

    /** The payment notification Alipay/WeChat would send: marks a payment order or ride order paid. */
    public boolean notifyPaid(String orderNo) {
        synchronized (store) {
            return store.paid(orderNo);
        }
    }

    /** What the driver side would do: moves a ride order to codes 1..10 (see RideApi). */
    public boolean setRideState(String orderid, int codes) {
        synchronized (store) {
            return ride.setState(orderid, codes);
        }
    }

    /** As if the ride order had been paid seconds earlier: its wait countdown (wait_seconds) runs out sooner. */
    public void ageWait(String orderid, long seconds) {
        synchronized (store) {
            JsonObject ride = store.rides.get(orderid);
            ride.addProperty("paytime", ride.get("paytime").getAsLong() - seconds * 1000);
        }
    }

    /** While down, every call is answered as a gateway in front of a stopped server answers: 502 with its HTML page. */
    public void gatewayDown(boolean down) {
        gatewayDown = down;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Req r = new Req(ex);
            synchronized (store) {
                if (gatewayDown) {
                    status = 502;
                    type = "text/html; charset=utf-8";
                    out = "<html><body><h1>502 Bad Gateway</h1></body></html>".getBytes(StandardCharsets.UTF_8);
                } else if (r.method.equals("GET") && r.path.startsWith("media/")) {
                    type = "image/png";
                    out = Store.png(r.path);
                } else if (r.method.equals("GET") && r.path.startsWith("qiniu/")) {
                    // the storage domain: files the Qiniu stand-in keeps (qiniu.store.dir), by key, and the seed's pictures
                    String key = r.path.substring(6);
                    java.nio.file.Path file = Paths.get(System.getProperty("qiniu.store.dir",
                            Paths.get(System.getProperty("java.io.tmpdir"), "qiniu-store").toString()), key.replace('/', '_'));
                    if (java.nio.file.Files.exists(file)) {
                        type = "image/jpeg";
                        out = java.nio.file.Files.readAllBytes(file);
                    } else if (store.seedKeys.contains(key)) {
                        type = "image/png";
                        out = Store.png(r.path);
                    } else {
                        status = 404;
                        out = Store.obj("message", "no file under this key").toString().getBytes(StandardCharsets.UTF_8);
                    }
                } else if (r.method.equals("GET") && r.path.startsWith("share/")) {
                    type = "text/html; charset=utf-8";
                    out = ride.sharePage(r.path.substring(6)).getBytes(StandardCharsets.UTF_8);
                } else if (r.method.equals("POST") && (r.path.startsWith("customer/") || r.path.startsWith("common/get"))) {
                    out = ride.handle(r).toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    JsonObject o = new JsonObject();
                    try {
                        o.add("data", travel.handle(r));
                    } catch (Store.Fail f) {
                        status = f.code;
                        o = Store.obj("message", f.getMessage());
                    }
                    out = o.toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            out = Store.obj("message", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** One request: method, path without the leading '/', query and form fields, JSON body, "token" header. */
    static final class Req {
        final String method, path, token;
        final Map<String, String> params = new HashMap<>();
        final JsonObject json;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            token = ex.getRequestHeaders().getFirst("token");
            form(ex.getRequestURI().getRawQuery());
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            String body = new String(buf.toByteArray(), StandardCharsets.UTF_8);
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            boolean isJson = ct.contains("json") && body.trim().startsWith("{");
            json = isJson ? new JsonParser().parse(body).getAsJsonObject() : null;
            if (!isJson) form(body);
        }

        private void form(String raw) throws UnsupportedEncodingException {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        String p(String k) {
            String v = params.get(k);
            return v == null ? "" : v.trim();
        }

        String need(String k, String message) {
            if (p(k).isEmpty()) throw new Store.Fail(400, message);
            return p(k);
        }

        int num(String k, int def) {
            try {
                return p(k).isEmpty() ? def : (int) Double.parseDouble(p(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double dbl(String k) {
            try {
                return Double.parseDouble(p(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
