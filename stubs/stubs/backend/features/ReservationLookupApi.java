/*
 * Stand-in backend, not the real service: the hotel and car reservation lookups of the quick-operations PNR screen
 * (the flight one is PnrApi, the bus one BusApi's pnr-sorgulama).
 *   GET otel/api/v3/reservations/{referenceNumber}        HotelServices.getReservation -> HotelApiResult<ReservationResponseHotel>
 *       a stay of data/hotel_reservations.json with that reference: its reservation page; anything else is 404.
 *   GET /api/v1/read-reservation-redirect?reservationId&lastname   CarLocationApi.getReadReservationRedirect
 *       -> ApiResponse<PnrResponse{redirect_url}>: a car rental (booked here or UserTickets') with that PNR whose driver
 *       (or, for an earlier rental, its user) has that surname (case and Turkish letters ignored); anything else is 404.
 */
package stubs.backend.features;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class ReservationLookupApi implements Feature {

    @Override
    public void register(Router r, Store s) {
        r.get(HotelApi.BASE + "reservations/{referenceNumber}", ReservationLookupApi::hotel);
        r.get(CarApi.P + "read-reservation-redirect", req -> car(req, s));
    }

    static Res hotel(Req req) {
        String ref = req.path("referenceNumber").trim();
        for (Map.Entry<String, JsonElement> owner : Data.object("hotel_reservations.json").entrySet()) {
            if (!owner.getValue().isJsonArray()) continue;
            for (JsonElement e : owner.getValue().getAsJsonArray()) {
                if (Json.str(e.getAsJsonObject(), "reference", "").equalsIgnoreCase(ref)) {
                    String found = Json.str(e.getAsJsonObject(), "reference", "");
                    return HotelApi.ok(Json.obj("hasReference", true, "referenceNumber", found,
                            "webviewUrl", req.origin() + "/otel/rezervasyon/" + found));
                }
            }
        }
        for (JsonObject booked : req.store().collection("hotel_bookings").values()) { // the app's own bookings (HotelBookingApi)
            if (Json.str(booked, "reference", "").equalsIgnoreCase(ref)) {
                return HotelApi.ok(Json.obj("hasReference", true, "referenceNumber", Json.str(booked, "reference", ""),
                        "webviewUrl", req.origin() + "/otel/rezervasyon/" + Json.str(booked, "reference", "")));
            }
        }
        return HotelApi.fail(404, "Bu rezervasyon numarası ile bir otel rezervasyonu bulunamadı.");
    }

    static Res car(Req req, Store s) {
        AccountApi.seed();
        for (String userId : Data.object("tickets.json").getAsJsonObject("cars").keySet()) UserTickets.cars(s, userId);
        String pnr = String.valueOf(req.query("reservationId")).trim();
        String lastName = BusApi.fold(req.query("lastname"));
        for (JsonObject rec : s.collection(CarApi.RESERVATIONS).values()) {
            if (!pnr.equalsIgnoreCase(Json.str(rec, "pnr", "")) || lastName.isEmpty()) continue;
            JsonObject contact = rec.has("contact") ? rec.getAsJsonObject("contact") : null;
            JsonObject user = s.users.get(Json.str(rec, "userId", ""));
            if (lastName.equals(BusApi.fold(Json.str(contact, "lastName", null))) || lastName.equals(BusApi.fold(Json.str(user, "lastName", null)))) {
                return Res.api(Json.obj("redirect_url", req.origin() + "/arac-kiralama/rezervasyon/" + Json.str(rec, "pnr", ""),
                        "status", true, "message", ""));
            }
        }
        return Res.apiError(404, "Bu rezervasyon numarası ve soyadı ile bir araç kiralama bulunamadı.");
    }
}
