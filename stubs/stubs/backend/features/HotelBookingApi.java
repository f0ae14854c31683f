/*
 * Stand-in backend, not the real service: booking a hotel room (the detail's choose-room button, then the reservation form).
 *   POST otel/api/v3/reservations/allocate  HotelServices.allocateOffer({request_id, country, hotel, selectedOffers})
 *                                           -> HotelApiResult<HotelReservationResponse>: the offer (hash) of the offers answer
 *                                           request_id names (HotelApi.offers keeps each request), priced for its stay and rooms;
 *                                           it is held under a new request id in the collection "hotel_allocations".
 *   POST otel/api/v3/reservations           HotelServices.createReservation(the form's JSON: contact, invoice, rooms' travellers,
 *                                           request_id) -> QualaNoBaseResponse: the held offer is booked for the travellers
 *                                           (one per guest of its rooms, each with a first and last name; a valid contact
 *                                           e-mail), stored in "hotel_bookings" under a reference, unpaid; the answer names the
 *                                           booking's web payment page (result.redirectUrl, the form's web payment;
 *                                           HotelFinalizeApi serves it). A hotel whose data takes card payment in the app
 *                                           ("cardPaymentInApp") is answered with data.initialData instead: the card method and
 *                                           the amount of the stay (the app's card payment page, CommonPaymentHotelFragment);
 *                                           a booking user with a Masterpass account (MasterpassApi's registered cards) is also
 *                                           offered the stored-card method (the form then asks Masterpass for the cards).
 *   POST otel/api/v3/payment/card/{request_id}  that initialisation's callbackUrl (the card: cardNumber, cardExpMonth,
 *                                           cardExpYear, amount) -> CommonFinalizeData: FlightPaymentApi's card checks against
 *                                           the booking's total (422); payMethod "masterpass" (a stored Masterpass card): a
 *                                           Masterpass order of the total (FlightPaymentApi.masterpassOrder, data.masterpass_data)
 *                                           whose status names the finalize/success page once paid; data.payUrl = the bank's 3-D Secure page, whose confirm marks
 *                                           the booking paid and redirects to HotelFinalizeApi's otel/odeme/{id}/finalize/success
 *                                           (with ?requestId=, which the wallet app's return link names the booking by).
 * An unknown request or offer gives 404; missing travellers, a traveller without a name or a bad e-mail give 422.
 * A booking is listed with its owner's stays (HotelReservationsApi, My Tickets' hotel tab) and found by its reference (ReservationLookupApi).
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class HotelBookingApi implements Feature {
    @Override
    public void register(Router router, Store store) {
        router.post(HotelApi.BASE + "reservations/allocate", HotelBookingApi::allocate);
        router.post(HotelApi.BASE + "reservations", HotelBookingApi::reserve);
        router.post(HotelApi.BASE + "payment/card/{id}", HotelBookingApi::payByCard);
    }

    static Res allocate(Req req) {
        JsonObject q = req.obj();
        JsonObject search = req.store().collection("hotel_offer_requests").get(Json.str(q, "request_id", ""));
        JsonObject h = search == null ? null : HotelApi.hotel(Json.num(search, "hotelId", 0));
        if (h == null) return HotelApi.fail(404, "Teklif bulunamadı, lütfen yeniden arayınız.");
        LocalDate in = HotelApi.day(Json.str(search, "checkInDate", "")), out = HotelApi.day(Json.str(search, "checkOutDate", ""));
        List<int[]> rooms = HotelApi.rooms(Json.str(search, "rooms", "2"));
        long nights = ChronoUnit.DAYS.between(in, out);
        JsonObject offered = HotelApi.offer(h, rooms, nights);
        JsonObject room = null, offer = null;
        for (JsonElement r : offered == null ? new JsonArray() : offered.getAsJsonArray("rooms")) {
            JsonObject o = r.getAsJsonObject().getAsJsonArray("offers").get(0).getAsJsonObject();
            if (Json.str(o, "hash", "").equals(Json.str(q, "selectedOffers", ""))) { room = r.getAsJsonObject(); offer = o; }
        }
        if (offer == null) return HotelApi.fail(404, "Seçilen oda artık satışta değil.");
        int adults = 0, children = 0;
        for (int[] r : rooms) { adults += r[0]; children += r.length - 1; }
        String id = req.store().nextId("HR");
        JsonObject info = Json.obj("name", Json.str(room.getAsJsonObject("type"), "name", ""), "price", offer.get("price"), "discountFrom", 0.0,
                "displayedCurrency", Json.str(offer, "displayedCurrency", "TRY"), "hash", Json.str(offer, "hash", ""),
                "hasCancellationRule", offer.get("hasCancellationRule"), "isRefundable", offer.get("isRefundable"));
        info.add("type", room.get("type"));
        info.add("roomClass", Json.obj("code", Json.str(room, "reference", ""), "description", "", "refundable", offer.get("isRefundable"),
                "promotion", false, "package", false, "offer", false));
        info.add("concept", offer.get("concept"));
        info.add("guest", Json.obj("adults", adults, "children", children));
        info.add("accommodationFee", new JsonObject());
        JsonObject allocated = Json.obj("price", offer.get("price"), "requestId", id, "nightCount", nights, "adultsCount", adults, "childrenCount", children);
        allocated.add("rooms", Json.arr(List.of(info)));
        JsonObject book = Json.obj("supportsSingleTravellerInformation", false, "isDomestic", "TR".equals(Json.str(h, "countryCode", "TR")));
        book.add("installments", new JsonArray());
        book.add("allocatedResult", allocated);
        JsonObject held = Json.obj("hotel", h.get("id"), "hotelName", Json.str(h, "name", ""), "room", Json.str(room, "reference", ""),
                "roomName", Json.str(room.getAsJsonObject("type"), "name", ""), "checkIn", in.toString(), "checkOut", out.toString(),
                "nights", nights, "rooms", rooms.size(), "adults", adults, "children", children, "total", offer.get("price"),
                "currency", Json.str(offer, "displayedCurrency", "TRY"));
        req.store().collection("hotel_allocations").put(id, held);
        JsonObject answer = Json.obj("requestId", id);
        answer.add("bookInformation", book);
        return HotelApi.ok(answer);
    }

    static Res reserve(Req req) {
        JsonObject q = req.obj();
        String id = Json.str(q, "request_id", "");
        JsonObject held = req.store().collection("hotel_allocations").get(id);
        if (held == null) return HotelApi.fail(404, "Rezervasyon bulunamadı, lütfen yeniden arayınız.");
        JsonObject contact = q.has("contact") && q.get("contact").isJsonObject() ? q.getAsJsonObject("contact") : new JsonObject();
        if (!Json.str(contact, "email", "").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return HotelApi.fail(422, "Geçerli bir e-posta adresi giriniz.");
        JsonArray guests = new JsonArray();
        for (JsonElement r : q.has("rooms") && q.get("rooms").isJsonArray() ? q.getAsJsonArray("rooms") : new JsonArray()) {
            for (JsonElement t : r.getAsJsonObject().getAsJsonArray("travellers")) {
                JsonObject g = t.getAsJsonObject();
                if (Json.str(g, "firstName", "").isBlank() || Json.str(g, "lastName", "").isBlank()) return HotelApi.fail(422, "Misafir adı ve soyadı giriniz.");
                guests.add(Json.obj("firstName", Json.str(g, "firstName", ""), "lastName", Json.str(g, "lastName", "")));
            }
        }
        if (guests.size() != Json.num(held, "adults", 0) + Json.num(held, "children", 0)) return HotelApi.fail(422, "Her misafir için bilgi giriniz.");
        JsonObject booking = held.deepCopy();
        booking.addProperty("reference", req.store().nextId("OT"));
        booking.addProperty("email", Json.str(contact, "email", ""));
        booking.addProperty("status", "awaiting_payment");
        booking.addProperty("owner", FlightBookingApi.owner(req));
        booking.add("guests", guests);
        req.store().collection("hotel_bookings").put(id, booking);
        JsonObject hotel = HotelApi.hotel(Json.num(held, "hotel", 0));
        if (hotel != null && hotel.has("cardPaymentInApp") && hotel.get("cardPaymentInApp").getAsBoolean()) {
            JsonObject data = Json.obj("finalizeSuccessUrl", req.origin() + "/otel/odeme/" + id + "/finalize/success",
                    "finalizeFailUrl", req.origin() + "/otel/odeme/" + id + "/finalize/fail");
            JsonObject init = initialData(req, id, booking);
            if (!req.store().collection("masterpass.cards/" + Json.str(booking, "owner", "")).isEmpty()) {
                init.getAsJsonArray("payMethods").add(Json.obj("label", "Kayıtlı Kartlarım", "payMethod", "stored_card", "membership", true,
                        "campaignAvailable", false, "installment", false, "wallet", false, "cardPoint", false, "status", true,
                        "data", Json.obj("version", "v2", "cardRegPayStrategy", "directPayment")));
            }
            data.add("initialData", init);
            data.add("hotelInfo", Json.obj("name", Json.str(booking, "hotelName", "")));
            return Res.json(Json.obj("data", data));
        }
        JsonObject answer = Json.obj("message", "Ödeme sayfasına yönlendiriliyorsunuz.");
        answer.add("result", Json.obj("redirectUrl", req.origin() + "/otel/odeme/" + id, "redirectLocation", "payment"));
        return Res.json(answer);
    }

    /** The card payment initialisation (PaymentInitializeResponseDetail) of a booking: the card method, the stay's total. */
    static JsonObject initialData(Req req, String id, JsonObject booking) {
        JsonObject card = Json.obj("label", "Kredi / Banka Kartı", "payMethod", "creditCard", "membership", false,
                "campaignAvailable", false, "installment", false, "wallet", false, "cardPoint", false, "status", true);
        String page = req.origin() + "/otel/odeme/" + id + "/finalize/";
        return Json.obj("client", 1, "category", "hotel", "requestId", id, "amount", booking.get("total").getAsDouble(),
                "currency", Json.str(booking, "currency", "TRY"), "payOnOfficeAmount", 0, "locale", "tr_TR", "language", "tr",
                "callbackUrl", req.origin() + "/" + HotelApi.BASE + "payment/card/" + id, "discountUrl", "", "installmentUrl", "",
                "markupUrl", "", "masterpassUrl", "", "termsUrl", "", "privacyUrl", "", "payMethods", Json.arr(List.of(card)),
                "walletBalance", 0, "storedCards", new JsonArray(), "messages", new JsonArray(), "breakdowns", new JsonArray(),
                "installments", new JsonObject(), "failureUrl", page + "fail", "successUrl", page + "success?requestId=" + id);
    }

    static Res payByCard(Req req) {
        String id = req.path("id");
        JsonObject booking = req.store().collection("hotel_bookings").get(id);
        if (booking == null) return Res.apiError(404, "Rezervasyon bulunamadı");
        JsonObject q = req.obj();
        String page = req.origin() + "/otel/odeme/" + id + "/finalize/";
        if ("masterpass".equals(Json.str(q, "payMethod", ""))) {
            if (!q.has("amount") || Math.abs(q.get("amount").getAsDouble() - booking.get("total").getAsDouble()) > 0.005) {
                return Res.apiError(422, "Ödeme tutarı rezervasyonla uyuşmuyor");
            }
            return Res.json(Json.obj("data", FlightPaymentApi.masterpassOrder(req, booking, booking.get("total").getAsDouble(), "hotel",
                    page + "success?requestId=" + id)));
        }
        Res refused = FlightPaymentApi.cardError(q, booking.get("total").getAsDouble());
        if (refused != null) return refused;
        String secure = FlightPaymentApi.secureSession(req, booking, Json.str(q, "cardNumber", ""),
                page + "success?requestId=" + id);
        return Res.json(Json.obj("data", Json.obj("payUrl", secure)));
    }

    /** A booking as a stay of data/hotel_reservations.json (HotelReservationsApi lists it with the user's stays). */
    static JsonObject stay(JsonObject b) {
        JsonObject o = Json.obj("reference", Json.str(b, "reference", ""), "hotel", b.get("hotel"), "room", Json.str(b, "room", ""),
                "checkInInDays", ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(Json.str(b, "checkIn", ""))),
                "nights", b.get("nights"), "rooms", b.get("rooms"), "adults", b.get("adults"), "children", b.get("children"));
        return o;
    }
}
