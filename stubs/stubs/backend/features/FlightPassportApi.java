/*
 * Stand-in backend, not the real service: the passports a paid flight booking needs, sent from the thank-you's passport page.
 *   required(booking)  a booking needs its passengers' passports when its route is international: the searched origin and
 *                      destination airports are in different countries (the search's is_domestic, from data/flights.json);
 *                      FlightPaymentApi's success answer says so (passport_info_required) and lists each passenger's passports.
 *   POST ucak-bileti/api/v5/update-passport-info.json  FlightApi.updatePassportInfo(PassportsRequest) -> ApiResponse<Any>:
 *                      request_id = the booking's PNR, passports = one per passenger in order (nationality, passport_no,
 *                      issued_country, passport_end_date dd-MM-yyyy); each is stored on its passenger as passports
 *                      [{code, number, expiration_date}]. Unknown booking 404; not paid or needing no passports 409; another
 *                      count than the passengers', a country not in data/countries.json, a number that is not 5-15 letters
 *                      and digits, or an end date that is not a date or is past gives 422.
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class FlightPassportApi implements Feature {
    static final DateTimeFormatter END_DATE = DateTimeFormatter.ofPattern("dd-MM-uuuu");

    @Override
    public void register(Router router, Store store) {
        router.post("ucak-bileti/api/v5/update-passport-info.json", FlightPassportApi::update);
    }

    static boolean required(JsonObject booking) {
        JsonElement sp = booking.get("search_parameters");
        return sp != null && sp.isJsonObject() && sp.getAsJsonObject().has("is_domestic")
                && !sp.getAsJsonObject().get("is_domestic").getAsBoolean();
    }

    static boolean knownCountry(String code) {
        for (JsonElement c : Data.array("countries.json")) {
            if (Json.str(c.getAsJsonObject(), "code", "").equals(code)) return true;
        }
        return false;
    }

    static Res update(Req req) {
        JsonObject q = req.obj();
        JsonObject booking = FlightPaymentApi.booking(req.store(), Json.str(q, "request_id", ""));
        if (booking == null) return Res.apiError(404, "Rezervasyon bulunamadı");
        if (!"paid".equals(Json.str(booking, "status", "")) || !required(booking)) {
            return Res.apiError(409, "Bu rezervasyon için pasaport bilgisi istenmiyor");
        }
        JsonArray passengers = booking.getAsJsonArray("passengers");
        JsonArray passports = q.has("passports") && q.get("passports").isJsonArray() ? q.getAsJsonArray("passports") : new JsonArray();
        if (passports.size() != passengers.size()) return Res.apiError(422, "Her yolcu için pasaport bilgisi giriniz");
        JsonArray stored = new JsonArray();
        for (int i = 0; i < passports.size(); i++) {
            JsonObject p = passports.get(i).getAsJsonObject();
            String country = Json.str(p, "issued_country", "");
            if (!knownCountry(country) || !knownCountry(Json.str(p, "nationality", ""))) return Res.apiError(422, "Pasaport ülkesi geçersiz");
            String number = Json.str(p, "passport_no", "");
            if (!number.matches("[A-Za-z0-9]{5,15}")) return Res.apiError(422, "Pasaport numarası geçersiz");
            LocalDate end;
            try {
                end = LocalDate.parse(Json.str(p, "passport_end_date", ""), END_DATE);
            } catch (DateTimeParseException e) {
                return Res.apiError(422, "Pasaport geçerlilik tarihi geçersiz");
            }
            if (end.isBefore(LocalDate.now())) return Res.apiError(422, "Pasaportun geçerlilik tarihi geçmiş");
            stored.add(Json.obj("code", country, "number", number.toUpperCase(), "expiration_date", end.format(END_DATE)));
        }
        for (int i = 0; i < passengers.size(); i++) {
            JsonArray own = new JsonArray();
            own.add(stored.get(i));
            passengers.get(i).getAsJsonObject().add("passports", own);
        }
        return Res.api(null);
    }
}
