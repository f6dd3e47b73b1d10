// Helper of the Baidu SDK stand-ins (no such SDK class): the local places, bus stops and bus lines of baidu/places.json, which search and location answer from.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PlaceData {
    /** The city name the app passes to mean "any city". */
    private static final String WORLD = "世界";

    /** One direction of a bus line: its stops in travel order. */
    public static final class Line {
        public final String uid;
        public final String name;
        public final String shortName;
        public final List<String> titles = new ArrayList<>();
        public final List<LatLng> points = new ArrayList<>();
        public final long firstBus;
        public final long lastBus;
        public final float price;

        Line(String uid, String shortName, long firstBus, long lastBus, float price, List<PoiInfo> stops) {
            for (PoiInfo stop : stops) {
                titles.add(stop.name.replace(STOP_SUFFIX, ""));
                points.add(stop.location);
            }
            this.uid = uid;
            this.shortName = shortName;
            this.name = shortName + "(" + titles.get(0) + "-" + titles.get(titles.size() - 1) + ")";
            this.firstBus = firstBus;
            this.lastBus = lastBus;
            this.price = price;
        }
    }

    private static final String STOP_SUFFIX = "公交站";
    private static String city;
    private static LatLng home;
    private static final List<PoiInfo> places = new ArrayList<>();
    private static final List<PoiInfo> linePois = new ArrayList<>();
    private static final List<Line> lines = new ArrayList<>();
    private static final Map<String, String> tags = new HashMap<>();

    private PlaceData() {
    }

    private static synchronized void load() {
        if (home != null) {
            return;
        }
        try (InputStream in = PlaceData.class.getClassLoader().getResourceAsStream("baidu/places.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONObject root = new JSONObject(out.toString("UTF-8"));
            city = root.getString("city");
            JSONArray array = root.getJSONArray("places");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                places.add(poi(o.getString("uid"), o.getString("name"), o.getString("address"), o));
                tags.put(o.getString("uid"), o.getString("tag"));
            }
            Map<String, PoiInfo> stops = new LinkedHashMap<>();
            array = root.getJSONArray("stops");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                stops.put(o.getString("uid"), poi(o.getString("uid"), o.getString("title") + STOP_SUFFIX, "", o));
                tags.put(o.getString("uid"), STOP_SUFFIX);
            }
            array = root.getJSONArray("lines");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                String shortName = o.getString("name");
                List<PoiInfo> route = new ArrayList<>();
                JSONArray ids = o.getJSONArray("stops");
                for (int k = 0; k < ids.length(); k++) {
                    PoiInfo stop = stops.get(ids.getString(k));
                    route.add(stop);
                    // A stop's address lists the lines that serve it, e.g. "1路;3路".
                    stop.address = stop.address.isEmpty() ? shortName : stop.address + ";" + shortName;
                }
                JSONArray uids = o.getJSONArray("uids");
                for (int direction = 0; direction < 2; direction++) {
                    if (direction == 1) {
                        Collections.reverse(route);
                    }
                    Line line = new Line(uids.getString(direction), shortName, time(o.getString("first")),
                            time(o.getString("last")), (float) o.getDouble("price"), route);
                    lines.add(line);
                    PoiInfo poi = new PoiInfo();
                    poi.uid = line.uid;
                    poi.name = shortName;
                    poi.address = String.join(";", line.titles);
                    poi.city = city;
                    poi.location = line.points.get(0);
                    linePois.add(poi);
                }
            }
            places.addAll(stops.values());
            JSONArray location = root.getJSONArray("location");
            home = new LatLng(location.getDouble(0), location.getDouble(1));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read baidu/places.json", e);
        }
    }

    private static PoiInfo poi(String uid, String name, String address, JSONObject o) throws JSONException {
        PoiInfo poi = new PoiInfo();
        poi.uid = uid;
        poi.name = name;
        poi.address = address;
        poi.city = city;
        poi.location = new LatLng(o.getDouble("lat"), o.getDouble("lng"));
        return poi;
    }

    /** "HH:mm" as a time of today. */
    private static long time(String hhmm) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hhmm.substring(0, 2)));
        calendar.set(Calendar.MINUTE, Integer.parseInt(hhmm.substring(3, 5)));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The default device position. */
    public static synchronized LatLng home() {
        load();
        return home;
    }

    /** Both directions of every bus line. */
    public static synchronized List<Line> lines() {
        load();
        return Collections.unmodifiableList(lines);
    }

    public static synchronized Line line(String uid) {
        load();
        for (Line line : lines) {
            if (line.uid.equals(uid)) {
                return line;
            }
        }
        return null;
    }

    /**
     * Places and bus lines matching the keyword (case-insensitive substring of a place's name,
     * tags or address, or of a line's name), exact names first, then name matches, then the rest.
     */
    public static synchronized List<PoiInfo> search(String keyword, String inCity) {
        load();
        List<PoiInfo> hits = new ArrayList<>();
        String key = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        if (key.isEmpty()) {
            return hits;
        }
        List<PoiInfo> all = new ArrayList<>(places);
        all.addAll(linePois);
        for (PoiInfo poi : all) {
            boolean cityMatches = inCity == null || inCity.isEmpty() || WORLD.equals(inCity)
                    || poi.city.contains(inCity) || inCity.contains(poi.city);
            if (cityMatches && rank(poi, key) < 3) {
                hits.add(poi);
            }
        }
        Collections.sort(hits, (a, b) -> rank(a, key) - rank(b, key));
        return hits;
    }

    private static int rank(PoiInfo poi, String key) {
        String name = poi.name.toLowerCase(Locale.ROOT);
        if (name.equals(key)) {
            return 0;
        }
        if (name.contains(key)) {
            return 1;
        }
        String tag = tags.get(poi.uid);
        return tag != null && (tag.contains(key) || poi.address.toLowerCase(Locale.ROOT).contains(key)) ? 2 : 3;
    }

    /** The first place (not a bus line) that a search for the name finds, or null. */
    public static synchronized PoiInfo resolve(String name, String inCity) {
        for (PoiInfo poi : search(name, inCity)) {
            if (line(poi.uid) == null) {
                return poi;
            }
        }
        return null;
    }

    /** Places matching the keyword (any place for none) within radius metres, nearest first. */
    public static synchronized List<PoiInfo> nearby(String keyword, LatLng at, int radius) {
        load();
        String key = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<PoiInfo> hits = new ArrayList<>();
        for (PoiInfo poi : places) {
            if ((key.isEmpty() || rank(poi, key) < 3) && distance(at, poi.location) <= radius) {
                hits.add(poi);
            }
        }
        Collections.sort(hits, (a, b) -> Double.compare(distance(at, a.location), distance(at, b.location)));
        return hits;
    }

    /** The count places nearest to the point. */
    public static List<PoiInfo> nearest(LatLng at, int count) {
        List<PoiInfo> all = nearby(null, at, Integer.MAX_VALUE);
        return new ArrayList<>(all.subList(0, Math.min(count, all.size())));
    }

    /** The street address of the nearest place that has one (a bus stop's address lists its lines). */
    public static synchronized String address(LatLng at) {
        for (PoiInfo poi : nearby(null, at, Integer.MAX_VALUE)) {
            if (!STOP_SUFFIX.equals(tags.get(poi.uid))) {
                return poi.address;
            }
        }
        return city;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        double p1 = Math.toRadians(a.latitude), p2 = Math.toRadians(b.latitude);
        double dp = p2 - p1, dl = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Runs the task later on the main thread, as the SDK delivers its answers. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
