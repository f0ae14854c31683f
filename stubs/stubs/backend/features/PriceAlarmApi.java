/*
 * Stand-in backend, not the real service: flight price alarms (app.flight.api.FlightApi on ucak-bileti/api/v5/price-alert/),
 * kept in Store collection "price_alarms" (id -> alarm with its owner's e-mail). Every answer is an ApiResponse.
 * data/price_alarms.json holds alarms set earlier (e-mail -> route, days from today, cabin, passengers); they are put in
 * the store on first use after a reset, priced as a search on that route and date would price them now.
 *   POST add-price-alert.json     SubscribeRequest {email, request_id, is_direct, subscribe, push_id} -> PolicyItem {isEnabled}
 *                                 an alarm on the search request_id names (FlightApi's stored search): its route, dates,
 *                                 passengers and cabin, priced at the search's cheapest fare (departure plus return);
 *                                 the same e-mail and search keep one alarm; 422 for an invalid e-mail, 404 for an unknown search
 *   POST get-price-alerts.json    UserLocaleRequest {email, locale} -> [PriceAlert] of that e-mail, oldest first;
 *                                 is_expire once the departure date has passed
 *   POST delete-price-alert.json  IdRequest {id} -> removes the alarm; 404 when there is none
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class PriceAlarmApi implements Feature {
    private static final String P = "ucak-bileti/api/v5/price-alert/";
    /** PriceAlertWrapper's flight class labels, by the search's cabin. */
    private static final Map<String, String> CLASS_LABELS = Map.of("economy", "Ekonomi", "comfort", "Premium Economy", "business", "Business");

    @Override
    public void register(Router r, Store s) {
        r.post(P + "add-price-alert.json", PriceAlarmApi::add);
        r.post(P + "get-price-alerts.json", PriceAlarmApi::list);
        r.post(P + "delete-price-alert.json", PriceAlarmApi::delete);
    }

    static Map<String, JsonObject> alarms() {
        return Store.get().collection("price_alarms");
    }

    static String owner(JsonObject q) {
        return Json.str(q, "email", "").trim().toLowerCase(Locale.ROOT);
    }

    static synchronized Res add(Req req) {
        seed();
        JsonObject q = req.obj();
        String email = owner(q);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Res.apiError(422, "Geçerli bir e-posta adresi giriniz.");
        JsonObject search = req.store().collection("flight_searches").get(Json.str(q, "request_id", ""));
        if (search == null) return Res.apiError(404, "Arama bulunamadı.");
        JsonObject sp = search.getAsJsonObject("search_parameters");
        String requestId = Json.str(sp, "request_id", "");
        alarms().values().removeIf(a -> Json.str(a, "email", "").equals(email)
                && Json.str(a.getAsJsonObject("search_parameters"), "request_id", "").equals(requestId));

        JsonObject flights = search.getAsJsonObject("flights");
        double price = cheapest(flights.getAsJsonArray("departure"));
        if (flights.has("return")) price += cheapest(flights.getAsJsonArray("return"));
        JsonObject a = alarm(email, sp, price);
        a.addProperty("subscribe", q.has("subscribe") && q.get("subscribe").getAsBoolean());
        alarms().put(Json.str(a, "id", ""), a);
        JsonObject policy = new JsonObject();
        policy.addProperty("isEnabled", true);
        return Res.api(policy, "Fiyat alarmınız kuruldu.");
    }

    /** A PriceAlert for the search parameters sp (FlightApi.searchParameters) at the given price. */
    static JsonObject alarm(String email, JsonObject sp, double price) {
        String requestId = Json.str(sp, "request_id", "");
        String returnDate = Json.str(sp, "return_date", "");

        JsonObject params = new JsonObject();
        params.addProperty("request_id", requestId);
        params.add("origin", sp.get("origin"));
        params.add("destination", sp.get("destination"));
        params.addProperty("departure_date", Json.str(sp, "departure_date", ""));
        params.addProperty("return_date", returnDate);
        params.addProperty("direct", sp.get("is_direct").getAsBoolean() ? 1 : 0);
        for (String type : FlightApi.PASSENGER_TYPES) params.addProperty(type, Json.num(sp, type, 0));

        JsonObject a = new JsonObject();
        a.addProperty("id", Store.get().nextId("PA"));
        a.addProperty("email", email);
        a.addProperty("type", returnDate.isEmpty() ? "one_way" : "round_trip");
        a.addProperty("displayed_currency", "TRY");
        a.addProperty("price", FlightApi.round(price));
        a.addProperty("class", CLASS_LABELS.getOrDefault(Json.str(sp, "flight_class", ""), ""));
        a.addProperty("departure_date", Json.str(sp, "departure_date", ""));
        if (!returnDate.isEmpty()) a.addProperty("return_date", returnDate);
        a.add("origin", sp.get("origin"));
        a.add("destination", sp.get("destination"));
        a.add("search_parameters", params);
        return a;
    }

    /** Puts data/price_alarms.json's alarms in the store, once after each reset. */
    static synchronized void seed() {
        Map<String, JsonObject> seeded = Store.get().collection("price_alarms.seeded");
        if (!seeded.isEmpty()) return;
        seeded.put("done", new JsonObject());
        JsonObject data = Data.object("flights.json");
        JsonArray airports = data.getAsJsonArray("airports");
        for (Map.Entry<String, JsonElement> user : Data.object("price_alarms.json").entrySet()) {
            if (!user.getValue().isJsonArray()) continue;
            for (JsonElement e : user.getValue().getAsJsonArray()) {
                JsonObject q = e.getAsJsonObject();
                LocalDate departure = LocalDate.now().plusDays(Json.num(q, "days_ahead", 1));
                LocalDate returnDate = q.has("return_days_ahead") ? LocalDate.now().plusDays(Json.num(q, "return_days_ahead", 1)) : null;
                Map<String, Integer> pax = new LinkedHashMap<>();
                int total = 0;
                for (String type : FlightApi.PASSENGER_TYPES) {
                    pax.put(type, Json.num(q, type, 0));
                    total += pax.get(type);
                }
                String cabin = Json.str(q, "class", "economy");
                String requestId = UUID.randomUUID().toString();
                Set<String> from = FlightApi.resolve(airports, Json.str(q, "origin", ""));
                Set<String> to = FlightApi.resolve(airports, Json.str(q, "destination", ""));
                int seats = total - pax.get("infant");
                double price = cheapest(FlightApi.legs(data, from, to, departure, cabin, pax, seats, requestId, "D"));
                if (returnDate != null) price += cheapest(FlightApi.legs(data, to, from, returnDate, cabin, pax, seats, requestId, "R"));
                JsonObject sp = FlightApi.searchParameters(q, airports, departure, returnDate, pax, total, cabin, false, requestId);
                JsonObject a = alarm(user.getKey().toLowerCase(Locale.ROOT), sp, price);
                alarms().put(Json.str(a, "id", ""), a);
            }
        }
    }

    static double cheapest(JsonArray legs) {
        double min = Double.MAX_VALUE;
        for (JsonElement e : legs) min = Math.min(min, FlightApi.total(e.getAsJsonObject()));
        return min;
    }

    static Res list(Req req) {
        seed();
        String email = owner(req.obj());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : alarms().values()) {
            if (!Json.str(a, "email", "").equals(email)) continue;
            JsonObject copy = a.deepCopy();
            copy.addProperty("is_expire", LocalDate.parse(Json.str(a, "departure_date", "")).isBefore(LocalDate.now()));
            out.add(copy);
        }
        out.sort(Comparator.comparingInt((JsonObject a) -> Integer.parseInt(Json.str(a, "id", "PA0").substring(2))));
        return Res.api(out);
    }

    static synchronized Res delete(Req req) {
        seed();
        JsonObject removed = alarms().remove(Json.str(req.obj(), "id", ""));
        return removed == null ? Res.apiError(404, "Fiyat alarmı bulunamadı.") : Res.api(null, "Fiyat alarmınız silindi.");
    }
}
