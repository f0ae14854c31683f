/*
 * Stand-in backend, not the real service: the booking the passenger form sends before payment.
 *   POST ucak-bileti/api/v5/book.json         FlightApi.bookFlight(FlightBookRequest) -> ApiResponse<PaymentInitializeResponse2>
 *   POST ucak-bileti/api/v5/reservation.json  FlightApi.reserveFlight(FlightReservationRequest) -> the same answer
 * The request names the search (request_id, from FlightApi.searchFlights) and carries the contact and the
 * passengers. The booking gets one PNR for its passengers and the search's flights; it is stored under the
 * signed-in user (the bearer token's, else the one who signed in last on the request's device-id, as UserTickets
 * tells them; else "guest") in the collection "flight_bookings:<user id>", keyed by its PNR.
 * An unknown search gives 404; no passengers, or a passenger without a name, or no contact e-mail gives 422.
 * The request's offers (the extra baggage picked in the form) go on their passengers and their total ("extras") on the
 * booking's amount (FlightBaggage.book); an offer the flight's detail did not make gives 422.
 * The answer carries the booking's payment initialisation (payment_initialize_data, FlightPaymentApi.initData).
 * A flight sold only through the agency's web page (FlightWebPaymentApi.agencySold) is answered with that page
 * (redirect_to) instead.
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.Auth;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class FlightBookingApi implements Feature {
    @Override
    public void register(Router router, Store store) {
        router.post("ucak-bileti/api/v5/book.json", req -> book(req, false));
        router.post("ucak-bileti/api/v5/reservation.json", req -> book(req, true));
    }

    /** The flight bookings of a user (by id; "guest" for guests), by PNR. */
    public static java.util.Map<String, JsonObject> bookingsOf(Store store, String userId) {
        return store.collection("flight_bookings:" + userId);
    }

    /** The id of the request's user, or "guest". */
    static String owner(Req req) {
        JsonObject user = Auth.user(req);
        if (user != null) return AccountApi.idOf(user);
        String device = req.header("device-id");
        JsonObject signedIn = device == null ? null : req.store().collection(UserTickets.DEVICE_USERS).get(device);
        return signedIn == null ? "guest" : Json.str(signedIn, "user_id", "guest");
    }

    static Res book(Req req, boolean reservation) {
        JsonObject q = req.obj();
        JsonObject search = req.store().collection("flight_searches").get(Json.str(q, "request_id", ""));
        if (search == null) return Res.apiError(404, "Arama bulunamadı, lütfen yeniden arayınız");
        JsonArray passengers = q.has("passengers") && q.get("passengers").isJsonArray() ? q.getAsJsonArray("passengers") : new JsonArray();
        JsonObject contact = q.has("contact") && q.get("contact").isJsonObject() ? q.getAsJsonObject("contact") : new JsonObject();
        if (passengers.size() == 0 || Json.str(contact, "email", "").isEmpty()) {
            return Res.apiError(422, "Yolcu ve iletişim bilgileri eksik");
        }
        String pnr = req.store().nextId("FB");
        JsonArray booked = new JsonArray();
        for (JsonElement e : passengers) {
            JsonObject p = e.getAsJsonObject();
            if (Json.str(p, "firstname", "").isEmpty() || Json.str(p, "lastname", "").isEmpty()) {
                return Res.apiError(422, "Yolcu ve iletişim bilgileri eksik");
            }
            booked.add(Json.obj("pnr", pnr, "firstName", Json.str(p, "firstname", ""), "lastName", Json.str(p, "lastname", ""),
                    "type", Json.str(p, "passengerType", "adult"), "offers", new JsonArray()));
        }
        Double extras = FlightBaggage.book(search, q.has("offers") && q.get("offers").isJsonArray() ? q.getAsJsonArray("offers") : new JsonArray(), booked);
        if (extras == null) return Res.apiError(422, "Seçilen ek bagaj bulunamadı");
        JsonObject answer = Json.obj("request_id", Json.str(search, "request_id", ""), "price_mismatch_occurred", false,
                "departure_time_changed", false);
        answer.add("passengers", booked);
        answer.add("flights", search.get("flights"));

        JsonObject stored = Json.obj("pnr", pnr, "request_id", Json.str(search, "request_id", ""), "reservation", reservation,
                "email", Json.str(contact, "email", ""), "status", "awaiting_payment", "extras", extras);
        stored.add("passengers", booked);
        stored.add("search_parameters", search.get("search_parameters"));
        bookingsOf(req.store(), owner(req)).put(pnr, stored);
        if (FlightWebPaymentApi.agencySold(search)) {
            answer.addProperty("redirect_to", FlightWebPaymentApi.pageUrl(req, search, stored, owner(req)));
        } else {
            answer.add("payment_initialize_data", FlightPaymentApi.initData(req, search, stored));
        }
        return Res.api(answer);
    }
}
