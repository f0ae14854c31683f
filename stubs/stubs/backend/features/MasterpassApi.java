/*
 * Stand-in backend, not the real service: the Masterpass token (app.network.api.MasterpassApi) and the calls the
 * stand-in Masterpass SDK (stubs/cardtek/masterpass/MasterPassServices) makes to Masterpass; the route paths under
 * v2/sdk/ are made up. A user's Masterpass account is the cards registered with it, kept per user in Store collection
 * "masterpass.cards/{userId}" (alias -> card); a registration waits for its one-time code in "masterpass.otp/{userId}".
 *   POST v2/masterpass/token   {userId, msisdn, requestId, method} -> {token}: a new token for the signed-in user
 *                              (guests get 401), kept in "masterpass.tokens" (token -> {userId, msisdn})
 *   POST v2/sdk/check          {token} -> {accountStatus}: "1000000000" when the user has registered cards;
 *                              "1110000000" when the token's phone (msisdn) has a Masterpass account of another
 *                              merchant that is not linked to this one (data/masterpass_accounts.json); else "0000000000"
 *   POST v2/sdk/link           {token} -> that unlinked account waits for a new six-digit code like a registration
 *                              ({responseCode "5001"}); validate with the code links it: its cards become the user's
 *   POST v2/sdk/cards          {token} -> {cards: [{uniqueId, name, maskedPan, cardStatus}]}; no account: an error
 *   POST v2/sdk/register       {token, cardNumber, expireMonth, expireYear, cardAlias, cardHolderName} -> a card number
 *                              that fails the Luhn check is an error; else the card waits for a new six-digit code
 *                              (sent to the phone) and the answer asks for it: {responseCode "5001"}
 *   POST v2/sdk/validate       {token, code} -> the code sent last: the waiting card is registered ({}); another code
 *                              is an error "Doğrulama kodu hatalı." (the card keeps waiting)
 *   POST v2/sdk/delete         {token, cardAlias} -> removes the registered card
 *   POST v2/sdk/purchase       {token, cardAlias, orderNo, amount} -> a registered card of the user buys a Masterpass
 *                              order of a payment (FlightPaymentApi, "masterpass.orders") for its total (kuruş); an
 *                              unknown card or order, or another amount, is an error; else the purchase waits for a new
 *                              six-digit code like a registration ({responseCode "5001"}); validate with the code
 *                              marks the order and its booking paid
 * Errors are {responseCode, responseDesc} with status 400; an unknown token is 401.
 */
package stubs.backend.features;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class MasterpassApi implements Feature {
    private static final SecureRandom RANDOM = new SecureRandom();
    static final String ORDERS = "masterpass.orders";

    @Override
    public void register(Router r, Store s) {
        r.post("v2/masterpass/token", AccountApi.signedIn(MasterpassApi::token));
        r.post("v2/sdk/check", req -> withUser(req, (b, id) -> Res.json(Json.obj("accountStatus",
                !cards(id).isEmpty() ? "1000000000" : unlinked(b) != null ? "1110000000" : "0000000000"))));
        r.post("v2/sdk/link", req -> withUser(req, (b, id) -> unlinked(b) == null ? error("1008", "Bağlanacak Masterpass hesabı yok.")
                : askCode(id, Json.obj("link", Json.str(unlinked(b), "msisdn", "")))));
        r.post("v2/sdk/cards", req -> withUser(req, MasterpassApi::cardList));
        r.post("v2/sdk/register", req -> withUser(req, MasterpassApi::registerCard));
        r.post("v2/sdk/validate", req -> withUser(req, MasterpassApi::validate));
        r.post("v2/sdk/purchase", req -> withUser(req, MasterpassApi::purchase));
        r.post("v2/sdk/delete", req -> withUser(req, (b, id) -> cards(id).remove(Json.str(b, "cardAlias", "")) == null
                ? error("1002", "Kart bulunamadı.") : Res.json(new JsonObject())));
    }

    interface Handler {
        Res handle(JsonObject body, String userId);
    }

    static Res token(Req req, JsonObject user) {
        String token = UUID.randomUUID().toString();
        JsonObject body = req.obj();
        Store.get().collection("masterpass.tokens").put(token,
                Json.obj("userId", AccountApi.idOf(user), "msisdn", Json.str(body, "msisdn", "")));
        return Res.json(Json.obj("token", token));
    }

    private static Res withUser(Req req, Handler h) {
        JsonObject body = req.obj();
        JsonObject session = Store.get().collection("masterpass.tokens").get(Json.str(body, "token", ""));
        if (session == null) return Res.json(401, Json.obj("responseCode", "401", "responseDesc", "Geçersiz oturum."));
        return h.handle(body, Json.str(session, "userId", ""));
    }

    /** The Masterpass account of another merchant on the token's phone that is not linked yet, or null. */
    private static JsonObject unlinked(JsonObject body) {
        JsonObject session = Store.get().collection("masterpass.tokens").get(Json.str(body, "token", ""));
        String msisdn = Json.str(session, "msisdn", "");
        return Store.get().collection("masterpass.linked").containsKey(msisdn) ? null : account(msisdn);
    }

    private static JsonObject account(String msisdn) {
        for (JsonElement e : Data.array("masterpass_accounts.json")) {
            if (msisdn.equals(Json.str(e.getAsJsonObject(), "msisdn", ""))) return e.getAsJsonObject();
        }
        return null;
    }

    private static Map<String, JsonObject> cards(String userId) {
        return Store.get().collection("masterpass.cards/" + userId);
    }

    private static Res error(String code, String desc) {
        return Res.json(400, Json.obj("responseCode", code, "responseDesc", desc));
    }

    private static Res cardList(JsonObject body, String userId) {
        if (cards(userId).isEmpty()) return error("1001", "Masterpass hesabı bulunamadı.");
        List<JsonObject> out = new ArrayList<>(cards(userId).values());
        out.sort((a, b) -> Json.str(a, "uniqueId", "").compareTo(Json.str(b, "uniqueId", "")));
        return Res.json(Json.obj("cards", Json.arr(out)));
    }

    private static Res registerCard(JsonObject body, String userId) {
        String number = Json.str(body, "cardNumber", "");
        if (!luhn(number)) return error("1003", "Kart numarası geçersiz.");
        String alias = Json.str(body, "cardAlias", "");
        String masked = number.substring(0, 6) + "*".repeat(number.length() - 10) + number.substring(number.length() - 4);
        JsonObject card = Json.obj("uniqueId", String.format("%03d", cards(userId).size() + 1) + "-" + alias,
                "name", alias, "maskedPan", masked, "cardStatus", "0000000000");
        return askCode(userId, Json.obj("card", card));
    }

    /** The pending operation waits for a new six-digit code sent to the phone; the answer asks for it. */
    private static Res askCode(String userId, JsonObject pending) {
        pending.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
        Store.get().collection("masterpass.otp/" + userId).put("pending", pending);
        return Res.json(Json.obj("responseCode", "5001", "responseDesc", "Telefonunuza gönderilen doğrulama kodunu giriniz."));
    }

    private static Res purchase(JsonObject body, String userId) {
        if (!cards(userId).containsKey(Json.str(body, "cardAlias", ""))) return error("1002", "Kart bulunamadı.");
        JsonObject order = Store.get().collection(ORDERS).get(Json.str(body, "orderNo", ""));
        if (order == null || !"pending".equals(Json.str(order, "status", ""))) return error("1006", "Sipariş bulunamadı.");
        if (!body.has("amount") || body.get("amount").getAsLong() != order.get("total").getAsLong()) {
            return error("1007", "Tutar siparişle uyuşmuyor.");
        }
        return askCode(userId, Json.obj("purchase", Json.str(body, "orderNo", "")));
    }

    private static Res validate(JsonObject body, String userId) {
        Map<String, JsonObject> otp = Store.get().collection("masterpass.otp/" + userId);
        JsonObject pending = otp.get("pending");
        if (pending == null) return error("1004", "Onay bekleyen işlem yok.");
        if (!Json.str(pending, "code", "").equals(Json.str(body, "code", ""))) return error("1005", "Doğrulama kodu hatalı.");
        otp.remove("pending");
        if (pending.has("purchase")) {
            JsonObject order = Store.get().collection(ORDERS).get(Json.str(pending, "purchase", ""));
            order.addProperty("status", "paid");
            order.getAsJsonObject("booking").addProperty("status", "paid");
            return Res.json(new JsonObject());
        }
        if (pending.has("link")) {
            for (JsonElement e : account(Json.str(pending, "link", "")).getAsJsonArray("cards")) {
                cards(userId).put(Json.str(e.getAsJsonObject(), "name", ""), e.getAsJsonObject().deepCopy());
            }
            Store.get().collection("masterpass.linked").put(Json.str(pending, "link", ""), new JsonObject());
            return Res.json(new JsonObject());
        }
        JsonObject card = pending.getAsJsonObject("card");
        cards(userId).put(Json.str(card, "name", ""), card);
        return Res.json(new JsonObject());
    }

    /** The card-number check: 15 to 19 digits with a valid Luhn check digit. */
    static boolean luhn(String number) {
        if (!number.matches("\\d{15,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
