/*
 * Stand-in backend, not the real service: the airport transfer endpoints (app.transfer.api.TransferLocationApi on
 * https://www.travelapp.example/transfer/search/, TransferUrlApi on https://www.travelapp.example/transfer/),
 * computed from the request over data/transfers.json. Bare bodies, no envelope.
 *   GET  /transfer/search/autocomplete/search?q=       TransferLocation list: places whose name or address holds the text, by priority
 *   GET  /transfer/search/search/popular-routes.json    TransferPopularRoute {message, code, data: the airports as routes}
 *   POST /transfer/url-generate                         TransferSearchResponse {message, code, data: the booking page URL of the request}
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class TransferApi implements Feature {
    static final String DATA = "transfers.json";
    static final Locale TR = Locale.forLanguageTag("tr");

    public void register(Router r, Store s) {
        r.get("/transfer/search/autocomplete/search", req -> Res.json(autocomplete(req.query("q"))));
        r.get("/transfer/search/search/popular-routes.json", req -> Res.json(Json.obj("message", "", "code", 200, "data", popularRoutes())));
        r.post("/transfer/url-generate", TransferApi::generateUrl);
    }

    static List<JsonObject> places() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Data.object(DATA).getAsJsonArray("places")) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparingInt(p -> Json.num(p, "priority", 0)));
        return out;
    }

    /** com.dornenex.model.entity.transfer.TransferLocation. */
    static JsonObject location(JsonObject p) {
        return Json.obj("place_id", Json.str(p, "place_id", ""), "place_name", Json.str(p, "place_name", ""),
                "address", Json.str(p, "address", ""), "location_type", Json.num(p, "location_type", 0),
                "priority", Json.num(p, "priority", 0), "provider_id", Json.num(p, "provider_id", 0));
    }

    static JsonArray autocomplete(String text) {
        String q = text == null ? "" : text.trim().toLowerCase(TR);
        JsonArray out = new JsonArray();
        if (q.isEmpty()) return out;
        for (JsonObject p : places()) {
            String hay = (Json.str(p, "place_name", "") + " " + Json.str(p, "address", "") + " " + Json.str(p, "iata_code", "")).toLowerCase(TR);
            if (hay.contains(q)) out.add(location(p));
        }
        return out;
    }

    /** TransferPopularRouteData entries: the airports (most transfers start there). */
    static JsonArray popularRoutes() {
        JsonArray out = new JsonArray();
        for (JsonObject p : places()) {
            if (p.has("airport") && p.get("airport").getAsBoolean()) {
                out.add(Json.obj("title", Json.str(p, "place_name", ""), "place_id", Json.str(p, "place_id", ""),
                        "iata_code", Json.str(p, "iata_code", "")));
            }
        }
        return out;
    }

    static JsonObject place(String id) {
        for (JsonObject p : places()) if (Json.str(p, "place_id", "").equals(id)) return p;
        return null;
    }

    /** The booking page for the request: both places known and distinct, the pick-up time a local ISO date-time not in the past. */
    static Res generateUrl(Req req) {
        JsonObject body = req.obj();
        JsonObject from = place(Json.str(body, "origin_place_id", ""));
        JsonObject to = place(Json.str(body, "destination_place_id", ""));
        if (from == null || to == null) return error("Alış veya bırakış noktası bulunamadı");
        if (from == to) return error("Alış ve bırakış noktası aynı olamaz");
        String time = Json.str(body, "departure_time", "");
        try {
            if (LocalDateTime.parse(time).isBefore(LocalDateTime.now().minusMinutes(1))) return error("Alış zamanı geçmişte olamaz");
        } catch (DateTimeParseException e) {
            return error("Alış zamanı geçersiz");
        }
        String url = "https://www.travelapp.example/transfer/arama?from=" + enc(Json.str(from, "place_id", ""))
                + "&to=" + enc(Json.str(to, "place_id", "")) + "&date=" + enc(time);
        return Res.json(Json.obj("message", "", "code", 200, "data", url));
    }

    static Res error(String message) {
        return Res.json(400, Json.obj("message", message, "code", 400, "data", null));
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
