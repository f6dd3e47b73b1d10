// Stands in for the app's remote server (record service, token, upload, bus real time, version file) on loopback.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Answers in the app's plain Gson form: query {"count":N,"data":[..]}, queryone {"data":{..}},
 * create/update/delete and token a bare JSON string, upload and bus a JSON array, errors non-2xx.
 */
public class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final int[] PALETTE = {0x4FA3E0, 0x58B368, 0xF2A541, 0xE5625E, 0x8E6CCF, 0x3CB4B4, 0xD98CB3, 0x9AA5B1};

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final String base;
    private final String token = "stub-" + UUID.randomUUID();
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private List<Map<String, Object>> busLines;
    private Map<String, Object> version;
    private long nextId = 10001;
    private final Map<String, String> lastBodies = new LinkedHashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        loadSeed();
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return base;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The JSON body of the last record request on the table, or null. */
    public synchronized String lastRequest(String table) {
        return lastBodies.get(table);
    }

    public synchronized List<Map<String, Object>> rows(String table) {
        List<Map<String, Object>> copy = new ArrayList<>();
        for (Map<String, Object> row : tables.getOrDefault(table, Collections.emptyList())) copy.add(new LinkedHashMap<>(row));
        return copy;
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    @SuppressWarnings("unchecked")
    private void loadSeed() throws IOException {
        String text;
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream("stubserver/seed/seed.json")) {
            if (in == null) throw new IOException("stubserver/seed/seed.json not on the class path");
            text = new String(readAll(in), StandardCharsets.UTF_8).replace("{base}", base);
        }
        Map<String, Object> seed = GSON.fromJson(text, Map.class);
        Map<String, Object> defaults = (Map<String, Object>) seed.get("defaults");
        for (Map.Entry<String, Object> t : ((Map<String, Object>) seed.get("tables")).entrySet()) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object o : (List<Object>) t.getValue()) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                    Object v = e.getValue();
                    row.put(e.getKey(), v instanceof List || v instanceof Map ? GSON.toJson(v) : v);
                }
                defaults.forEach(row::putIfAbsent);
                row.putIfAbsent("sort", (long) rows.size() + 1);
                rows.add(row);
            }
            tables.put(t.getKey(), rows);
        }
        busLines = (List<Map<String, Object>>) seed.get("bus_lines");
        version = (Map<String, Object>) seed.get("version");
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            String path = ex.getRequestURI().getPath();
            boolean post = "POST".equals(ex.getRequestMethod());
            Object result;
            if (path.startsWith("/static/") || path.equals("/app.apk")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                if (path.startsWith("/static/img/")) {
                    type = "image/png";
                    body = png(PALETTE[Math.abs(name.hashCode() % PALETTE.length)]);
                } else if (path.startsWith("/static/audio/")) {
                    type = "audio/wav";
                    body = wav();
                } else if (path.startsWith("/static/page/")) {
                    type = "text/html; charset=utf-8";
                    body = ("<html><head><meta charset=\"utf-8\"></head><body><h2>" + name
                            + "</h2><p>本地占位页面</p></body></html>").getBytes(StandardCharsets.UTF_8);
                } else if (path.startsWith("/static/upload/") && uploads.containsKey(name)) {
                    body = uploads.get(name);
                    type = body.length > 1 && (body[0] & 0xff) == 0xFF && (body[1] & 0xff) == 0xD8 ? "image/jpeg" : "image/png";
                } else if (path.equals("/app.apk")) {
                    type = "application/vnd.android.package-archive";
                    body = new byte[22];
                    body[0] = 0x50; body[1] = 0x4b; body[2] = 0x05; body[3] = 0x06;
                } else {
                    throw new HttpError(404, "not found");
                }
            } else {
                if (post && path.startsWith("/api/record/v1/") && path.split("/").length == 6) {
                    String[] p = path.split("/");
                    result = record(p[4], p[5], readJson(ex));
                } else if (!post && path.equals("/api/token/v1/fetch")) {
                    result = token;
                } else if (post && path.equals("/api/material/v1/upload")) {
                    result = upload(readJson(ex));
                } else if (post && path.equals("/bus")) {
                    result = bus(readJson(ex));
                } else if (!post && path.equals("/appver_an.json")) {
                    result = version;
                } else {
                    throw new HttpError(404, "not found");
                }
                body = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            code = e.code;
            body = GSON.toJson(Collections.singletonMap("msg", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 400;
            body = GSON.toJson(Collections.singletonMap("msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    @SuppressWarnings("unchecked")
    private synchronized Object record(String table, String op, Map<String, Object> req) {
        checkToken(req.get("token"));
        lastBodies.put(table, GSON.toJson(req));
        List<Map<String, Object>> rows = tables.computeIfAbsent(table, k -> new ArrayList<>());
        String fields = str(req.get("display_fields"));
        String pkid = str(req.get("pkid"));
        Map<String, Object> data = req.get("data") instanceof Map ? (Map<String, Object>) req.get("data") : new LinkedHashMap<>();
        switch (op) {
            case "query": {
                List<Map<String, Object>> hits = new ArrayList<>();
                for (Map<String, Object> row : rows) if (matches(row, (Map<String, Object>) req.get("query"))) hits.add(row);
                if (req.get("sort") instanceof Map) hits.sort(order((Map<String, Object>) req.get("sort")));
                long size = req.get("page_size") == null ? hits.size() : (long) num(req.get("page_size"));
                long page = req.get("current_page") == null ? 1 : Math.max(1, (long) num(req.get("current_page")));
                int from = (int) Math.min(hits.size(), (page - 1) * size), to = (int) Math.min(hits.size(), from + size);
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> row : hits.subList(from, to)) out.add(project(row, fields));
                Map<String, Object> res = new LinkedHashMap<>();
                res.put("count", hits.size());
                res.put("data", out);
                return res;
            }
            case "queryone":
                return Collections.singletonMap("data", project(find(rows, pkid), fields));
            case "create": {
                if (table.equals("app_users"))
                    for (Map<String, Object> row : rows)
                        if (data.get("account") != null && str(data.get("account")).equals(str(row.get("account"))))
                            throw new HttpError(409, "account exists");
                Map<String, Object> row = new LinkedHashMap<>(data);
                String id = String.valueOf(nextId++);
                row.put("id", id);
                row.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                row.putIfAbsent("is_deleted", "N");
                row.putIfAbsent("sort", System.currentTimeMillis());
                for (String c : Arrays.asList("like_count", "review_count", "share_count")) row.putIfAbsent(c, 0L);
                rows.add(row);
                return id;
            }
            case "update": {
                Map<String, Object> row = find(rows, pkid);
                data.forEach((k, v) -> { if (!k.equals("id")) row.put(k, v); });
                return pkid;
            }
            case "delete": {
                String pkids = str(req.get("pkids"));
                if (pkids == null || pkids.isEmpty()) throw new HttpError(400, "pkids missing");
                Set<String> ids = new HashSet<>(Arrays.asList(pkids.split("\\s*,\\s*")));
                if (!rows.removeIf(r -> ids.contains(str(r.get("id"))))) throw new HttpError(404, "no such record");
                return pkids;
            }
            default:
                throw new HttpError(404, "unknown operation " + op);
        }
    }

    private void checkToken(Object t) {
        String s = str(t);
        if (s != null && !s.isEmpty() && !s.equals(token)) throw new HttpError(401, "token invalid");
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, String id) {
        for (Map<String, Object> row : rows) if (row.get("id") != null && str(row.get("id")).equals(id)) return row;
        throw new HttpError(404, "no record " + id);
    }

    private static Map<String, Object> project(Map<String, Object> row, String fields) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (fields == null || fields.trim().isEmpty()) {
            row.forEach((k, v) -> { if (v != null) out.put(k, v); });
        } else {
            for (String f : fields.split(",")) if (row.get(f.trim()) != null) out.put(f.trim(), row.get(f.trim()));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static boolean matches(Map<String, Object> row, Map<String, Object> q) {
        if (q == null) return true;
        for (Object c : list(q.get("must"))) if (!clause(row, (Map<String, Object>) c)) return false;
        for (Object c : list(q.get("must_not"))) if (clause(row, (Map<String, Object>) c)) return false;
        List<Object> should = list(q.get("should"));
        for (Object c : should) if (clause(row, (Map<String, Object>) c)) return true;
        return should.isEmpty();
    }

    /** term: every field equal (as strings); fuzzy: any field contains the value; range: every field in "lo->hi". */
    @SuppressWarnings("unchecked")
    private static boolean clause(Map<String, Object> row, Map<String, Object> c) {
        if (c.get("term") instanceof Map)
            for (Map.Entry<String, Object> e : ((Map<String, Object>) c.get("term")).entrySet())
                if (row.get(e.getKey()) == null || !str(row.get(e.getKey())).equals(str(e.getValue()))) return false;
        if (c.get("fuzzy") instanceof Map && !((Map<String, Object>) c.get("fuzzy")).isEmpty()) {
            boolean any = false;
            for (Map.Entry<String, Object> e : ((Map<String, Object>) c.get("fuzzy")).entrySet()) {
                String v = str(row.get(e.getKey()));
                any |= v != null && e.getValue() != null && v.toLowerCase().contains(str(e.getValue()).toLowerCase());
            }
            if (!any) return false;
        }
        if (c.get("range") instanceof Map)
            for (Map.Entry<String, Object> e : ((Map<String, Object>) c.get("range")).entrySet()) {
                String[] lh = str(e.getValue()).split("->");
                if (row.get(e.getKey()) == null) return false;
                double v = num(row.get(e.getKey()));
                if (v < Double.parseDouble(lh[0].trim()) || v > Double.parseDouble(lh[1].trim())) return false;
            }
        return true;
    }

    private static Comparator<Map<String, Object>> order(Map<String, Object> sort) {
        Comparator<Map<String, Object>> cmp = (a, b) -> 0;
        for (Map.Entry<String, Object> e : sort.entrySet()) {
            String f = e.getKey();
            boolean desc = "DESC".equalsIgnoreCase(str(e.getValue()));
            cmp = cmp.thenComparing((a, b) -> {
                Object x = a.get(f), y = b.get(f);
                if (x == null || y == null) return x == y ? 0 : x == null ? 1 : -1;
                int r;
                try {
                    r = Double.compare(num(x), num(y));
                } catch (NumberFormatException n) {
                    r = str(x).compareTo(str(y));
                }
                return desc ? -r : r;
            });
        }
        return cmp;
    }

    @SuppressWarnings("unchecked")
    private Object upload(Map<String, Object> req) {
        checkToken(req.get("token"));
        List<Map<String, Object>> remote = new ArrayList<>();
        for (Object m : list(req.get("meta"))) {
            String b64 = "";
            for (Object v : ((Map<String, Object>) m).values()) if (v instanceof String && ((String) v).length() > b64.length()) b64 = (String) v;
            if (b64.contains(",")) b64 = b64.substring(b64.indexOf(',') + 1);
            byte[] bytes = Base64.getMimeDecoder().decode(b64);
            if (bytes.length == 0) throw new HttpError(400, "empty image");
            String name = "up" + UUID.randomUUID().toString().replace("-", "") + ((bytes[0] & 0xff) == 0xFF ? ".jpg" : ".png");
            uploads.put(name, bytes);
            remote.add(Collections.singletonMap("url", base + "static/upload/" + name));
        }
        if (remote.isEmpty()) throw new HttpError(400, "no meta");
        return Collections.singletonList(Collections.singletonMap("remote", remote));
    }

    /** Each seeded bus runs its line and direction at minutes_per_stop from its start offset; position taken from the clock. */
    @SuppressWarnings("unchecked")
    private Object bus(Map<String, Object> req) {
        String line = str(req.get("busline")), to = str(req.get("name"));
        Map<String, Object> spec = null;
        for (Map<String, Object> b : busLines) {
            if (str(b.get("line")).equals(line) && str(b.get("to")).equals(to)) spec = b;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        if (spec == null) return out;
        int stations = (int) num(spec.get("stations"));
        double run = System.currentTimeMillis() / 60000.0 / num(spec.get("minutes_per_stop"));
        for (Object o : list(spec.get("buses"))) {
            double p = (run + num(o)) % (stations - 1);
            int k = (int) p;
            Map<String, Object> bus = new LinkedHashMap<>();
            bus.put("cur_station", p - k < 0.3 ? k + 1 : 0);
            bus.put("last_station", p - k < 0.3 ? k : k + 1);
            out.add(bus);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> readJson(HttpExchange ex) throws IOException {
        Map<String, Object> m = GSON.fromJson(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), Map.class);
        return m == null ? new LinkedHashMap<>() : m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : Collections.emptyList();
    }

    private static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o) && !Double.isInfinite((Double) o))
            return String.valueOf(((Double) o).longValue());
        return o == null ? null : String.valueOf(o);
    }

    private static double num(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(str(o).trim());
    }

    /** A solid-colour 64x64 PNG. */
    private static byte[] png(int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < 64; y++) {
                z.write(0);
                for (int x = 0; x < 64; x++) z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(64).putInt(64).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return bytes.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    /** One second of silence, 8 kHz 16-bit mono PCM. */
    private static byte[] wav() {
        int n = 16000;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        return b.array();
    }

    private static class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
