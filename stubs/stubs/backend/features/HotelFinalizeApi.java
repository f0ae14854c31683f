/*
 * Stand-in backend, not the real service: paying a booked hotel stay on its web payment page and finalizing it (the hotel
 * finalize page, HotelFinalizePaymentWebViewActivity, and the thank-you after it). The booking is the one the reservation
 * form's createReservation stored in the collection "hotel_bookings" under its request id (HotelBookingApi).
 *   GET  otel/odeme/{request_id}                 that page: the booking's hotel, dates, guests and total
 *   POST otel/odeme/{request_id}                 the card sent from that page (cardNumber, cardExpMonth, cardExpYear, amount):
 *                                                FlightPaymentApi's card checks against the booking's total; a card that passes
 *                                                goes to the bank's 3-D Secure page, whose confirm marks the booking paid and
 *                                                redirects to .../finalize/success; a refused card redirects to .../finalize/fail
 *   GET  otel/odeme/{request_id}/finalize/success the page the WebViewClient looks for once paid
 *   GET  otel/odeme/{request_id}/finalize/fail    HotelServices.finalizeFail -> HotelFinalizeFailResponse: why the card was refused
 *   POST otel/api/v3/payment/finalize/success     HotelServices.finalizeSuccess({requestId, funnelId}) -> HotelSuccessResponse:
 *                                                a paid booking confirmed, as QualaNoData (reference, hotel, dates, rooms and
 *                                                guests, total); 402 when it was not paid, 404 for an unknown request.
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;
import stubs.backend.Feature;

public final class HotelFinalizeApi implements Feature {
    static final String BOOKINGS = "hotel_bookings";

    @Override
    public void register(Router router, Store store) {
        router.get("otel/odeme/{id}", HotelFinalizeApi::page);
        router.post("otel/odeme/{id}", HotelFinalizeApi::pay);
        router.get("otel/odeme/{id}/finalize/success", req -> Res.html("<html><body><p>Ödemeniz alındı.</p></body></html>"));
        router.get("otel/odeme/{id}/finalize/fail", HotelFinalizeApi::fail);
        router.post(HotelApi.BASE + "payment/finalize/success", HotelFinalizeApi::finalizeSuccess);
    }

    static Res page(Req req) {
        JsonObject b = req.store().collection(BOOKINGS).get(req.path("id"));
        if (b == null) return Res.text(404, "Rezervasyon bulunamadı");
        return Res.html("<html><body><h1>" + Json.str(b, "hotelName", "") + "</h1><p>" + Json.str(b, "roomName", "") + ", "
                + Json.str(b, "checkIn", "") + " - " + Json.str(b, "checkOut", "") + ", " + b.getAsJsonArray("guests").size() + " misafir</p>"
                + "<p>Toplam: " + b.get("total").getAsString() + " " + Json.str(b, "currency", "TRY") + "</p></body></html>");
    }

    static Res pay(Req req) {
        String id = req.path("id");
        JsonObject booking = req.store().collection(BOOKINGS).get(id);
        if (booking == null) return Res.text(404, "Rezervasyon bulunamadı");
        JsonObject q = req.obj();
        Res refused = FlightPaymentApi.cardError(q, booking.get("total").getAsDouble());
        String page = req.origin() + "/otel/odeme/" + id + "/finalize/";
        if (refused != null) {
            booking.addProperty("failure", Json.str(JsonParser.parseString(refused.text()).getAsJsonObject(), "message", ""));
            return Res.redirect(page + "fail");
        }
        return Res.redirect(FlightPaymentApi.secureSession(req, booking, Json.str(q, "cardNumber", ""), page + "success"));
    }

    static Res fail(Req req) {
        JsonObject booking = req.store().collection(BOOKINGS).get(req.path("id"));
        if (booking == null) return Res.text(404, "Rezervasyon bulunamadı");
        return Res.json(Json.obj("data", Json.obj("errorMessage", "Ödeme alınamadı: " + Json.str(booking, "failure", ""))));
    }

    static Res finalizeSuccess(Req req) {
        JsonObject booking = req.store().collection(BOOKINGS).get(Json.str(req.obj(), "requestId", ""));
        if (booking == null) return HotelApi.fail(404, "Rezervasyon bulunamadı");
        if (!List.of("paid", "confirmed").contains(Json.str(booking, "status", ""))) return HotelApi.fail(402, "Rezervasyonun ödemesi alınmadı");
        booking.addProperty("status", "confirmed");
        String currency = Json.str(booking, "currency", "TRY");
        JsonArray travellers = new JsonArray();
        int adults = Json.num(booking, "adults", 0), i = 0;
        for (JsonElement g : booking.getAsJsonArray("guests"))
            travellers.add(Json.obj("name", Json.str(g.getAsJsonObject(), "firstName", ""), "surname",
                    Json.str(g.getAsJsonObject(), "lastName", ""), "type", i++ < adults ? "1" : "2"));
        JsonObject room = Json.obj("roomName", Json.str(booking, "roomName", ""));
        room.add("travellers", travellers);
        JsonObject roomDetails = Json.obj("roomCount", Json.num(booking, "rooms", 1));
        roomDetails.add("rooms", Json.arr(List.of(room)));
        JsonObject roomsInfo = new JsonObject();
        roomsInfo.add("roomDetails", roomDetails);
        JsonObject reservation = Json.obj("referenceNumber", Json.str(booking, "reference", ""), "checkInDate", Json.str(booking, "checkIn", ""),
                "checkOutDate", Json.str(booking, "checkOut", ""), "contactEmail", Json.str(booking, "email", ""), "contactPhone", "");
        reservation.add("roomsInfo", roomsInfo);
        JsonObject total = Json.obj("amount", booking.get("total").getAsDouble(), "currency", currency, "label", "Toplam");
        JsonObject price = new JsonObject();
        price.add("total", total);
        price.add("accommodation", Json.obj("amount", booking.get("total").getAsDouble(), "currency", currency, "label",
                Json.num(booking, "nights", 1) + " gece konaklama"));
        String docs = req.origin() + "/otel/belge/" + Json.str(booking, "reference", "") + "/";
        JsonObject data = new JsonObject();
        data.add("reservationInfo", reservation);
        data.add("priceInfo", price);
        data.add("hotelInfo", Json.obj("name", Json.str(booking, "hotelName", "")));
        data.add("url", Json.obj("voucher", docs + "voucher.pdf", "paymentReceived", docs + "odeme"));
        return Res.json(Json.obj("data", data));
    }
}
