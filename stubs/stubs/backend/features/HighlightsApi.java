/*
 * Stand-in backend, not the real service: the home story campaign (MainApiService.getHighlights, a bare body from the
 * host root), computed from the user id in the path over data/highlights.json, the user's flights (tickets.json) and
 * the airports (flights.json).
 *   GET /travel-wrapped/api/highlights/{user_id}   StoryCampaignResponse {button, images}: one page per city the user's
 *                                                   ticketed flights went to (not the city each booking starts from);
 *                                                   404 for an unknown user or one with no such flight
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashSet;
import java.util.Set;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class HighlightsApi implements Feature {
    public void register(Router r, Store s) {
        r.get("/travel-wrapped/api/highlights/{user_id}", HighlightsApi::highlights);
    }

    static Res highlights(Req req) {
        AccountApi.seed();
        String id = req.path("user_id");
        JsonObject user = Store.get().users.get(id);
        JsonArray images = new JsonArray();
        JsonObject look = Data.object("highlights.json");
        for (String code : citiesFlownTo(id)) {
            JsonObject airport = airport(code);
            if (airport == null) continue;
            JsonObject button = look.getAsJsonObject("page_button").deepCopy();
            button.addProperty("text", fill(Json.str(button, "text", ""), airport));
            images.add(Json.obj("imageUrl", fill(Json.str(look, "image_url", ""), airport), "isShareable", true, "button", button));
        }
        if (user == null || images.size() == 0) return Res.apiError(404, "no highlights for user " + id);
        JsonObject button = look.getAsJsonObject("button").deepCopy();
        button.addProperty("text", Json.str(button, "text", "").replace("{first_name}", Json.str(user, "firstName", "")));
        return Res.json(Json.obj("button", button, "images", images));
    }

    /** The destinations of the user's ticketed flight legs, first seen first, without each booking's starting city. */
    static Set<String> citiesFlownTo(String userId) {
        Set<String> out = new LinkedHashSet<>();
        JsonArray bookings = Data.object("tickets.json").getAsJsonObject("flights").getAsJsonArray(userId);
        if (bookings == null) return out;
        for (JsonElement e : bookings) {
            JsonObject b = e.getAsJsonObject();
            if (!"ticketed".equals(Json.str(b, "state", ""))) continue;
            JsonArray legs = b.getAsJsonArray("legs");
            String home = Json.str(legs.get(0).getAsJsonObject(), "origin", "");
            for (JsonElement leg : legs) {
                String to = Json.str(leg.getAsJsonObject(), "destination", "");
                if (!to.equals(home)) out.add(to);
            }
        }
        return out;
    }

    static JsonObject airport(String code) {
        for (JsonElement a : Data.object("flights.json").getAsJsonArray("airports")) {
            if (code.equals(Json.str(a.getAsJsonObject(), "id", ""))) return a.getAsJsonObject();
        }
        return null;
    }

    static String fill(String template, JsonObject airport) {
        return template.replace("{city_slug}", Json.str(airport, "city_slug", "")).replace("{city_name}", Json.str(airport, "city_name", ""));
    }
}
