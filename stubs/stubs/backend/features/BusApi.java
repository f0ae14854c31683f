/*
 * Stand-in backend, not the real service: the bus endpoints (bus.api.BusApi, base .../otobus-bileti/)
 * and InitFormApi.initForm, computed from the request over data/bus_trips.json and the Store.
 *   GET  api/v1/search/autocomplete/{key}   stations/cities whose name, label or city holds the text
 *   GET  suggest/origin/{key}                bare list: the stations reachable from a slug, for "default" the stations trips leave from, else a text search
 *   POST api/v1/search                       journeys from origin to destination on the date (city or station); finding none,
 *                                            the journeys that day between other stations of the two cities (sister_journeys)
 *   POST api/v1/filter                       the journeys of a search (request_id), filtered and sorted
 *   GET  external/banners                    bus and transfer banners
 *   POST api/v1/seat-alarm                   seat alarm for a full journey (warning when seats are left)
 *   POST api/v1/allocate                     holds seats; a seat already taken or held fails (409); no seats: the journey's seat map
 *   POST api/v1/book                         reserves the seats for the request and stores a booking (PNR, waiting); a web-only
 *                                            trip's ("proxy_booking") answer names its web payment page (extra.redirect_to)
 *   GET  odeme/web/{request_id}              that web payment page: the booking's route, seats and total (no bus token: a browser page)
 *   POST api/v1/partial-book                 adds passengers and contact to the booking
 *   GET  api/v1/legal-info-pages             privacy and terms
 *   POST api/v1/pay-information.json         card info from the BIN (bare)
 *   POST api/v1/get-markup-rate              installment options for the booking's total
 *   POST api/v1/get-initial-data             payment initialisation of the booking (bare)
 *   POST common-pay/callback/{request_id}    the card payment sent to the initialisation's callbackUrl: the card checks and the bank's
 *                                            3-D Secure page of FlightPaymentApi (cardError, secureSession); confirmed, the booking is
 *                                            paid and the page redirects to the booking's finalize/success URL (bare CommonFinalizePaymentResponse);
 *                                            payMethod "masterpass" (a stored Masterpass card; the initialisation offers the method): a
 *                                            Masterpass order of the booking's total (FlightPaymentApi.masterpassOrder), answered as masterpass_data,
 *                                            whose status page names the finalize/success URL once Masterpass confirmed the purchase
 *   POST api/v1/finalize                     completes a paid booking (status completed, a PNR per passenger and on the price breakdown);
 *                                            a trip marked "provider_error" is not ticketed: provider_error with the journey's is_refundable
 *   POST api/v1/refund                       cancels the booking and frees its seats
 *   POST api/v1/card-storage                 records that the card of a completed order is to be stored
 *   GET  api/v1/auth/stored-card/feature-config/
 *   GET  api/v1/auth/bookings                bookings of this device (device-id header), by status, 10 a page
 *   GET  pnr-sorgulama                       finds a booking by PNR and a passenger's last name (bare)
 *   GET  api/v1/deep-linking.json            search parameters of a "from-to" slug
 *   POST init-form/                          rating form link (InitFormApi)
 * Bus routes are written "otobus-bileti/api/v1/...", so they never answer the car API's "/api/v1/..." paths.
 * All bus routes need the bus token that StartupApi issues at oauth/v2/token.
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import stubs.backend.Auth;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class BusApi implements Feature {
    static final String BASE = "otobus-bileti/";
    static final String DATA = "bus_trips.json";
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter ID_DATE = DateTimeFormatter.ofPattern("yyyyMMdd");
    /** journey id -> seat number -> hold {gender, request_id}. */
    static final String HOLDS = "bus-seat-holds";
    static final String SEARCHES = "bus-searches";
    static final String ALARMS = "bus-seat-alarms";
    static final String STORED_CARDS = "bus-stored-cards";

    @Override
    public void register(Router r, Store s) {
        bus(r, "GET", "api/v1/search/autocomplete/{key}", req -> Res.api(findStations(req.path("key"))));
        bus(r, "GET", "suggest/origin/{key}", req -> Res.json(suggestOrigins(req.path("key"))));
        bus(r, "POST", "api/v1/search", BusApi::search);
        bus(r, "POST", "api/v1/filter", BusApi::filter);
        bus(r, "GET", "external/banners", BusApi::banners);
        bus(r, "POST", "api/v1/seat-alarm", BusApi::seatAlarm);
        bus(r, "POST", "api/v1/allocate", BusApi::allocate);
        bus(r, "POST", "api/v1/book", BusApi::book);
        bus(r, "POST", "api/v1/partial-book", BusApi::partialBook);
        bus(r, "GET", "api/v1/legal-info-pages", req -> Res.api(Data.object(DATA).get("legal")));
        bus(r, "POST", "api/v1/pay-information.json", BusApi::payInformation);
        bus(r, "POST", "api/v1/get-markup-rate", BusApi::installments);
        bus(r, "POST", "api/v1/get-initial-data", BusApi::initialData);
        bus(r, "POST", "common-pay/callback/{id}", BusApi::payByCard);
        bus(r, "POST", "api/v1/finalize", BusApi::finalizeBooking);
        bus(r, "POST", "api/v1/refund", BusApi::refund);
        bus(r, "POST", "api/v1/card-storage", BusApi::storeCard);
        bus(r, "GET", "api/v1/auth/stored-card/feature-config", req -> Res.api(storedCardConfig()));
        bus(r, "GET", "api/v1/auth/bookings", BusApi::bookings);
        bus(r, "GET", "pnr-sorgulama", BusApi::queryPnr);
        bus(r, "GET", "api/v1/deep-linking.json", BusApi::deepLink);
        r.post("init-form/", BusApi::initForm);
        r.add("GET", BASE + "odeme/web/{id}", BusApi::webPaymentPage);
    }

    /** A bus route under the bus base path that first checks the bus token. */
    private static void bus(Router r, String method, String path, Router.Handler h) {
        r.add(method, BASE + path, req -> {
            Res denied = Auth.requireBus(req);
            return denied != null ? denied : h.handle(req);
        });
    }

    // ---------------------------------------------------------------- stations

    static String fold(String s) {
        if (s == null) return "";
        return s.replace("İ", "i").replace("I", "ı").toLowerCase(new Locale("tr"))
                .replace('ı', 'i').replace('ş', 's').replace('ğ', 'g').replace('ü', 'u')
                .replace('ö', 'o').replace('ç', 'c').replace('â', 'a').trim();
    }

    static List<JsonObject> stations() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Data.object(DATA).getAsJsonArray("stations")) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject station(String slug) {
        for (JsonObject st : stations()) if (Json.str(st, "slug", "").equals(slug)) return st;
        return null;
    }

    /** Stations and cities whose name, label or city starts with (score 2) or holds (score 1) the text. */
    static JsonArray findStations(String text) {
        String q = fold(text);
        JsonArray out = new JsonArray();
        if (q.isEmpty()) return out;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject st : stations()) {
            double score = 0;
            for (String f : new String[] {"name", "label", "city_name", "name_turkish"}) {
                String v = fold(Json.str(st, f, ""));
                if (v.startsWith(q)) score = Math.max(score, 2);
                else if (v.contains(q)) score = Math.max(score, 1);
            }
            if (score == 0) continue;
            if ("city".equals(Json.str(st, "type", ""))) score += 0.5;
            st.addProperty("score", score);
            hits.add(st);
        }
        hits.sort(Comparator.comparingDouble((JsonObject o) -> -o.get("score").getAsDouble())
                .thenComparing(o -> Json.str(o, "label", "")));
        hits.forEach(out::add);
        return out;
    }

    /** For an origin slug: the stations its trips go to; "default" (no slug yet): the stations trips leave from; else the stations matching the text. */
    static JsonArray suggestOrigins(String key) {
        JsonObject origin = station(key);
        if (origin == null && "default".equals(key)) return departureStations();
        if (origin == null) return findStations(key);
        boolean city = "city".equals(Json.str(origin, "type", ""));
        Map<String, JsonObject> dest = new LinkedHashMap<>();
        for (JsonObject t : trips()) {
            if (!atPlace(t, "from", key, city)) continue;
            JsonObject st = station(Json.str(t, "to", ""));
            if (st == null) continue;
            st.addProperty("score", 1.0);
            dest.put(Json.str(st, "slug", ""), st);
        }
        JsonArray out = new JsonArray();
        dest.values().forEach(out::add);
        return out;
    }

    /** The stations at least one trip leaves from, in data order. */
    static JsonArray departureStations() {
        Map<String, JsonObject> from = new LinkedHashMap<>();
        for (JsonObject t : trips()) {
            JsonObject st = station(Json.str(t, "from", ""));
            if (st != null) from.put(Json.str(st, "slug", ""), st);
        }
        JsonArray out = new JsonArray();
        from.values().forEach(out::add);
        return out;
    }

    // ---------------------------------------------------------------- trips and journeys

    static List<JsonObject> trips() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Data.object(DATA).getAsJsonArray("trips")) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject trip(String id) {
        for (JsonObject t : trips()) if (Json.str(t, "id", "").equals(id)) return t;
        return null;
    }

    /** Whether the trip's from/to station is the slug, or lies in the city of that slug. */
    static boolean atPlace(JsonObject trip, String side, String slug, boolean region) {
        String stSlug = Json.str(trip, side, "");
        if (stSlug.equals(slug)) return true;
        JsonObject st = station(stSlug);
        return st != null && Json.str(st, "city_slug", "").equals(slug) && (region || station(slug) == null
                || "city".equals(Json.str(station(slug), "type", "")));
    }

    static boolean runsOn(JsonObject trip, LocalDate date) {
        JsonElement d = trip.get("dates");
        if (d == null || (d.isJsonPrimitive() && "daily".equals(d.getAsString()))) return true;
        if (!d.isJsonArray()) return false;
        for (JsonElement e : d.getAsJsonArray()) if (e.getAsString().equals(date.toString())) return true;
        return false;
    }

    static LocalDate parseDate(String s) {
        if (s == null || s.isBlank()) return null;
        s = s.trim();
        try {
            if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(s.substring(0, 10));
            if (s.matches("\\d{2}[./]\\d{2}[./]\\d{4}.*"))
                return LocalDate.of(Integer.parseInt(s.substring(6, 10)), Integer.parseInt(s.substring(3, 5)),
                        Integer.parseInt(s.substring(0, 2)));
            if (s.matches("\\d{8}")) return LocalDate.parse(s, ID_DATE);
        } catch (RuntimeException ignored) {
            // fall through: not a date
        }
        return null;
    }

    static String journeyId(JsonObject trip, LocalDate date) {
        return Json.str(trip, "id", "") + "-" + date.format(ID_DATE);
    }

    /** The trip and date of a journey id ("ist-ank-0830-20300115"), or null. */
    static Object[] parseJourney(String journeyId) {
        if (journeyId == null) return null;
        int dash = journeyId.lastIndexOf('-');
        if (dash <= 0) return null;
        JsonObject t = trip(journeyId.substring(0, dash));
        LocalDate d = parseDate(journeyId.substring(dash + 1));
        if (t == null || d == null || !runsOn(t, d)) return null;
        return new Object[] {t, d};
    }

    static int[] columns(JsonObject trip) {
        return "2+2".equals(Json.str(trip, "seat_type", "2+1")) ? new int[] {1, 2, 4, 5} : new int[] {1, 3, 4};
    }

    static int seatCount(JsonObject trip) {
        return Json.num(trip, "rows", 10) * columns(trip).length;
    }

    static JsonObject holds(String journeyId) {
        return Store.get().collection(HOLDS).computeIfAbsent(journeyId, k -> new JsonObject());
    }

    /** Gender of the passenger on the seat ("male"/"female"), or null when the seat is free. */
    static String takenBy(JsonObject trip, String journeyId, int seat) {
        JsonObject h = holds(journeyId);
        if (h.has(String.valueOf(seat))) return Json.str(h.getAsJsonObject(String.valueOf(seat)), "gender", "male");
        for (JsonElement e : trip.getAsJsonArray("taken")) if (e.getAsInt() == seat) return seat % 2 == 0 ? "female" : "male";
        return null;
    }

    static JsonObject seat(JsonObject trip, String journeyId, int number) {
        int[] cols = columns(trip);
        int row = (number - 1) / cols.length + 1;
        int col = cols[(number - 1) % cols.length];
        String gender = takenBy(trip, journeyId, number);
        boolean free = gender == null;
        boolean single = cols.length == 3 && col == 1;
        // a seat beside a passenger is not sold to the other gender (the seat next to it in the pair)
        int k = (number - 1) % cols.length;
        int mate = k + 1 < cols.length && cols[k + 1] == col + 1 ? number + 1 : k > 0 && cols[k - 1] == col - 1 ? number - 1 : 0;
        String beside = mate == 0 ? null : takenBy(trip, journeyId, mate);
        return Json.obj("id", number, "seat_number", number, "row_num", row, "col_num", col, "floor_number", 1,
                "is_available", free, "available_for_female", free && !"male".equals(beside), "available_for_male", free && !"female".equals(beside),
                "gender", gender, "seat_price", Json.tree(trip.get("price")), "seat_price_type", "standard",
                "seat_type", single ? "seat_single" : "seat_double", "journey_id", journeyId, "seat_price_diff", Json.tree(trip.get("price")));
    }

    /** The whole bus, row by row, five cells a row: the seats and, between them, the aisle ("space"). */
    static JsonArray seatMap(JsonObject trip, String journeyId) {
        JsonArray out = new JsonArray();
        int[] cols = columns(trip);
        for (int row = 1, n = 1; n <= seatCount(trip); row++) {
            for (int c = 1, k = 0; c <= 5; c++) {
                if (k < cols.length && cols[k] == c) { out.add(seat(trip, journeyId, n++)); k++; continue; }
                out.add(Json.obj("seat_type", "space", "row_num", row, "col_num", c, "floor_number", 1, "seat_number", 0,
                        "is_available", false, "available_for_female", false, "available_for_male", false,
                        "seat_price", 0, "seat_price_type", "standard", "seat_price_diff", 0));
            }
        }
        return out;
    }

    /** One Journey (com.dornenex.model.entity.bus.search.Journey); seats: the seat map or only the given seats. */
    static JsonObject journey(JsonObject trip, LocalDate date, List<Integer> onlySeats) {
        String id = journeyId(trip, date);
        LocalDateTime dep = LocalDateTime.of(date, LocalTime.parse(Json.str(trip, "departure", "08:00")));
        int minutes = Json.num(trip, "minutes", 300);
        LocalDateTime arr = dep.plusMinutes(minutes);
        JsonObject from = station(Json.str(trip, "from", ""));
        JsonObject to = station(Json.str(trip, "to", ""));
        JsonObject company = Data.object(DATA).getAsJsonObject("companies").getAsJsonObject(Json.str(trip, "company", ""));
        double price = trip.get("price").getAsDouble();
        JsonArray seats;
        if (onlySeats == null) seats = seatMap(trip, id);
        else {
            seats = new JsonArray();
            for (int n : onlySeats) seats.add(seat(trip, id, n));
        }
        int free = 0;
        for (int n = 1; n <= seatCount(trip); n++) if (takenBy(trip, id, n) == null) free++;
        String origin = Json.str(from, "label", "");
        String destination = Json.str(to, "label", "");
        JsonObject busInfo = Json.obj("floor_count", 1, "journey_departure_time", dep.format(DATE_TIME),
                "journey_arrival_time", arr.format(DATE_TIME), "journey_origin", origin, "journey_destination", destination,
                "max_empty_seats_near_female", 4, "max_empty_seats_near_male", 4, "max_salable_seat_count", 4,
                "route", origin + " - " + destination, "seat_type", Json.str(trip, "seat_type", "2+1"), "type", "standard",
                "multi_media", new JsonArray(), "fullness", new JsonArray());
        JsonObject segment = Json.obj("departure_date", dep.format(DATE_TIME), "arrival_date", arr.format(DATE_TIME),
                "origin", origin, "destination", destination, "bus_info", busInfo, "company", company,
                "journey_time_diff", Json.obj("d", minutes / 1440, "h", minutes % 1440 / 60, "m", minutes % 60),
                "seats_available", free, "seats_info", seats,
                "stops", Json.arr(List.of(
                        Json.obj("name", origin, "geo_city", Json.str(from, "city_name", ""),
                                "parent_city", Json.str(from, "city_name", ""), "hour", dep.toLocalTime().toString(), "sequence_no", 1),
                        Json.obj("name", destination, "geo_city", Json.str(to, "city_name", ""),
                                "parent_city", Json.str(to, "city_name", ""), "hour", arr.toLocalTime().toString(), "sequence_no", 2))),
                "type", "direct",
                "info", Json.obj("is_night_journey", dep.getHour() >= 22 || dep.getHour() < 5));
        JsonObject infos = Json.obj("delta", 0, "is_cache", false, "is_cancellable", company.get("cancellation_active"),
                "is_promo", false, "is_refundable", company.get("cancellation_active"), "is_reservable", false,
                "passport_required", false, "is_next_night_journey", !arr.toLocalDate().equals(date),
                "proxy_booking", trip.has("proxy_booking") && trip.get("proxy_booking").getAsBoolean());
        JsonObject priceObj = Json.obj("base", price, "currency", "TRY", "service", 0, "tax", 0, "total", price);
        JsonObject status = Json.obj("is_booking", true, "is_cancelled", false, "is_pending", false,
                "is_refunded", false, "is_reservation", false);
        return Json.obj("id", id, "infos", infos, "price", priceObj, "provider", Json.str(trip, "provider", "standin"),
                "segments", Json.arr(List.of(segment)), "status", status, "badges", new JsonArray(),
                "boarding_shuttles", shuttles(trip, from, dep.minusMinutes(Json.num(trip, "shuttle_minutes", 0))),
                "drop_off_shuttles", shuttles(trip, to, arr));
    }

    /** A trip with "shuttle_minutes": one shuttle from/to each other place of the station's city, leaving at the given time. */
    static JsonArray shuttles(JsonObject trip, JsonObject station, LocalDateTime leaves) {
        JsonArray out = new JsonArray();
        if (!trip.has("shuttle_minutes") || station == null) return out;
        for (JsonObject st : stations()) {
            String slug = Json.str(st, "slug", "");
            if (!Json.str(st, "city_slug", "").equals(Json.str(station, "city_slug", "")) || slug.equals(Json.str(station, "slug", ""))) continue;
            String code = Json.str(trip, "id", "") + "-" + slug;
            out.add(Json.obj("identifier", code, "name", Json.str(st, "name", ""), "code", code, "departure_date", leaves.format(DATE_TIME)));
        }
        return out;
    }

    static JsonObject place(String slug) {
        JsonObject st = station(slug);
        return Json.obj("id", Math.abs(slug.hashCode() % 100000), "city_code", st == null ? slug : Json.str(st, "city_slug", slug),
                "country_code", "TR", "terminals", new JsonArray());
    }

    static JsonObject searchParameters(JsonObject dto, String requestId, LocalDate date) {
        return Json.obj("currency", Json.str(dto, "currency", "TRY"), "departure_date", date.toString(),
                "from", place(Json.str(dto, "from", "")), "from_is_city", String.valueOf(bool(dto, "from_region")),
                "ip", Json.str(dto, "ip", ""), "request_id", requestId,
                "to", place(Json.str(dto, "to", "")), "to_is_city", String.valueOf(bool(dto, "to_region")));
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean()
                : "true".equalsIgnoreCase(e.getAsString()) || "1".equals(e.getAsString()));
    }

    static List<JsonObject> journeysFor(JsonObject dto, LocalDate date) {
        String from = Json.str(dto, "from", "");
        String to = Json.str(dto, "to", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : trips()) {
            if (!runsOn(t, date)) continue;
            if (!atPlace(t, "from", from, bool(dto, "from_region")) || !atPlace(t, "to", to, bool(dto, "to_region"))) continue;
            out.add(journey(t, date, null));
        }
        out.sort(Comparator.comparing(j -> departure(j)));
        return out;
    }

    static String departure(JsonObject journey) {
        return journey.getAsJsonArray("segments").get(0).getAsJsonObject().get("departure_date").getAsString();
    }

    static double total(JsonObject journey) {
        return journey.getAsJsonObject("price").get("total").getAsDouble();
    }

    static Res search(Req req) {
        JsonObject dto = req.obj();
        LocalDate date = parseDate(Json.str(dto, "departure_date", null));
        if (Json.str(dto, "from", "").isEmpty() || Json.str(dto, "to", "").isEmpty() || date == null) {
            return Res.apiError(400, "Kalkış, varış ve tarih zorunludur.");
        }
        String requestId = req.store().nextId("BUSREQ");
        req.store().collection(SEARCHES).put(requestId, Json.obj("request", dto, "date", date.toString()));
        return Res.api(result(dto, requestId, date, journeysFor(dto, date)));
    }

    static JsonObject result(JsonObject dto, String requestId, LocalDate date, List<JsonObject> journeys) {
        Map<String, JsonObject> companies = new LinkedHashMap<>();
        Map<String, Boolean> origins = new LinkedHashMap<>();
        Map<String, Boolean> destinations = new LinkedHashMap<>();
        List<JsonObject> found = journeysFor(dto, date);
        for (JsonObject j : found) {
            JsonObject seg = j.getAsJsonArray("segments").get(0).getAsJsonObject();
            JsonObject c = seg.getAsJsonObject("company");
            companies.put(Json.str(c, "slug", ""), Json.obj("name", Json.str(c, "name", ""), "slug", Json.str(c, "slug", "")));
            origins.put(Json.str(seg, "origin", ""), true);
            destinations.put(Json.str(seg, "destination", ""), true);
        }
        JsonArray near = new JsonArray();
        for (int d = -3; d <= 3; d++) {
            LocalDate day = date.plusDays(d);
            if (day.isBefore(LocalDate.now())) continue;
            List<JsonObject> js = d == 0 ? journeys : journeysFor(dto, day);
            Double min = null;
            for (JsonObject j : js) min = min == null ? total(j) : Math.min(min, total(j));
            near.add(Json.obj("date", day.toString(), "price", min, "has_journeys", !js.isEmpty(),
                    "requested_date", d == 0, "isSelected", d == 0));
        }
        JsonObject filters = Json.obj("companies", Json.arr(companies.values()),
                "origin_locations", Json.arr(origins.keySet()), "destination_locations", Json.arr(destinations.keySet()));
        JsonObject fromSt = station(Json.str(dto, "from", ""));
        JsonObject toSt = station(Json.str(dto, "to", ""));
        JsonObject parent = Json.obj("from", Json.str(dto, "from", ""), "from_region", bool(dto, "from_region"),
                "from_label", Json.str(fromSt, "label", ""), "to", Json.str(dto, "to", ""), "to_region", bool(dto, "to_region"),
                "to_name", Json.str(toSt, "label", ""), "departure_date", date.toString());
        JsonObject extra = Json.obj("filters", filters, "parent_search_parameters", parent, "near_dates_journeys", near,
                "sister_journeys", found.isEmpty() ? sisterJourneys(dto, date) : new JsonArray(), "campaign_list", campaigns(companies.keySet(), date), "coupons", new JsonArray(),
                "is_source_seat_alarm", false);
        return Json.obj("currency", Json.str(dto, "currency", "TRY"), "extra", extra, "journeys", Json.arr(journeys),
                "request_id", requestId, "request_time", LocalDateTime.now().format(DATE_TIME),
                "search_parameters", searchParameters(dto, requestId, date), "localization", JsonNull.INSTANCE,
                "info", Json.obj("showable_parent_result", false));
    }

    /**
     * For a search that finds none: the trips that day from a station of the origin's city to one of the destination's city,
     * one per station pair at its cheapest price; sister_terminals names each station that stands in for the searched one.
     */
    static JsonArray sisterJourneys(JsonObject dto, LocalDate date) {
        String from = Json.str(dto, "from", "");
        String to = Json.str(dto, "to", "");
        Map<String, JsonObject> pairs = new LinkedHashMap<>();
        for (JsonObject t : trips()) {
            JsonObject a = station(Json.str(t, "from", ""));
            JsonObject b = station(Json.str(t, "to", ""));
            if (!runsOn(t, date) || a == null || b == null || !sameCity(a, from) || !sameCity(b, to)) continue;
            String key = Json.str(a, "slug", "") + ">" + Json.str(b, "slug", "");
            double price = t.get("price").getAsDouble();
            if (pairs.containsKey(key) && pairs.get(key).get("price").getAsDouble() <= price) continue;
            JsonArray sisters = new JsonArray();
            if (!atPlace(t, "from", from, bool(dto, "from_region"))) sisters.add(sisterTerminal(a, station(from)));
            if (!atPlace(t, "to", to, bool(dto, "to_region"))) sisters.add(sisterTerminal(b, station(to)));
            pairs.put(key, Json.obj("from_terminal", terminal(a), "to_terminal", terminal(b), "price", price, "sister_terminals", sisters));
        }
        return Json.arr(pairs.values());
    }

    static boolean sameCity(JsonObject st, String slug) {
        JsonObject searched = station(slug);
        return searched != null && Json.str(st, "city_slug", "").equals(Json.str(searched, "city_slug", ""));
    }

    static JsonObject terminal(JsonObject st) {
        return st == null ? null : Json.obj("code", Json.str(st, "slug", ""), "name", Json.str(st, "name", ""),
                "slug", Json.str(st, "slug", ""), "region_name", Json.str(st, "city_name", ""));
    }

    /** A station standing in for the searched one, with its distance in km when both have coordinates (great circle). */
    static JsonObject sisterTerminal(JsonObject st, JsonObject original) {
        Double km = null;
        if (original != null && st.has("lat") && original.has("lat")) {
            double la1 = Math.toRadians(st.get("lat").getAsDouble()), la2 = Math.toRadians(original.get("lat").getAsDouble());
            double dLon = Math.toRadians(st.get("lon").getAsDouble() - original.get("lon").getAsDouble());
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLon / 2), 2);
            km = Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
        }
        return Json.obj("terminal", terminal(st), "original_terminal", terminal(original), "distance", km);
    }

    /** The campaigns of the data set for the found journeys' companies, each active until its expiry date. */
    static JsonArray campaigns(Set<String> companies, LocalDate date) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Data.object(DATA).getAsJsonArray("campaigns")) {
            JsonObject c = e.getAsJsonObject();
            if (!companies.contains(Json.str(c, "company", ""))) continue;
            boolean active = !date.isAfter(LocalDate.parse(Json.str(c, "expired_at", "")));
            c.addProperty("is_active", active);
            c.addProperty("api_is_active", active);
            out.add(c);
        }
        return out;
    }

    static Res filter(Req req) {
        JsonObject body = req.obj();
        String requestId = Json.str(body, "request_id", "");
        JsonObject search = req.store().collection(SEARCHES).get(requestId);
        if (search == null) return Res.apiError(404, "Arama bulunamadı, lütfen tekrar arayın.");
        JsonObject dto = search.getAsJsonObject("request");
        LocalDate date = LocalDate.parse(Json.str(search, "date", ""));
        JsonObject f = body.has("filter") && body.get("filter").isJsonObject() ? body.getAsJsonObject("filter") : new JsonObject();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : journeysFor(dto, date)) {
            JsonObject seg = j.getAsJsonArray("segments").get(0).getAsJsonObject();
            if (!inList(f, "companies", Json.str(seg.getAsJsonObject("company"), "slug", ""))) continue;
            if (!inList(f, "seat_types", Json.str(seg.getAsJsonObject("bus_info"), "seat_type", ""))) continue;
            if (!inList(f, "origin_locations", Json.str(seg, "origin", ""))) continue;
            if (!inList(f, "destination_locations", Json.str(seg, "destination", ""))) continue;
            JsonObject price = f.has("price") && f.get("price").isJsonObject() ? f.getAsJsonObject("price") : null;
            if (price != null && price.has("min") && !price.get("min").isJsonNull() && total(j) < price.get("min").getAsDouble()) continue;
            if (price != null && price.has("max") && !price.get("max").isJsonNull() && total(j) > price.get("max").getAsDouble()) continue;
            JsonObject time = f.has("departure_time") && f.get("departure_time").isJsonObject() ? f.getAsJsonObject("departure_time") : null;
            if (time != null) {
                String hm = departure(j).substring(11, 16);
                String start = Json.str(time, "start", "00:00");
                String end = Json.str(time, "end", "23:59");
                if (hm.compareTo(start) < 0 || hm.compareTo(end) > 0) continue;
            }
            out.add(j);
        }
        JsonObject sort = body.has("sort") && body.get("sort").isJsonObject() ? body.getAsJsonObject("sort") : null;
        if (sort != null) {
            String field = Json.str(sort, "field", "");
            Comparator<JsonObject> c = field.contains("price") ? Comparator.comparingDouble(BusApi::total)
                    : Comparator.comparing(BusApi::departure);
            if ("desc".equalsIgnoreCase(Json.str(sort, "direction", "asc"))) c = c.reversed();
            out.sort(c);
        }
        return Res.api(result(dto, requestId, date, out));
    }

    /** True when the filter has no list under key, an empty one, or one holding the value. */
    static boolean inList(JsonObject filter, String key, String value) {
        JsonElement e = filter.get(key);
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().isEmpty()) return true;
        for (JsonElement v : e.getAsJsonArray()) if (v.isJsonPrimitive() && v.getAsString().equalsIgnoreCase(value)) return true;
        return false;
    }

    static Res banners(Req req) {
        JsonObject b = Data.object(DATA).getAsJsonObject("banners");
        for (String k : b.keySet()) {
            JsonObject item = b.getAsJsonObject(k);
            for (String f : new String[] {"campaign_url", "banner_img"}) item.addProperty(f, req.origin() + Json.str(item, f, ""));
        }
        return Res.api(b);
    }

    // ---------------------------------------------------------------- seat alarm

    static Res seatAlarm(Req req) {
        JsonObject b = req.obj();
        String email = Json.str(b, "email", "");
        String phone = Json.str(b, "phone_number", "");
        if (!email.contains("@") || phone.replaceAll("\\D", "").length() < 7) {
            return Res.api(alarm("error", "Bilgiler eksik", "Geçerli bir e-posta ve telefon numarası girin.", b, null));
        }
        String journeyId = Json.str(b, "journey_id", "");
        Object[] jt = parseJourney(journeyId);
        if (jt == null) return Res.api(alarm("error", "Sefer bulunamadı", "Koltuk alarmı kurulacak sefer bulunamadı.", b, null));
        JsonObject trip = (JsonObject) jt[0];
        int free = 0;
        for (int n = 1; n <= seatCount(trip); n++) if (takenBy(trip, journeyId, n) == null) free++;
        int wanted = Math.max(1, Json.num(b, "passenger_count", 1));
        if (free >= wanted) {
            return Res.api(alarm("warning", "Boş koltuk var", "Bu seferde şu an " + free + " boş koltuk var, hemen satın alabilirsiniz.", b, null));
        }
        String key = email.toLowerCase(Locale.ROOT) + "|" + journeyId;
        JsonObject existing = req.store().collection(ALARMS).get(key);
        if (existing != null) {
            return Res.api(alarm("warning", "Alarm zaten kurulu", "Bu sefer için koltuk alarmınız zaten var.", b, existing.get("alarm_id").getAsInt()));
        }
        int id = Integer.parseInt(req.store().nextId(""));
        req.store().collection(ALARMS).put(key, Json.obj("alarm_id", id, "request", b));
        return Res.api(alarm("success", "Koltuk alarmı kuruldu", "Koltuk boşalınca " + email + " adresine haber vereceğiz.", b, id));
    }

    static JsonObject alarm(String type, String title, String description, JsonObject b, Integer id) {
        return Json.obj("type", type, "title", title, "description", description, "alarm_id", id,
                "route_key", Json.str(b, "from_slug", "") + "-" + Json.str(b, "to_slug", ""),
                "departure_date", Json.str(b, "departure_datetime", null), "company_name", Json.str(b, "company_name", null),
                "origin", Json.str(b, "origin", null), "destination", Json.str(b, "destination", null),
                "journey_id", Json.str(b, "journey_id", null));
    }

    // ---------------------------------------------------------------- seats, booking

    /** journey id -> seat numbers with genders, from [{id, seat_details:[{seat_id, gender}]}]. */
    static Map<String, Map<Integer, String>> wantedSeats(JsonObject body) {
        Map<String, Map<Integer, String>> out = new LinkedHashMap<>();
        JsonElement js = body.get("journeys");
        if (js == null || !js.isJsonArray()) return out;
        for (JsonElement e : js.getAsJsonArray()) {
            JsonObject j = e.getAsJsonObject();
            Map<Integer, String> seats = out.computeIfAbsent(Json.str(j, "id", ""), k -> new LinkedHashMap<>());
            JsonElement sd = j.get("seat_details");
            if (sd == null || !sd.isJsonArray()) continue;
            for (JsonElement s : sd.getAsJsonArray()) {
                JsonObject so = s.getAsJsonObject();
                seats.put(Json.num(so, "seat_id", 0), Json.str(so, "gender", "male"));
            }
        }
        return out;
    }

    /**
     * Holds the seats for the request, all or none. A seat sold from the start, or held by any
     * allocation (mayReuseOwn: by another request), fails; the answer is the error, or null when held.
     */
    static synchronized Res hold(String requestId, Map<String, Map<Integer, String>> wanted, boolean mayReuseOwn) {
        if (wanted.isEmpty() || wanted.values().stream().allMatch(Map::isEmpty)) return Res.apiError(400, "Koltuk seçilmedi.");
        for (Map.Entry<String, Map<Integer, String>> e : wanted.entrySet()) {
            Object[] jt = parseJourney(e.getKey());
            if (jt == null) return Res.apiError(404, "Sefer bulunamadı: " + e.getKey());
            JsonObject trip = (JsonObject) jt[0];
            JsonObject h = holds(e.getKey());
            for (int seat : e.getValue().keySet()) {
                if (seat < 1 || seat > seatCount(trip)) return Res.apiError(400, "Geçersiz koltuk: " + seat);
                JsonObject own = h.has(String.valueOf(seat)) ? h.getAsJsonObject(String.valueOf(seat)) : null;
                boolean ownHold = own != null && mayReuseOwn && requestId.equals(Json.str(own, "request_id", ""));
                if (!ownHold && takenBy(trip, e.getKey(), seat) != null) {
                    return Res.apiError(409, seat + " numaralı koltuk başka bir yolcu tarafından alındı, lütfen başka bir koltuk seçin.");
                }
            }
        }
        for (Map.Entry<String, Map<Integer, String>> e : wanted.entrySet()) {
            JsonObject h = holds(e.getKey());
            for (Map.Entry<Integer, String> s : e.getValue().entrySet()) {
                h.add(String.valueOf(s.getKey()), Json.obj("gender", s.getValue(), "request_id", requestId));
            }
        }
        return null;
    }

    static synchronized void release(JsonObject booking) {
        for (Map.Entry<String, Map<Integer, String>> e : wantedSeats(booking.getAsJsonObject("order")).entrySet()) {
            JsonObject h = holds(e.getKey());
            for (int seat : e.getValue().keySet()) h.remove(String.valueOf(seat));
        }
    }

    /** The journeys of a seat order, each with only its chosen seats. */
    static JsonArray orderedJourneys(Map<String, Map<Integer, String>> wanted) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Map<Integer, String>> e : wanted.entrySet()) {
            Object[] jt = parseJourney(e.getKey());
            out.add(journey((JsonObject) jt[0], (LocalDate) jt[1], e.getValue().isEmpty() ? null : new ArrayList<>(e.getValue().keySet())));
        }
        return out;
    }

    static JsonObject searchParamsOf(Req req, String requestId, JsonArray journeys) {
        JsonObject search = req.store().collection(SEARCHES).get(requestId);
        if (search != null) {
            return searchParameters(search.getAsJsonObject("request"), requestId, LocalDate.parse(Json.str(search, "date", "")));
        }
        JsonObject seg = journeys.get(0).getAsJsonObject().getAsJsonArray("segments").get(0).getAsJsonObject();
        JsonObject dto = Json.obj("from", Json.str(seg, "origin", ""), "to", Json.str(seg, "destination", ""), "currency", "TRY");
        return searchParameters(dto, requestId, LocalDate.parse(departure(journeys.get(0).getAsJsonObject()).substring(0, 10)));
    }

    static Res allocate(Req req) {
        JsonObject body = req.obj();
        String requestId = Json.str(body, "request_id", "");
        Map<String, Map<Integer, String>> wanted = wantedSeats(body);
        if (!wanted.isEmpty() && wanted.values().stream().allMatch(Map::isEmpty)) {
            // no seats: only the journeys' seat maps
            for (String id : wanted.keySet()) if (parseJourney(id) == null) return Res.apiError(404, "Sefer bulunamadı: " + id);
        } else {
            Res failed = hold(requestId, wanted, false);
            if (failed != null) return failed;
        }
        JsonArray journeys = orderedJourneys(wanted);
        req.store().collection("bus-allocations").put(requestId, body);
        return Res.api(Json.obj("currency", "TRY", "journeys", journeys, "request_id", requestId,
                "request_time", LocalDateTime.now().format(DATE_TIME), "search_parameters", searchParamsOf(req, requestId, journeys)));
    }

    /** The booking of a request id, or null. */
    static JsonObject bookingOf(Req req, String requestId) {
        for (JsonObject b : req.store().bookings.values()) {
            if ("bus".equals(Json.str(b, "type", "")) && requestId.equals(Json.str(b, "request_id", ""))) return b;
        }
        return null;
    }

    static Res book(Req req) {
        JsonObject body = req.obj();
        String requestId = Json.str(body, "request_id", "");
        if (requestId.isEmpty()) return Res.apiError(400, "request_id eksik");
        JsonObject previous = bookingOf(req, requestId);
        if (previous != null) release(previous);
        Map<String, Map<Integer, String>> wanted = wantedSeats(body);
        Res failed = hold(requestId, wanted, true);
        if (failed != null) return failed;
        JsonArray journeys = orderedJourneys(wanted);
        double total = 0;
        int count = 0;
        for (Map<Integer, String> seats : wanted.values()) count += seats.size();
        for (JsonElement j : journeys) total += total(j.getAsJsonObject()) * wanted.get(Json.str(j.getAsJsonObject(), "id", "")).size();
        String pnr = previous != null ? Json.str(previous, "pnr", "") : req.store().nextId("BUS");
        JsonObject booking = Json.obj("type", "bus", "pnr", pnr, "request_id", requestId, "status", "waiting",
                "device_id", req.header("device-id"), "order", body, "journeys", journeys, "seat_count", count,
                "total", total, "currency", "TRY", "campaign", Json.str(body, "campaign", null),
                "search_parameters", searchParamsOf(req, requestId, journeys), "passengers", new JsonArray(),
                "created_at", LocalDateTime.now().format(DATE_TIME));
        req.store().bookings.put(pnr, booking);
        return Res.api(bookResponse(req, booking));
    }

    /** BusBookResponse of a booking: its journeys, one passenger per seat, payment hand-over URLs. */
    static JsonObject bookResponse(Req req, JsonObject booking) {
        JsonArray passengers = new JsonArray();
        JsonArray given = booking.getAsJsonArray("passengers");
        int i = 0;
        for (JsonElement je : booking.getAsJsonArray("journeys")) {
            for (JsonElement se : je.getAsJsonObject().getAsJsonArray("segments").get(0).getAsJsonObject().getAsJsonArray("seats_info")) {
                JsonObject seat = se.getAsJsonObject();
                JsonObject gp = i < given.size() ? given.get(i).getAsJsonObject() : new JsonObject();
                String gender = first(gp, "gender", Json.str(holds(Json.str(seat, "journey_id", ""))
                        .getAsJsonObject(String.valueOf(seat.get("seat_number").getAsInt())), "gender", "male"));
                passengers.add(Json.obj("id", ++i, "gender", gender, "detail", Json.arr(List.of(seat)),
                        "first_name", first(gp, "first_name", first(gp, "firstName", null)),
                        "last_name", first(gp, "last_name", first(gp, "lastName", null)),
                        "citizen_no", first(gp, "citizen_no", first(gp, "tc_no", null)),
                        "type", first(gp, "type", "adult"),
                        "passport_no", first(gp, "passport_no", null),
                        "passport_country_code", first(gp, "passport_country_code", null)));
            }
        }
        String rid = Json.str(booking, "request_id", "");
        String pay = req.origin() + "/" + BASE + "odeme/";
        JsonObject extra = Json.obj("stored_card", new JsonArray(), "is_active_card_saved", "0",
                "finalize_success_url", pay + "finalize/success?request_id=" + rid,
                "finalize_fail_url", pay + "finalize/fail?request_id=" + rid,
                "campaign_list", new JsonArray(), "selected_campaign_slug", Json.str(booking, "campaign", null),
                "cancellation_insurance_limit_warning", false);
        for (JsonElement je : booking.getAsJsonArray("journeys")) {
            JsonElement proxy = je.getAsJsonObject().getAsJsonObject("infos").get("proxy_booking");
            if (proxy != null && proxy.getAsBoolean()) extra.addProperty("redirect_to", pay + "web/" + rid);
        }
        return Json.obj("currency", "TRY", "journeys", booking.get("journeys"), "passengers", passengers,
                "request_id", rid, "request_time", LocalDateTime.now().format(DATE_TIME),
                "search_parameters", booking.get("search_parameters"), "localization", JsonNull.INSTANCE,
                "extra", extra, "warning", JsonNull.INSTANCE, "additional_products", new JsonArray());
    }

    /** The web payment page of a web-only trip's booking: its route, seats and total. */
    static Res webPaymentPage(Req req) {
        JsonObject booking = bookingOf(req, req.path("id"));
        if (booking == null) return Res.apiError(404, "Rezervasyon bulunamadı.");
        StringBuilder html = new StringBuilder("<html><body>");
        for (JsonElement je : booking.getAsJsonArray("journeys")) {
            JsonObject seg = je.getAsJsonObject().getAsJsonArray("segments").get(0).getAsJsonObject();
            html.append("<h1>").append(Json.str(seg, "origin", "")).append(" - ").append(Json.str(seg, "destination", "")).append("</h1><p>");
            for (JsonElement se : seg.getAsJsonArray("seats_info")) html.append("Koltuk ").append(se.getAsJsonObject().get("seat_number").getAsInt()).append(' ');
            html.append("</p>");
        }
        html.append("<p>Toplam: ").append(booking.get("total").getAsDouble()).append(" TRY</p></body></html>");
        return Res.html(html.toString());
    }

    static String first(JsonObject o, String key, String def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Res partialBook(Req req) {
        JsonObject body = req.obj();
        JsonObject booking = bookingOf(req, Json.str(body, "request_id", ""));
        if (booking == null) return Res.apiError(404, "Rezervasyon bulunamadı, lütfen koltuk seçimini yeniden yapın.");
        JsonArray passengers = body.has("passengers") && body.get("passengers").isJsonArray() ? body.getAsJsonArray("passengers") : new JsonArray();
        int seats = booking.get("seat_count").getAsInt();
        if (passengers.size() != seats) return Res.apiError(400, seats + " yolcu bilgisi gerekli, " + passengers.size() + " geldi.");
        for (JsonElement p : passengers) {
            JsonObject po = p.getAsJsonObject();
            if (first(po, "first_name", first(po, "firstName", "")).isBlank() || first(po, "last_name", first(po, "lastName", "")).isBlank()) {
                return Res.apiError(400, "Yolcu adı ve soyadı zorunludur.");
            }
        }
        booking.add("passengers", passengers);
        if (body.has("contact")) booking.add("contact", body.get("contact"));
        booking.addProperty("subscription", bool(body, "subscription"));
        JsonObject res = bookResponse(req, booking);
        res.getAsJsonObject("extra").add("initial_data", initialDataOf(req, booking)); // the payment page's start
        return Res.api(res);
    }

    // ---------------------------------------------------------------- payment

    static JsonObject cardOf(String bin) {
        String b = bin == null ? "" : bin.replaceAll("\\D", "");
        if (b.length() < 6) return null;
        String brand = b.startsWith("4") ? "VISA" : b.startsWith("5") || b.startsWith("2") ? "MASTERCARD"
                : b.startsWith("9") ? "TROY" : b.startsWith("3") ? "AMEX" : "UNKNOWN";
        boolean debit = b.startsWith("9") || b.charAt(5) % 2 == 1;
        String[] banks = {"Stand-in Bank A", "Stand-in Bank B", "Stand-in Bank C"};
        return Json.obj("bankName", banks[(b.charAt(1) - '0') % banks.length], "cardBrand", brand,
                "cardProgram", "Standin" + (b.charAt(2) - '0'), "cardType", debit ? "DEBIT" : "CREDIT",
                "cvvRequired", true, "installment", !debit, "countryCode", "TR", "cardScheme", brand);
    }

    static Res payInformation(Req req) {
        JsonObject card = cardOf(Json.str(req.obj(), "bin_number", ""));
        if (card == null) return Res.json(Json.obj("status", "error", "code", "400", "messages", "Geçersiz kart numarası."));
        return Res.json(Json.obj("status", "success", "code", "200", "data", Json.obj("card", card, "warnings", new JsonArray())));
    }

    static Res installments(Req req) {
        JsonObject body = req.obj();
        JsonObject booking = bookingOf(req, Json.str(body, "request_id", ""));
        if (booking == null) return Res.apiError(404, "Rezervasyon bulunamadı.");
        JsonObject card = cardOf(Json.str(body, "bin_number", ""));
        if (card == null) return Res.apiError(400, "Geçersiz kart numarası.");
        double total = booking.get("total").getAsDouble();
        int[] counts = card.get("installment").getAsBoolean() ? new int[] {1, 2, 3, 6} : new int[] {1};
        double[] rates = {0, 0.02, 0.035, 0.06};
        JsonArray items = new JsonArray();
        for (int i = 0; i < counts.length; i++) {
            double t = Math.round(total * (1 + rates[i]) * 100) / 100.0;
            double m = Math.round(t / counts[i] * 100) / 100.0;
            items.add(Json.obj("installment_count", counts[i], "total_amount", t, "monthly_amount", m, "currency", "TRY",
                    "display_text", counts[i] == 1 ? "Tek Çekim" : counts[i] + " x " + m + " TRY"));
        }
        return Res.api(Json.obj("installments", items));
    }

    static Res initialData(Req req) {
        JsonObject booking = bookingOf(req, Json.str(req.obj(), "request_id", ""));
        if (booking == null) return Res.json(Json.obj("status", "error", "code", 404));
        return Res.json(initialDataOf(req, booking));
    }

    /** The payment initialise answer (PaymentInitializeResponse) of a booking: its amount, methods and URLs. */
    static JsonObject initialDataOf(Req req, JsonObject booking) {
        String requestId = Json.str(booking, "request_id", "");
        double total = booking.get("total").getAsDouble();
        String base = req.origin() + "/" + BASE + "common-pay/";
        boolean campaign = false;
        for (JsonElement j : booking.getAsJsonArray("journeys")) {
            Object[] jt = parseJourney(Json.str(j.getAsJsonObject(), "id", ""));
            campaign |= jt != null && ((JsonObject) jt[0]).has("card_campaign");
        }
        JsonObject method = Json.obj("label", "Kredi / Banka Kartı", "payMethod", "creditCard", "membership", false,
                "campaignAvailable", campaign, "installment", true, "wallet", false, "cardPoint", false, "status", true);
        JsonObject masterpass = Json.obj("label", "Masterpass", "payMethod", "masterpass", "membership", true,
                "campaignAvailable", false, "installment", false, "wallet", false, "cardPoint", false, "status", false,
                "data", Json.obj("version", "v2", "cardRegPayStrategy", "directPayment"));
        JsonObject data = Json.obj("client", 1, "category", "bus", "requestId", requestId, "amount", total, "currency", "TRY",
                "payOnOfficeAmount", 0, "locale", "tr_TR", "language", "tr",
                "callbackUrl", base + "callback/" + requestId, "discountUrl", base + "discount",
                "installmentUrl", base + "installments", "markupUrl", base + "markup", "masterpassUrl", base + "masterpass",
                "termsUrl", req.origin() + "/" + BASE + "api/v1/legal-info-pages", "privacyUrl", req.origin() + "/" + BASE + "api/v1/legal-info-pages",
                "payMethods", Json.arr(List.of(method, masterpass)), "walletBalance", 0, "storedCards", new JsonArray(),
                "messages", new JsonArray(),
                "breakdowns", Json.arr(List.of(Json.obj("label", "Bilet (" + booking.get("seat_count").getAsInt() + " koltuk)",
                        "amount", total, "currency", "TRY", "position", "top", "type", "ticket"))),
                "installments", new JsonObject(),
                "failureUrl", req.origin() + "/" + BASE + "odeme/finalize/fail?request_id=" + requestId,
                "successUrl", req.origin() + "/" + BASE + "odeme/finalize/success?request_id=" + requestId);
        return Json.obj("status", "success", "code", 200, "data", data);
    }

    /** The card payment of a booking (its initialisation's callbackUrl): checked as the flight's; answers the bank's 3-D Secure page. */
    static Res payByCard(Req req) {
        JsonObject q = req.obj();
        JsonObject booking = bookingOf(req, req.path("id"));
        if (booking == null) return Res.apiError(404, "Rezervasyon bulunamadı.");
        if (!"waiting".equals(Json.str(booking, "status", ""))) return Res.apiError(409, "Rezervasyon ödemeye açık değil.");
        String success = req.origin() + "/" + BASE + "odeme/finalize/success?request_id=" + Json.str(booking, "request_id", "");
        if ("masterpass".equals(Json.str(q, "payMethod", ""))) {
            if (!q.has("amount") || Math.abs(q.get("amount").getAsDouble() - booking.get("total").getAsDouble()) > 0.005) {
                return Res.apiError(422, "Ödeme tutarı rezervasyonla uyuşmuyor");
            }
            return Res.json(Json.obj("data", Json.obj("data", FlightPaymentApi.masterpassOrder(req, booking, booking.get("total").getAsDouble(), "bus", success))));
        }
        Res declined = FlightPaymentApi.cardError(q, booking.get("total").getAsDouble());
        if (declined != null) return declined;
        String url = FlightPaymentApi.secureSession(req, booking, Json.str(q, "cardNumber", ""), success);
        return Res.json(Json.obj("data", Json.obj("data", Json.obj("payUrl", url))));
    }

    static Res finalizeBooking(Req req) {
        JsonObject body = req.obj();
        JsonObject booking = bookingOf(req, Json.str(body, "request_id", ""));
        if (booking == null) return Res.apiError(404, "Rezervasyon bulunamadı.");
        if ("cancelled".equals(Json.str(booking, "status", ""))) return Res.apiError(409, "Rezervasyon iptal edilmiş.");
        if (booking.getAsJsonArray("passengers").isEmpty()) return Res.apiError(400, "Yolcu bilgileri eksik.");
        if (!"paid".equals(Json.str(booking, "status", "")) && !"completed".equals(Json.str(booking, "status", ""))) {
            return Res.apiError(409, "Ödeme tamamlanmadı.");
        }
        for (JsonElement j : booking.getAsJsonArray("journeys")) {
            Object[] jt = parseJourney(Json.str(j.getAsJsonObject(), "id", ""));
            if (jt != null && ((JsonObject) jt[0]).has("provider_error")) {
                return Res.api(Json.obj("request_id", booking.get("request_id"), "provider_error", true,
                        "is_refundable", j.getAsJsonObject().getAsJsonObject("infos").get("is_refundable")));
            }
        }
        booking.addProperty("status", "completed");
        booking.addProperty("order_id", Json.str(body, "order_id", ""));
        JsonObject book = bookResponse(req, booking);
        JsonArray passengers = new JsonArray();
        int i = 0;
        for (JsonElement p : book.getAsJsonArray("passengers")) {
            JsonObject po = p.getAsJsonObject();
            JsonObject seat = po.getAsJsonArray("detail").get(0).getAsJsonObject();
            passengers.add(Json.obj("id", po.get("id"), "detail", Json.arr(List.of(Json.obj("seat", seat))),
                    "first_name", po.get("first_name"), "last_name", po.get("last_name"),
                    "pnr", Json.str(booking, "pnr", "") + (++i > 1 ? "-" + i : "")));
        }
        JsonObject contact = booking.has("contact") ? booking.getAsJsonObject("contact") : Json.obj("cellphone", new JsonObject());
        JsonArray journeys = booking.getAsJsonArray("journeys").deepCopy();
        for (JsonElement j : journeys) {
            j.getAsJsonObject().getAsJsonObject("price").add("breakdown", Json.arr(List.of(Json.obj("pnr", Json.str(booking, "pnr", "")))));
        }
        return Res.api(Json.obj("request_id", booking.get("request_id"), "journeys", journeys,
                "passengers", passengers, "contact", contact,
                "extra", Json.obj("shareUrl", req.origin() + "/" + BASE + "rezervasyon/" + Json.str(booking, "request_id", ""), "price_label", new JsonArray())));
    }

    static Res refund(Req req) {
        JsonObject booking = bookingOf(req, Json.str(req.obj(), "request_id", ""));
        if (booking == null) return Res.apiError(404, "Rezervasyon bulunamadı.");
        booking.addProperty("status", "cancelled");
        release(booking);
        return Res.api(null);
    }

    static Res storeCard(Req req) {
        JsonObject body = req.obj();
        JsonObject booking = bookingOf(req, Json.str(body, "request_id", ""));
        if (booking == null || !"completed".equals(Json.str(booking, "status", ""))) {
            return Res.apiError(404, "Tamamlanmış sipariş bulunamadı.");
        }
        req.store().collection(STORED_CARDS).put(Json.str(body, "request_id", ""), body);
        return Res.api(null, "Kartınız kaydedildi.");
    }

    static JsonObject storedCardConfig() {
        return Json.obj("mode", "default", "campaignAmount", "0", "campaignSubText", "", "darkSubText", "",
                "campaignDescription", "", "darkCampaignDescription", "", "successCampaignSubText", "",
                "loginButtonText", "Giriş Yap", "actionButtonText", "Kartımı Kaydet", "successMessage", "Kartınız kaydedildi.",
                "isFlowActive", false, "enabled", false);
    }

    // ---------------------------------------------------------------- reservations, deep link, rating

    static Res bookings(Req req) {
        UserTickets.bus(req);
        String status = req.query("status");
        String device = req.header("device-id");
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(req.query("page")));
        } catch (RuntimeException ignored) {
            // no page: the first
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject b : req.store().bookings.values()) {
            if (!"bus".equals(Json.str(b, "type", ""))) continue;
            if (status != null && !status.isEmpty() && !status.equals(Json.str(b, "status", ""))) continue;
            if (device != null && b.has("device_id") && !b.get("device_id").isJsonNull() && !device.equals(Json.str(b, "device_id", ""))) continue;
            mine.add(b);
        }
        mine.sort(Comparator.comparing((JsonObject b) -> Json.str(b, "created_at", "")).reversed());
        int size = 10;
        int pages = (mine.size() + size - 1) / size;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) items.add(ticket(req, mine.get(i)));
        return Res.api(Json.obj("total_item", mine.size(), "total_page", pages, "current_page", page, "bookings", items));
    }

    static JsonObject ticket(Req req, JsonObject b) {
        JsonObject j = b.getAsJsonArray("journeys").get(0).getAsJsonObject();
        JsonObject seg = j.getAsJsonArray("segments").get(0).getAsJsonObject();
        String status = Json.str(b, "status", "");
        String message = "completed".equals(status) ? "Biletiniz hazır" : "cancelled".equals(status) ? "İptal edildi" : "Ödeme bekleniyor";
        return Json.obj("request_id", b.get("request_id"), "status", status, "status_message", message,
                "departure_date", seg.get("departure_date"), "return_date", JsonNull.INSTANCE,
                "origin_name", seg.get("origin"), "destination_name", seg.get("destination"),
                "company_name", seg.getAsJsonObject("company").get("name"),
                "company_logo", req.origin() + "/" + BASE + "static/" + Json.str(seg.getAsJsonObject("company"), "slug", "") + ".png",
                "passengers_count", b.get("seat_count"), "price", b.get("total"), "currency", "TRY",
                "pnrs", b.get("pnr"), "details_page", req.origin() + "/" + BASE + "rezervasyon/" + Json.str(b, "request_id", ""));
    }

    static Res queryPnr(Req req) {
        UserTickets.bus(req);
        String pnr = req.query("pnr");
        String lastName = fold(req.query("last_name"));
        JsonObject b = pnr == null ? null : req.store().bookings.get(pnr.trim().toUpperCase(Locale.ROOT));
        if (b != null && "bus".equals(Json.str(b, "type", "")) && !lastName.isEmpty()) {
            for (JsonElement p : b.getAsJsonArray("passengers")) {
                JsonObject po = p.getAsJsonObject();
                if (fold(first(po, "last_name", first(po, "lastName", ""))).equals(lastName)) {
                    return Res.json(Json.obj("redirect_url", req.origin() + "/" + BASE + "rezervasyon/" + Json.str(b, "request_id", ""),
                            "status", true, "message", ""));
                }
            }
        }
        return Res.json(Json.obj("redirect_url", JsonNull.INSTANCE, "status", false,
                "message", "Bu PNR ve soyadı ile eşleşen bir bilet bulunamadı."));
    }

    /** "from-slug-to-slug" (station or city slugs): the search it stands for, for tomorrow. */
    static Res deepLink(Req req) {
        String slug = req.query("slug");
        if (slug != null) {
            for (JsonObject a : stations()) {
                String as = Json.str(a, "slug", "");
                if (!slug.startsWith(as + "-")) continue;
                JsonObject b = station(slug.substring(as.length() + 1));
                if (b == null) continue;
                boolean ar = "city".equals(Json.str(a, "type", ""));
                boolean br = "city".equals(Json.str(b, "type", ""));
                JsonObject p = Json.obj("from", as, "from_region", ar, "from_label", Json.str(a, "label", ""), "from_slug", as,
                        "from_region_name", Json.str(a, "city_name", ""), "to", Json.str(b, "slug", ""), "to_region", br,
                        "to_label", Json.str(b, "label", ""), "to_slug", Json.str(b, "slug", ""),
                        "to_region_name", Json.str(b, "city_name", ""), "departure_date", LocalDate.now().plusDays(1).toString(),
                        "seat_alarm", false);
                return Res.api(Json.obj("slug", slug, "type", "search", "search_parameters", p));
            }
        }
        return Res.apiError(404, "Bağlantı bulunamadı.");
    }

    /** InitFormApi.initForm: a link to the rating form for the booking named in the request. */
    static Res initForm(Req req) {
        JsonObject b = req.obj();
        String domain = Json.str(b, "domain", "");
        String requestId = Json.str(b, "requestId", "");
        if (requestId.isEmpty() && domain.isEmpty()) return Res.apiError(400, "requestId eksik");
        return Res.api(Json.obj("link", req.origin() + "/degerlendirme/?domain=" + domain + "&requestId=" + requestId));
    }
}
