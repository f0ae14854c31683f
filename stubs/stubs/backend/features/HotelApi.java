/*
 * Stand-in backend, not the real service: hotel endpoints (hotelservice.HotelServices, base ".../otel/api/v3/"),
 * computed over data/hotels.json.
 *   GET  otel/api/v3/locations?term=        searchLocations            -> HotelLocationResponse (groups of places)
 *   POST otel/api/v3/search                 searchHotels               -> HotelApiResult<HotelSearchResponse>
 *   POST otel/api/v3/search/coordinate      searchHotelsWithCoordinate -> HotelApiResult<HotelSearchResponse>
 *   POST otel/api/v3/hotels/suitability     getSuitabilityDescription  -> HotelApiResult<{description}>
 *   POST otel/api/v3/hotels/detail          getHotelDetail / hotelDetail / fetchDetail -> HotelApiResult<HotelDetailResponse>
 *                                           (with the hotel's policies and important information where its data has them)
 *   POST otel/api/v3/hotels/offers          getHotelOffers             -> HotelApiResult<SingleHotelOfferResponse> (the hotel's
 *                                           room types that fit the request's rooms, priced as in the search; none fitting: no rooms)
 *   POST otel/api/v3/deep-link              getDeepLink / getHotelDeeplink -> HotelApiResult<HotelDeeplinkResponse>
 *   POST otel/api/v3/themes, regions        getThemeDetails / getRegionDetails -> HotelThemeResponse (a theme's hotels; a
 *                                           region's id and its city's hotels as popular ones)
 * Locations match the term on city or hotel name (an empty term lists the cities). A search takes a city
 * ("city"/"region" id), a hotel ("hotel" id) or a coordinate, dates (dd.MM.yyyy as the app sends them, or ISO) and the rooms parameter
 * ("2,5|1": per room the adult count, then child ages) and offers each room type that fits every requested
 * room, priced nightly price x nights x rooms (children at the hotel's child factor). Bad dates give 400.
 * The request's "filters" narrow the found hotels: "stars" (star ratings) and "price" ({min, max} on the cheapest offer);
 * "sortBy" orders them: 2 recommended (the data set's order), 1 cheapest first, 3 best reviewed first, 6 nearest first
 * (coordinate searches). The answer offers these sorts as its sortingMethods and, as its filters, a price range and
 * the star ratings of the hotels found for the place and guests.
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class HotelApi implements Feature {
    static final Locale TR = Locale.forLanguageTag("tr");
    static final String BASE = "otel/api/v3/";

    @Override
    public void register(Router router, Store store) {
        router.get(BASE + "locations", HotelApi::locations);
        router.post(BASE + "search", req -> search(req, req.obj()));
        router.post(BASE + "search/coordinate", req -> search(req, req.obj()));
        router.post(BASE + "hotels/suitability", HotelApi::suitability);
        router.post(BASE + "hotels/detail", HotelApi::detail);
        router.post(BASE + "hotels/offers", HotelApi::offers);
        router.post(BASE + "deep-link", HotelApi::deepLink);
        router.post(BASE + "themes", req -> theme(req, "themes", "THEME"));
        router.post(BASE + "regions", req -> theme(req, "regions", "REGION"));
    }

    static JsonObject data() {
        return Data.object("hotels.json");
    }

    static Res ok(JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", payload);
        return Res.json(o);
    }

    static Res fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("errorMessage", message);
        o.addProperty("message", message);
        return Res.json(status, o);
    }

    static String lower(String s) {
        return s == null ? "" : s.toLowerCase(TR);
    }

    // ---- locations ----

    static Res locations(Req req) {
        String term = lower(req.query("term")).trim();
        JsonArray cities = new JsonArray(), hotels = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("regions")) {
            JsonObject r = e.getAsJsonObject();
            if (term.isEmpty() || lower(Json.str(r, "name", "")).contains(term)) {
                cities.add(location(Json.str(r, "id", ""), Json.str(r, "name", ""), Json.str(r, "slug", ""),
                        Json.str(r, "countryCode", ""), "city"));
            }
        }
        if (!term.isEmpty()) {
            for (JsonElement e : data().getAsJsonArray("hotels")) {
                JsonObject h = e.getAsJsonObject();
                if (lower(Json.str(h, "name", "")).contains(term)) {
                    JsonObject l = location(String.valueOf(h.get("id").getAsInt()), Json.str(h, "name", ""),
                            Json.str(h, "slug", ""), Json.str(h, "countryCode", ""), "hotel");
                    l.addProperty("shortName", Json.str(h, "cityName", ""));
                    hotels.add(l);
                }
            }
        }
        JsonArray groups = new JsonArray();
        if (cities.size() > 0) groups.add(group("regions", "Bölgeler", cities));
        if (hotels.size() > 0) groups.add(group("hotels", "Oteller", hotels));
        return ok(groups);
    }

    static JsonObject location(String id, String name, String slug, String countryCode, String type) {
        return Json.obj("id", id, "name", name, "shortName", name, "slug", slug, "countryCode", countryCode,
                "type", type, "iconName", type, "iconUrl", "");
    }

    static JsonObject group(String name, String translated, JsonArray items) {
        JsonObject g = Json.obj("groupName", name, "groupTranslatedName", translated);
        g.add("groupItems", items);
        return g;
    }

    // ---- search ----

    /** Requested rooms: per room {adults, childAges...}. */
    static List<int[]> rooms(String param) {
        List<int[]> out = new ArrayList<>();
        for (String room : (param == null || param.isBlank() ? "2" : param).split("\\|")) {
            String[] parts = room.split(",");
            int[] r = new int[parts.length];
            for (int i = 0; i < parts.length; i++) r[i] = Integer.parseInt(parts[i].trim());
            out.add(r);
        }
        return out;
    }

    static Res search(Req req, JsonObject q) {
        LocalDate in, out;
        List<int[]> rooms;
        try {
            in = day(Json.str(q, "checkInDate", ""));
            out = day(Json.str(q, "checkOutDate", ""));
            rooms = rooms(Json.str(q, "rooms", "2"));
        } catch (DateTimeParseException | NumberFormatException e) {
            return fail(400, "Geçersiz arama parametreleri.");
        }
        long nights = ChronoUnit.DAYS.between(in, out);
        if (nights < 1 || in.isBefore(LocalDate.now().minusDays(1))) return fail(400, "Geçersiz tarih aralığı.");
        String type = Json.str(q, "type", "");
        String id = q.has("id") && !q.get("id").isJsonNull() ? q.get("id").getAsString() : "";
        boolean byCoordinate = q.has("lat") && !q.get("lat").isJsonNull() && q.get("lat").getAsDouble() != 0.0;
        double lat = byCoordinate ? q.get("lat").getAsDouble() : 0, lon = byCoordinate ? q.get("lon").getAsDouble() : 0;

        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("hotels")) {
            JsonObject h = e.getAsJsonObject();
            boolean place = byCoordinate ? distanceKm(h, lat, lon) <= 50
                    : "hotel".equals(type) ? id.equals(String.valueOf(h.get("id").getAsInt()))
                    : id.isEmpty() || id.equals(Json.str(h, "cityId", ""));
            if (!place) continue;
            JsonObject offered = offer(h, rooms, nights);
            if (offered != null) found.add(offered);
        }
        JsonArray filters = filters(found);
        JsonObject chosen = q.has("filters") && q.get("filters").isJsonObject() ? q.getAsJsonObject("filters") : new JsonObject();
        found.removeIf(o -> !matches(o, chosen));
        int sortBy = Json.num(q, "sortBy", 2);
        if (byCoordinate && sortBy == 6) found.sort(Comparator.comparingDouble(o -> distanceKm(o.getAsJsonObject("details"), lat, lon)));
        else if (sortBy == 1) found.sort(Comparator.comparingDouble(HotelApi::cheapest));
        else if (sortBy == 3) found.sort(Comparator.comparingDouble(o -> -o.getAsJsonObject("details").get("reviewScore").getAsDouble()));

        int page = Math.max(1, Json.num(q, "page", 1)), limit = Math.max(1, Json.num(q, "limit", 20));
        JsonArray hotels = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) hotels.add(found.get(i));
        JsonObject offers = new JsonObject();
        offers.add("hotels", hotels);
        offers.addProperty("totalCount", found.size());
        offers.addProperty("availableCount", found.size());
        JsonObject resp = new JsonObject();
        resp.addProperty("requestId", UUID.randomUUID().toString());
        req.store().collection("hotel_offer_requests").put(resp.get("requestId").getAsString(), q); // the booking's allocation (HotelBookingApi)
        resp.add("offers", offers);
        resp.add("filters", filters);
        resp.add("sortingMethods", sortingMethods(byCoordinate));
        String funnel = Json.str(q, "funnelId", "");
        resp.addProperty("funnelId", funnel.isEmpty() ? UUID.randomUUID().toString() : funnel);
        resp.addProperty("searchUrl", req.origin() + "/otel/arama?checkin=" + in + "&checkout=" + out
                + "&rooms=" + Json.str(q, "rooms", "2") + (id.isEmpty() ? "" : "&" + type + "=" + id));
        return ok(resp);
    }

    /** The sorts a search offers; the recommended order is the default. */
    static JsonArray sortingMethods(boolean byCoordinate) {
        JsonArray out = new JsonArray();
        out.add(Json.obj("value", 2, "text", "Önerilen", "default", true, "description", "Önerilen oteller önce"));
        out.add(Json.obj("value", 1, "text", "En düşük fiyat", "default", false, "description", "Fiyatı en düşük olan önce"));
        out.add(Json.obj("value", 3, "text", "En yüksek puan", "default", false, "description", "Misafir puanı en yüksek olan önce"));
        if (byCoordinate) out.add(Json.obj("value", 6, "text", "En yakın", "default", false, "description", "Konuma en yakın olan önce"));
        return out;
    }

    /** The filters a search offers over the hotels it found: a price range and the star ratings among them. */
    static JsonArray filters(List<JsonObject> found) {
        JsonArray out = new JsonArray();
        JsonObject price = Json.obj("title", "Fiyat aralığı", "name", "price", "icon", "", "type", "price");
        price.add("items", new JsonArray());
        out.add(price);
        java.util.TreeSet<Integer> stars = new java.util.TreeSet<>(Comparator.reverseOrder());
        for (JsonObject o : found) stars.add(o.getAsJsonObject("details").get("starRating").getAsInt());
        JsonArray items = new JsonArray();
        int position = 0;
        for (int star : stars)
            items.add(Json.obj("name", star + " Yıldız", "code", String.valueOf(star), "type", "checkbox", "position", ++position));
        JsonObject starFilter = Json.obj("title", "Yıldız sayısı", "name", "stars", "icon", "", "type", "checkbox");
        starFilter.add("items", items);
        out.add(starFilter);
        return out;
    }

    /** Whether a found hotel passes the request's filters (stars: one of the codes; price: its cheapest offer within min/max). */
    static boolean matches(JsonObject hotel, JsonObject filters) {
        if (filters.has("stars") && filters.get("stars").isJsonArray() && filters.getAsJsonArray("stars").size() > 0) {
            boolean any = false;
            for (JsonElement code : filters.getAsJsonArray("stars"))
                any |= code.getAsInt() == hotel.getAsJsonObject("details").get("starRating").getAsInt();
            if (!any) return false;
        }
        if (filters.has("price") && filters.get("price").isJsonObject()) {
            JsonObject range = filters.getAsJsonObject("price");
            double price = cheapest(hotel);
            if (range.has("min") && price < range.get("min").getAsDouble()) return false;
            if (range.has("max") && price > range.get("max").getAsDouble()) return false;
        }
        return true;
    }

    /** A request date: the app's search date format (dd.MM.yyyy) or an ISO date, optionally with a time. */
    static LocalDate day(String s) {
        if (s.matches("\\d{2}\\.\\d{2}\\.\\d{4}")) return LocalDate.parse(s, DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        return LocalDate.parse(s.substring(0, Math.min(10, s.length())));
    }

    static double cheapest(JsonObject hotel) {
        double min = Double.MAX_VALUE;
        for (JsonElement r : hotel.getAsJsonArray("rooms"))
            for (JsonElement o : r.getAsJsonObject().getAsJsonArray("offers"))
                min = Math.min(min, o.getAsJsonObject().get("price").getAsDouble());
        return min;
    }

    static double distanceKm(JsonObject h, double lat, double lon) {
        double la = h.has("latitude") ? h.get("latitude").getAsDouble() : h.getAsJsonObject("coordinate").get("latitude").getAsDouble();
        double lo = h.has("longitude") ? h.get("longitude").getAsDouble() : h.getAsJsonObject("coordinate").get("longitude").getAsDouble();
        double dLat = Math.toRadians(la - lat), dLon = Math.toRadians(lo - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(la)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The hotel as a search result with the room types that fit every requested room, or null when none fits. */
    static JsonObject offer(JsonObject h, List<int[]> rooms, long nights) {
        JsonArray roomOut = new JsonArray();
        int adults = 0, children = 0;
        for (int[] r : rooms) { adults += r[0]; children += r.length - 1; }
        for (JsonElement e : h.getAsJsonArray("rooms")) {
            JsonObject t = e.getAsJsonObject();
            boolean fits = t.get("allotment").getAsInt() >= rooms.size();
            double total = 0;
            for (int[] r : rooms) {
                fits &= r[0] <= t.get("maxAdults").getAsInt() && r.length - 1 <= t.get("maxChildren").getAsInt();
                total += t.get("nightlyPrice").getAsDouble() * nights * (1 + (r.length - 1) * h.get("childPriceFactor").getAsDouble());
            }
            if (!fits) continue;
            JsonObject o = new JsonObject();
            o.addProperty("hash", h.get("id").getAsInt() + "-" + Json.str(t, "code", "") + "-" + nights + "-" + rooms.size());
            o.addProperty("price", Math.round(total * 100) / 100.0);
            o.add("concept", Json.obj("code", Json.str(t, "code", ""), "description", Json.str(t, "concept", "")));
            o.addProperty("isRefundable", t.get("refundable").getAsBoolean());
            o.addProperty("hasCancellationRule", !t.get("refundable").getAsBoolean());
            o.addProperty("allotment", t.get("allotment").getAsInt());
            o.add("guest", Json.obj("adults", adults, "children", children));
            o.addProperty("provider", 1);
            o.addProperty("offerType", "standard");
            o.addProperty("sourceOfferType", "standard");
            o.addProperty("isSaleable", true);
            o.addProperty("discountFrom", 0.0);
            o.add("buttonMessages", new JsonArray());
            o.addProperty("displayedCurrency", Json.str(h, "currency", "TRY"));
            JsonArray offers = new JsonArray();
            offers.add(o);
            JsonObject room = new JsonObject();
            room.addProperty("reference", Json.str(t, "code", ""));
            room.add("type", Json.obj("name", Json.str(t, "name", ""), "typeCode", Json.str(t, "code", "")));
            room.add("offers", offers);
            room.add("information", new JsonArray());
            room.add("alerts", new JsonArray());
            roomOut.add(room);
        }
        if (roomOut.size() == 0) return null;
        JsonObject hotel = new JsonObject();
        hotel.addProperty("id", h.get("id").getAsInt());
        hotel.add("details", details(h));
        hotel.add("rooms", roomOut);
        return hotel;
    }

    /** Fields shared by the search result details and the hotel detail. */
    static JsonObject details(JsonObject h) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"name", "slug", "description", "starRating", "reviewScore", "checkInTime", "checkOutTime", "images"})
            d.add(k, h.get(k));
        d.addProperty("reviewScoreLocalized", String.format(TR, "%.1f", h.get("reviewScore").getAsDouble()));
        d.addProperty("commentCount", h.get("reviewCount").getAsInt());
        d.addProperty("domestic", "TR".equals(Json.str(h, "countryCode", "")));
        d.add("coordinate", Json.obj("latitude", h.get("latitude"), "longitude", h.get("longitude")));
        JsonObject address = new JsonObject();
        address.addProperty("address", Json.str(h, "address", ""));
        address.add("city", Json.obj("id", Json.str(h, "cityId", ""), "name", Json.str(h, "cityName", "")));
        address.add("country", Json.obj("code", Json.str(h, "countryCode", ""), "name", Json.str(h, "countryName", "")));
        d.add("address", address);
        JsonArray suits = new JsonArray();
        for (JsonElement s : h.getAsJsonArray("suitabilities"))
            suits.add(Json.obj("id", s.getAsJsonObject().get("id"), "name", s.getAsJsonObject().get("name")));
        d.add("suitabilities", suits);
        return d;
    }

    static JsonObject hotel(int id) {
        for (JsonElement e : data().getAsJsonArray("hotels"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    // ---- detail, suitability ----

    static Res detail(Req req) {
        JsonObject h = hotel(Json.num(req.obj(), "id", 0));
        if (h == null) return fail(417, "Otel bulunamadı.");
        JsonObject d = details(h);
        d.addProperty("id", h.get("id").getAsInt());
        d.add("reviews", HotelReviewsApi.detailReviews(h.get("id").getAsInt()));
        d.add("initReviewsParams", HotelReviewsApi.params());
        JsonArray suits = new JsonArray(); // the detail's suitabilities with their descriptions
        for (JsonElement s : h.getAsJsonArray("suitabilities"))
            suits.add(Json.obj("code", Json.str(s.getAsJsonObject(), "id", ""), "name", s.getAsJsonObject().get("name"), "description", s.getAsJsonObject().get("description")));
        d.add("suitabilities", suits);
        d.addProperty("reviewsTotalCount", h.get("reviewCount").getAsInt());
        JsonArray concepts = new JsonArray();
        for (JsonElement r : h.getAsJsonArray("rooms")) // a board's features: the room type that offers it
            concepts.add(Json.obj("concept", Json.str(r.getAsJsonObject(), "concept", ""), "description", Json.str(r.getAsJsonObject(), "name", "")));
        d.add("hotelConcept", concepts);
        if (h.has("policies")) d.add("policies", h.get("policies")); // the rules row's policies sheet
        if (h.has("importantInfo")) d.add("importantInfo", h.get("importantInfo")); // the rules row's important-information sheet
        return ok(d);
    }

    /** A hotel's room offers for a stay: its room types that fit every requested room, priced as the search prices them. */
    static Res offers(Req req) {
        JsonObject q = req.obj();
        JsonObject h = hotel(Json.num(q, "hotelId", 0));
        if (h == null) return fail(417, "Otel bulunamadı.");
        LocalDate in, out;
        List<int[]> rooms;
        try {
            in = day(Json.str(q, "checkInDate", ""));
            out = day(Json.str(q, "checkOutDate", ""));
            rooms = rooms(Json.str(q, "rooms", "2"));
        } catch (DateTimeParseException | NumberFormatException e) {
            return fail(400, "Geçersiz arama parametreleri.");
        }
        long nights = ChronoUnit.DAYS.between(in, out);
        if (nights < 1) return fail(400, "Geçersiz tarih aralığı.");
        JsonObject offered = offer(h, rooms, nights);
        JsonObject resp = new JsonObject();
        resp.addProperty("requestId", UUID.randomUUID().toString());
        req.store().collection("hotel_offer_requests").put(resp.get("requestId").getAsString(), q); // the booking's allocation (HotelBookingApi)
        String funnel = Json.str(q, "funnelId", "");
        resp.addProperty("funnelId", funnel.isEmpty() ? UUID.randomUUID().toString() : funnel);
        resp.add("rooms", offered == null ? new JsonArray() : offered.getAsJsonArray("rooms"));
        resp.addProperty("searchUrl", req.origin() + "/otel/arama?checkin=" + in + "&checkout=" + out
                + "&rooms=" + Json.str(q, "rooms", "2") + "&hotel=" + h.get("id").getAsInt());
        return ok(resp);
    }

    static Res suitability(Req req) {
        JsonObject q = req.obj();
        JsonObject h = hotel(Json.num(q, "hotelId", 0));
        if (h != null) {
            for (JsonElement s : h.getAsJsonArray("suitabilities")) {
                if (s.getAsJsonObject().get("id").getAsInt() == Json.num(q, "suitabilityId", -1))
                    return ok(Json.obj("description", Json.str(s.getAsJsonObject(), "description", "")));
            }
        }
        return fail(417, "Açıklama bulunamadı.");
    }

    // ---- deep links, themes, regions ----

    static Res deepLink(Req req) {
        String url = lower(Json.str(req.obj(), "url", ""));
        for (JsonElement e : data().getAsJsonArray("hotels")) {
            JsonObject h = e.getAsJsonObject();
            if (url.contains("/" + Json.str(h, "slug", "-"))) {
                JsonObject r = Json.obj("actionType", "HOTEL_DETAIL", "type", "HOTEL", "hotelId", h.get("id").getAsInt(), "url", url);
                r.add("searchParameters", Json.obj("hotelName", Json.str(h, "name", "")));
                return ok(r);
            }
        }
        for (JsonElement e : data().getAsJsonArray("regions")) {
            JsonObject c = e.getAsJsonObject();
            if (url.contains("/" + Json.str(c, "slug", "-"))) {
                JsonObject r = Json.obj("actionType", "SEARCH", "type", "REGION", "url", url);
                JsonArray regions = new JsonArray();
                regions.add(Json.obj("id", Integer.parseInt(Json.str(c, "id", "0")), "name", Json.str(c, "name", ""), "slug", Json.str(c, "slug", "")));
                r.add("searchParameters", new JsonObject());
                r.getAsJsonObject("searchParameters").add("regions", regions);
                // the link names no guests: the site's default search, one room of two adults
                JsonArray rooms = new JsonArray();
                rooms.add(Json.obj("adultsCount", 2));
                r.getAsJsonObject("searchParameters").add("rooms", rooms);
                return ok(r);
            }
        }
        return fail(417, "Bağlantı çözümlenemedi.");
    }

    static Res theme(Req req, String list, String type) {
        String slug = lower(Json.str(req.obj(), "slug", ""));
        for (JsonElement e : data().getAsJsonArray(list)) {
            JsonObject t = e.getAsJsonObject();
            if (slug.equals(Json.str(t, "slug", ""))) {
                JsonObject d = Json.obj("type", type, "isPoi", false);
                d.add("region", Json.obj("name", Json.str(t, "name", ""), "slug", slug));
                // a theme lists its hotels (result.hotels); a region (a city) its id and the city's hotels as popular ones
                JsonArray themed = new JsonArray(), popular = new JsonArray();
                for (JsonElement he : data().getAsJsonArray("hotels")) {
                    JsonObject h = he.getAsJsonObject();
                    JsonObject details = Json.obj("name", Json.str(h, "name", ""), "slug", Json.str(h, "slug", ""), "starRating", h.get("starRating").getAsInt());
                    if (t.has("hotelIds") && t.getAsJsonArray("hotelIds").contains(h.get("id"))) themed.add(Json.obj("id", h.get("id").getAsString(), "details", details));
                    if (Json.str(t, "id", "-").equals(Json.str(h, "cityId", ""))) popular.add(Json.obj("id", h.get("id").getAsInt(), "name", Json.str(h, "name", ""), "slug", Json.str(h, "slug", ""), "city", Json.str(h, "cityName", "")));
                }
                if (t.has("id")) d.getAsJsonObject("region").addProperty("id", Json.str(t, "id", ""));
                d.add("result", Json.obj("hotels", themed));
                d.add("popularHotels", Json.obj("data", popular));
                JsonObject o = new JsonObject();
                o.add("data", d);
                return Res.json(o);
            }
        }
        return Res.json(new JsonObject());
    }
}
