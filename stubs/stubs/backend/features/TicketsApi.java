/*
 * Stand-in backend, not the real service: the signed-in user's tickets (My Tickets tab), computed over
 * data/tickets.json (each user's bookings: PNR, state, cabin, passengers, legs naming flights of data/flights.json).
 *   POST ucak-bileti/api/v5/auth/history.json  MainApiService.getHistory(PaginatedRequest{type, page, ticket_type})
 *                                              -> ApiResponse<List<History>>, newest booking first, 10 a page
 * type "reservation" keeps the unpaid reservations only; ticket_type (PaymentStatus: waiting / completed / cancelled)
 * keeps the bookings in that state (reservation / ticketed / cancelled). A leg's times, the price (the schedule's fare
 * per passenger type plus tax and service, as the search prices it) and the cities come from flights.json; a booking
 * whose last leg has departed (a reservation: or whose 3 days to pay have passed) is expired. Guests get 401.
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.backend.Auth;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class TicketsApi implements Feature {
    static final int PAGE_SIZE = 10;
    static final DateTimeFormatter SLASH = DateTimeFormatter.ofPattern("dd/MM/yyyy-HH:mm");
    static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Router r, Store s) {
        r.post("ucak-bileti/api/v5/auth/history.json", AccountApi.signedIn(TicketsApi::history));
    }

    static Res history(Req req, JsonObject user) {
        JsonObject body = req.obj();
        String type = Json.str(body, "type", "ticket");
        String paymentState = Json.str(body, "ticket_type", null);
        int page = Math.max(1, Json.num(body, "page", 1));
        JsonObject flights = Data.object("flights.json");
        JsonArray mine = Data.object("tickets.json").getAsJsonObject("flights").getAsJsonArray(AccountApi.idOf(user));
        List<JsonObject> out = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        if (mine != null) {
            for (JsonElement e : mine) {
                JsonObject b = e.getAsJsonObject();
                String state = Json.str(b, "state", "ticketed");
                if ("reservation".equals(type) && !"reservation".equals(state)) continue;
                if (paymentState != null && !paymentState.equals(paymentStateOf(state))) continue;
                out.add(history(flights, b, user, now, req.origin()));
            }
        }
        out.sort(Comparator.comparing((JsonObject h) -> Json.str(h, "createdAt", "")).reversed());
        int from = Math.min(out.size(), (page - 1) * PAGE_SIZE);
        return Res.api(Json.arr(out.subList(from, Math.min(out.size(), from + PAGE_SIZE))));
    }

    /** The app's PaymentStatus value of a booking state. */
    static String paymentStateOf(String state) {
        switch (state) {
            case "reservation": return "waiting";
            case "cancelled": return "cancelled";
            default: return "completed";
        }
    }

    /** com.dornenex.model.entity.History of one booking. */
    static JsonObject history(JsonObject data, JsonObject b, JsonObject user, LocalDateTime now, String origin) {
        String pnr = Json.str(b, "pnr", "");
        String state = Json.str(b, "state", "ticketed");
        String cabin = Json.str(b, "cabin", "economy");
        Map<String, Integer> pax = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> p : b.getAsJsonObject("passengers").entrySet()) pax.put(p.getKey(), p.getValue().getAsInt());
        JsonArray airports = data.getAsJsonArray("airports");
        LocalDateTime created = LocalDate.now().minusDays(Json.num(b, "booked_days_ago", 0)).atTime(LocalTime.of(10, 0));
        String requestId = "H-" + pnr;

        JsonArray legs = b.getAsJsonArray("legs");
        List<JsonObject> reservationFlights = new ArrayList<>();
        List<LocalDateTime> departures = new ArrayList<>();
        double total = 0;
        for (JsonElement l : legs) {
            JsonObject leg = l.getAsJsonObject();
            JsonObject s = scheduled(data, leg);
            LocalDateTime dep = LocalDate.now().plusDays(Json.num(leg, "days_from_today", 0))
                    .atTime(LocalTime.parse(Json.str(s, "departs", "00:00")));
            JsonObject f = FlightApi.flight(data, s, dep, cabin, s.getAsJsonObject("fares").get(cabin).getAsDouble(), pax, requestId, "h");
            total += FlightApi.total(f);
            departures.add(dep);
            JsonObject seg = f.getAsJsonArray("segments").get(0).getAsJsonObject();
            JsonObject segment = Json.obj("marketing_airline", airline(data, Json.str(s, "airline", "")),
                    "flight_number", Json.str(seg, "flight_number", ""));
            segment.add("departure_datetime", seg.get("departure_datetime"));
            segment.add("arrival_datetime", seg.get("arrival_datetime"));
            JsonObject rf = new JsonObject();
            rf.add("segments", Json.arr(List.of(segment)));
            rf.add("infos", Json.obj("flightState", "", "pnr", pnr));
            reservationFlights.add(rf);
        }
        JsonObject first = legs.get(0).getAsJsonObject();
        String from = Json.str(first, "origin", ""), to = Json.str(first, "destination", "");
        boolean oneWay = legs.size() == 1;
        LocalDateTime payBy = created.plusDays(3);
        boolean expired = departures.get(departures.size() - 1).isBefore(now) || "reservation".equals(state) && payBy.isBefore(now);

        JsonObject h = new JsonObject();
        h.addProperty("price", FlightApi.round(total));
        h.addProperty("displayed_currency", "TRY");
        h.add("pnr", Json.arr(List.of(pnr)));
        h.addProperty("requestId", requestId);
        h.addProperty("firstName", Json.str(user, "firstName", ""));
        h.addProperty("lastName", Json.str(user, "lastName", ""));
        h.addProperty("from", from);
        h.addProperty("to", to);
        h.addProperty("departureDate", departures.get(0).format(SLASH));
        if (!oneWay) h.addProperty("returnDate", departures.get(1).format(SLASH));
        h.addProperty("statusCodeWithPartial", "reservation".equals(state) ? 20 : "cancelled".equals(state) ? -61 : 50);
        h.addProperty("statusDescription", "reservation".equals(state) ? "Ödeme bekleniyor" : "cancelled".equals(state) ? "İptal edildi" : "Biletlendi");
        h.addProperty("reservationExpiresAt", "reservation".equals(state) ? payBy.format(SLASH) : "");
        h.addProperty("fromCity", Json.str(FlightApi.airport(airports, from), "city_name", from));
        h.addProperty("toCity", Json.str(FlightApi.airport(airports, to), "city_name", to));
        h.addProperty("redirectLink", origin + "/ucak-bileti/rezervasyon/" + pnr);
        h.addProperty("isReservation", "reservation".equals(state));
        h.addProperty("isExpire", expired);
        h.addProperty("createdAt", created.format(CREATED));
        h.add("search_parameters", searchParameters(airports, requestId, from, to, departures, pax, oneWay, cabin));
        h.add("flights", Json.arr(reservationFlights));
        boolean ticketed = "ticketed".equals(state);
        h.addProperty("ticketPdf", ticketed ? origin + "/ucak-bileti/belge/" + pnr + "/bilet.pdf" : "");
        if (ticketed) h.addProperty("invoicePdf", origin + "/ucak-bileti/belge/" + pnr + "/fatura.pdf");
        h.addProperty("refundReceiptPdf", "");
        return h;
    }

    /** The schedule entry a leg names (airline code + number, origin, destination). */
    static JsonObject scheduled(JsonObject data, JsonObject leg) {
        for (JsonElement e : data.getAsJsonArray("schedule")) {
            JsonObject s = e.getAsJsonObject();
            if ((Json.str(s, "airline", "") + Json.str(s, "number", "")).equals(Json.str(leg, "flight", ""))
                    && Json.str(s, "origin", "").equals(Json.str(leg, "origin", ""))
                    && Json.str(s, "destination", "").equals(Json.str(leg, "destination", ""))) return s;
        }
        throw new IllegalStateException("tickets.json names a flight that flights.json does not schedule: " + leg);
    }

    static JsonObject airline(JsonObject data, String code) {
        for (JsonElement e : data.getAsJsonArray("airlines")) {
            if (Json.str(e.getAsJsonObject(), "code", "").equals(code)) return e.getAsJsonObject();
        }
        return Json.obj("code", code, "name", code, "image", "");
    }

    static JsonObject searchParameters(JsonArray airports, String requestId, String from, String to,
            List<LocalDateTime> departures, Map<String, Integer> pax, boolean oneWay, String cabin) {
        JsonObject p = new JsonObject();
        p.addProperty("request_id", requestId);
        p.addProperty("departure_date", departures.get(0).toLocalDate().format(FlightApi.API_DATE));
        if (!oneWay) p.addProperty("return_date", departures.get(1).toLocalDate().format(FlightApi.API_DATE));
        p.add("origin", FlightApi.place(airports, from));
        p.add("destination", FlightApi.place(airports, to));
        int count = 0;
        for (String t : FlightApi.PASSENGER_TYPES) {
            int n = pax.getOrDefault(t, 0);
            p.addProperty(t, n);
            count += n;
        }
        p.addProperty("passenger_count", count);
        p.addProperty("passenger_servisable_count", count - pax.getOrDefault("infant", 0));
        p.addProperty("is_one_way", oneWay);
        p.addProperty("is_domestic", Json.str(FlightApi.airport(airports, from), "country_code", "")
                .equals(Json.str(FlightApi.airport(airports, to), "country_code", "")));
        p.addProperty("is_direct", true);
        p.addProperty("is_refundable", false);
        p.addProperty("flight_class", cabin);
        return p;
    }
}
