// Stand-in helper for AMap search and location SDKs, not a vendor class: the known places, read once from the POI data file
// (system property amap.poi.file, else stubs/amap-poi.json under the working directory, else /amap-poi.json on the class path).
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class StandinPoiData {
    /** Search error code for a query without the point or text it needs. */
    public static final int CODE_INVALID_PARAMS = 1901;

    public static final class Place {
        public final String id, name, type, address, district, city, citycode, adcode;
        public final double lat, lng;

        Place(JSONObject o) throws JSONException {
            id = o.getString("id");
            name = o.getString("name");
            type = o.optString("type");
            address = o.optString("address");
            district = o.optString("district");
            city = o.getString("city");
            citycode = o.optString("citycode");
            adcode = o.optString("adcode");
            lat = o.getDouble("lat");
            lng = o.getDouble("lng");
        }

        public PoiItem toPoiItem() {
            return new PoiItem(id, new LatLonPoint(lat, lng), name, address);
        }

        public boolean inCity(String c) {
            return c == null || c.isEmpty() || c.equals(citycode) || c.equals(adcode) || city.startsWith(c) || c.startsWith(city);
        }

        /** How well a search text matches: 0 best ... 4, or -1 for no match. A city's own entry comes right after an exact name. */
        public int rank(String q) {
            String n = name.toLowerCase(Locale.ROOT);
            q = q.toLowerCase(Locale.ROOT);
            if (n.equals(q)) return 0;
            if ("城市".equals(type) && n.startsWith(q)) return 1;
            if (n.startsWith(q)) return 2;
            if (n.contains(q)) return 3;
            return address.toLowerCase(Locale.ROOT).contains(q) ? 4 : -1;
        }
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static List<Place> places;

    private StandinPoiData() {
    }

    /** Callbacks reach the app on the main thread, as the SDK's do. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static synchronized List<Place> places() {
        if (places != null) return places;
        List<Place> list = new ArrayList<>();
        try (InputStream in = open()) {
            if (in == null) {
                Log.w("StandinPoiData", "no POI data file found; searches find nothing");
            } else {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                JSONArray array = new JSONArray(new String(out.toByteArray(), "UTF-8"));
                for (int i = 0; i < array.length(); i++) list.add(new Place(array.getJSONObject(i)));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("bad POI data file", e);
        }
        places = Collections.unmodifiableList(list);
        return places;
    }

    private static InputStream open() throws IOException {
        File file = new File(System.getProperty("amap.poi.file", "stubs/amap-poi.json"));
        if (file.isFile()) return new FileInputStream(file);
        return StandinPoiData.class.getResourceAsStream("/amap-poi.json");
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** The nearest place, or null when there are none. */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : places()) {
            double d = distance(lat, lng, p.lat, p.lng);
            if (d < bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    /** Places (not whole cities) within the radius, nearest first. */
    public static List<Place> around(final double lat, final double lng, double radius) {
        List<Place> list = new ArrayList<>();
        for (Place p : places()) if (!"城市".equals(p.type) && distance(lat, lng, p.lat, p.lng) <= radius) list.add(p);
        Collections.sort(list, (a, b) -> Double.compare(distance(lat, lng, a.lat, a.lng), distance(lat, lng, b.lat, b.lng)));
        return list;
    }

    /** Places matching the text (name or address) in the city and of the type (both optional), best match first. */
    public static List<Place> find(final String text, String city, String type) {
        List<Place> list = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) return list;
        final String q = text.trim();
        for (Place p : places()) {
            if (p.rank(q) >= 0 && p.inCity(city) && (type == null || type.isEmpty() || p.type.contains(type))) list.add(p);
        }
        Collections.sort(list, (a, b) -> a.rank(q) - b.rank(q));
        return list;
    }
}
