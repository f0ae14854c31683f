/*
 * Stand-in backend, not the real service: one answer (status, headers, body) and the app's envelopes.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Res {
    public final int status;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final byte[] body;

    public Res(int status, String contentType, byte[] body) {
        this.status = status;
        this.body = body == null ? new byte[0] : body;
        if (contentType != null) headers.put("Content-Type", contentType);
    }

    public Res header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** Any object (or JsonElement) as a bare JSON body, status 200. */
    public static Res json(Object body) {
        return json(200, body);
    }

    public static Res json(int status, Object body) {
        return new Res(status, "application/json; charset=utf-8",
                Json.GSON.toJson(Json.tree(body)).getBytes(StandardCharsets.UTF_8));
    }

    /** app.response.ApiResponse: {data, message, isSuccess: true, httpResponseCode: 200}. */
    public static Res api(Object data) {
        return api(data, "");
    }

    public static Res api(Object data, String message) {
        JsonObject o = Json.obj("data", data, "message", message, "isSuccess", true, "httpResponseCode", 200);
        return json(200, o);
    }

    /** A failed ApiResponse with the HTTP status; RetrofitException reads message / userMessage. */
    public static Res apiError(int status, String message) {
        JsonObject o = Json.obj("message", message, "userMessage", message, "isSuccess", false,
                "httpResponseCode", status);
        return json(status, o);
    }

    /** com.dornenex.data.car.model.CarApiBaseResponse: {data, status, message, userMessage}. */
    public static Res carApi(Object data) {
        return json(200, Json.obj("data", data, "status", "success", "message", "", "userMessage", ""));
    }

    public static Res text(int status, String text) {
        return new Res(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Res html(String html) {
        return new Res(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** 302 to a URL (e.g. a payment page sending the WebView to its success marker). */
    public static Res redirect(String location) {
        return new Res(302, null, null).header("Location", location);
    }

    /** A status with no body (e.g. 204). */
    public static Res empty(int status) {
        return new Res(status, null, null);
    }
}
