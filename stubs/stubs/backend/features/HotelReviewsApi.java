/*
 * Stand-in backend, not the real service: the hotel detail's guest reviews (HotelServices.filterData,
 * POST otel/api/v3/filter-data -> ApiResponse<FilterData>), computed over data/hotel_reviews.json: a hotel's reviews narrowed
 * to the request's accommodation type (none or 7: all) and to those whose author or text holds its search text, ordered by
 * its sorting (1 best rated first, 2 lowest rated first, otherwise newest first), one page of pageLimit reviews, with the
 * pagination of the whole match. The detail (HotelApi) lists a hotel's newest reviews and the accommodation and sorting
 * choices (initReviewsParams) from the same data.
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class HotelReviewsApi implements Feature {
    @Override
    public void register(Router router, Store store) {
        router.post(HotelApi.BASE + "filter-data", HotelReviewsApi::filterData);
    }

    static JsonObject data() {
        return Data.object("hotel_reviews.json");
    }

    /** The hotel's reviews, newest first. */
    static List<JsonObject> reviews(int hotelId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("reviews"))
            if (e.getAsJsonObject().get("hotelId").getAsInt() == hotelId) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "date", "")).reversed());
        return out;
    }

    /** The detail's review list (HotelReview): the hotel's newest reviews. */
    static JsonArray detailReviews(int hotelId) {
        JsonArray out = new JsonArray();
        for (JsonObject r : reviews(hotelId))
            out.add(Json.obj("author", r.get("author"), "review", r.get("text"), "rating", r.get("rating"), "ratings", points(r),
                    "dateStayed", r.get("date"), "accommodation", r.get("accommodation"), "roomName", r.get("roomName"), "nightsStayed", r.get("nightsStayed")));
        return out;
    }

    /** A review's score, as its one rating of type "point". */
    static JsonArray points(JsonObject r) {
        JsonArray a = new JsonArray();
        a.add(Json.obj("ratingType", "point", "ratingLabel", "Puan", "ratingValue", r.get("rating")));
        return a;
    }

    /** The detail's accommodation and sorting choices (initReviewsParams). */
    static JsonObject params() {
        return Json.obj("accommodation", data().get("accommodation"), "sorting", data().get("sorting"));
    }

    static Res filterData(Req req) {
        JsonObject q = req.obj();
        int accommodation = Json.num(q, "accommodation", 7), sorting = Json.num(q, "sorting", 4);
        int page = Math.max(1, Json.num(q, "page", 1)), limit = Math.max(1, Json.num(q, "pageLimit", 10));
        String search = HotelApi.lower(Json.str(q, "search", "").trim());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : reviews(Json.num(q, "hotelId", 0))) {
            if (accommodation != 7 && Json.num(r, "accommodation", 0) != accommodation) continue;
            if (!search.isEmpty() && !HotelApi.lower(Json.str(r, "author", "") + " " + Json.str(r, "text", "")).contains(search)) continue;
            found.add(r);
        }
        if (sorting == 1 || sorting == 2) {
            Comparator<JsonObject> byRating = Comparator.comparingDouble(r -> r.get("rating").getAsDouble());
            found.sort(sorting == 1 ? byRating.reversed() : byRating);
        }
        JsonArray items = new JsonArray();
        for (JsonObject r : found.subList(Math.min(found.size(), (page - 1) * limit), Math.min(found.size(), page * limit)))
            items.add(Json.obj("author", r.get("author"),
                    "ratings", points(r),
                    "review", Json.obj("accommodation", r.get("accommodation"), "date", r.get("date"), "nightsStayed", r.get("nightsStayed"),
                            "roomName", r.get("roomName"), "text", r.get("text"))));
        JsonObject pagination = Json.obj("currentPage", page, "perPage", limit, "total", found.size(),
                "totalPages", (found.size() + limit - 1) / limit);
        return Res.json(Json.obj("success", true, "data", Json.obj("items", items, "pagination", pagination)));
    }
}
