/*
 * Stand-in backend, not the real service: the signed-in user's tickets (My Tickets tab), computed over
 * data/tickets.json (each user's bookings: PNR, state, cabin, passengers, legs naming flights of data/flights.json).
 *   POST ucak-bileti/api/v5/auth/history.json  MainApiService.getHistory(PaginatedRequest{type, page, ticket_type})
 *                                              -> ApiResponse<List<History>>, newest booking first, 10 a page
 * type "reservation" keeps the unpaid reservations only; ticket_type (PaymentStatus: waiting / completed / cancelled)
 * keeps the bookings in that state (reservation / ticketed / cancelled). A leg's times, the price (the schedule's fare
 * per passenger type plus tax and service, as the search prices it) and the cities come from flights.json; a booking
 * whose last leg has departed (a reservation: or whose 3 days to pay have passed) is expired. Its status code is the one
 * ReservationHistoryItem.status maps to the state: 20 ticketed (completed), 50 reservation (waiting), -61 cancelled.
 * Guests get 401.
 *   GET  ucak-bileti/belge/{pnr}/{bilet.pdf|fatura.pdf}  the ticketPdf / invoicePdf links of a ticketed booking
 *                                              (PdfViewerActivity): a one-page PDF written for the request from the booking
 *                                              (ticket: passenger, legs, cabin; invoice: the booking's total); 404 otherwise.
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
        r.get("ucak-bileti/belge/{pnr}/{doc}", TicketsApi::document);
    }

    /** The ticket or invoice PDF of a ticketed booking, written from the booking as the history list shows it. */
    static Res document(Req req) {
        AccountApi.seed();
        String pnr = req.path("pnr"), doc = req.path("doc");
        for (Map.Entry<String, JsonElement> mine : Data.object("tickets.json").getAsJsonObject("flights").entrySet()) {
            for (JsonElement e : mine.getValue().getAsJsonArray()) {
                JsonObject b = e.getAsJsonObject();
                if (!pnr.equals(Json.str(b, "pnr", "")) || !"ticketed".equals(Json.str(b, "state", "ticketed"))) continue;
                JsonObject user = Store.get().users.get(mine.getKey());
                JsonObject h = history(Data.object("flights.json"), b, user, LocalDateTime.now(), req.origin());
                List<String> lines = new ArrayList<>();
                lines.add("bilet.pdf".equals(doc) ? "E-BILET" : "FATURA");
                lines.add("PNR: " + pnr);
                lines.add("Yolcu: " + Json.str(h, "firstName", "") + " " + Json.str(h, "lastName", ""));
                if ("bilet.pdf".equals(doc)) {
                    for (JsonElement f : h.getAsJsonArray("flights")) {
                        JsonObject seg = f.getAsJsonObject().getAsJsonArray("segments").get(0).getAsJsonObject();
                        JsonObject dep = seg.getAsJsonObject("departure_datetime"), arr = seg.getAsJsonObject("arrival_datetime");
                        lines.add(Json.str(seg, "flight_number", "")
                                + "  " + Json.str(dep, "date", "") + " " + Json.str(dep, "time", "") + " - " + Json.str(arr, "time", ""));
                    }
                    lines.add(Json.str(h, "fromCity", "") + " - " + Json.str(h, "toCity", "") + ", " + Json.str(b, "cabin", "economy"));
                } else if ("fatura.pdf".equals(doc)) {
                    lines.add(Json.str(h, "fromCity", "") + " - " + Json.str(h, "toCity", ""));
                    lines.add("Toplam: " + h.get("price").getAsString() + " TRY");
                } else break;
                return new Res(200, "application/pdf", pdf(lines));
            }
        }
        return Res.text(404, "Belge bulunamadı");
    }

    /** A one-page PDF (A4, Helvetica) with one text line each; letters outside Latin-1 lose their marks. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 790 Td 20 TL\n");
        for (String l : lines) {
            String plain = java.text.Normalizer.normalize(l.replace('ı', 'i'), java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
            text.append('(').append(plain.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        byte[] content = text.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            "<< /Length " + content.length + " >>\nstream\n" + new String(content, java.nio.charset.StandardCharsets.ISO_8859_1) + "\nendstream",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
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
        h.addProperty("statusCodeWithPartial", "reservation".equals(state) ? 50 : "cancelled".equals(state) ? -61 : 20);
        h.addProperty("statusDescription", "reservation".equals(state) ? "Ödeme bekleniyor" : "cancelled".equals(state) ? "İptal edildi" : "Biletlendi");
        h.addProperty("reservationExpiresAt", "reservation".equals(state) ? payBy.format(SLASH) : "");
        h.addProperty("fromCity", Json.str(FlightApi.airport(airports, from), "city_name", from));
        h.addProperty("toCity", Json.str(FlightApi.airport(airports, to), "city_name", to));
        h.addProperty("redirectLink", origin + "/ucak-bileti/rezervasyon/" + pnr);
        h.addProperty("shareUrl", origin + "/ucak-bileti/rezervasyon/" + pnr);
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
