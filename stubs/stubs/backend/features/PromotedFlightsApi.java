/*
 * Stand-in backend, not the real service: the opportunity (promoted) flights of the flight app (FlightApi.promotedFlights and
 * promotedFlightsMap, one path), over data/promoted_flights.json (tabs, promoted routes and their days) priced from data/flights.json.
 *   POST ucak-bileti/api/promoted-flights.json  PromotedFlightsRequest {environment, originCode, types, promoted_flights_version}
 *     with types: {tab key: [PromotedFlight]} of the tabs of those types (FlightRepository.getCheapestPrices);
 *     without:    PromotedFlightsResponse {metaData: {tab key: TabMetaData}, tabs: {tab key: [PromotedFlight]}} (getPriceCalendar).
 * A domestic route (both airports in one country) goes to the domestic tab, the others to the international one; an originCode
 * (airport or city slug) keeps the routes from there. A deal is one adult in economy on its day (and return day): lowestPrice the
 * cheapest flight's total, averageAmount the mean total of the route's flights in every cabin, promoteRate the percent the lowest
 * is below that mean; its airline is the cheapest flight's, its searchParameters those of a search for it (FlightApi's).
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class PromotedFlightsApi implements Feature {
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Router router, Store store) {
        router.post("ucak-bileti/api/promoted-flights.json", PromotedFlightsApi::promoted);
    }

    static Res promoted(Req req) {
        JsonObject q = req.obj();
        JsonObject promo = Data.object("promoted_flights.json");
        JsonObject flights = Data.object("flights.json");
        JsonArray airports = flights.getAsJsonArray("airports");
        String originCode = Json.str(q, "originCode", "");
        Set<String> origins = originCode.isEmpty() ? null : FlightApi.resolve(airports, originCode);
        JsonArray types = q.has("types") && q.get("types").isJsonArray() ? q.getAsJsonArray("types") : null;

        JsonObject metaData = new JsonObject();
        JsonObject tabs = new JsonObject();
        for (JsonElement t : promo.getAsJsonArray("tabs")) {
            JsonObject tab = t.getAsJsonObject();
            if (types != null && !types.contains(tab.get("type"))) continue;
            boolean domestic = tab.get("domestic").getAsBoolean();
            JsonArray deals = new JsonArray();
            JsonArray all = promo.getAsJsonArray("deals");
            for (int i = 0; i < all.size(); i++) {
                JsonObject d = all.get(i).getAsJsonObject();
                if (origins != null && !origins.contains(Json.str(d, "origin", ""))) continue;
                String from = FlightApi.airport(airports, Json.str(d, "origin", "")).get("country_code").getAsString();
                String to = FlightApi.airport(airports, Json.str(d, "destination", "")).get("country_code").getAsString();
                if (from.equals(to) != domestic) continue;
                JsonObject deal = deal(flights, d, i + 1);
                if (deal != null) deals.add(deal);
            }
            String key = Json.str(tab, "key", "");
            tabs.add(key, deals);
            metaData.add(key, Json.obj("type", tab.get("type"), "title", tab.get("title"), "order", tab.get("order"),
                    "labelBgColor", tab.get("labelBgColor")));
        }
        return Res.json(types != null ? tabs : Json.obj("metaData", metaData, "tabs", tabs));
    }

    /** The priced deal of a promoted route, or null when no flight of the route flies. */
    static JsonObject deal(JsonObject flights, JsonObject d, int id) {
        JsonArray airports = flights.getAsJsonArray("airports");
        String origin = Json.str(d, "origin", ""), destination = Json.str(d, "destination", "");
        LocalDate departure = LocalDate.now().plusDays(Json.num(d, "days_ahead", 1));
        LocalDate returnDate = d.has("return_after") ? departure.plusDays(Json.num(d, "return_after", 0)) : null;
        JsonObject out = leg(flights, origin, destination);
        JsonObject back = returnDate == null ? null : leg(flights, destination, origin);
        if (out == null || (returnDate != null && back == null)) return null;

        double lowest = out.get("lowest").getAsDouble() + (back == null ? 0 : back.get("lowest").getAsDouble());
        double average = out.get("average").getAsDouble() + (back == null ? 0 : back.get("average").getAsDouble());
        JsonObject from = FlightApi.airport(airports, origin), to = FlightApi.airport(airports, destination);
        Map<String, Integer> oneAdult = new LinkedHashMap<>();
        for (String type : FlightApi.PASSENGER_TYPES) oneAdult.put(type, type.equals("adult") ? 1 : 0);
        JsonObject q = Json.obj("origin", origin, "destination", destination);

        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("originCity", origin);
        o.addProperty("originCityName", Json.str(from, "city_name", ""));
        o.addProperty("destinationCity", destination);
        o.addProperty("destinationCityName", Json.str(to, "city_name", ""));
        o.addProperty("image", "");
        o.addProperty("isDomestic", Json.str(from, "country_code", "").equals(Json.str(to, "country_code", "")));
        o.addProperty("lowestPrice", String.valueOf(lowest));
        o.addProperty("averageAmount", String.valueOf(average));
        o.addProperty("promoteRate", (int) Math.round(100 * (average - lowest) / average));
        o.addProperty("basketCount", 0);
        o.addProperty("totalScore", "0");
        o.add("createdAt", date(LocalDateTime.now().minusDays(Json.num(d, "added_days_ago", 0)), from));
        o.add("departureDate", date(departure.atTime(LocalTime.parse(Json.str(out, "departs", "00:00"))), from));
        if (back != null) o.add("returnDate", date(returnDate.atTime(LocalTime.parse(Json.str(back, "departs", "00:00"))), to));
        o.add("departureAirline", out.get("airline"));
        if (back != null) o.add("returnAirline", back.get("airline"));
        o.add("searchParameters", FlightApi.searchParameters(q, airports, departure, returnDate, oneAdult, 1, "economy",
                false, UUID.randomUUID().toString()));
        return o;
    }

    /** One direction of a route for one adult: its cheapest economy flight (airline, time, total) and the mean total of its flights in every cabin. */
    static JsonObject leg(JsonObject flights, String origin, String destination) {
        Map<String, Integer> oneAdult = new LinkedHashMap<>();
        for (String type : FlightApi.PASSENGER_TYPES) oneAdult.put(type, type.equals("adult") ? 1 : 0);
        JsonObject cheapest = null;
        double lowest = 0, sum = 0;
        int count = 0;
        for (JsonElement e : flights.getAsJsonArray("schedule")) {
            JsonObject s = e.getAsJsonObject();
            if (!Json.str(s, "origin", "").equals(origin) || !Json.str(s, "destination", "").equals(destination)) continue;
            for (Map.Entry<String, JsonElement> fare : s.getAsJsonObject("fares").entrySet()) {
                double total = FlightApi.price(flights, fare.getValue().getAsDouble(), oneAdult, 1).get("total").getAsDouble();
                sum += total;
                count++;
                if (fare.getKey().equals("economy") && (cheapest == null || total < lowest)) {
                    cheapest = s;
                    lowest = total;
                }
            }
        }
        if (cheapest == null) return null;
        JsonObject airline = new JsonObject();
        for (JsonElement a : flights.getAsJsonArray("airlines")) {
            if (Json.str(a.getAsJsonObject(), "code", "").equals(Json.str(cheapest, "airline", ""))) airline = a.getAsJsonObject();
        }
        return Json.obj("lowest", lowest, "average", FlightApi.round(sum / count), "departs", Json.str(cheapest, "departs", "00:00"),
                "airline", Json.obj("code", Json.str(airline, "code", ""), "name", Json.str(airline, "name", "")));
    }

    /** A PromotedDate: the time as the service writes it (with microseconds) in the airport's zone. */
    static JsonObject date(LocalDateTime t, JsonObject airport) {
        return Json.obj("date", t.withNano(0).format(STAMP) + ".000000", "timezone_type", 3,
                "timezone", Json.str(airport, "time_zone", "Europe/Istanbul"));
    }
}
