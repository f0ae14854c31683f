/*
 * Stand-in backend, not the real service: the flight reservation lookup of the quick-operations PNR screen.
 *   POST ucak-bileti/api/v5/check-reservation.json  MainApiService.checkReservation(PnrLookupRequest{pnr, lastname})
 *                                                   -> ApiResponse<RedirectResponse{redirect_to}>
 * The PNR names a booking of data/tickets.json; the surname must be its holder's (users.json, case and Turkish
 * letters ignored). The answer is the reservation's page, as the tickets list links it; anything else is 404.
 */
package stubs.backend.features;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Locale;
import java.util.Map;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class PnrApi implements Feature {
    static final Locale TR = Locale.forLanguageTag("tr");

    @Override
    public void register(Router r, Store s) {
        r.post("ucak-bileti/api/v5/check-reservation.json", PnrApi::checkReservation);
    }

    static Res checkReservation(Req req) {
        AccountApi.seed();
        JsonObject body = req.obj();
        String pnr = Json.str(body, "pnr", "").trim().toUpperCase(TR);
        String lastName = BusApi.fold(Json.str(body, "lastname", ""));
        for (Map.Entry<String, JsonElement> owner : Data.object("tickets.json").getAsJsonObject("flights").entrySet()) {
            JsonObject user = req.store().users.get(owner.getKey());
            if (user == null || !BusApi.fold(Json.str(user, "lastName", "")).equals(lastName)) continue;
            for (JsonElement b : owner.getValue().getAsJsonArray()) {
                if (pnr.equals(Json.str(b.getAsJsonObject(), "pnr", ""))) {
                    return Res.api(Json.obj("redirect_to", req.origin() + "/ucak-bileti/rezervasyon/" + pnr));
                }
            }
        }
        return Res.apiError(404, "Bu PNR ve soyadı ile bir rezervasyon bulunamadı.");
    }
}
