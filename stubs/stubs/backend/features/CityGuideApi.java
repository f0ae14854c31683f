/*
 * Stand-in backend, not the real service: the city guides and the stories of a paid flight.
 *   POST ucak-bileti/api/v5/city-guide.json   MainApiService.getCityGuide -> ApiResponse<List<CityGuideResponse>>: the
 *                                              guides of data/city_guides.json, each with its image and page URL
 *   stories(booking)                           the stories FlightPaymentApi.success puts into a paid flight's answer
 *                                              (PaymentResponse.stories): data/stories.json filled in for the booking's
 *                                              arrival city (its search's destination), the check-in story with the
 *                                              booking's PNR and its first passenger's surname
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class CityGuideApi implements Feature {
    @Override
    public void register(Router router, Store store) {
        router.post("ucak-bileti/api/v5/city-guide.json", req -> Res.api(guides()));
    }

    static JsonArray guides() {
        JsonObject data = Data.object("city_guides.json");
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("guides")) {
            JsonObject g = e.getAsJsonObject();
            String slug = Json.str(g, "slug", "");
            out.add(Json.obj("name", Json.str(g, "name", ""), "desc", Json.str(g, "desc", ""),
                    "img", Json.str(data, "image_url", "").replace("{slug}", slug),
                    "url", Json.str(data, "page_url", "").replace("{slug}", slug), "is_domestic", g.get("is_domestic").getAsBoolean()));
        }
        return out;
    }

    static JsonArray stories(JsonObject booking) {
        JsonObject data = Data.object("stories.json");
        JsonObject search = booking.getAsJsonObject("search_parameters");
        JsonObject to = search == null ? new JsonObject() : search.getAsJsonObject("destination");
        JsonObject first = booking.getAsJsonArray("passengers").get(0).getAsJsonObject();
        JsonArray out = new JsonArray();
        int prio = 0;
        for (JsonElement e : data.getAsJsonArray("stories")) {
            JsonObject s = e.getAsJsonObject();
            String slug = fill(Json.str(s, "slug", ""), to);
            String action = Json.str(s, "action", "");
            JsonObject media = Json.obj("id", Json.num(s, "id", 0) * 10 + 1, "url", Json.str(data, "image_url", "").replace("{slug}", slug),
                    "is_active", true, "media_type", "image", "action", action, "action_type", "internal", "has_button", true,
                    "button_label", fill(Json.str(s, "button_label", ""), to), "login_status", 0);
            if (action.equals("check-in")) {
                media.add("parameters", Json.obj("firstName", Json.str(first, "firstName", ""), "lastName", Json.str(first, "lastName", ""),
                        "pnr", Json.str(booking, "pnr", "")));
            }
            JsonArray medias = new JsonArray();
            medias.add(media);
            JsonObject story = Json.obj("id", Json.num(s, "id", 0), "title", fill(Json.str(s, "title", ""), to),
                    "thumbnail", Json.str(data, "thumbnail_url", "").replace("{slug}", slug), "prio", prio++, "isWatched", false, "isActive", true);
            story.add("medias", medias);
            out.add(story);
        }
        return out;
    }

    private static String fill(String text, JsonObject city) {
        return text.replace("{city_name}", Json.str(city, "city_name", "")).replace("{city_slug}", Json.str(city, "city_code", ""));
    }
}
