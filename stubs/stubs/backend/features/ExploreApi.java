/*
 * Stand-in backend, not the real service: the flight map explorer ("where can I fly", app.flight.api.ExploreApi) over data/flights.json.
 *   POST ucak-bileti/api/explore/init.json  ExplorerRequest {location: {lat, long}} -> VelvoRiaInitResponse {filters, origin}:
 *     the airport nearest to the location.
 *   POST ucak-bileti/api/explore/poi.json  VelvoRiaItemsRequest -> VelvoRiaResponse {origin, destinations}: the origin is the airport
 *     named by origin.code, else the nearest one; each airport flown to from the origin's city inside search_area, priced for one adult
 *     (its cheapest fare, plus the cheapest way back for a round_trip) on search_date (and back on return_date); without a date, the
 *     first day of the "monthly" filter's months that is not past (else tomorrow), back a week later. Filters: budget [0, max] keeps a
 *     price up to max, stop_count the listed stop counts (the schedule's flights are direct: 0), duration ("5h30m") a flight up to it.
 *     A destination's score is 100 plus its route's flights a day.
 *   POST ucak-bileti/api/explore/trip-details.json  FlightDirections -> VelvoRiaTripDetailResponse: the two airports, the trip's
 *     price as above, and the price of each day from three before to three after the departure (not past).
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class ExploreApi implements Feature {
    @Override
    public void register(Router router, Store store) {
        router.post("ucak-bileti/api/explore/init.json", ExploreApi::init);
        router.post("ucak-bileti/api/explore/poi.json", ExploreApi::poi);
        router.post("ucak-bileti/api/explore/trip-details.json", ExploreApi::tripDetails);
    }

    static Res init(Req req) {
        JsonObject origin = nearest(req.obj().getAsJsonObject("location"));
        JsonArray filters = Json.arr(java.util.List.of("budget", "stop_count", "duration", "monthly"));
        return Res.json(Json.obj("filters", filters, "origin", origin == null ? null : location(origin, null, null, null, 0, 0)));
    }

    static Res poi(Req req) {
        JsonObject q = req.obj();
        JsonObject data = Data.object("flights.json");
        JsonArray airports = data.getAsJsonArray("airports");
        JsonObject o = q.getAsJsonObject("origin");
        String code = Json.str(o, "code", "");
        JsonObject origin = code.isEmpty() || FlightApi.airport(airports, code).size() == 0 ? nearest(o) : FlightApi.airport(airports, code);
        if (origin == null) return Res.apiError(422, "Konum eksik");
        boolean roundTrip = Json.str(q, "trip_type", "").equals("round_trip");
        Map<String, JsonElement> filters = new LinkedHashMap<>();
        for (JsonElement f : q.getAsJsonArray("filters")) filters.put(Json.str(f.getAsJsonObject(), "key", ""), f.getAsJsonObject().get("value"));
        LocalDate departure = FlightApi.parseDate(Json.str(q, "search_date", ""));
        if (departure == null) {
            JsonArray months = filters.containsKey("monthly") ? filters.get("monthly").getAsJsonArray() : null;
            LocalDate first = months == null ? null : YearMonth.parse(months.get(0).getAsString()).atDay(1);
            departure = first == null || !first.isAfter(LocalDate.now()) ? LocalDate.now().plusDays(1) : first;
        }
        LocalDate returnDate = !roundTrip ? null : q.has("return_date") && !q.get("return_date").isJsonNull()
                ? FlightApi.parseDate(q.get("return_date").getAsString()) : departure.plusDays(7);

        JsonObject area = q.getAsJsonObject("search_area");
        JsonObject topLeft = area.getAsJsonObject("top_left"), bottomRight = area.getAsJsonObject("bottom_right");
        Set<String> from = FlightApi.resolve(airports, Json.str(origin, "city_slug", ""));
        JsonArray destinations = new JsonArray();
        for (JsonElement e : airports) {
            JsonObject a = e.getAsJsonObject();
            if (from.contains(Json.str(a, "id", ""))) continue;
            double lat = Double.parseDouble(Json.str(a, "latitude", "0")), lon = Double.parseDouble(Json.str(a, "longitude", "0"));
            if (lat > topLeft.get("lat").getAsDouble() || lat < bottomRight.get("lat").getAsDouble()
                    || lon < topLeft.get("long").getAsDouble() || lon > bottomRight.get("long").getAsDouble()) continue;
            JsonObject trip = trip(data, from, Json.str(a, "id", ""), departure, returnDate);
            if (trip == null || !kept(filters, trip)) continue;
            destinations.add(location(a, trip, departure, returnDate, trip.get("price").getAsDouble(), 100 + trip.get("flights").getAsInt()));
        }
        return Res.json(Json.obj("origin", location(origin, null, null, null, 0, 0), "destinations", destinations));
    }

    static Res tripDetails(Req req) {
        JsonObject q = req.obj();
        JsonObject data = Data.object("flights.json");
        JsonArray airports = data.getAsJsonArray("airports");
        JsonObject from = FlightApi.airport(airports, Json.str(q, "origin", "")), to = FlightApi.airport(airports, Json.str(q, "destination", ""));
        LocalDate departure = FlightApi.parseDate(Json.str(q, "departure_date", ""));
        if (from.size() == 0 || to.size() == 0 || departure == null) return Res.apiError(422, "Kalkış ve varış noktası seçiniz");
        LocalDate returnDate = q.has("return_date") && !q.get("return_date").isJsonNull() ? FlightApi.parseDate(q.get("return_date").getAsString()) : null;
        Set<String> origins = FlightApi.resolve(airports, Json.str(from, "city_slug", ""));
        JsonObject trip = trip(data, origins, Json.str(to, "id", ""), departure, returnDate);
        JsonArray prices = new JsonArray();
        if (trip != null) prices.add(trip.get("price"));
        JsonArray history = new JsonArray();
        for (LocalDate day = departure.minusDays(3); !day.isAfter(departure.plusDays(3)); day = day.plusDays(1)) {
            JsonObject t = trip(data, origins, Json.str(to, "id", ""), day, null);
            if (t == null) continue;
            history.add(Json.obj("id", Json.str(from, "id", "") + "-" + Json.str(to, "id", "") + "-" + day, "date", day.toString(),
                    "origin", Json.str(from, "id", ""), "destination", Json.str(to, "id", ""), "originCity", Json.str(from, "city_name", ""),
                    "destinationCity", Json.str(to, "city_name", ""), "price", t.get("price"), "stop_count", 0,
                    "airlineCode", t.get("airline"), "has_direct", 1,
                    "formattedDate", Json.obj("day", String.valueOf(day.getDayOfMonth()), "month", String.valueOf(day.getMonthValue()),
                            "year", String.valueOf(day.getYear()), "formatted", day.format(FlightApi.API_DATE))));
        }
        JsonObject landing = Json.obj("from", Json.obj("name", Json.str(from, "city_name", ""), "airport_code", Json.str(from, "id", "")),
                "to", Json.obj("name", Json.str(to, "city_name", ""), "airport_code", Json.str(to, "id", "")));
        return Res.json(Json.obj("landing", landing, "gallery", new JsonArray(), "imageGallery", new JsonArray(),
                "flightPrices", Json.obj("from", prices), "priceHistoryWidget", history));
    }

    /** The airport nearest to a {lat, long} point, or null without one. */
    static JsonObject nearest(JsonObject point) {
        if (point == null || !point.has("lat") || !point.has("long")) return null;
        double lat = point.get("lat").getAsDouble(), lon = point.get("long").getAsDouble();
        JsonObject best = null;
        for (JsonElement e : Data.object("flights.json").getAsJsonArray("airports")) {
            JsonObject a = e.getAsJsonObject();
            if (best == null || FlightApi.distance(a, lat, lon) < FlightApi.distance(best, lat, lon)) best = a;
        }
        return best;
    }

    /** One adult's cheapest trip from the origin airports to a destination on a day (and back): price, airline, minutes, flights a day. */
    static JsonObject trip(JsonObject data, Set<String> from, String to, LocalDate departure, LocalDate returnDate) {
        JsonObject out = cheapest(data, from, Set.of(to), departure);
        JsonObject back = returnDate == null ? null : cheapest(data, Set.of(to), from, returnDate);
        if (out == null || (returnDate != null && back == null)) return null;
        out.addProperty("price", FlightApi.round(out.get("price").getAsDouble() + (back == null ? 0 : back.get("price").getAsDouble())));
        return out;
    }

    static JsonObject cheapest(JsonObject data, Set<String> from, Set<String> to, LocalDate day) {
        Map<String, Integer> oneAdult = new LinkedHashMap<>();
        for (String type : FlightApi.PASSENGER_TYPES) oneAdult.put(type, type.equals("adult") ? 1 : 0);
        JsonObject best = null;
        int flights = 0;
        for (JsonElement e : data.getAsJsonArray("schedule")) {
            JsonObject s = e.getAsJsonObject();
            if (!from.contains(Json.str(s, "origin", "")) || !to.contains(Json.str(s, "destination", ""))) continue;
            flights++;
            if (day.atTime(LocalTime.parse(Json.str(s, "departs", "00:00"))).isBefore(LocalDateTime.now())) continue;
            for (Map.Entry<String, JsonElement> fare : s.getAsJsonObject("fares").entrySet()) {
                double total = FlightApi.price(data, fare.getValue().getAsDouble(), oneAdult, 1).get("total").getAsDouble();
                if (best == null || total < best.get("price").getAsDouble()) {
                    best = Json.obj("price", total, "airline", Json.str(s, "airline", ""), "minutes", Json.num(s, "minutes", 0));
                }
            }
        }
        if (best != null) best.addProperty("flights", flights);
        return best;
    }

    /** Whether a trip passes the request's budget, stop count and duration filters. */
    static boolean kept(Map<String, JsonElement> filters, JsonObject trip) {
        JsonElement budget = filters.get("budget");
        if (budget != null && trip.get("price").getAsDouble() > budget.getAsJsonArray().get(1).getAsDouble()) return false;
        JsonElement stops = filters.get("stop_count");
        if (stops != null && !stops.getAsJsonArray().contains(new com.google.gson.JsonPrimitive("0"))) return false;
        JsonElement duration = filters.get("duration");
        if (duration != null) {
            String[] hm = duration.getAsString().replace("m", "").split("h");
            if (trip.get("minutes").getAsInt() > Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1])) return false;
        }
        return true;
    }

    /** A VelvoRiaLocation: the airport (VelvoRiaAirport, coordinates as text) with its trip, when there is one. */
    static JsonObject location(JsonObject a, JsonObject trip, LocalDate departure, LocalDate returnDate, double price, int score) {
        JsonObject airport = Json.obj("airport_name", a.get("airport_name"), "alternative_label", a.get("label"),
                "city_code", a.get("city_slug"), "city_name", a.get("city_name"), "country_code", a.get("country_code"),
                "country_name", a.get("country_name"), "id", a.get("id"), "label", a.get("label"), "slug", a.get("slug"),
                "time_zone", a.get("time_zone"), "latitude", a.get("latitude"), "longitude", a.get("longitude"));
        JsonObject o = Json.obj("airport", airport, "lat", Double.parseDouble(Json.str(a, "latitude", "0")),
                "long", Double.parseDouble(Json.str(a, "longitude", "0")), "images", new JsonArray());
        if (trip == null) return o;
        o.add("airline_code", trip.get("airline"));
        o.addProperty("departure_date", departure.toString());
        if (returnDate != null) o.addProperty("return_date", returnDate.toString());
        o.add("duration_in_mins", trip.get("minutes"));
        o.addProperty("price", price);
        o.addProperty("score", score);
        o.addProperty("stop_count", 0);
        return o;
    }
}
