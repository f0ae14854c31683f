/*
 * Stand-in backend, not the real service: the chosen flight's detail the passenger form is built from.
 *   POST ucak-bileti/api/v5/detail.json  FlightApi.flightDetail(PackageSelectionRequest) -> ApiResponse<FlightDetailResponse>
 * The request names a search (request_id, from FlightApi.searchFlights) and the chosen flights of it
 * (itineraries: their enuid); the detail repeats those flights with the search's parameters and the fare of
 * each passenger type (base, tax and service from data/flights.json) with the birth dates it admits, and the
 * extra baggage offered to each passenger on each flight (FlightBaggage), and the countries a passport may be from.
 * An unknown search or flight gives 404.
 *   POST ucak-bileti/api/v5/flight-rules-action.json  FlightApi.flightRules(FlightRulesRequest) -> ApiResponse<List<FlightRule>>
 * The fare rules of the search's chosen flight on the route (departure or return): its cabin's free baggage and the extra
 * baggage its airline sells, priced per kg (data/flights.json "baggage"); 404 before a flight of the search is chosen.
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class FlightCheckoutApi implements Feature {
    /** Ages (years, from inclusive, to exclusive) each passenger type admits. */
    static final Map<String, int[]> AGES = Map.of("adult", new int[]{12, 120}, "senior", new int[]{65, 120},
            "student", new int[]{12, 25}, "child", new int[]{2, 12}, "infant", new int[]{0, 2});

    @Override
    public void register(Router router, Store store) {
        router.post("ucak-bileti/api/v5/detail.json", FlightCheckoutApi::flightDetail);
        router.post("ucak-bileti/api/v5/flight-rules-action.json", FlightCheckoutApi::flightRules);
    }

    static Res flightDetail(Req req) {
        JsonObject q = req.obj();
        JsonObject search = req.store().collection("flight_searches").get(Json.str(q, "request_id", ""));
        if (search == null) return Res.apiError(404, "Arama bulunamadı, lütfen yeniden arayınız");
        Set<String> chosen = new LinkedHashSet<>();
        if (q.has("itineraries") && q.get("itineraries").isJsonArray()) {
            for (JsonElement e : q.getAsJsonArray("itineraries")) chosen.add(e.getAsString());
        }
        JsonObject flights = search.getAsJsonObject("flights");
        JsonArray departure = pick(flights.getAsJsonArray("departure"), chosen);
        JsonArray returns = flights.has("return") ? pick(flights.getAsJsonArray("return"), chosen) : null;
        if (departure.size() != 1 || (returns != null && returns.size() != 1)) {
            return Res.apiError(404, "Seçilen uçuş bulunamadı");
        }
        JsonObject params = search.getAsJsonObject("search_parameters");
        JsonObject chosenFlights = new JsonObject();
        chosenFlights.add("departure", departure);
        if (returns != null) chosenFlights.add("return", returns);

        JsonObject detail = new JsonObject();
        detail.add("airlines", search.get("airlines"));
        detail.add("airports", search.get("airports"));
        detail.add("search_parameters", params);
        detail.addProperty("request_id", Json.str(search, "request_id", ""));
        detail.addProperty("provider_call_center", "");
        detail.add("infos", Json.obj("citizen_id_required", false, "frequent_flyer_no_program", "",
                "is_reservable", false, "is_passport_required", !params.get("is_domestic").getAsBoolean(),
                "is_address_required", false, "is_passport_required_for_foreigners", false,
                "only_accept_local_citizen", false));
        detail.add("flights", chosenFlights);
        detail.add("warnings", Json.obj("specific_warnings", new JsonObject(), "general_warnings", new JsonArray()));
        detail.add("prices", prices(departure, returns, params));
        search.add("chosen_prices", detail.get("prices")); // the amount the booking's payment asks (FlightPaymentApi)
        search.add("chosen_flights", chosenFlights); // whether the agency's web page sells them (FlightWebPaymentApi)
        detail.add("offers", FlightBaggage.offers(departure, returns, params));
        search.add("chosen_offers", detail.get("offers")); // the extra baggage the booking may add (FlightBaggage.book)
        detail.add("invoice_default_data", Json.obj("city_id", 0, "city_name", ""));
        detail.addProperty("price_mismatch_occured", false);
        detail.add("bannedFlights", new JsonArray());

        JsonObject out = new JsonObject();
        out.add("detail", detail);
        out.add("passportCountries", passportCountries());
        return Res.api(out);
    }

    static Res flightRules(Req req) {
        JsonObject q = req.obj();
        JsonObject search = req.store().collection("flight_searches").get(Json.str(q, "request_id", ""));
        JsonObject chosen = search == null ? null : search.getAsJsonObject("chosen_flights");
        JsonArray leg = chosen == null ? null : chosen.getAsJsonArray(Json.str(q, "route", ""));
        if (leg == null || leg.size() == 0) return Res.apiError(404, "Uçuş kuralları bulunamadı");
        JsonObject baggage = Data.object("flights.json").getAsJsonObject("baggage");
        JsonArray rules = new JsonArray();
        for (JsonElement e : leg.get(0).getAsJsonObject().getAsJsonArray("segments")) {
            JsonObject segment = e.getAsJsonObject();
            String cabin = Json.str(segment, "cabin_class", "");
            String airline = Json.str(segment, "marketing_airline", "");
            JsonArray extra = baggage.getAsJsonArray("extra_kg");
            rules.add(Json.obj("title", Json.str(segment, "flight_number", "") + " " + Json.str(segment, "origin", "") + "-"
                    + Json.str(segment, "destination", ""), "order", rules.size() + 1, "rules", Json.arr(java.util.List.of(
                    "Ücretsiz bagaj: " + baggage.getAsJsonObject("allowance_kg").get(cabin).getAsInt() + " kg",
                    "Ek bagaj: " + extra.get(0).getAsInt() + "-" + extra.get(extra.size() - 1).getAsInt() + " kg, kg başına "
                            + baggage.getAsJsonObject("price_per_kg").get(airline).getAsDouble() + " TRY"))));
        }
        return Res.api(rules);
    }

    /** The passport countries of the form (data/countries.json): code, Turkish name and ISO 3166 three-letter code (a passport's MRZ nationality). */
    static JsonArray passportCountries() {
        JsonArray out = new JsonArray();
        for (JsonElement e : Data.array("countries.json")) {
            String code = Json.str(e.getAsJsonObject(), "code", "");
            out.add(Json.obj("countryCode", code, "countryName", AccountApi.countryName(code), "isoCode", new java.util.Locale("", code).getISO3Country()));
        }
        return out;
    }

    static JsonArray pick(JsonArray legs, Set<String> ids) {
        JsonArray out = new JsonArray();
        for (JsonElement f : legs) {
            if (ids.contains(Json.str(f.getAsJsonObject(), "enuid", ""))) out.add(f);
        }
        return out;
    }

    /** The fare of one passenger of each searched type over the chosen flights, and the grand total. */
    static JsonObject prices(JsonArray departure, JsonArray returns, JsonObject params) {
        JsonObject data = Data.object("flights.json");
        JsonObject fares = new JsonObject();
        double grandTotal = 0;
        for (String type : FlightApi.PASSENGER_TYPES) {
            int count = Json.num(params, type, 0);
            if (count == 0) continue;
            double base = 0, tax = 0, service = 0;
            for (JsonArray legs : new JsonArray[]{departure, returns}) {
                if (legs == null) continue;
                JsonObject price = FlightApi.price(data, baseFare(data, legs.get(0).getAsJsonObject()), Map.of(type, 1), 1);
                base += price.get("base").getAsDouble();
                tax += price.get("tax").getAsDouble();
                service += price.get("service").getAsDouble();
            }
            double total = base + tax + service;
            grandTotal += count * total;
            JsonObject fare = Json.obj("ancillary", 0, "base", base, "count", count, "currency", "TRY", "discount", 0,
                    "penalty", 0, "reissue_service", 0, "service", service, "tax", tax, "total", FlightApi.round(total));
            fare.add("birthdate_range", birthDates(AGES.get(type)));
            fares.add(type, fare);
        }
        JsonObject o = Json.obj("displayed_currency", "TRY", "grand_total", FlightApi.round(grandTotal), "insurance", 0,
                "internal_assurance", 0, "assurance", 0, "service_fee_total", 0);
        o.add("passenger_fares", fares);
        return o;
    }

    /** The adult fare of the flight's schedule entry in its cabin. */
    static double baseFare(JsonObject data, JsonObject flight) {
        JsonObject segment = flight.getAsJsonArray("segments").get(0).getAsJsonObject();
        String number = Json.str(segment, "flight_number", "");
        for (JsonElement e : data.getAsJsonArray("schedule")) {
            JsonObject s = e.getAsJsonObject();
            if ((Json.str(s, "airline", "") + Json.str(s, "number", "")).equals(number)) {
                return s.getAsJsonObject("fares").get(Json.str(segment, "cabin_class", "economy")).getAsDouble();
            }
        }
        return 0;
    }

    /** Earliest (min) and latest (max) birth date of an age range, as of today. */
    static JsonObject birthDates(int[] ages) {
        LocalDate today = LocalDate.now();
        return Json.obj("min", date(today.minusYears(ages[1]).plusDays(1)), "max", date(today.minusYears(ages[0])));
    }

    static JsonObject date(LocalDate d) {
        return Json.obj("date", d + " 00:00:00.000000", "timezone_type", 3, "timezone", "Europe/Istanbul");
    }
}
