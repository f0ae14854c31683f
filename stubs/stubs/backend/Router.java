/*
 * Stand-in backend, not the real service: routes a request by method and path, whatever its host.
 *
 * A pattern that starts with "/" must match the whole request path ("/api/v1/book" on the car base
 * https://cr-core.travelapp.example/api/v1/). A pattern without it, as the Retrofit annotations
 * write them ("ucak-bileti/api/v5/settings.json"), matches the end of the path at a segment
 * boundary, so it answers under any base URL ("/api/ucak-bileti/api/v5/settings.json",
 * "/ucak-bileti/api/v5/settings.json"). "{name}" matches one segment (Req.path("name")).
 * A query part written in a pattern ("book.json?", "x.json?hesCode=1") is ignored, as is a trailing "/".
 * Whole-path patterns win over suffix patterns; among those, the one with more fixed segments wins.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Router {

    /** Computes the answer to one request. */
    public interface Handler {
        Res handle(Req req) throws Exception;
    }

    static final class Route {
        final String method;
        final String pattern;
        final boolean whole;
        final String[] segs;
        final Handler handler;
        final int fixed;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.handler = handler;
            String p = pattern;
            int q = p.indexOf('?');
            if (q >= 0) p = p.substring(0, q);
            this.whole = p.startsWith("/");
            this.segs = split(p);
            int f = 0;
            for (String s : segs) if (!isParam(s)) f++;
            this.fixed = f;
            this.pattern = (whole ? "/" : "") + String.join("/", segs);
        }

        /** Path parameters when this route answers the path, else null. */
        Map<String, String> match(String[] path) {
            if (whole ? path.length != segs.length : path.length < segs.length) return null;
            int off = path.length - segs.length;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segs.length; i++) {
                String s = segs[i];
                String v = path[off + i];
                if (isParam(s)) params.put(s.substring(1, s.length() - 1), Req.decode(v));
                else if (!s.equals(v)) return null;
            }
            return params;
        }
    }

    private final List<Route> routes = new CopyOnWriteArrayList<>();
    /** "METHOD pattern" -> HTTP status the route answers instead of its handler (set by tests). */
    private final Map<String, Integer> faults = new ConcurrentHashMap<>();

    public Router get(String pattern, Handler h) {
        return add("GET", pattern, h);
    }

    public Router post(String pattern, Handler h) {
        return add("POST", pattern, h);
    }

    public Router put(String pattern, Handler h) {
        return add("PUT", pattern, h);
    }

    public Router delete(String pattern, Handler h) {
        return add("DELETE", pattern, h);
    }

    /** Any method ("*"), e.g. for pages that a WebView loads. */
    public Router any(String pattern, Handler h) {
        return add("*", pattern, h);
    }

    public Router add(String method, String pattern, Handler h) {
        routes.add(new Route(method.toUpperCase(), pattern, h));
        return this;
    }

    /** From now on the route answers {@code status} with an error envelope (503, 403 ...); 0 clears it. */
    public void fail(String method, String pattern, int status) {
        String key = method.toUpperCase() + " " + new Route(method, pattern, null).pattern;
        if (status == 0) faults.remove(key);
        else faults.put(key, status);
    }

    public void clearFaults() {
        faults.clear();
    }

    /** Finds the route and runs it; no route gives 404 with an error envelope. */
    Res dispatch(Req req) throws Exception {
        String[] path = split(req.path());
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route r : routes) {
            if (!r.method.equals("*") && !r.method.equals(req.method())
                    && !(req.method().equals("HEAD") && r.method.equals("GET"))) continue;
            Map<String, String> p = r.match(path);
            if (p == null) continue;
            if (best == null || better(r, best)) {
                best = r;
                bestParams = p;
            }
        }
        if (best == null) return Res.apiError(404, "stand-in backend has no route for " + req.method() + " " + req.path());
        Integer fault = faults.get((best.method.equals("*") ? req.method() : best.method) + " " + best.pattern);
        if (fault != null) return Res.apiError(fault, fault == 503 ? "Service unavailable" : "Access refused");
        req.setPathParams(bestParams);
        return best.handler.handle(req);
    }

    private static boolean better(Route a, Route b) {
        if (a.whole != b.whole) return a.whole;
        if (a.segs.length != b.segs.length) return a.segs.length > b.segs.length;
        return a.fixed > b.fixed;
    }

    /** The registered "METHOD pattern" lines, for a listing. */
    public List<String> list() {
        List<String> out = new ArrayList<>();
        for (Route r : routes) out.add(r.method + " " + r.pattern);
        return out;
    }

    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out.toArray(new String[0]);
    }

    private static boolean isParam(String s) {
        return s.length() > 2 && s.startsWith("{") && s.endsWith("}");
    }
}
