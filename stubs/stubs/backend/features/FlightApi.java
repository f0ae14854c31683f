/*
 * Stand-in backend, not the real service: flight search endpoints, computed over data/flights.json.
 *   POST ucak-bileti/api/v5/airports.json       AirportApi.airports(SearchTermRequest)   -> ApiResponse<List<SearchedAirport>>
 *   POST ucak-bileti/api/v5/near-airports.json  AirportApi.nearAirports(GeoLocation)     -> ApiResponse<SearchedAirportResponse>
 *   POST ucak-bileti/api/v5/search.json         FlightApi.searchFlights(FlightSearchRequest) -> ApiResponse<FlightSearchResponse>
 *   POST ucak-bileti/api/v5/price-history.json  FlightApi.priceHistory(FlightSearchRequest2)  -> ApiResponse<PriceHistoryResponse>
 *     (the alternatives page after a search with no flights: each day from 3 before to 3 after the departure, and the return,
 *     not past, with the day's cheapest one-adult fare of the route in any cabin; a day with no flight left is not listed)
 *   POST ucak-bileti/api/search-interim.json    FlightApi.searchInterim(FlightSearchInterimRequest) -> ApiResponse<FlightSearchInterimResponse>
 *     (a search to a country: each city of the country flown from the origin on the date, with its cheapest fare for the
 *     passengers in the cabin, and the return's when a return date is sent; stop_count counts the legs, 1 = direct)
 * An arrival term (version 2) that matches a country name also gets the country (is_country, id = country code) first.
 * Airports match the term on code, city, airport or country name; a city with several airports also gets
 * an "all airports" entry (is_city, id = city slug) that searches cover with every airport of the city.
 * A search lists the daily flights of the schedule on the departure (and return) date, priced per passenger
 * type (passenger_factors) and cabin ("class"). With no flight, the other airport pairs of the searched cities that
 * have flights that day are its sister_airports (no flights listed), and with none of those it is 417 (NORECORD). Its short_search_url (the results' share) is the
 * site's search page of the sent route, dates, passengers and cabin.
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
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

public final class FlightApi implements Feature {
    static final Locale TR = Locale.forLanguageTag("tr");
    static final DateTimeFormatter API_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter FORM_DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    static final DateTimeFormatter DISPLAY_DATE = DateTimeFormatter.ofPattern("d MMMM yyyy, EEEE", TR);
    static final String[] PASSENGER_TYPES = {"adult", "senior", "student", "child", "infant"};

    @Override
    public void register(Router router, Store store) {
        router.post("ucak-bileti/api/v5/airports.json", FlightApi::airports);
        router.post("ucak-bileti/api/v5/near-airports.json", FlightApi::nearAirports);
        router.post("ucak-bileti/api/v5/search.json", FlightApi::searchFlights);
        router.post("ucak-bileti/api/v5/price-history.json", FlightApi::priceHistory);
        router.post("ucak-bileti/api/search-interim.json", FlightApi::searchInterim);
    }

    // ---- airports ----

    static Res airports(Req req) {
        String term = Json.str(req.obj(), "term", "").trim();
        if (term.isEmpty()) return Res.api(new JsonArray());
        JsonArray airports = Data.object("flights.json").getAsJsonArray("airports");
        JsonArray out = matchAirports(airports, term);
        if (Json.num(req.obj(), "version", 1) == 2) {
            Map<String, JsonObject> countries = new LinkedHashMap<>();
            for (JsonElement e : airports) {
                JsonObject a = e.getAsJsonObject();
                if (Json.str(a, "country_name", "").toLowerCase(TR).contains(term.toLowerCase(TR))) {
                    countries.putIfAbsent(Json.str(a, "country_code", ""), a);
                }
            }
            JsonArray withCountries = new JsonArray();
            for (JsonObject a : countries.values()) withCountries.add(countryEntry(a));
            withCountries.addAll(out);
            out = withCountries;
        }
        return Res.api(out);
    }

    static JsonObject countryEntry(JsonObject a) {
        JsonObject o = new JsonObject();
        String country = Json.str(a, "country_name", "");
        o.addProperty("id", Json.str(a, "country_code", ""));
        o.addProperty("label", country + " (Tüm şehirler)");
        o.addProperty("city_name", country);
        o.addProperty("airport_name", country);
        o.addProperty("country_code", Json.str(a, "country_code", ""));
        o.addProperty("country_name", country);
        o.addProperty("slug", Json.str(a, "country_code", "").toLowerCase(Locale.ROOT));
        o.addProperty("is_city", false);
        o.addProperty("is_country", true);
        o.addProperty("type", "country");
        o.addProperty("latitude", Json.str(a, "latitude", ""));
        o.addProperty("longitude", Json.str(a, "longitude", ""));
        return o;
    }

    // ---- interim search (a country as destination) ----

    static Res searchInterim(Req req) {
        JsonObject q = req.obj();
        JsonObject data = Data.object("flights.json");
        JsonArray airports = data.getAsJsonArray("airports");
        Set<String> from = resolve(airports, Json.str(q, "origin_code", ""));
        String country = Json.str(q, "destination_code", "");
        if (from.isEmpty() || country.isEmpty()) return Res.apiError(422, "Kalkış ve varış noktası seçiniz");
        LocalDate departure = parseDate(Json.str(q, "departure_date", ""));
        if (departure == null) return Res.apiError(422, "Gidiş tarihi geçersiz");
        if (departure.isBefore(LocalDate.now())) return Res.apiError(422, "Gidiş tarihi geçmişte olamaz");
        String returnText = Json.str(q, "return_date", "");
        LocalDate returnDate = returnText.isEmpty() ? null : parseDate(returnText);
        if (!returnText.isEmpty() && (returnDate == null || returnDate.isBefore(departure))) {
            return Res.apiError(422, "Dönüş tarihi geçersiz");
        }
        Map<String, Integer> pax = new LinkedHashMap<>();
        for (String type : PASSENGER_TYPES) pax.put(type, Math.max(0, Json.num(q, type, type.equals("adult") ? 1 : 0)));
        if (countAll(pax) == 0) return Res.apiError(422, "En az bir yolcu seçiniz");
        String cabin = Json.str(q, "cabin_class", "");
        if (cabin.isEmpty()) cabin = "economy";
        int seatsNeeded = countAll(pax) - pax.get("infant");
        JsonObject origin = airport(airports, from.iterator().next());
        Map<String, JsonObject> cities = new LinkedHashMap<>();
        for (JsonElement e : airports) {
            JsonObject a = e.getAsJsonObject();
            if (!Json.str(a, "country_code", "").equalsIgnoreCase(country) || from.contains(Json.str(a, "id", ""))) continue;
            cities.putIfAbsent(Json.str(a, "city_slug", ""), a);
        }
        JsonArray flights = new JsonArray();
        for (JsonObject city : cities.values()) {
            Set<String> to = resolve(airports, Json.str(city, "city_slug", ""));
            to.removeAll(from);
            JsonArray out = legs(data, from, to, departure, cabin, pax, seatsNeeded, "interim", "D");
            JsonArray back = returnDate == null ? null : legs(data, to, from, returnDate, cabin, pax, seatsNeeded, "interim", "R");
            if (out.size() == 0 || (back != null && back.size() == 0)) continue;
            double amount = total(out.get(0).getAsJsonObject()) + (back == null ? 0 : total(back.get(0).getAsJsonObject()));
            JsonObject detail = new JsonObject();
            detail.add("departure", Json.obj("stop_count", out.get(0).getAsJsonObject().getAsJsonArray("segments").size()));
            if (back != null) detail.add("return", Json.obj("stop_count", back.get(0).getAsJsonObject().getAsJsonArray("segments").size()));
            JsonObject f = new JsonObject();
            f.add("from", location(origin));
            f.add("to", location(city));
            f.add("flight_detail", detail);
            f.add("price", Json.obj("amount", round(amount), "currency", "TRY"));
            f.addProperty("search_link", req.origin() + "/ucak-bileti/" + Json.str(origin, "city_slug", "") + "-"
                    + Json.str(city, "city_slug", "") + "?gidis=" + departure.format(API_DATE)
                    + (returnDate == null ? "" : "&donus=" + returnDate.format(API_DATE)));
            flights.add(f);
        }
        JsonObject res = new JsonObject();
        res.add("flights", flights);
        return Res.api(res);
    }

    /** com.dornenex.model.response.AirportLocation of an airport. */
    static JsonObject location(JsonObject a) {
        return Json.obj("city_name", Json.str(a, "city_name", ""), "city_code", Json.str(a, "city_slug", ""),
                "airport_name", Json.str(a, "airport_name", ""), "airport_code", Json.str(a, "id", ""),
                "timezone", Json.str(a, "time_zone", ""));
    }

    /** Airports whose code, city, airport or country name contain the term; city entries first. */
    static JsonArray matchAirports(JsonArray airports, String term) {
        String t = term.toLowerCase(TR);
        JsonArray out = new JsonArray();
        Map<String, List<JsonObject>> byCity = new LinkedHashMap<>();
        for (JsonElement e : airports) {
            JsonObject a = e.getAsJsonObject();
            String hay = String.join(" ", Json.str(a, "id", ""), Json.str(a, "city_name", ""),
                    Json.str(a, "airport_name", ""), Json.str(a, "country_name", "")).toLowerCase(TR);
            if (hay.contains(t)) byCity.computeIfAbsent(Json.str(a, "city_slug", ""), k -> new ArrayList<>()).add(a);
        }
        for (List<JsonObject> inCity : byCity.values()) {
            if (cityAirports(airports, Json.str(inCity.get(0), "city_slug", "")).size() > 1) {
                out.add(cityEntry(inCity.get(0)));
            }
            for (JsonObject a : inCity) out.add(airportEntry(a));
        }
        return out;
    }

    static JsonObject airportEntry(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("is_city", false);
        o.addProperty("is_country", false);
        o.addProperty("type", "airport");
        return o;
    }

    static JsonObject cityEntry(JsonObject a) {
        JsonObject o = a.deepCopy();
        String city = Json.str(a, "city_name", "");
        o.addProperty("id", Json.str(a, "city_slug", ""));
        o.addProperty("label", city + " (Tüm havalimanları)");
        o.addProperty("airport_name", city);
        o.addProperty("slug", Json.str(a, "city_slug", ""));
        o.addProperty("is_city", true);
        o.addProperty("is_country", false);
        o.addProperty("type", "city");
        return o;
    }

    static List<JsonObject> cityAirports(JsonArray airports, String citySlug) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : airports) {
            if (Json.str(e.getAsJsonObject(), "city_slug", "").equals(citySlug)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The airports sorted by distance from the given point (the three nearest). */
    static Res nearAirports(Req req) {
        JsonObject loc = req.obj();
        if (!loc.has("latitude") || !loc.has("longitude")) return Res.apiError(400, "Konum eksik");
        double lat = loc.get("latitude").getAsDouble();
        double lon = loc.get("longitude").getAsDouble();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : Data.object("flights.json").getAsJsonArray("airports")) all.add(e.getAsJsonObject());
        all.sort((a, b) -> Double.compare(distance(a, lat, lon), distance(b, lat, lon)));
        JsonArray near = new JsonArray();
        for (int i = 0; i < Math.min(3, all.size()); i++) near.add(airportEntry(all.get(i)));
        return Res.api(Json.obj("near_airports", near));
    }

    static double distance(JsonObject a, double lat, double lon) {
        double dLat = Double.parseDouble(Json.str(a, "latitude", "0")) - lat;
        double dLon = (Double.parseDouble(Json.str(a, "longitude", "0")) - lon) * Math.cos(Math.toRadians(lat));
        return dLat * dLat + dLon * dLon;
    }

    // ---- search ----

    static Res searchFlights(Req req) {
        JsonObject q = req.obj();
        JsonObject data = Data.object("flights.json");
        JsonArray airports = data.getAsJsonArray("airports");
        Set<String> from = resolve(airports, Json.str(q, "origin", ""));
        Set<String> to = resolve(airports, Json.str(q, "destination", ""));
        if (from.isEmpty() || to.isEmpty()) return Res.apiError(422, "Kalkış ve varış noktası seçiniz");
        LocalDate departure = parseDate(Json.str(q, "departure", ""));
        if (departure == null) return Res.apiError(422, "Gidiş tarihi geçersiz");
        if (departure.isBefore(LocalDate.now())) return Res.apiError(422, "Gidiş tarihi geçmişte olamaz");
        String returnText = Json.str(q, "return", "");
        LocalDate returnDate = returnText.isEmpty() ? null : parseDate(returnText);
        if (!returnText.isEmpty() && (returnDate == null || returnDate.isBefore(departure))) {
            return Res.apiError(422, "Dönüş tarihi geçersiz");
        }
        Map<String, Integer> pax = new LinkedHashMap<>();
        int total = 0;
        for (String type : PASSENGER_TYPES) {
            int n = Math.max(0, Json.num(q, type, type.equals("adult") ? 1 : 0));
            pax.put(type, n);
            total += n;
        }
        if (total == 0) return Res.apiError(422, "En az bir yolcu seçiniz");
        if (pax.get("infant") > pax.get("adult") + pax.get("senior")) {
            return Res.apiError(422, "Bebek sayısı yetişkin sayısını geçemez");
        }
        String cabin = Json.str(q, "class", "");
        if (cabin.isEmpty()) cabin = "economy";
        boolean directOnly = Json.num(q, "direct", 0) == 1;
        int seatsNeeded = total - pax.get("infant");

        String requestId = UUID.randomUUID().toString();
        JsonArray departures = legs(data, from, to, departure, cabin, pax, seatsNeeded, requestId, "D");
        JsonArray returns = returnDate == null ? null : legs(data, to, from, returnDate, cabin, pax, seatsNeeded, requestId, "R");
        JsonObject sisters = null;
        if (departures.size() == 0 || (returns != null && returns.size() == 0)) {
            sisters = sisterAirports(data, airports, from, to, departure, returnDate, cabin, pax, seatsNeeded);
            if (sisters == null) return Res.apiError(417, "Aradığınız kriterlere uygun uçuş bulunamadı");
            departures = new JsonArray();
            if (returns != null) returns = new JsonArray();
        }

        JsonObject flights = new JsonObject();
        flights.add("departure", departures);
        if (returns != null) flights.add("return", returns);
        JsonObject out = new JsonObject();
        out.addProperty("request_id", requestId);
        out.addProperty("created_at", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        out.add("search_parameters", searchParameters(q, airports, departure, returnDate, pax, total, cabin, directOnly, requestId));
        out.add("airlines", usedAirlines(data, departures, returns));
        out.add("airports", usedAirports(airports, from, to, departures, returns));
        out.add("flights", flights);
        out.addProperty("has_indirect", false);
        out.add("stop_counts", stopCounts(departures, returns));
        out.add("filter_boundaries", filterBoundaries(departures, returns));
        out.add("warnings", new JsonArray());
        if (sisters != null) out.add("sister_airports", sisters);
        out.addProperty("search_hash", Integer.toHexString(q.toString().hashCode()));
        out.addProperty("short_search_url", req.origin() + "/ucak-bileti/arama/" + Json.str(q, "origin", "") + "-"
                + Json.str(q, "destination", "") + "?gidis=" + departure.format(API_DATE)
                + (returnDate == null ? "" : "&donus=" + returnDate.format(API_DATE)) + "&yetiskin=" + pax.get("adult")
                + "&cocuk=" + pax.get("child") + "&bebek=" + pax.get("infant") + "&sinif=" + cabin);
        req.store().collection("flight_searches").put(requestId, out);
        return Res.api(out);
    }

    /** The other airport pairs of the searched cities with flights on the day (and back on the return day), cheapest
     *  fare for the passengers in the cabin; null when neither leg has one. */
    static JsonObject sisterAirports(JsonObject data, JsonArray airports, Set<String> from, Set<String> to,
            LocalDate departure, LocalDate returnDate, String cabin, Map<String, Integer> pax, int seatsNeeded) {
        JsonArray out = sisterLegs(data, airports, from, to, departure, cabin, pax, seatsNeeded);
        JsonArray back = returnDate == null ? new JsonArray() : sisterLegs(data, airports, to, from, returnDate, cabin, pax, seatsNeeded);
        return out.size() == 0 && back.size() == 0 ? null : Json.obj("departure", out, "return", back);
    }

    static JsonArray sisterLegs(JsonObject data, JsonArray airports, Set<String> from, Set<String> to, LocalDate day,
            String cabin, Map<String, Integer> pax, int seatsNeeded) {
        JsonArray found = new JsonArray();
        for (JsonObject o : cityAirports(airports, Json.str(airport(airports, from.iterator().next()), "city_slug", ""))) {
            for (JsonObject d : cityAirports(airports, Json.str(airport(airports, to.iterator().next()), "city_slug", ""))) {
                String oc = Json.str(o, "id", ""), dc = Json.str(d, "id", "");
                if (from.contains(oc) && to.contains(dc)) continue;
                JsonArray legs = legs(data, Set.of(oc), Set.of(dc), day, cabin, pax, seatsNeeded, "sister", "D");
                if (legs.size() == 0) continue;
                JsonObject cheapest = legs.get(0).getAsJsonObject();
                found.add(Json.obj("origin", airportEntry(o), "destination", airportEntry(d), "date", day.format(API_DATE),
                        "price", total(cheapest), "airline", Json.str(cheapest.getAsJsonArray("segments").get(0).getAsJsonObject(), "marketing_airline", "")));
            }
        }
        return found;
    }

    static final DateTimeFormatter PRICE_DAY = DateTimeFormatter.ofPattern("d MMMM EEEE", TR);

    /** The days around the request's departure (and return) with the route's cheapest fare of each day. */
    static Res priceHistory(Req req) {
        JsonObject q = req.obj();
        JsonObject data = Data.object("flights.json");
        JsonArray airports = data.getAsJsonArray("airports");
        Set<String> from = resolve(airports, Json.str(q, "origin", ""));
        Set<String> to = resolve(airports, Json.str(q, "destination", ""));
        if (from.isEmpty() || to.isEmpty()) return Res.apiError(422, "Kalkış ve varış noktası seçiniz");
        LocalDate departure = parseDate(Json.str(q, "departure", ""));
        if (departure == null) return Res.apiError(422, "Gidiş tarihi geçersiz");
        String returnText = Json.str(q, "return", "");
        LocalDate returnDate = returnText.isEmpty() ? null : parseDate(returnText);
        JsonObject out = new JsonObject();
        out.add("departure", priceDays(data, from, to, departure));
        if (returnDate != null) out.add("return", priceDays(data, to, from, returnDate));
        return Res.api(out);
    }

    static JsonArray priceDays(JsonObject data, Set<String> from, Set<String> to, LocalDate around) {
        Map<String, Integer> oneAdult = new LinkedHashMap<>();
        for (String type : PASSENGER_TYPES) oneAdult.put(type, type.equals("adult") ? 1 : 0);
        LocalDateTime now = LocalDateTime.now();
        JsonArray days = new JsonArray();
        for (LocalDate day = around.minusDays(3); !day.isAfter(around.plusDays(3)); day = day.plusDays(1)) {
            double cheapest = 0;
            for (JsonElement e : data.getAsJsonArray("schedule")) {
                JsonObject s = e.getAsJsonObject();
                if (!from.contains(Json.str(s, "origin", "")) || !to.contains(Json.str(s, "destination", ""))) continue;
                if (day.atTime(LocalTime.parse(Json.str(s, "departs", "00:00"))).isBefore(now)) continue;
                for (java.util.Map.Entry<String, JsonElement> fare : s.getAsJsonObject("fares").entrySet()) {
                    double total = price(data, fare.getValue().getAsDouble(), oneAdult, 1).get("total").getAsDouble();
                    if (cheapest == 0 || total < cheapest) cheapest = total;
                }
            }
            if (cheapest == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("date", API_DATE.format(day));
            o.addProperty("display_date", PRICE_DAY.format(day));
            o.addProperty("price", cheapest);
            o.addProperty("has_direct", true);
            o.addProperty("stop_count", 0);
            o.addProperty("origin", from.iterator().next());
            o.addProperty("destination", to.iterator().next());
            days.add(o);
        }
        return days;
    }

    /** Airport codes for an id: the airport itself, or every airport of a city slug. */
    static Set<String> resolve(JsonArray airports, String id) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonElement e : airports) {
            JsonObject a = e.getAsJsonObject();
            if (Json.str(a, "id", "").equalsIgnoreCase(id) || Json.str(a, "city_slug", "").equalsIgnoreCase(id)) {
                out.add(Json.str(a, "id", ""));
            }
        }
        return out;
    }

    static LocalDate parseDate(String s) {
        for (DateTimeFormatter f : new DateTimeFormatter[]{FORM_DATE, API_DATE}) {
            try {
                return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s, f);
            } catch (DateTimeParseException ignored) {
                // try the next format
            }
        }
        return null;
    }

    /** The scheduled flights between the airport sets on a date, cheapest first. */
    static JsonArray legs(JsonObject data, Set<String> from, Set<String> to, LocalDate date, String cabin,
            Map<String, Integer> pax, int seatsNeeded, String requestId, String leg) {
        List<JsonObject> found = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : data.getAsJsonArray("schedule")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject fares = s.getAsJsonObject("fares");
            if (!from.contains(Json.str(s, "origin", "")) || !to.contains(Json.str(s, "destination", ""))) continue;
            if (!fares.has(cabin) || Json.num(s, "seats", 0) < seatsNeeded) continue;
            LocalDateTime dep = date.atTime(LocalTime.parse(Json.str(s, "departs", "00:00")));
            if (dep.isBefore(now)) continue;
            found.add(flight(data, s, dep, cabin, fares.get(cabin).getAsDouble(), pax, requestId, leg));
        }
        found.sort((a, b) -> Double.compare(total(a), total(b)));
        return Json.arr(found).getAsJsonArray();
    }

    static double total(JsonObject flight) {
        return flight.getAsJsonObject("price_breakdown").get("total").getAsDouble();
    }

    static JsonObject flight(JsonObject data, JsonObject s, LocalDateTime dep, String cabin, double baseFare,
            Map<String, Integer> pax, String requestId, String leg) {
        int minutes = Json.num(s, "minutes", 60);
        String airline = Json.str(s, "airline", "");
        String flightNumber = airline + Json.str(s, "number", "");
        String id = leg + "-" + flightNumber + "-" + dep.toLocalDate() + "-" + cabin;

        JsonObject duration = duration(minutes);
        // Schedule times are local to each airport. A connecting flight lists its legs (each with its origin, destination,
        // number, local departure time and minutes); each later leg's segment carries the wait before it (segment_delay).
        List<JsonObject> segments = new ArrayList<>();
        LocalDateTime previousArrival = null;
        for (JsonElement l : s.has("legs") ? s.getAsJsonArray("legs") : Json.arr(List.of(s))) {
            JsonObject hop = l.getAsJsonObject();
            JsonObject from = airport(data.getAsJsonArray("airports"), Json.str(hop, "origin", ""));
            JsonObject to = airport(data.getAsJsonArray("airports"), Json.str(hop, "destination", ""));
            LocalDateTime legDep = dep.toLocalDate().atTime(LocalTime.parse(Json.str(hop, "departs", "00:00")));
            if (previousArrival != null && legDep.isBefore(previousArrival)) legDep = legDep.plusDays(1);
            int legMinutes = Json.num(hop, "minutes", minutes);
            LocalDateTime legArr = legDep.atZone(ZoneId.of(Json.str(from, "time_zone", "UTC"))).plusMinutes(legMinutes)
                    .withZoneSameInstant(ZoneId.of(Json.str(to, "time_zone", "UTC"))).toLocalDateTime();
            JsonObject segment = new JsonObject();
            segment.add("departure_datetime", datetime(legDep, Json.str(from, "time_zone", "UTC")));
            segment.add("arrival_datetime", datetime(legArr, Json.str(to, "time_zone", "UTC")));
            segment.addProperty("display_departure_datetime", legDep.toLocalTime().toString());
            segment.addProperty("display_arrival_datetime", legArr.toLocalTime().toString());
            segment.addProperty("class", cabin);
            segment.addProperty("cabin_class", cabin);
            segment.addProperty("flight_number", airline + Json.str(hop, "number", ""));
            segment.addProperty("origin", Json.str(hop, "origin", ""));
            segment.addProperty("destination", Json.str(hop, "destination", ""));
            segment.addProperty("marketing_airline", airline);
            segment.addProperty("operating_airline", airline);
            segment.addProperty("available_seats", Json.num(s, "seats", 0));
            segment.add("duration", duration(legMinutes));
            segment.addProperty("is_train", false);
            segment.addProperty("is_bus", false);
            segment.addProperty("stop_type", "direct");
            segment.addProperty("is_virtual_interlining", false);
            if (previousArrival != null) {
                int wait = (int) java.time.Duration.between(previousArrival.atZone(ZoneId.of(Json.str(from, "time_zone", "UTC"))),
                        legDep.atZone(ZoneId.of(Json.str(from, "time_zone", "UTC")))).toMinutes();
                segment.add("segment_delay", Json.obj("day", wait / 1440, "hour", (wait % 1440) / 60, "minute", wait % 60,
                        "totalMinutes", wait));
            }
            segments.add(segment);
            previousArrival = legArr;
        }

        JsonObject infos = new JsonObject();
        infos.addProperty("flight_id", id);
        infos.addProperty("is_reservable", false);
        infos.addProperty("is_promo", false);
        infos.add("duration", duration.deepCopy());
        infos.addProperty("is_virtual_interlining", false);
        infos.addProperty("citizen_id_required", false);
        infos.addProperty("is_business", "business".equals(cabin));
        infos.addProperty("is_direct_promo_flight", false);
        infos.addProperty("is_promoted_flight", false);
        infos.addProperty("is_favorite", false);
        infos.addProperty("is_sponsor", false);

        JsonObject flight = new JsonObject();
        flight.addProperty("enuid", id);
        flight.add("price_breakdown", price(data, baseFare, pax, 1));
        flight.add("average_price_breakdown", price(data, baseFare, pax, Math.max(1, countAll(pax))));
        flight.add("infos", infos);
        flight.add("segments", Json.arr(segments));
        flight.addProperty("booking_provider", "standin");
        flight.addProperty("request_id", requestId);
        return flight;
    }

    static int countAll(Map<String, Integer> pax) {
        int n = 0;
        for (int v : pax.values()) n += v;
        return n;
    }

    /** Total over the passengers (base fare times the type factor, plus tax and service for seated ones), divided by perCount. */
    static JsonObject price(JsonObject data, double baseFare, Map<String, Integer> pax, int perCount) {
        JsonObject factors = data.getAsJsonObject("passenger_factors");
        double taxEach = data.get("tax_per_passenger").getAsDouble();
        double serviceEach = data.get("service_per_passenger").getAsDouble();
        double base = 0, tax = 0, service = 0;
        for (Map.Entry<String, Integer> p : pax.entrySet()) {
            int n = p.getValue();
            base += n * Math.round(baseFare * factors.get(p.getKey()).getAsDouble());
            if (!p.getKey().equals("infant")) {
                tax += n * taxEach;
                service += n * serviceEach;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("base", round(base / perCount));
        o.addProperty("tax", round(tax / perCount));
        o.addProperty("service", round(service / perCount));
        o.addProperty("reissue_service", 0.0);
        o.addProperty("penalty", 0.0);
        o.addProperty("total", round((base + tax + service) / perCount));
        o.addProperty("displayed_currency", "TRY");
        o.addProperty("discount", 0.0);
        return o;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static JsonObject duration(int minutes) {
        return Json.obj("day", minutes / 1440, "hour", (minutes % 1440) / 60, "minute", minutes % 60,
                "total_minutes", minutes);
    }

    /** A segment's date and time; the date as dd.MM.yyyy, the form the app parses it in (FlightSegmentItem, Details.toCalendarParameters). */
    static JsonObject datetime(LocalDateTime t, String zone) {
        return Json.obj("date", t.toLocalDate().format(FORM_DATE), "time", t.toLocalTime().toString(),
                "timestamp", (double) t.atZone(ZoneId.of(zone)).toEpochSecond());
    }

    static JsonObject airport(JsonArray airports, String id) {
        for (JsonElement e : airports) {
            if (Json.str(e.getAsJsonObject(), "id", "").equals(id)) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    /** com.dornenex.model.entity.flights.Origin / Destination for a requested id (airport or city). */
    static JsonObject place(JsonArray airports, String id) {
        JsonObject a = airport(airports, id);
        boolean city = a.size() == 0;
        if (city) {
            List<JsonObject> inCity = cityAirports(airports, id);
            a = inCity.isEmpty() ? new JsonObject() : cityEntry(inCity.get(0));
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("label", Json.str(a, "label", id));
        o.addProperty("code", city ? id : Json.str(a, "id", id));
        o.addProperty("is_city", city);
        o.addProperty("is_country", false);
        o.addProperty("city", Json.str(a, "city_name", ""));
        o.addProperty("slug", Json.str(a, "slug", ""));
        o.addProperty("name", Json.str(a, "airport_name", ""));
        o.addProperty("country_name", Json.str(a, "country_name", ""));
        o.addProperty("country_code", Json.str(a, "country_code", ""));
        o.addProperty("airport_name", Json.str(a, "airport_name", ""));
        o.addProperty("city_name", Json.str(a, "city_name", ""));
        o.addProperty("time_zone", Json.str(a, "time_zone", ""));
        o.addProperty("city_code", Json.str(a, "city_slug", ""));
        return o;
    }

    static JsonObject searchParameters(JsonObject q, JsonArray airports, LocalDate departure, LocalDate returnDate,
            Map<String, Integer> pax, int total, String cabin, boolean direct, String requestId) {
        JsonObject origin = place(airports, Json.str(q, "origin", ""));
        JsonObject destination = place(airports, Json.str(q, "destination", ""));
        JsonObject o = new JsonObject();
        o.addProperty("request_id", requestId);
        o.addProperty("departure_date", departure.format(API_DATE));
        o.addProperty("display_departure_date", departure.format(DISPLAY_DATE));
        if (returnDate != null) {
            o.addProperty("return_date", returnDate.format(API_DATE));
            o.addProperty("display_return_date", returnDate.format(DISPLAY_DATE));
        }
        o.add("origin", origin);
        o.add("destination", destination);
        for (Map.Entry<String, Integer> p : pax.entrySet()) o.addProperty(p.getKey(), p.getValue());
        o.addProperty("passenger_count", total);
        o.addProperty("passenger_servisable_count", total - pax.get("infant"));
        o.addProperty("is_one_way", returnDate == null);
        o.addProperty("is_domestic", Json.str(origin, "country_code", "").equals(Json.str(destination, "country_code", "")));
        o.addProperty("is_direct", direct);
        o.addProperty("is_refundable", false);
        o.addProperty("flight_class", cabin);
        if (q.has("extra") && q.get("extra").isJsonObject()) o.add("extra", q.get("extra"));
        return o;
    }

    static JsonArray usedAirlines(JsonObject data, JsonArray departures, JsonArray returns) {
        Set<String> codes = new LinkedHashSet<>();
        for (JsonArray legs : new JsonArray[]{departures, returns}) {
            if (legs == null) continue;
            for (JsonElement f : legs) {
                for (JsonElement s : f.getAsJsonObject().getAsJsonArray("segments")) {
                    codes.add(Json.str(s.getAsJsonObject(), "marketing_airline", ""));
                }
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("airlines")) {
            if (codes.contains(Json.str(e.getAsJsonObject(), "code", ""))) out.add(e);
        }
        return out;
    }

    /** com.pelrilio.android.dornenex.model.entity.flights.Airports for the airports of the search and of its flights' segments. */
    static JsonArray usedAirports(JsonArray airports, Set<String> from, Set<String> to, JsonArray departures, JsonArray returns) {
        Set<String> codes = new LinkedHashSet<>(from);
        codes.addAll(to);
        for (JsonArray legs : new JsonArray[]{departures, returns}) {
            for (JsonElement f : legs == null ? new JsonArray() : legs) {
                for (JsonElement s : f.getAsJsonObject().getAsJsonArray("segments")) {
                    codes.add(Json.str(s.getAsJsonObject(), "origin", ""));
                    codes.add(Json.str(s.getAsJsonObject(), "destination", ""));
                }
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : airports) {
            JsonObject a = e.getAsJsonObject();
            String id = Json.str(a, "id", "");
            if (!codes.contains(id)) continue;
            JsonObject o = a.deepCopy();
            o.addProperty("city_code", Json.str(a, "city_slug", ""));
            o.addProperty("isCity", false);
            out.add(o);
        }
        return out;
    }

    /** The stops of the listed flights (segments less one), fewest first; 0 when none are listed. */
    static JsonArray stopCounts(JsonArray departures, JsonArray returns) {
        java.util.TreeSet<Integer> stops = new java.util.TreeSet<>();
        for (JsonArray legs : new JsonArray[]{departures, returns}) {
            for (JsonElement f : legs == null ? new JsonArray() : legs) {
                stops.add(f.getAsJsonObject().getAsJsonArray("segments").size() - 1);
            }
        }
        if (stops.isEmpty()) stops.add(0);
        return Json.arr(stops);
    }

    /** Price range (whole numbers) and longest duration of each leg's flights. */
    static JsonObject filterBoundaries(JsonArray departures, JsonArray returns) {
        JsonObject o = new JsonObject();
        o.add("departurePrice", priceRange(departures));
        o.add("returnPrice", priceRange(returns));
        o.addProperty("departureMaxDuration", maxDuration(departures));
        o.addProperty("returnMaxDuration", maxDuration(returns));
        return o;
    }

    static JsonObject priceRange(JsonArray legs) {
        double min = Double.MAX_VALUE, max = 0;
        for (JsonElement f : legs == null ? new JsonArray() : legs) {
            double t = total(f.getAsJsonObject());
            min = Math.min(min, t);
            max = Math.max(max, t);
        }
        return Json.obj("min", (int) Math.floor(min == Double.MAX_VALUE ? 0 : min), "max", (int) Math.ceil(max));
    }

    static int maxDuration(JsonArray legs) {
        int max = 0;
        for (JsonElement f : legs == null ? new JsonArray() : legs) {
            max = Math.max(max, f.getAsJsonObject().getAsJsonObject("infos").getAsJsonObject("duration").get("total_minutes").getAsInt());
        }
        return max;
    }
}
