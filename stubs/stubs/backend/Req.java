/*
 * Stand-in backend, not the real service: one incoming request as a handler sees it.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Req {
    private final String method;
    private final String scheme;
    private final String host;
    private final String path;
    private final String rawQuery;
    private final Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final byte[] body;
    private final Map<String, String> query;
    private Map<String, String> pathParams = Collections.emptyMap();

    public Req(String method, String scheme, String host, String rawPath, String rawQuery,
               Map<String, List<String>> headers, byte[] body) {
        this.method = method.toUpperCase();
        this.scheme = scheme;
        this.host = host;
        this.path = rawPath == null || rawPath.isEmpty() ? "/" : rawPath;
        this.rawQuery = rawQuery;
        this.headers.putAll(headers);
        this.body = body == null ? new byte[0] : body;
        this.query = parseForm(rawQuery);
    }

    public String method() {
        return method;
    }

    /** "https" or "http". */
    public String scheme() {
        return scheme;
    }

    /** Host header with port, e.g. "pay.travelapp.example" or "127.0.0.1:40123". */
    public String host() {
        return host;
    }

    /** Raw (still percent-encoded) path, e.g. "/api/ucak-bileti/api/v5/settings.json". */
    public String path() {
        return path;
    }

    /** scheme://host of this request: the base for URLs the answer hands out (they come back here). */
    public String origin() {
        return scheme + "://" + host;
    }

    public String rawQuery() {
        return rawQuery;
    }

    /** A decoded query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    public Map<String, String> queryMap() {
        return Collections.unmodifiableMap(query);
    }

    /** A decoded "{name}" segment of the matched pattern, or null. */
    public String path(String name) {
        return pathParams.get(name);
    }

    void setPathParams(Map<String, String> params) {
        this.pathParams = params;
    }

    public String header(String name) {
        List<String> v = headers.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** The token of "Authorization: Bearer x" (or of "app-authorization"), or null. */
    public String bearer() {
        for (String h : new String[] {"Authorization", "app-authorization"}) {
            String v = header(h);
            if (v != null && v.regionMatches(true, 0, "Bearer ", 0, 7)) {
                String t = v.substring(7).trim();
                if (!t.isEmpty()) return t;
            }
        }
        return null;
    }

    public byte[] bytes() {
        return body;
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body parsed as JSON; JsonNull when empty. */
    public JsonElement json() {
        String t = text().trim();
        return t.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(t);
    }

    /** The body as a JSON object; an empty object when the body is empty or not an object. */
    public JsonObject obj() {
        JsonElement e = json();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The body read into a class with Gson (e.g. a Map or a small record-like class). */
    public <T> T json(Class<T> type) {
        return Json.GSON.fromJson(text(), type);
    }

    public <T> T json(Type type) {
        return Json.GSON.fromJson(text(), type);
    }

    /** A field of an application/x-www-form-urlencoded body, or null. */
    public String form(String name) {
        return parseForm(text()).get(name);
    }

    /** The shared in-memory store. */
    public Store store() {
        return Store.get();
    }

    @Override
    public String toString() {
        return method + " " + origin() + path + (rawQuery == null ? "" : "?" + rawQuery);
    }

    public static Map<String, String> parseForm(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.putIfAbsent(k, v);
        }
        return out;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }
}
