/*
 * Stand-in backend, not the real service: the agency's web payment page of a flight sold only there (a schedule entry marked
 * "agency" in data/flights.json). The booking answer of such a flight (FlightBookingApi) carries redirect_to = this page
 * instead of a payment initialisation; the app's PaymentWebViewActivity opens it (with &access_token=… for a signed-in user).
 *   GET ucak-bileti/rezervasyon-odeme?request_id={pnr}      the page: the booking's route, passengers and total, and the card
 *                  form. 404 for an unknown booking; a signed-in user's booking needs that user's token (access_token or
 *                  Bearer), else 401.
 *   GET ucak-bileti/rezervasyon-odeme/ode?request_id&amount&cardNumber&cardExpMonth&cardExpYear   the card sent from the page:
 *                  FlightPaymentApi's card checks against the booking's total; a card that passes marks the booking paid and
 *                  redirects to odeme/api-finalize?success=true, a refused one to odeme/api-finalize-error?error_message=…
 *   GET ucak-bileti/odeme/api-finalize                       a paid booking's page, which goes on to the thank-you page
 *   GET ucak-bileti/odeme/api-finalize-error                 the reason, with a link back to the app's search
 *   GET ucak-bileti/odeme-onay?request_id={pnr}              the thank-you page of a paid booking: the PNR and passengers; its
 *                  finalizeSuccess() answers the PNR.
 */
package stubs.backend.features;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class FlightWebPaymentApi implements Feature {
    static final String BOOKINGS = "flight_web_payments";

    @Override
    public void register(Router router, Store store) {
        router.get("ucak-bileti/rezervasyon-odeme", FlightWebPaymentApi::page);
        router.get("ucak-bileti/rezervasyon-odeme/ode", FlightWebPaymentApi::pay);
        router.get("ucak-bileti/odeme/api-finalize", FlightWebPaymentApi::finalized);
        router.get("ucak-bileti/odeme/api-finalize-error", req -> Res.html("<html><body><p>" + req.query("error_message")
                + "</p><a href=\"" + req.origin() + "/ucak-bileti/?backToMainPage=1\">Ana sayfa</a></body></html>"));
        router.get("ucak-bileti/odeme-onay", FlightWebPaymentApi::thankYou);
    }

    /** Whether a chosen flight of the search (FlightCheckoutApi's chosen_flights) is sold only through the agency's page. */
    static boolean agencySold(JsonObject search) {
        JsonObject chosen = search.getAsJsonObject("chosen_flights");
        if (chosen == null) return false;
        for (String leg : new String[]{"departure", "return"}) {
            if (!chosen.has(leg)) continue;
            for (JsonElement f : chosen.getAsJsonArray(leg)) {
                String number = Json.str(f.getAsJsonObject().getAsJsonArray("segments").get(0).getAsJsonObject(), "flight_number", "");
                for (JsonElement e : Data.object("flights.json").getAsJsonArray("schedule")) {
                    JsonObject s = e.getAsJsonObject();
                    if ((Json.str(s, "airline", "") + Json.str(s, "number", "")).equals(number) && s.has("agency")
                            && s.get("agency").getAsBoolean()) return true;
                }
            }
        }
        return false;
    }

    /** The page's URL for a booking just made (kept with its amount and owner). */
    static String pageUrl(Req req, JsonObject search, JsonObject booking, String owner) {
        booking.add("amount", search.getAsJsonObject("chosen_prices").get("grand_total"));
        booking.addProperty("owner", owner);
        req.store().collection(BOOKINGS).put(Json.str(booking, "pnr", ""), booking);
        return req.origin() + "/ucak-bileti/rezervasyon-odeme?request_id=" + Json.str(booking, "pnr", "");
    }

    static Res page(Req req) {
        JsonObject b = req.store().collection(BOOKINGS).get(String.valueOf(req.query("request_id")));
        if (b == null) return Res.text(404, "Rezervasyon bulunamadı");
        if (!"guest".equals(Json.str(b, "owner", ""))) {
            String token = req.query("access_token") != null ? req.query("access_token") : req.bearer();
            JsonObject user = req.store().userOfToken(token);
            if (user == null || !AccountApi.idOf(user).equals(Json.str(b, "owner", ""))) return Res.text(401, "Lütfen giriş yapınız");
        }
        JsonObject params = b.getAsJsonObject("search_parameters");
        StringBuilder names = new StringBuilder();
        for (JsonElement p : b.getAsJsonArray("passengers")) {
            names.append("<li>").append(Json.str(p.getAsJsonObject(), "firstName", "")).append(' ')
                    .append(Json.str(p.getAsJsonObject(), "lastName", "")).append("</li>");
        }
        String pnr = Json.str(b, "pnr", "");
        return Res.html("<html><body><h1>" + Json.str(params.getAsJsonObject("origin"), "city_name", "") + " - "
                + Json.str(params.getAsJsonObject("destination"), "city_name", "") + "</h1><ul>"
                + names + "</ul><p>Toplam: " + b.get("amount").getAsString() + " TRY</p><form method=\"get\" action=\"" + req.origin()
                + "/ucak-bileti/rezervasyon-odeme/ode\"><input type=\"hidden\" name=\"request_id\" value=\"" + pnr + "\">"
                + "<input type=\"hidden\" name=\"amount\" value=\"" + b.get("amount").getAsString() + "\"><input name=\"cardNumber\">"
                + "<input name=\"cardExpMonth\"><input name=\"cardExpYear\"><input name=\"cardCvv\"><button>Öde</button></form></body></html>");
    }

    static Res pay(Req req) {
        String pnr = String.valueOf(req.query("request_id"));
        JsonObject b = req.store().collection(BOOKINGS).get(pnr);
        if (b == null) return Res.text(404, "Rezervasyon bulunamadı");
        JsonObject card = new JsonObject();
        req.queryMap().forEach(card::addProperty);
        Res refused = FlightPaymentApi.cardError(card, b.get("amount").getAsDouble());
        String base = req.origin() + "/ucak-bileti/odeme/";
        if (refused != null) {
            String reason = Json.str(JsonParser.parseString(refused.text()).getAsJsonObject(), "message", "");
            return Res.redirect(base + "api-finalize-error?request_id=" + pnr + "&error_message=" + URLEncoder.encode(reason, StandardCharsets.UTF_8));
        }
        b.addProperty("status", "paid");
        return Res.redirect(base + "api-finalize?success=true&request_id=" + pnr);
    }

    static Res finalized(Req req) {
        JsonObject b = req.store().collection(BOOKINGS).get(String.valueOf(req.query("request_id")));
        if (b == null || !"paid".equals(Json.str(b, "status", ""))) return Res.text(404, "Ödenmiş rezervasyon bulunamadı");
        String next = req.origin() + "/ucak-bileti/odeme-onay?request_id=" + Json.str(b, "pnr", "");
        return Res.html("<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + next + "\"></head><body><p>Ödemeniz alındı.</p></body></html>");
    }

    static Res thankYou(Req req) {
        JsonObject b = req.store().collection(BOOKINGS).get(String.valueOf(req.query("request_id")));
        if (b == null || !"paid".equals(Json.str(b, "status", ""))) return Res.text(404, "Ödenmiş rezervasyon bulunamadı");
        String pnr = Json.str(b, "pnr", "");
        return Res.html("<html><head><script>function finalizeSuccess() { return \"" + pnr + "\"; }</script></head><body><h1>PNR: "
                + pnr + "</h1><p>" + b.getAsJsonArray("passengers").size() + " yolcu</p></body></html>");
    }
}
