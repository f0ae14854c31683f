/*
 * Stand-in backend, not the real service: the signed-in user's hotel reservations (My Tickets, hotel tab).
 *   GET otel/api/v3/reservations/history?accountId&page&pageSize  HotelServices.getHotelReservationHistory / reservationHistory
 *                                                                  -> HotelApiResult<List<HotelReservationHistoryItem>>
 * Each user's stays are in data/hotel_reservations.json (hotel id of hotels.json, check-in day relative to today, nights,
 * room type, rooms, guests, cancelled); name, image and coordinates come from hotels.json, the total from the room
 * type's nightly price x nights x rooms. Newest check-in first, pageSize a page (page from 1). Guests get 401.
 *   GET otel/belge/{reference}/fatura.pdf   the invoiceUrl of a stay not cancelled (the card's invoice, PdfViewerActivity):
 *                                           a one-page PDF written for the request from the stay (hotel, dates, rooms, total); 404 otherwise.
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class HotelReservationsApi implements Feature {
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.forLanguageTag("tr"));

    @Override
    public void register(Router r, Store s) {
        r.get(HotelApi.BASE + "reservations/history", AccountApi.signedIn(HotelReservationsApi::history));
        r.get("otel/belge/{ref}/{doc}", HotelReservationsApi::invoice);
    }

    static Res history(Req req, JsonObject user) {
        int page = Math.max(1, parse(req.query("page"), 1));
        int size = Math.max(1, parse(req.query("pageSize"), 40));
        JsonArray mine = Data.object("hotel_reservations.json").getAsJsonArray(AccountApi.idOf(user));
        List<JsonObject> stays = new ArrayList<>();
        if (mine != null) for (JsonElement e : mine) stays.add(e.getAsJsonObject());
        for (JsonObject booked : req.store().collection("hotel_bookings").values()) { // the user's bookings made in the app (HotelBookingApi)
            if (AccountApi.idOf(user).equals(Json.str(booked, "owner", ""))) stays.add(HotelBookingApi.stay(booked));
        }
        stays.sort(Comparator.comparingInt((JsonObject o) -> Json.num(o, "checkInInDays", 0)).reversed());
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int i = (page - 1) * size; i < Math.min(stays.size(), page * size); i++) out.add(item(stays.get(i), today, req.origin()));
        return HotelApi.ok(out);
    }

    static JsonObject item(JsonObject stay, LocalDate today, String origin) {
        JsonObject hotel = null;
        for (JsonElement h : Data.object("hotels.json").getAsJsonArray("hotels"))
            if (Json.num(h.getAsJsonObject(), "id", 0) == Json.num(stay, "hotel", -1)) hotel = h.getAsJsonObject();
        LocalDate in = today.plusDays(Json.num(stay, "checkInInDays", 0));
        int nights = Json.num(stay, "nights", 1), rooms = Json.num(stay, "rooms", 1);
        JsonObject room = hotel.getAsJsonArray("rooms").get(0).getAsJsonObject();
        for (JsonElement t : hotel.getAsJsonArray("rooms"))
            if (Json.str(t.getAsJsonObject(), "code", "").equals(Json.str(stay, "room", ""))) room = t.getAsJsonObject();
        long total = (long) Json.num(room, "nightlyPrice", 0) * nights * rooms;
        String ref = Json.str(stay, "reference", "");
        JsonObject o = new JsonObject();
        o.addProperty("requestId", ref);
        o.addProperty("isCancelled", stay.has("cancelled") && stay.get("cancelled").getAsBoolean());
        o.addProperty("bookingReference", ref);
        o.addProperty("readReservationUrl", origin + "/otel/rezervasyon/" + ref);
        if (!(stay.has("cancelled") && stay.get("cancelled").getAsBoolean())) o.addProperty("invoiceUrl", origin + "/otel/belge/" + ref + "/fatura.pdf");
        o.addProperty("hotelName", Json.str(hotel, "name", ""));
        o.addProperty("hotelSlug", Json.str(hotel, "slug", ""));
        o.addProperty("hotelImage", hotel.getAsJsonArray("images").get(0).getAsJsonObject().get("url").getAsString());
        o.addProperty("checkInDate", in.toString());
        o.addProperty("checkOutDate", in.plusDays(nights).toString());
        o.addProperty("checkInDateFormatted", in.format(SHOWN));
        o.addProperty("checkOutDateFormatted", in.plusDays(nights).format(SHOWN));
        JsonObject geo = new JsonObject();
        geo.add("latitude", hotel.get("latitude"));
        geo.add("longitude", hotel.get("longitude"));
        o.add("geolocation", geo);
        JsonObject travellers = new JsonObject();
        travellers.addProperty("adults", Json.num(stay, "adults", 1));
        travellers.addProperty("children", Json.num(stay, "children", 0));
        o.add("travellers", travellers);
        o.addProperty("nightCount", nights);
        o.addProperty("roomCount", rooms);
        JsonObject amount = new JsonObject();
        amount.addProperty("amount", String.valueOf(total));
        amount.addProperty("formatted_amount", String.format(Locale.forLanguageTag("tr"), "%,d", total));
        amount.addProperty("currency", Json.str(hotel, "currency", "TRY"));
        JsonObject price = new JsonObject();
        price.add("total", amount);
        o.add("price", price);
        return o;
    }

    /** The invoice PDF of a stay not cancelled, written from the stay as the history list shows it. */
    static Res invoice(Req req) {
        String ref = req.path("ref");
        if ("fatura.pdf".equals(req.path("doc"))) {
            for (java.util.Map.Entry<String, JsonElement> mine : Data.object("hotel_reservations.json").entrySet()) {
                if (!mine.getValue().isJsonArray()) continue;
                for (JsonElement e : mine.getValue().getAsJsonArray()) {
                    JsonObject stay = e.getAsJsonObject();
                    if (!ref.equals(Json.str(stay, "reference", ""))) continue;
                    JsonObject o = item(stay, LocalDate.now(), req.origin());
                    if (!o.has("invoiceUrl")) break;
                    JsonObject total = o.getAsJsonObject("price").getAsJsonObject("total");
                    return new Res(200, "application/pdf", TicketsApi.pdf(List.of("FATURA", "Rezervasyon: " + ref, Json.str(o, "hotelName", ""),
                            Json.str(o, "checkInDateFormatted", "") + " - " + Json.str(o, "checkOutDateFormatted", ""),
                            Json.num(o, "nightCount", 1) + " gece, " + Json.num(o, "roomCount", 1) + " oda",
                            "Toplam: " + Json.str(total, "amount", "") + " " + Json.str(total, "currency", "TRY"))));
                }
            }
        }
        return Res.text(404, "Belge bulunamadı");
    }

    static int parse(String s, int fallback) {
        try { return Integer.parseInt(s); } catch (RuntimeException e) { return fallback; }
    }
}
