/*
 * Stand-in backend, not the real service: the card payment of a flight booking and its 3-D Secure step.
 *   initData(...)  the payment_initialize_data of the booking answer (FlightBookingApi): amount = the grand total of
 *                  the flight the passenger form was opened for (FlightCheckoutApi keeps it on the search) plus the
 *                  booking's extra baggage (its "extras"), requestId =
 *                  the booking's PNR, callbackUrl = the finalize endpoint below, successUrl / failureUrl = pages whose
 *                  paths carry the app's markers ("api-success", "api-finalize-error").
 *   POST ucak-bileti/api/v5/common-pay/finalize       FlightApi.finalizePayment(callbackUrl, card) -> ApiResponse<FinalizePaymentResponse>:
 *                  data.redirectUrl = this booking's 3-D Secure page. Unknown booking 404; a card number that fails
 *                  the Luhn check, an expiry in the past or an amount other than the booking's gives 422.
 *                  payMethod "masterpass" (a stored Masterpass card, offered by initData's masterpass method): the
 *                  amount must be the booking's (else 422); a new Masterpass order of the booking's amount (in kuruş, "masterpass.orders") is
 *                  answered as data.masterpass_data {paymentId = the order, total, returnUrl, appReturnUrl}: the app
 *                  buys it through the Masterpass SDK (MasterpassApi's purchase and one-time code), then polls appReturnUrl.
 *   GET  common-pay/masterpass/{order}/status          MasterpassFinalizeResponse {status, success, returnUrl}: paid once
 *                  Masterpass confirmed the purchase's code; returnUrl = the booking's api-success page (a bus order's: its
 *                  finalize/success page). Unknown order 404.
 *   GET  common-pay/3d-secure/{session}               the bank's page (HTML, a form to confirm)
 *                  (cardError and secureSession also serve BusApi's card payment)
 *   GET  common-pay/3d-secure/{session}/confirm       marks the booking paid, redirects to the success page its session names
 *   POST ucak-bileti/api/v5/success.json              FlightApi.paymentSuccess(RequestIdBody) -> ApiResponse<PaymentResponse>:
 *                  the paid booking (its PNR and stored passports on each passenger; passport_info_required:
 *                  FlightPassportApi.required; its stories, CityGuideApi.stories); not paid: 409.
 *   POST ucak-bileti/api/v5/payment-load-notifier.json  FlightApi.paymentLoadNotifier: acknowledged.
 *   POST ucak-bileti/api/v5/book-detail.json          FlightApi.bookDetail(request_id) -> ApiResponse<PaymentInitializeResponse2>: a booking's
 *                  payment initialisation again (the wallet app's return link resumes it): its request_id and its initData for its
 *                  amount; unknown booking 404.
 */
package stubs.backend.features;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.YearMonth;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class FlightPaymentApi implements Feature {
    static final String SESSIONS = "flight_3ds_sessions";
    static final String PAYMENTS = "flight_payments";

    @Override
    public void register(Router router, Store store) {
        router.post("ucak-bileti/api/v5/common-pay/finalize", FlightPaymentApi::finalizePayment);
        router.get("common-pay/3d-secure/{session}", FlightPaymentApi::securePage);
        router.get("common-pay/3d-secure/{session}/confirm", FlightPaymentApi::confirm);
        router.post("ucak-bileti/api/v5/success.json", FlightPaymentApi::success);
        router.post("ucak-bileti/api/v5/payment-load-notifier.json", req -> Res.api(null));
        router.post("ucak-bileti/api/v5/book-detail.json", FlightPaymentApi::bookDetail);
        router.get("common-pay/masterpass/{order}/status", FlightPaymentApi::masterpassStatus);
    }

    /** The payment initialisation of a booking just made; the booking keeps its amount. */
    static JsonObject initData(Req req, JsonObject search, JsonObject booking) {
        JsonObject prices = search.has("chosen_prices") ? search.getAsJsonObject("chosen_prices") : null;
        double amount = (prices == null ? 0 : prices.get("grand_total").getAsDouble())
                + (booking.has("extras") ? booking.get("extras").getAsDouble() : 0);
        String pnr = Json.str(booking, "pnr", "");
        booking.addProperty("amount", amount);
        req.store().collection(PAYMENTS).put(pnr, booking);
        String base = req.origin() + "/ucak-bileti/";
        JsonObject method = Json.obj("label", "Kredi / Banka Kartı", "payMethod", "creditCard", "membership", false,
                "campaignAvailable", false, "installment", false, "wallet", false, "cardPoint", false, "status", true);
        JsonObject masterpass = Json.obj("label", "Masterpass", "payMethod", "masterpass", "membership", true,
                "campaignAvailable", false, "installment", false, "wallet", false, "cardPoint", false, "status", false,
                "data", Json.obj("version", "v2", "cardRegPayStrategy", "directPayment"));
        return Json.obj("client", 1, "category", "flight", "requestId", pnr, "amount", amount, "currency", "TRY",
                "payOnOfficeAmount", 0, "locale", "tr_TR", "language", "tr",
                "callbackUrl", base + "api/v5/common-pay/finalize", "discountUrl", base + "api/v5/common-pay/discount",
                "installmentUrl", base + "api/v5/common-pay/installments", "markupUrl", base + "api/v5/common-pay/markup",
                "masterpassUrl", base + "api/v5/common-pay/masterpass", "termsUrl", base + "sozlesme", "privacyUrl", base + "gizlilik",
                "payMethods", Json.arr(java.util.List.of(method, masterpass)), "walletBalance", 0, "storedCards", new com.google.gson.JsonArray(),
                "messages", new com.google.gson.JsonArray(), "breakdowns", new com.google.gson.JsonArray(), "installments", new JsonObject(),
                "failureUrl", base + "odeme/api-finalize-error?requestId=" + pnr,
                "successUrl", base + "odeme/api-success?requestId=" + pnr);
    }

    /** The booking with this PNR (the bookings initData was made for). */
    static JsonObject booking(Store store, String pnr) {
        return store.collection(PAYMENTS).get(pnr);
    }

    static boolean luhn(String digits) {
        if (!digits.matches("[0-9]{15,19}")) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    static Res finalizePayment(Req req) {
        JsonObject q = req.obj();
        JsonObject booking = booking(req.store(), Json.str(q, "requestId", ""));
        if (booking == null) return Res.apiError(404, "Rezervasyon bulunamadı");
        if ("masterpass".equals(Json.str(q, "payMethod", ""))) {
            if (!q.has("amount") || Math.abs(q.get("amount").getAsDouble() - booking.get("amount").getAsDouble()) > 0.005) {
                return Res.apiError(422, "Ödeme tutarı rezervasyonla uyuşmuyor");
            }
            return masterpassOrder(req, booking);
        }
        Res declined = cardError(q, booking.get("amount").getAsDouble());
        if (declined != null) return declined;
        String url = secureSession(req, booking, Json.str(q, "cardNumber", ""),
                req.origin() + "/ucak-bileti/odeme/api-success?requestId=" + Json.str(booking, "pnr", ""));
        return Res.api(Json.obj("data", Json.obj("redirectUrl", url)));
    }

    /**
     * The card checks of a card payment sent to a callbackUrl (flight and bus): a card number that fails the Luhn check,
     * an expiry in the past or an amount other than the booking's gives 422; null when the card passes.
     */
    static Res cardError(JsonObject q, double amount) {
        if (!luhn(Json.str(q, "cardNumber", ""))) return Res.apiError(422, "Kart numarası geçersiz");
        YearMonth expiry;
        try {
            expiry = YearMonth.of(Integer.parseInt(Json.str(q, "cardExpYear", "")), Integer.parseInt(Json.str(q, "cardExpMonth", "")));
        } catch (RuntimeException e) {
            return Res.apiError(422, "Son kullanma tarihi geçersiz");
        }
        if (expiry.isBefore(YearMonth.now())) return Res.apiError(422, "Kartın son kullanma tarihi geçmiş");
        if (!q.has("amount") || Math.abs(q.get("amount").getAsDouble() - amount) > 0.005) {
            return Res.apiError(422, "Ödeme tutarı rezervasyonla uyuşmuyor");
        }
        return null;
    }

    /** The bank's 3-D Secure page for a card that passed: its confirm marks the booking paid and redirects to successUrl. */
    static String secureSession(Req req, JsonObject booking, String number, String successUrl) {
        String session = req.store().newToken("3DS");
        JsonObject s = Json.obj("card", "**** " + number.substring(number.length() - 4), "success", successUrl);
        s.add("booking", booking);
        req.store().collection(SESSIONS).put(session, s);
        return req.origin() + "/common-pay/3d-secure/" + session;
    }

    static Res securePage(Req req) {
        JsonObject s = req.store().collection(SESSIONS).get(req.path("session"));
        if (s == null) return Res.text(404, "3-D Secure oturumu bulunamadı");
        return Res.html("<html><body><p>" + Json.str(s, "card", "") + "</p><form method=\"get\" action=\""
                + req.origin() + "/common-pay/3d-secure/" + req.path("session") + "/confirm\"><button>Onayla</button></form></body></html>");
    }

    static Res confirm(Req req) {
        JsonObject s = req.store().collection(SESSIONS).remove(req.path("session"));
        if (s == null) return Res.text(404, "3-D Secure oturumu bulunamadı");
        s.getAsJsonObject("booking").addProperty("status", "paid");
        return Res.redirect(Json.str(s, "success", ""));
    }

    /** A Masterpass order of the booking's amount, which MasterpassApi's purchase pays; the app's masterpassData for it. */
    static Res masterpassOrder(Req req, JsonObject booking) {
        return Res.api(Json.obj("data", masterpassOrder(req, booking, booking.get("amount").getAsDouble(), "flight",
                req.origin() + "/ucak-bileti/odeme/api-success?requestId=" + Json.str(booking, "pnr", ""))));
    }

    /** The order of amount (also the bus payment's): its masterpass_data; once paid, its status names successUrl as the return page. */
    static JsonObject masterpassOrder(Req req, JsonObject booking, double amount, String posId, String successUrl) {
        String order = req.store().newToken("MP");
        long total = Math.round(amount * 100);
        JsonObject o = Json.obj("pnr", Json.str(booking, "pnr", ""), "total", total, "status", "pending", "success", successUrl);
        o.add("booking", booking);
        req.store().collection(MasterpassApi.ORDERS).put(order, o);
        String base = req.origin() + "/common-pay/masterpass/" + order;
        return Json.obj("masterpass_data", Json.obj("masterpassPosId", posId, "returnUrl", base + "/3d",
                "appReturnUrl", base + "/status", "paymentId", order, "orderId", order, "total", total, "amount", total,
                "installmentCount", 1));
    }

    static Res masterpassStatus(Req req) {
        JsonObject o = req.store().collection(MasterpassApi.ORDERS).get(req.path("order"));
        if (o == null) return Res.json(404, Json.obj("status", false, "success", false));
        boolean paid = "paid".equals(Json.str(o, "status", ""));
        JsonObject out = Json.obj("status", paid, "success", paid);
        if (paid) out.addProperty("returnUrl", Json.str(o, "success", ""));
        return Res.json(out);
    }

    static Res bookDetail(Req req) {
        JsonObject booking = booking(req.store(), Json.str(req.obj(), "request_id", ""));
        if (booking == null) return Res.apiError(404, "Rezervasyon bulunamadı");
        JsonObject search = Json.obj("chosen_prices", Json.obj("grand_total", booking.get("amount")));
        JsonObject out = Json.obj("request_id", Json.str(booking, "pnr", ""));
        out.add("payment_initialize_data", initData(req, search, booking));
        return Res.api(out);
    }

    static Res success(Req req) {
        JsonObject booking = booking(req.store(), Json.str(req.obj(), "request_id", ""));
        if (booking == null) return Res.apiError(404, "Rezervasyon bulunamadı");
        if (!"paid".equals(Json.str(booking, "status", ""))) return Res.apiError(409, "Ödeme tamamlanmadı");
        JsonObject out = Json.obj("request_id", Json.str(booking, "pnr", ""), "provider_call_center", "",
                "is_virtual_interlining", false, "passport_info_required", FlightPassportApi.required(booking), "is_sabre_mile_append_with_error", false);
        com.google.gson.JsonArray passengers = new com.google.gson.JsonArray();
        for (JsonElement p : booking.getAsJsonArray("passengers")) {
            JsonObject po = p.getAsJsonObject();
            passengers.add(Json.obj("pnr", Json.str(po, "pnr", ""), "firstName", Json.str(po, "firstName", ""),
                    "lastName", Json.str(po, "lastName", ""), "type", Json.str(po, "type", "adult"), "ticketNumbers", new com.google.gson.JsonArray(),
                    "passports", po.get("passports")));
        }
        out.add("passengers", passengers);
        out.add("search_parameters", booking.get("search_parameters"));
        out.add("stories", CityGuideApi.stories(booking));
        return Res.api(out);
    }
}
