/*
 * Stand-in for the app's backend (and for the Pgyer update check and Huawei's OAuth token
 * endpoint): the small HTTP layer shared by every area, with the router, the request, the
 * {data, errors, extensions} envelope and the JSON helpers.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A business failure: answered as errors[0] with this code and message. */
    static final class ApiError extends RuntimeException {
        final String code;
        final int status;

        ApiError(String code, String message) { this(200, code, message); }

        ApiError(int status, String code, String message) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    /** A body that is not the envelope (file bytes, Pgyer's and Huawei's own JSON, redirects). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Raw json(int status, JsonElement json) {
            return new Raw(status, "application/json;charset=UTF-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Req {
        final String method;
        final String path;
        final HttpExchange exchange;
        final Map<String, String> query;
        final byte[] body;
        Store.User user;
        private JsonElement json;
        private Map<String, String> form;

        Req(HttpExchange ex) throws IOException {
            exchange = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            query = parseForm(ex.getRequestURI().getRawQuery());
            body = ex.getRequestBody().readAllBytes();
        }

        String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

        String contentType() {
            String t = header("Content-Type");
            return t == null ? "" : t.toLowerCase();
        }

        /** The JSON body, or JsonNull when there is none or it is not JSON. */
        JsonElement json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    json = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    json = new JsonPrimitive(text);
                }
            }
            return json;
        }

        JsonObject obj() {
            JsonElement j = json();
            return j.isJsonObject() ? j.getAsJsonObject() : new JsonObject();
        }

        Map<String, String> form() {
            if (form == null) form = parseForm(new String(body, StandardCharsets.UTF_8));
            return form;
        }

        /** First non-blank value among the names, from the JSON body, then the form, then the query. */
        String str(String... names) {
            JsonObject o = obj();
            for (String n : names) {
                String v = Http.str(o, n);
                if (v == null && contentType().contains("x-www-form-urlencoded")) v = form().get(n);
                if (v == null) v = query.get(n);
                if (v != null && !v.isBlank()) return v.trim();
            }
            return null;
        }

        String need(String what, String... names) {
            String v = str(names);
            if (v == null) throw new ApiError("Sys.Api.ParamInvalid", "缺少参数 " + what);
            return v;
        }
    }

    private record Route(boolean auth, Handler handler) {}

    /** Maps "METHOD /path" to a handler; auth routes need a tc-token this server issued. */
    static final class Router implements HttpHandler {
        private final Map<String, Route> routes = new HashMap<>();
        private final Store store;

        Router(Store store) { this.store = store; }

        Router add(String method, String path, boolean auth, Handler h) {
            routes.put(method + " " + path, new Route(auth, h));
            return this;
        }

        @Override
        public void handle(HttpExchange ex) throws IOException {
            Object out;
            int status = 200;
            try {
                Req r = new Req(ex);
                Route route = routes.get(r.method + " " + r.path);
                if (route == null) throw new ApiError(404, "Sys.Api.NotFound", "接口不存在 " + r.method + " " + r.path);
                synchronized (store) {
                    if (route.auth) r.user = store.authenticate(r.header("tc-token"));
                    out = route.handler.handle(r);
                }
                if (!(out instanceof Raw)) out = envelope(toJson(out), null);
            } catch (ApiError e) {
                status = e.status;
                out = envelope(JsonNull.INSTANCE, e);
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                out = envelope(JsonNull.INSTANCE, new ApiError(500, "Sys.Api.InternalError", "服务器内部错误: " + e));
            }
            Raw raw = out instanceof Raw x ? x : Raw.json(status, (JsonElement) out);
            raw.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
            ex.getResponseHeaders().set("Content-Type", raw.type);
            ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(raw.body);
            }
        }
    }

    /** {"data": ..., "errors": null | [..], "extensions": {...}}, as BaseRepository reads it. */
    static JsonObject envelope(JsonElement data, ApiError error) {
        String trace = UUID.randomUUID().toString().replace("-", "");
        JsonArray errors = null;
        if (error != null) {
            String time = LocalDateTime.now().format(TIME);
            errors = new JsonArray();
            errors.add(o("message", error.getMessage(), "errorCode", error.code, "errorContent", error.getMessage(),
                    "errorTime", time,
                    "extensions", o("traceId", trace, "errorCode", error.code, "errorContent", error.getMessage())));
        }
        return o("data", data, "errors", errors, "extensions", o("traceId", trace, "errorCode", null, "errorContent", null));
    }

    static ApiError fail(String code, String message) { return new ApiError(code, message); }

    // ---- JSON helpers ----

    /** An object from name/value pairs; values may be JSON, strings, numbers, booleans, lists or maps. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], toJson(kv[i + 1]));
        return o;
    }

    static JsonElement toJson(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement j) return j;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            c.forEach(x -> a.add(toJson(x)));
            return a;
        }
        if (v instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, x) -> o.add(String.valueOf(k), toJson(x)));
            return o;
        }
        return GSON.toJsonTree(v);
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String name, String dflt) {
        String v = str(o, name);
        return v == null ? dflt : v;
    }

    static double num(JsonObject o, String name, double dflt) {
        return parseNum(str(o, name), dflt);
    }

    static double parseNum(String s, double dflt) {
        if (s == null) return dflt;
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static List<JsonObject> objs(JsonElement e) {
        List<JsonObject> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> { if (x.isJsonObject()) list.add(x.getAsJsonObject()); });
        return list;
    }

    static double round1(double v) { return Math.round(v * 10) / 10.0; }

    static JsonObject page(long pageIndex, long pageSize, long total) {
        return o("offset", Math.max(0, (pageIndex - 1) * pageSize), "pageIndex", pageIndex, "pageSize", pageSize, "totalCount", total);
    }

    static <T> List<T> slice(List<T> all, long pageIndex, long pageSize) {
        long from = Math.max(0, (pageIndex - 1) * pageSize);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + pageSize)));
    }

    // ---- dates: the app sends "yyyy-MM-dd", "yyyy/MM/dd", "yyyy年MM月dd日" and "yyyy-MM-dd HH:mm:ss" ----

    private static final Pattern DIGITS = Pattern.compile("\\d+");

    static LocalDateTime dateTime(String s) {
        if (s == null) return null;
        Matcher m = DIGITS.matcher(s);
        int[] p = {0, 1, 1, 0, 0, 0};
        int n = 0;
        while (n < 6 && m.find()) p[n++] = Integer.parseInt(m.group());
        if (n == 0 || p[0] < 1900) return null;
        try {
            return LocalDateTime.of(p[0], p[1], p[2], p[3], p[4], p[5]);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static LocalDate date(String s) {
        LocalDateTime t = dateTime(s);
        return t == null ? null : t.toLocalDate();
    }

    static LocalDate date(String s, LocalDate dflt) {
        LocalDate d = date(s);
        return d == null ? dflt : d;
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private Http() {}
}
