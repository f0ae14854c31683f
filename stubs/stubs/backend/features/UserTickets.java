/*
 * Stand-in backend, not the real service: the bus tickets and car rentals each user booked earlier (data/tickets.json
 * "bus" and "cars", by user id), put into the Store as bookings the first time the lists or the PNR lookup ask.
 *   bus:  BusApi.bookings / BusApi.queryPnr. The app's bus client names only its device (device-id header), so a user's
 *         tickets belong to the device he last signed in on (AccountApi.token records it); until then to no device.
 *         A ticket's journey is the trip of bus_trips.json on the day relative to today, its seats and passengers given.
 *   cars: CarApi.userReservations, for the signed-in user. The rental is the fleet's vehicle priced as a search would
 *         price it (pick-up location and day relative to today, days).
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubs.backend.Data;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Store;

final class UserTickets {
    /** device id -> {user_id} of the user who signed in on it last. */
    static final String DEVICE_USERS = "device-users";

    private UserTickets() {
    }

    /** Records the device a user signs in on. */
    static void signedIn(Req req, JsonObject user) {
        String device = req.header("device-id");
        if (device != null && !device.isEmpty()) Store.get().collection(DEVICE_USERS).put(device, Json.obj("user_id", AccountApi.idOf(user)));
    }

    /** Puts every user's earlier bus tickets into the Store once; the asking device's user's tickets go to that device. */
    static synchronized void bus(Req req) {
        Store s = req.store();
        JsonObject byUser = Data.object("tickets.json").getAsJsonObject("bus");
        for (Map.Entry<String, JsonElement> owner : byUser.entrySet()) {
            for (JsonElement e : owner.getValue().getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                if (!s.bookings.containsKey(Json.str(t, "pnr", ""))) s.bookings.put(Json.str(t, "pnr", ""), busBooking(owner.getKey(), t));
            }
        }
        String device = req.header("device-id");
        JsonObject signedIn = device == null ? null : s.collection(DEVICE_USERS).get(device);
        if (signedIn == null) return;
        for (JsonObject b : s.bookings.values()) {
            if (Json.str(signedIn, "user_id", "").equals(Json.str(b, "user_id", null))) b.addProperty("device_id", device);
        }
    }

    static JsonObject busBooking(String userId, JsonObject t) {
        LocalDate day = LocalDate.now().plusDays(Json.num(t, "days_from_today", 0));
        List<Integer> seats = new ArrayList<>();
        for (JsonElement n : t.getAsJsonArray("seats")) seats.add(n.getAsInt());
        JsonObject journey = BusApi.journey(BusApi.trip(Json.str(t, "trip", "")), day, seats);
        JsonArray journeys = Json.arr(List.of(journey));
        return Json.obj("type", "bus", "pnr", Json.str(t, "pnr", ""), "request_id", "B-" + Json.str(t, "pnr", ""),
                "status", Json.str(t, "status", "completed"), "device_id", "", "user_id", userId, "journeys", journeys,
                "seat_count", seats.size(), "total", BusApi.total(journey) * seats.size(), "currency", "TRY",
                "passengers", t.get("passengers"), "created_at",
                LocalDateTime.now().minusDays(Json.num(t, "booked_days_ago", 0)).format(BusApi.DATE_TIME));
    }

    /** Puts the user's earlier car rentals into the Store once. */
    static synchronized void cars(Store s, String userId) {
        JsonArray mine = userId == null ? null : Data.object("tickets.json").getAsJsonObject("cars").getAsJsonArray(userId);
        if (mine == null) return;
        for (JsonElement e : mine) {
            JsonObject t = e.getAsJsonObject();
            String pnr = Json.str(t, "pnr", "");
            if (s.collection(CarApi.RESERVATIONS).containsKey(pnr)) continue;
            JsonObject pick = CarApi.locationBySlug(Json.str(t, "pick_up", ""));
            LocalDateTime from = LocalDate.now().plusDays(Json.num(t, "days_from_today", 0)).atTime(10, 0);
            LocalDateTime to = from.plusDays(Json.num(t, "days", 1));
            JsonObject vehicle = null;
            for (JsonElement v : Data.object(CarApi.DATA).getAsJsonArray("fleet")) {
                if (Json.str(v.getAsJsonObject(), "referenceId", "").equals(Json.str(t, "vehicle", ""))) vehicle = v.getAsJsonObject();
            }
            String requestId = "C-" + pnr;
            JsonObject params = Json.obj("requestId", requestId, "pickUpDate", from.format(BusApi.DATE_TIME),
                    "dropOffDate", to.format(BusApi.DATE_TIME), "pickUpLocation", pick.get("slug"),
                    "dropOffLocation", pick.get("slug"), "pickUpLocationName", pick.get("name"), "dropOffLocationName", pick.get("name"));
            s.collection(CarApi.RESERVATIONS).put(pnr, Json.obj("requestId", requestId, "reservationId", pnr, "pnr", pnr,
                    "userId", userId, "status", Json.str(t, "status", "waiting"), "searchParameters", params,
                    "reservation", CarApi.reservation(vehicle, requestId, CarApi.rentalDays(from, to),
                            Data.object(CarApi.DATA).get("currency").getAsString(), pick, pick, false)));
        }
    }
}
