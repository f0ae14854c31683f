/*
 * Stand-in backend, not the real service: the multi-city flight search (app.flight.api.MultiSearchApi).
 *   POST ucak-bileti/api/v5/generate-search-url-by-parameters.json  MultiSearchRequest -> ApiResponse<MultiSearchResponse>
 * The request holds one entry per leg in each comma-separated list (origin, destination: airport codes of data/flights.json;
 * departure: dd.MM.yyyy dates). The answer's search_url is the site's multi-city search page of those legs and passengers;
 * a leg with an unknown airport, the same airport at both ends, a past date or a date before the previous leg's is refused (400).
 */
package stubs.backend.features;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashSet;
import java.util.Set;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class MultiSearchApi implements Feature {
    static final DateTimeFormatter LEG_DATE = DateTimeFormatter.ofPattern("d.M.yyyy");

    @Override
    public void register(Router router, Store store) {
        router.post("ucak-bileti/api/v5/generate-search-url-by-parameters.json", MultiSearchApi::searchUrl);
    }

    static Res searchUrl(Req req) {
        JsonObject q = req.obj();
        String[] origins = Json.str(q, "origin", "").split(",");
        String[] destinations = Json.str(q, "destination", "").split(",");
        String[] dates = Json.str(q, "departure", "").split(",");
        if (origins.length != destinations.length || origins.length != dates.length) {
            return Res.apiError(400, "Uçuş bilgileri eksik");
        }
        Set<String> known = new HashSet<>();
        for (JsonElement e : Data.object("flights.json").getAsJsonArray("airports")) {
            known.add(Json.str(e.getAsJsonObject(), "id", ""));
        }
        StringBuilder legs = new StringBuilder();
        StringBuilder days = new StringBuilder();
        LocalDate previous = LocalDate.now();
        for (int i = 0; i < origins.length; i++) {
            if (!known.contains(origins[i]) || !known.contains(destinations[i]) || origins[i].equals(destinations[i])) {
                return Res.apiError(400, "Geçersiz uçuş: " + origins[i] + "-" + destinations[i]);
            }
            LocalDate day;
            try {
                day = LocalDate.parse(dates[i], LEG_DATE);
            } catch (DateTimeParseException ex) {
                return Res.apiError(400, "Geçersiz tarih: " + dates[i]);
            }
            if (day.isBefore(previous)) return Res.apiError(400, "Uçuş tarihleri sıralı olmalı");
            previous = day;
            legs.append(i == 0 ? "" : "/").append(origins[i]).append('-').append(destinations[i]);
            days.append(i == 0 ? "" : ",").append(FlightApi.API_DATE.format(day));
        }
        int adult = Json.num(q, "adult", 0);
        if (adult < 1) return Res.apiError(400, "En az bir yetişkin yolcu gerekli");
        String url = req.origin() + "/ucak-bileti/coklu-ucus/" + legs + "?tarihler=" + days + "&yetiskin=" + adult
                + "&cocuk=" + Json.num(q, "child", 0) + "&bebek=" + Json.num(q, "infant", 0)
                + "&aktarmasiz=" + Json.num(q, "direct", 0) + "&sinif=" + Json.str(q, "class", "economy");
        return Res.api(Json.obj("search_url", url));
    }
}
