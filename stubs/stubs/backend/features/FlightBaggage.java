/*
 * Stand-in backend, not the real service: the extra baggage of a flight booking.
 *   offers(...)  detail.json's detail.offers (FlightCheckoutApi): for each passenger of the search but infants
 *                (breakdown_id "<type>-<n>") an offer per chosen flight (type "departure" / "return"): the cabin's
 *                free allowance (data/flights.json "baggage".allowance_kg) and, after the free "no extra baggage"
 *                option, each extra weight (extra_kg) priced at the flight's airline's rate (price_per_kg), per
 *                passenger and leg.
 *   book(...)    book.json / reservation.json (FlightBookingApi): each requested offer (offer_id, breakdown_id) must
 *                be among the detail's; it goes on its passenger (the n-th booked passenger of its type) as
 *                {displayText, route}, and the offers' total is added to the booking's amount.
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;
import stubs.backend.Data;
import stubs.backend.Json;

final class FlightBaggage {
    static final Map<String, String> NAMES = Map.of("adult", "Yetişkin", "senior", "65 yaş üstü", "student", "Öğrenci",
            "child", "Çocuk");

    private FlightBaggage() {
    }

    static JsonObject offers(JsonArray departure, JsonArray returns, JsonObject params) {
        JsonObject baggage = Data.object("flights.json").getAsJsonObject("baggage");
        JsonArray items = new JsonArray();
        for (String type : FlightApi.PASSENGER_TYPES) {
            if (!NAMES.containsKey(type)) continue;
            for (int n = 1; n <= Json.num(params, type, 0); n++) {
                String id = type + "-" + n;
                JsonArray legs = new JsonArray();
                legs.add(leg(baggage, id, "departure", departure.get(0).getAsJsonObject()));
                if (returns != null) legs.add(leg(baggage, id, "return", returns.get(0).getAsJsonObject()));
                JsonObject item = Json.obj("breakdown_id", id, "passenger_type", type, "passenger_name", n + ". " + NAMES.get(type),
                        "title", "Ek bagaj", "description", "Bagaj hakkınıza ek bagaj ekleyebilirsiniz");
                item.add("offers", legs);
                items.add(item);
            }
        }
        return Json.obj("baggage", items);
    }

    /** One passenger's offer for one flight; its type_description is the flight's route. */
    static JsonObject leg(JsonObject baggage, String passenger, String type, JsonObject flight) {
        JsonObject segment = flight.getAsJsonArray("segments").get(0).getAsJsonObject();
        String airline = Json.str(segment, "marketing_airline", "");
        int allowance = Json.num(baggage.getAsJsonObject("allowance_kg"), Json.str(segment, "cabin_class", "economy"), 0);
        double perKg = baggage.getAsJsonObject("price_per_kg").get(airline).getAsDouble();
        JsonArray options = new JsonArray();
        options.add(Json.obj("price", price(0), "offer", weight(0, "Ek bagaj yok")));
        for (JsonElement kg : baggage.getAsJsonArray("extra_kg")) {
            int w = kg.getAsInt();
            options.add(Json.obj("offer_id", type + ":" + passenger + ":" + w, "price", price(w * perKg), "offer", weight(w, "+" + w + " kg")));
        }
        JsonObject seg = Json.obj("current_baggage", Json.obj("allowance", allowance, "type", "checked", "unit", "kg", "part", 1,
                "display", allowance + " kg"), "airline_code", airline, "segment_ids", List.of(Json.str(flight, "enuid", "")));
        seg.add("options", options);
        JsonObject offer = Json.obj("type", type, "type_description", Json.str(segment, "origin", "") + " - " + Json.str(segment, "destination", ""),
                "user_message", allowance + " kg bagaj hakkınız var");
        offer.add("segments", Json.arr(List.of(seg)));
        return offer;
    }

    static JsonObject price(double base) {
        return Json.obj("base", FlightApi.round(base), "tax", 0.0, "service", 0.0, "currency", "TRY", "displayedCurrency", "TL");
    }

    static JsonObject weight(int kg, String display) {
        return Json.obj("weight", kg, "weightPerPiece", kg, "unit", "kg", "piece", kg == 0 ? 0 : 1, "display", display, "subType", "checkedBaggage");
    }

    /** Puts the requested offers on the booked passengers; their total, or null when one is not among the search's offers. */
    static Double book(JsonObject search, JsonArray requested, JsonArray booked) {
        JsonArray items = search.has("chosen_offers") ? search.getAsJsonObject("chosen_offers").getAsJsonArray("baggage") : new JsonArray();
        double total = 0;
        for (JsonElement r : requested) {
            String id = Json.str(r.getAsJsonObject(), "offer_id", ""), breakdown = Json.str(r.getAsJsonObject(), "breakdown_id", "");
            JsonObject option = null;
            String route = "";
            for (JsonElement item : items) {
                if (!Json.str(item.getAsJsonObject(), "breakdown_id", "").equals(breakdown)) continue;
                for (JsonElement offer : item.getAsJsonObject().getAsJsonArray("offers")) {
                    for (JsonElement o : offer.getAsJsonObject().getAsJsonArray("segments").get(0).getAsJsonObject().getAsJsonArray("options")) {
                        if (!id.equals(Json.str(o.getAsJsonObject(), "offer_id", null))) continue;
                        option = o.getAsJsonObject();
                        route = Json.str(offer.getAsJsonObject(), "type_description", "");
                    }
                }
            }
            JsonObject passenger = passenger(booked, breakdown);
            if (option == null || passenger == null) return null;
            passenger.getAsJsonArray("offers").add(Json.obj("displayText", Json.str(option.getAsJsonObject("offer"), "display", ""), "route", route));
            total += option.getAsJsonObject("price").get("base").getAsDouble();
        }
        return FlightApi.round(total);
    }

    /** The booked passenger a breakdown id names ("adult-2": the second adult). */
    static JsonObject passenger(JsonArray booked, String breakdown) {
        String[] parts = breakdown.split("-");
        int n = parts.length == 2 && parts[1].matches("\\d+") ? Integer.parseInt(parts[1]) : 0;
        for (JsonElement e : booked) {
            if (Json.str(e.getAsJsonObject(), "type", "").equals(parts[0]) && --n == 0) return e.getAsJsonObject();
        }
        return null;
    }
}
