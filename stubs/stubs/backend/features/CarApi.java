/*
 * Stand-in backend, not the real service: the car rental endpoints (car.api.CarApi / CarLocationApi,
 * base https://cr-core.travelapp.example/api/v1/, search on https://cr-search.example/api/v1/search),
 * computed from the request over data/cars.json and the Store. Envelope: CarApiBaseResponse
 * {data, status, message, userMessage}.
 *   GET  /api/v1/autocomplete/{location}               locations whose name, city, slug or country holds the text (all for "data/initial")
 *   GET  /api/v1/autocomplete/data/near-location       the location nearest to latitude/longitude
 *   POST /api/v1/search                                 the fleet at the pick-up location, priced by rental days, in the order of filters.sort
 *                                                       (a web-only pick-up location: its answer names the partner's web booking page, redirect_url)
 *   GET  /arac-kiralama/web/{request_id}                that web booking page: the search's places, dates and cars with their totals
 *   POST /api/v1/search/url-generator                   the share link of a search (its places and dates)
 *   POST /api/v1/deep-link                              a site search link (/arac-kiralama/arama?pickUpLocation=...) read into its search parameters
 *   POST /api/v1/allocate                               holds a searched car (reservationId) with the chosen extras
 *   GET  /api/v1/allocate                               the held car, its extras and search parameters
 *   GET  /api/v1/extra-services                         extras of the held car priced for its rental days
 *   POST /api/v1/extra-services                         holds a tapped car of a search, records the upsell choice; says extras exist
 *   GET  /api/v1/rental-conditions/{request_id}/{reference_id}  a searched car's rental conditions (driver, km, deposit, cancellation)
 *   POST /api/v1/book                                   books the held car for the contact (PNR, status waiting)
 *   GET  /api/v1/book                                   the booking of requestId/reservationId
 *   POST /api/v1/user/reservations                      bookings of the signed-in user (guests: guest bookings), by status, 10 a page
 *   GET  /api/v1/comments                               the written reviews of a searched car's company (entityName: the car's referenceId
 *                                                       or a company slug), sorted by createdAt as "sort" says, "limit" a page, "start" the page
 *   GET  /api/v1/get-app-banner, /api/v1/waiting-banner  (cr-landing) the form's app banner and the loading screen's banner images
 *   GET  /arac-kiralama/belge/{pnr}/fatura.pdf          the invoice link of a booking not cancelled (the ticket card's invoice,
 *                                                       PdfViewerActivity): a one-page PDF written from the booking; 404 otherwise
 *   GET  /arac-kiralama/rezervasyon/{pnr}               a booking's page (its reservationDetailUrl, the car tickets row's
 *                                                       BrowserActivity): PNR, status, car, company, places, dates, total
 * Routes carry a leading "/" (whole path) because the bus routes end in the same "api/v1/..." suffixes.
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import stubs.backend.Auth;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class CarApi implements Feature {
    static final String DATA = "cars.json";
    static final String P = "/api/v1/";
    /** requestId -> {requestId, request, searchParameters, reservations: {referenceId -> reservation}}. */
    static final String SEARCHES = "car-searches";
    /** reservationId -> {requestId, reservationId, reservation, extraSlugs, status, pnr, contact, userId ...}. */
    static final String RESERVATIONS = "car-reservations";
    static final double DROP_FEE = 750.0;

    public void register(Router r, Store s) {
        r.get(P + "autocomplete/{location}", req -> Res.carApi(autocomplete(req.path("location"))));
        r.get(P + "autocomplete/data/near-location", req -> {
            JsonObject near = nearest(dbl(req.query("latitude")), dbl(req.query("longitude")));
            return near == null ? error(404, "Lokasyon bulunamadı") : Res.carApi(near);
        });
        r.post(P + "search", req -> search(req.obj(), s, req.origin()));
        r.post(P + "search/url-generator", req -> {
            JsonObject q = req.obj(); // the results' share link: the search's places and dates on the site
            String url = "https://www.travelshop.example/arac-kiralama/" + Json.str(q, "pickUpLocation", "") + "/" + Json.str(q, "dropOffLocation", "")
                    + "?pickUpDate=" + Json.str(q, "pickUpDate", "") + "&pickUpTime=" + Json.str(q, "pickUpTime", "")
                    + "&dropOffDate=" + Json.str(q, "dropOffDate", "") + "&dropOffTime=" + Json.str(q, "dropOffTime", "");
            return Res.carApi(Json.obj("url", url, "shareUrl", url));
        });
        r.post(P + "deep-link", req -> deepLink(Json.str(req.obj(), "url", "")));
        r.post(P + "allocate", req -> allocate(req.obj(), s));
        r.get(P + "allocate", req -> {
            JsonObject rec = held(s, req.query("reservationId"), req.query("requestId"));
            if (rec == null) return error(404, "Rezervasyon bulunamadı");
            return Res.carApi(Json.obj("extraServices", selectedExtras(rec), "isCreditScoreExists", false,
                    "reservation", withExtras(rec), "searchParameters", rec.get("searchParameters")));
        });
        r.get(P + "extra-services", req -> {
            JsonObject rec = held(s, req.query("reservationId"), req.query("requestId"));
            if (rec == null) return error(404, "Rezervasyon bulunamadı");
            return Res.carApi(bookingView(rec));
        });
        r.post(P + "extra-services", req -> {
            JsonObject body = req.obj(); // a tapped car of the results: held from its search
            JsonObject rec = hold(s, Json.str(body, "reservationId", null), Json.str(body, "requestId", null));
            if (rec == null) return error(404, "Araç artık müsait değil, lütfen yeni bir arama yapın");
            String upsell = Json.str(body, "upsellReference", null);
            if (upsell != null) rec.addProperty("upsellReference", upsell);
            JsonArray extras = rec.getAsJsonObject("reservation").getAsJsonArray("extraServices");
            return Res.carApi(Json.obj("isExtraServicesExists", extras != null && extras.size() > 0));
        });
        r.get(P + "rental-conditions/{request_id}/{reference_id}", req -> {
            JsonObject search = s.collection(SEARCHES).get(req.path("request_id"));
            JsonObject res = search == null ? null : search.getAsJsonObject("reservations").getAsJsonObject(req.path("reference_id"));
            return res == null ? error(404, "Rezervasyon bulunamadı") : Res.carApi(rentalConditions(res));
        });
        r.post(P + "book", req -> book(req, s));
        r.get(P + "book", req -> {
            JsonObject rec = held(s, req.query("reservationId"), req.query("requestId"));
            if (rec == null || !rec.has("pnr")) return error(404, "Rezervasyon bulunamadı");
            return Res.carApi(bookingView(rec));
        });
        r.post(P + "user/reservations", req -> userReservations(req, s));
        r.get("/arac-kiralama/belge/{pnr}/{doc}", req -> invoice(req, s));
        r.get("/arac-kiralama/web/{id}", req -> webPage(req, s));
        r.get("/arac-kiralama/rezervasyon/{pnr}", req -> detailPage(req, s));
        r.get(P + "comments", req -> comments(req, s));
        r.get(P + "get-app-banner", req -> Res.carApi(Data.object(DATA).getAsJsonObject("banners").get("app")));
        r.get(P + "waiting-banner", req -> Res.carApi(Data.object(DATA).getAsJsonObject("banners").get("waiting")));
    }

    /** CarCommentResponse: a page of the company's reviews (data/cars.json "comments"), its pagination and the company's review count. */
    static Res comments(Req req, Store s) {
        String entity = req.query("entityName") == null ? "" : req.query("entityName");
        String slug = entity;
        for (JsonObject search : s.collection(SEARCHES).values()) {
            JsonObject res = search.getAsJsonObject("reservations").getAsJsonObject(entity);
            if (res != null) slug = res.getAsJsonObject("company").get("slug").getAsString();
        }
        JsonObject company = company(slug);
        if (!company.has("comments")) return error(404, "Yorum bulunamadı");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : company.getAsJsonArray("comments")) all.add(e.getAsJsonObject());
        java.util.Comparator<JsonObject> byDate = java.util.Comparator.comparing((JsonObject c) -> c.get("createdAt").getAsString());
        all.sort(String.valueOf(req.query("sort")).endsWith(":asc") ? byDate : byDate.reversed());
        int limit = Math.max(1, (int) dbl(req.query("limit"))), page = Math.max(1, (int) dbl(req.query("start")));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            JsonObject c = all.get(i);
            JsonArray rates = new JsonArray();
            for (JsonElement star : c.getAsJsonArray("stars")) rates.add(Json.obj("star", star.getAsInt()));
            data.add(Json.obj("id", String.valueOf(i + 1), "attributes", Json.obj("firstName", c.get("firstName"), "lastName", c.get("lastName"),
                    "entity", Json.obj("entityName", slug, "cityName", c.get("cityName")),
                    "form_application", Json.obj("data", Json.obj("id", String.valueOf(i + 1), "attributes", Json.obj("createdAt", c.get("createdAt"),
                            "isApproved", true, "form", Json.obj("review", c.get("review"), "ratelist", Json.obj("rate", rates))))))));
        }
        JsonObject meta = Json.obj("pagination", Json.obj("total", all.size(), "page", page, "pageSize", limit,
                "pageCount", (all.size() + limit - 1) / limit));
        return Res.carApi(Json.obj("informations", Json.obj("data", data, "meta", meta), "reviewsSummaries", Json.obj("data", new JsonArray(), "meta", meta),
                "totalReviewCount", company.getAsJsonObject("review").get("reviewCount")));
    }

    // ---- locations

    static JsonArray autocomplete(String text) {
        String q = text == null || text.equals("data/initial") ? "" : text.trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : Data.object(DATA).getAsJsonArray("locations")) {
            JsonObject l = e.getAsJsonObject();
            String hay = (Json.str(l, "name", "") + " " + Json.str(l, "city", "") + " " + Json.str(l, "slug", "")
                    + " " + Json.str(l, "country", "")).toLowerCase(Locale.ROOT);
            if (q.isEmpty() || hay.contains(q)) out.add(location(l));
        }
        return out;
    }

    static JsonObject nearest(double lat, double lon) {
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonElement e : Data.object(DATA).getAsJsonArray("locations")) {
            JsonObject l = e.getAsJsonObject();
            double dLat = l.get("latitude").getAsDouble() - lat, dLon = l.get("longitude").getAsDouble() - lon;
            double d = dLat * dLat + dLon * dLon;
            if (d < bestD) {
                bestD = d;
                best = l;
            }
        }
        return best == null ? null : location(best);
    }

    /** com.dornenex.model.entity.car.CarLocationItem. */
    static JsonObject location(JsonObject l) {
        return Json.obj("slug", Json.str(l, "slug", ""), "name", Json.str(l, "name", ""), "isAirport",
                l.get("isAirport").getAsBoolean(), "country", Json.str(l, "country", ""), "city", Json.str(l, "city", ""),
                "iconUrl", Json.str(l, "iconUrl", ""));
    }

    static JsonObject locationBySlug(String slug) {
        for (JsonElement e : Data.object(DATA).getAsJsonArray("locations")) {
            if (e.getAsJsonObject().get("slug").getAsString().equals(slug)) return e.getAsJsonObject();
        }
        return null;
    }

    /** CarDeepLinkResponse of a search link: its query's places (slugs), dates, times and driver age; 400 for an unknown place. */
    static Res deepLink(String url) {
        int at = url.indexOf('?');
        java.util.Map<String, String> q = Req.parseForm(at < 0 ? "" : url.substring(at + 1));
        JsonObject pick = locationBySlug(q.getOrDefault("pickUpLocation", ""));
        JsonObject drop = locationBySlug(q.getOrDefault("dropOffLocation", q.getOrDefault("pickUpLocation", "")));
        if (pick == null || drop == null) return error(400, "Alış veya dönüş lokasyonu bulunamadı");
        String age = q.get("driverAge");
        return Res.carApi(Json.obj("searchParameters", Json.obj("pickUpLocation", location(pick), "dropOffLocation", location(drop),
                "pickUpDate", q.get("pickUpDate"), "pickUpTime", q.get("pickUpTime"), "dropOffDate", q.get("dropOffDate"),
                "dropOffTime", q.get("dropOffTime"), "driverAge", age == null ? null : Integer.valueOf(age))));
    }

    // ---- search

    static Res search(JsonObject q, Store s, String origin) {
        String pick = Json.str(q, "pickUpLocation", null);
        String drop = Json.str(q, "dropOffLocation", pick);
        JsonObject pickLoc = locationBySlug(pick);
        JsonObject dropLoc = locationBySlug(drop == null || drop.isEmpty() ? pick : drop);
        if (pickLoc == null || dropLoc == null) return error(400, "Alış veya dönüş lokasyonu bulunamadı");
        LocalDateTime from, to;
        try {
            from = LocalDateTime.of(LocalDate.parse(Json.str(q, "pickUpDate", "")), time(Json.str(q, "pickUpTime", null)));
            to = LocalDateTime.of(LocalDate.parse(Json.str(q, "dropOffDate", "")), time(Json.str(q, "dropOffTime", null)));
        } catch (RuntimeException e) {
            return error(400, "Tarih biçimi yyyy-MM-dd olmalı");
        }
        if (!to.isAfter(from)) return error(400, "Dönüş tarihi alış tarihinden sonra olmalı");
        int days = rentalDays(from, to);
        int age = Json.num(q, "driverAge", 0);
        JsonObject page = q.has("pagination") && q.get("pagination").isJsonObject() ? q.getAsJsonObject("pagination") : null;
        int pageNo = Math.max(1, Json.num(page, "page", 1)), limit = Math.max(1, Json.num(page, "limit", 20));
        String requestId = s.nextId("CRQ");
        String currency = Data.object(DATA).get("currency").getAsString();
        boolean oneWay = !pickLoc.get("slug").getAsString().equals(dropLoc.get("slug").getAsString());

        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : Data.object(DATA).getAsJsonArray("fleet")) {
            JsonObject v = e.getAsJsonObject();
            if (!servesLocation(v, pickLoc.get("slug").getAsString())) continue;
            if (age > 0 && age < Json.num(v, "minDriverAge", 0)) continue;
            all.add(reservation(v, requestId, days, currency, pickLoc, dropLoc, oneWay));
        }
        // filters.sort of the request: "price-asc" / "price-desc" order by total price, else ("recommended") the fleet's order
        JsonObject filters = q.has("filters") && q.get("filters").isJsonObject() ? q.getAsJsonObject("filters") : null;
        String sort = Json.str(filters, "sort", "recommended");
        java.util.Comparator<JsonObject> byPrice = java.util.Comparator.comparingDouble(
                (JsonObject r) -> r.getAsJsonObject("price").get("totalPrice").getAsDouble());
        if ("price-asc".equals(sort)) all.sort(byPrice);
        if ("price-desc".equals(sort)) all.sort(byPrice.reversed());
        JsonObject params = Json.obj("requestId", requestId, "pickUpDate", from.toLocalDate().toString() + " " + from.toLocalTime(),
                "dropOffDate", to.toLocalDate().toString() + " " + to.toLocalTime(), "pickUpLocation", pickLoc.get("slug"),
                "dropOffLocation", dropLoc.get("slug"), "pickUpLocationName", pickLoc.get("name"), "dropOffLocationName",
                dropLoc.get("name"), "currency", currency, "trip", Json.str(q, "trip", "domestic"), "driverAge", age > 0 ? age : null,
                "countryCode", pickLoc.get("country"), "isMonthly", days >= 30, "requestTime", LocalDateTime.now().toString());

        JsonObject byRef = new JsonObject();
        for (JsonObject res : all) byRef.add(res.get("referenceId").getAsString(), res);
        s.collection(SEARCHES).put(requestId, Json.obj("requestId", requestId, "request", q, "searchParameters", params,
                "reservations", byRef, "days", days));

        int fromIdx = Math.min(all.size(), (pageNo - 1) * limit);
        List<JsonObject> shown = all.subList(fromIdx, Math.min(all.size(), fromIdx + limit));
        params.add("pagination", Json.obj("limit", limit, "page", pageNo, "total", all.size()));
        JsonObject answer = Json.obj("requestId", requestId, "pagination", Json.obj("limit", limit, "page", pageNo, "total", all.size()),
                "sortFilters", Json.arr(List.of(Json.obj("label", "Önerilen", "slug", "recommended"),
                        Json.obj("label", "Fiyat (artan)", "slug", "price-asc"), Json.obj("label", "Fiyat (azalan)", "slug", "price-desc"))),
                "availableFilters", new JsonObject(), "campaigns", new JsonArray(), "reservations", Json.arr(shown),
                "searchParameters", params);
        JsonElement webOnly = pickLoc.get("webOnly");
        if (webOnly != null && webOnly.getAsBoolean()) answer.addProperty("redirect_url", origin + "/arac-kiralama/web/" + requestId);
        return Res.carApi(answer);
    }

    /** The partner's web booking page of a search at a web-only location: its places, dates and cars with their totals. */
    static Res webPage(Req req, Store s) {
        JsonObject search = s.collection(SEARCHES).get(req.path("id"));
        if (search == null) return Res.text(404, "Arama bulunamadı");
        JsonObject p = search.getAsJsonObject("searchParameters");
        StringBuilder html = new StringBuilder("<html><body><h1>").append(Json.str(p, "pickUpLocationName", "")).append(" - ")
                .append(Json.str(p, "dropOffLocationName", "")).append("</h1><p>").append(Json.str(p, "pickUpDate", "")).append(" - ")
                .append(Json.str(p, "dropOffDate", "")).append(", ").append(search.get("days").getAsInt()).append(" gün</p>");
        for (String ref : search.getAsJsonObject("reservations").keySet()) {
            JsonObject res = search.getAsJsonObject("reservations").getAsJsonObject(ref);
            html.append("<p>").append(res.getAsJsonObject("vehicle").get("name").getAsString()).append(": ")
                    .append(res.getAsJsonObject("price").get("totalPrice").getAsDouble()).append(' ').append(Json.str(p, "currency", "")).append("</p>");
        }
        return Res.html(html.append("</body></html>").toString());
    }

    static boolean servesLocation(JsonObject v, String slug) {
        for (JsonElement l : v.getAsJsonArray("locations")) {
            if (l.getAsString().equals("*") || l.getAsString().equals(slug)) return true;
        }
        return false;
    }

    static LocalTime time(String t) {
        return t == null || t.isEmpty() ? LocalTime.of(10, 0) : LocalTime.parse(t);
    }

    /** Started 24-hour periods between pick-up and drop-off, at least 1. */
    static int rentalDays(LocalDateTime from, LocalDateTime to) {
        long minutes = Duration.between(from, to).toMinutes();
        return (int) Math.max(1, (minutes + 24 * 60 - 1) / (24 * 60));
    }

    /** com.dornenex.data.car.model.response.search.CarReservationResponse for a vehicle over the days. */
    static JsonObject reservation(JsonObject v, String requestId, int days, String currency, JsonObject pick, JsonObject drop,
                                  boolean oneWay) {
        double daily = v.get("dailyPrice").getAsDouble();
        double rent = round(daily * days);
        double office = round(rent * v.get("officeShare").getAsDouble());
        double charge = round(rent - office);
        double dropFee = oneWay ? DROP_FEE : 0.0;
        JsonArray breakdowns = new JsonArray();
        breakdowns.add(Json.obj("type", "reservation", "totalPrice", rent, "chargePrice", charge, "officePrice", office, "currency", currency));
        if (oneWay) breakdowns.add(Json.obj("type", "drop", "totalPrice", dropFee, "chargePrice", 0.0, "officePrice", dropFee, "currency", currency));
        double total = round(rent + dropFee);
        JsonObject company = company(v.get("company").getAsString());
        JsonObject office2 = Json.obj("address", pick.get("name").getAsString() + ", " + pick.get("city").getAsString(),
                "latitude", String.valueOf(pick.get("latitude")), "longitude", String.valueOf(pick.get("longitude")),
                "phoneNumber", "+90 850 000 00 00", "locationId", pick.get("slug"), "workingHour", "08:00-22:00", "boardingPass", false);
        JsonObject dropOffice = Json.obj("address", drop.get("name").getAsString() + ", " + drop.get("city").getAsString(),
                "latitude", String.valueOf(drop.get("latitude")), "longitude", String.valueOf(drop.get("longitude")),
                "phoneNumber", "+90 850 000 00 00", "locationId", drop.get("slug"), "workingHour", "08:00-22:00", "boardingPass", false);
        return Json.obj("referenceId", requestId + "-" + v.get("referenceId").getAsString(), "requestId", requestId,
                "companyReferenceId", company.get("referenceId"), "provider", company.get("slug"), "status", "available",
                "days", days, "minDriverAge", v.get("minDriverAge"), "minDriverLicenceYear", v.get("minDriverLicenceYear"),
                "dailyLimitedKm", v.get("dailyLimitedKm"), "limitedKm", v.get("dailyLimitedKm").getAsDouble() * days,
                "freeCancellationHour", 24, "maxCancellationHour", 48, "cancellationPenalty", 0.0,
                "vehicle", Json.obj("referenceId", v.get("referenceId"), "brand", v.get("brand"), "name", v.get("name"),
                        "class", v.get("class"), "fuel", v.get("fuel"), "transmission", v.get("transmission"),
                        "chair", v.get("chair"), "imageUrl", v.get("imageUrl")),
                "company", company, "location", Json.obj("slug", pick.get("slug"), "name", pick.get("name"), "city", pick.get("city"),
                        "country", pick.get("country"), "distance", 0.0),
                "office", Json.obj("pickUp", office2, "dropOff", dropOffice),
                "delivery", Json.obj("type", "office", "description", "Ofisten teslim"),
                "provision", Json.obj("price", v.get("provision"), "currency", currency),
                "price", Json.obj("currency", currency, "dailyPrice", daily, "totalPrice", total, "chargePrice", charge,
                        "officePrice", round(office + dropFee), "reservationDropPrice", dropFee, "service", 0.0,
                        "extraServicesServicePrice", 0.0),
                "breakdowns", breakdowns, "extraServices", extras(days, currency), "includedServices", new JsonArray(),
                "labels", new JsonArray(), "advantages", new JsonArray(), "details", new JsonArray());
    }

    static JsonObject company(String slug) {
        for (JsonElement e : Data.object(DATA).getAsJsonArray("companies")) {
            if (e.getAsJsonObject().get("slug").getAsString().equals(slug)) return e.getAsJsonObject();
        }
        return Json.obj("slug", slug, "name", slug);
    }

    /** CarReservationResponse.ExtraService list priced for the days ("daily" per day, else once). */
    static JsonArray extras(int days, String currency) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Data.object(DATA).getAsJsonArray("extraServices")) {
            JsonObject x = e.getAsJsonObject();
            double price = round(x.get("dailyPrice").getAsDouble() * ("daily".equals(Json.str(x, "period", "")) ? days : 1));
            boolean atOffice = x.get("payAtOffice").getAsBoolean();
            out.add(Json.obj("slug", x.get("slug"), "referenceId", x.get("slug"), "name", x.get("name"),
                    "description", x.get("description"), "group", x.get("group"), "type", x.get("type"), "period", x.get("period"),
                    "count", 1, "currency", currency, "totalPrice", price, "chargePrice", atOffice ? 0.0 : price,
                    "officePrice", atOffice ? price : 0.0, "officeRate", atOffice ? 1.0 : 0.0, "isIncludedInPrice", false));
        }
        return out;
    }

    // ---- allocation, extras, booking

    static Res allocate(JsonObject body, Store s) {
        String requestId = Json.str(body, "requestId", null), reservationId = Json.str(body, "reservationId", null);
        JsonObject rec = hold(s, reservationId, requestId);
        if (rec == null) return error(404, "Araç artık müsait değil, lütfen yeni bir arama yapın");
        Set<String> slugs = new HashSet<>();
        JsonArray chosen = body.has("extraServices") && body.get("extraServices").isJsonArray() ? body.getAsJsonArray("extraServices") : new JsonArray();
        for (JsonElement e : chosen) if (e.isJsonObject()) slugs.add(Json.str(e.getAsJsonObject(), "slug", ""));
        rec.add("extraSlugs", Json.arr(slugs));
        rec.addProperty("status", "allocated");
        return Res.carApi(null);
    }

    /** The held record of a searched car (made from its search on first use), or null when the search does not list it. */
    static JsonObject hold(Store s, String reservationId, String requestId) {
        JsonObject search = requestId == null ? null : s.collection(SEARCHES).get(requestId);
        JsonObject res = search == null || reservationId == null ? null
                : search.getAsJsonObject("reservations").getAsJsonObject(reservationId);
        if (res == null) return null;
        return s.collection(RESERVATIONS).computeIfAbsent(reservationId, k -> Json.obj("requestId", requestId,
                "reservationId", reservationId, "reservation", res.deepCopy(), "searchParameters", search.get("searchParameters"),
                "status", "selected"));
    }

    /** CarRentalCondition list of a searched car: its driver, mileage, deposit and cancellation terms. */
    static JsonArray rentalConditions(JsonObject res) {
        JsonObject provision = res.getAsJsonObject("provision");
        return Json.arr(List.of(
                Json.obj("title", "Sürücü", "body", null, "items", Json.arr(List.of("En az " + res.get("minDriverAge").getAsInt() + " yaş",
                        "En az " + res.get("minDriverLicenceYear").getAsInt() + " yıllık ehliyet"))),
                Json.obj("title", "Kilometre", "body", "Günlük " + res.get("dailyLimitedKm").getAsInt() + " km, toplam "
                        + (int) res.get("limitedKm").getAsDouble() + " km", "items", new JsonArray()),
                Json.obj("title", "Depozito", "body", provision.get("price").getAsDouble() + " " + provision.get("currency").getAsString(),
                        "items", new JsonArray()),
                Json.obj("title", "İptal", "body", "Alıştan " + res.get("freeCancellationHour").getAsInt() + " saat öncesine kadar ücretsiz",
                        "items", new JsonArray())));
    }

    static JsonObject held(Store s, String reservationId, String requestId) {
        JsonObject rec = reservationId == null ? null : s.collection(RESERVATIONS).get(reservationId);
        if (rec == null || (requestId != null && !requestId.equals(Json.str(rec, "requestId", null)))) return null;
        return rec;
    }

    static JsonArray selectedExtras(JsonObject rec) {
        Set<String> slugs = new HashSet<>();
        if (rec.has("extraSlugs")) for (JsonElement e : rec.getAsJsonArray("extraSlugs")) slugs.add(e.getAsString());
        JsonArray out = new JsonArray();
        for (JsonElement e : rec.getAsJsonObject("reservation").getAsJsonArray("extraServices")) {
            if (slugs.contains(Json.str(e.getAsJsonObject(), "slug", ""))) out.add(e);
        }
        return out;
    }

    /** The held reservation with its price raised by the chosen extras. */
    static JsonObject withExtras(JsonObject rec) {
        JsonObject res = rec.getAsJsonObject("reservation").deepCopy();
        JsonObject price = res.getAsJsonObject("price");
        double charge = 0, office = 0;
        for (JsonElement e : selectedExtras(rec)) {
            charge += e.getAsJsonObject().get("chargePrice").getAsDouble();
            office += e.getAsJsonObject().get("officePrice").getAsDouble();
        }
        price.addProperty("extraServicesServicePrice", round(charge + office));
        price.addProperty("chargePrice", round(price.get("chargePrice").getAsDouble() + charge));
        price.addProperty("officePrice", round(price.get("officePrice").getAsDouble() + office));
        price.addProperty("totalPrice", round(price.get("totalPrice").getAsDouble() + charge + office));
        if (rec.has("pnr")) res.addProperty("orderId", rec.get("pnr").getAsString());
        res.addProperty("status", Json.str(rec, "status", "allocated"));
        return res;
    }

    /** CarGetExtraServicesResponse / CarBookResponse of a held reservation. */
    static JsonObject bookingView(JsonObject rec) {
        JsonObject res = withExtras(rec);
        return Json.obj("requestId", rec.get("requestId"), "requestTime", LocalDateTime.now().toString(),
                "currency", res.getAsJsonObject("price").get("currency"), "method", "book",
                "extraServices", rec.getAsJsonObject("reservation").get("extraServices"), "reservation", res,
                "searchParameters", rec.get("searchParameters"), "upsellReservations", new JsonArray());
    }

    static Res book(Req req, Store s) {
        JsonObject body = req.obj();
        JsonObject rec = held(s, Json.str(body, "reservationId", null), Json.str(body, "requestId", null));
        if (rec == null) return error(404, "Rezervasyon bulunamadı, lütfen aracı yeniden seçin");
        JsonObject contact = body.has("contact") && body.get("contact").isJsonObject() ? body.getAsJsonObject("contact") : new JsonObject();
        if (Json.str(contact, "lastName", "").isEmpty() || Json.str(contact, "email", "").isEmpty()) {
            return error(422, "Sürücü bilgileri eksik");
        }
        if (!rec.has("pnr")) rec.addProperty("pnr", s.nextId("CR"));
        rec.add("contact", contact);
        if (body.has("invoice")) rec.add("invoice", body.get("invoice"));
        if (body.has("delivery")) rec.add("delivery", body.get("delivery"));
        rec.addProperty("status", "waiting");
        JsonObject user = Auth.user(req);
        if (user != null) rec.addProperty("userId", Json.str(user, "id", ""));
        s.bookings.put(rec.get("pnr").getAsString(), rec);
        return Res.carApi(null);
    }

    static Res userReservations(Req req, Store s) {
        JsonObject body = req.obj();
        JsonObject user = Auth.user(req);
        String userId = user == null ? null : Json.str(user, "id", "");
        UserTickets.cars(s, userId);
        Set<String> statuses = new HashSet<>();
        if (body.has("status") && body.get("status").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("status")) statuses.add(e.getAsString());
        }
        List<JsonObject> mine = new ArrayList<>();
        ConcurrentMap<String, JsonObject> all = s.collection(RESERVATIONS);
        for (JsonObject rec : all.values()) {
            if (!rec.has("pnr")) continue;
            String owner = Json.str(rec, "userId", null);
            if (userId == null ? owner != null : !userId.equals(owner)) continue;
            if (!statuses.isEmpty() && !statuses.contains(Json.str(rec, "status", ""))) continue;
            mine.add(rec);
        }
        mine.sort((a, b) -> b.get("pnr").getAsString().compareTo(a.get("pnr").getAsString()));
        int page = Math.max(1, Json.num(body, "page", 1)), size = 10;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) items.add(reservationModel(mine.get(i), req.origin()));
        return Res.carApi(Json.obj("totalItem", mine.size(), "totalPage", Math.max(1, (mine.size() + size - 1) / size),
                "currentPage", page, "reservations", items));
    }

    /** com.dornenex.model.entity.car.CarReservationModel of a booking. */
    static JsonObject reservationModel(JsonObject rec, String origin) {
        JsonObject res = withExtras(rec);
        JsonObject v = res.getAsJsonObject("vehicle"), c = res.getAsJsonObject("company");
        JsonObject p = rec.getAsJsonObject("searchParameters");
        JsonObject model = Json.obj("car", Json.obj("name", v.get("name"), "imageUri", v.get("imageUrl")),
                "company", Json.obj("name", c.get("name"), "logoUri", c.get("logoUrl"), "slug", c.get("slug")),
                "pnr", rec.get("pnr"), "statusCode", rec.get("status"), "status", statusLabel(Json.str(rec, "status", "")),
                "pickUpLocation", p.get("pickUpLocationName"), "dropOffLocation", p.get("dropOffLocationName"),
                "pickUpDate", p.get("pickUpDate"), "dropOffDate", p.get("dropOffDate"),
                "price", res.getAsJsonObject("price").get("totalPrice"), "requestId", rec.get("requestId"),
                "reservationDetailUrl", origin + "/arac-kiralama/rezervasyon/" + rec.get("pnr").getAsString());
        if (!"cancelled".equals(Json.str(rec, "status", ""))) model.addProperty("invoice", origin + "/arac-kiralama/belge/" + rec.get("pnr").getAsString() + "/fatura.pdf");
        return model;
    }

    /** The invoice PDF of a booking not cancelled: the car, company, places and dates, total. */
    static Res invoice(Req req, Store s) {
        JsonObject rec = null;
        for (JsonObject r : s.collection(RESERVATIONS).values()) if (req.path("pnr").equals(Json.str(r, "pnr", ""))) rec = r;
        if (rec == null || !"fatura.pdf".equals(req.path("doc")) || "cancelled".equals(Json.str(rec, "status", ""))) {
            return Res.text(404, "Belge bulunamadı");
        }
        JsonObject m = reservationModel(rec, req.origin());
        return new Res(200, "application/pdf", TicketsApi.pdf(List.of("FATURA", "PNR: " + Json.str(m, "pnr", ""),
                m.getAsJsonObject("car").get("name").getAsString() + ", " + m.getAsJsonObject("company").get("name").getAsString(),
                Json.str(m, "pickUpLocation", "") + " - " + Json.str(m, "dropOffLocation", ""),
                Json.str(m, "pickUpDate", "") + " - " + Json.str(m, "dropOffDate", ""),
                "Toplam: " + m.get("price").getAsString() + " " + Data.object(DATA).get("currency").getAsString())));
    }

    /** A booking's page, written from the booking as the user's reservations give it. */
    static Res detailPage(Req req, Store s) {
        JsonObject rec = null;
        for (JsonObject r : s.collection(RESERVATIONS).values()) if (req.path("pnr").equals(Json.str(r, "pnr", ""))) rec = r;
        if (rec == null) return Res.text(404, "Rezervasyon bulunamadı");
        JsonObject m = reservationModel(rec, req.origin());
        return Res.html("<html><body><h1>PNR: " + Json.str(m, "pnr", "") + "</h1><p>" + Json.str(m, "status", "") + "</p><p>"
                + m.getAsJsonObject("car").get("name").getAsString() + ", " + m.getAsJsonObject("company").get("name").getAsString() + "</p><p>"
                + Json.str(m, "pickUpLocation", "") + " - " + Json.str(m, "dropOffLocation", "") + "</p><p>"
                + Json.str(m, "pickUpDate", "") + " - " + Json.str(m, "dropOffDate", "") + "</p><p>Toplam: "
                + m.get("price").getAsString() + " " + Data.object(DATA).get("currency").getAsString() + "</p></body></html>");
    }

    static String statusLabel(String code) {
        switch (code) {
            case "waiting": return "Ödeme bekleniyor";
            case "completed": return "Onaylandı";
            case "cancelled": return "İptal edildi";
            default: return code;
        }
    }

    // ---- helpers

    static Res error(int status, String message) {
        return Res.json(status, Json.obj("data", null, "status", "error", "message", message, "userMessage", message));
    }

    static double dbl(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double d) {
        return Math.round(d * 100.0) / 100.0;
    }
}
