/*
 * Stand-in backend, not the real service: the signed-in user's wallet (app.network.api.UserProfileApi, uyelik/api/v2/),
 * kept per user in Store collection "wallet/{userId}" (id -> movement), seeded from data/wallet.json; guests get 401.
 *   GET  get-wallet-details.json/{startDate}/{endDate}?all=   ApiResponse<WalletResponse>: balance (each source's sum,
 *        and their total) and transactionHistory.items: the movements dated from startDate to endDate (yyyy-MM-dd),
 *        newest first, every movement when all=true
 *   POST refund-wallet-to-bank/send-code   {transactionId, walletAmount, phoneNumber} -> {status, message}: for a
 *        movement of the user that is still refundable, a new six-digit code (Store collection "wallet.codes/{userId}")
 *   POST refund-wallet-to-bank             {transactionId, code} -> {status, message}: the last code sent for that
 *        movement; when it matches, the movement is refunded: it is marked refunded and a movement of minus its
 *        amount ("REFUND_TO_BANK" status) lowers its source's balance
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class WalletApi implements Feature {
    private static final String P = "uyelik/api/v2/";
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Router r, Store s) {
        r.get(P + "get-wallet-details.json/{startDate}/{endDate}", AccountApi.signedIn((req, u) -> Res.api(details(u,
                LocalDate.parse(req.path("startDate")), LocalDate.parse(req.path("endDate")), "true".equals(req.query("all"))))));
        r.post(P + "refund-wallet-to-bank/send-code", AccountApi.signedIn(WalletApi::sendCode));
        r.post(P + "refund-wallet-to-bank", AccountApi.signedIn(WalletApi::refund));
    }

    /** The user's movements, seeded from data/wallet.json on first use after a reset and dated from today. */
    static synchronized Map<String, JsonObject> movementsOf(JsonObject user) {
        String id = AccountApi.idOf(user);
        Map<String, JsonObject> seeded = Store.get().collection("wallet.seeded");
        Map<String, JsonObject> movements = Store.get().collection("wallet/" + id);
        if (!seeded.containsKey(id)) {
            seeded.put(id, new JsonObject());
            JsonObject all = Data.object("wallet.json");
            if (all.has(id)) {
                for (JsonElement e : all.getAsJsonArray(id)) {
                    JsonObject m = e.getAsJsonObject().deepCopy();
                    LocalDate on = LocalDate.now().minusDays(Json.num(m, "daysAgo", 0));
                    m.addProperty("date", on.toString());
                    m.addProperty("expire", on.plusDays(Json.num(m, "expireDays", 365)).toString());
                    m.addProperty("status", "SPENDABLE");
                    movements.put(Json.str(m, "id", ""), m);
                }
            }
        }
        return movements;
    }

    static JsonObject details(JsonObject user, LocalDate start, LocalDate end, boolean all) {
        List<JsonObject> movements = new ArrayList<>(movementsOf(user).values());
        movements.sort(Comparator.comparing((JsonObject m) -> Json.str(m, "date", "")).reversed()
                .thenComparing(m -> Json.str(m, "id", "")));
        Map<String, Double> bySource = new LinkedHashMap<>();
        JsonArray items = new JsonArray();
        for (JsonObject m : movements) {
            bySource.merge(Json.str(m, "source", ""), amount(m), Double::sum);
            LocalDate on = LocalDate.parse(Json.str(m, "date", ""));
            if (all || (!on.isBefore(start) && !on.isAfter(end))) items.add(item(m));
        }
        JsonArray balances = new JsonArray();
        double total = 0;
        for (Map.Entry<String, Double> b : bySource.entrySet()) {
            total += b.getValue();
            balances.add(Json.obj("amount", b.getValue(), "formattedAmount", formatted(b.getValue()), "amountWaiting", 0.0,
                    "currency", "ENC", "source", b.getKey()));
        }
        JsonObject balance = Json.obj("amount", total, "formattedAmount", formatted(total), "currency", "ENC", "balances", balances);
        return Json.obj("status", true, "balance", balance, "balanceHistoryByDate", new JsonArray(),
                "transactionHistory", Json.obj("items", items));
    }

    /** A movement as the app's WalletHistoryItem. */
    static JsonObject item(JsonObject m) {
        boolean refundable = m.has("refundableToBank") && m.get("refundableToBank").getAsBoolean()
                && "SPENDABLE".equals(Json.str(m, "status", ""));
        String status = Json.str(m, "status", "");
        return Json.obj("transaction_id", Json.str(m, "id", ""), "amount", amount(m), "currency", "ENC",
                "source", Json.str(m, "source", ""), "createdAt", LocalDate.parse(Json.str(m, "date", "")).format(SHOWN),
                "expire", LocalDate.parse(Json.str(m, "expire", "")).format(SHOWN), "is_change", "0", "status", status,
                "expired", LocalDate.parse(Json.str(m, "expire", "")).isBefore(LocalDate.now()),
                "description", Json.str(m, "description", ""),
                "statusDescription", "SPENDABLE".equals(status) ? "Kullanılabilir" : "Bankaya iade edildi",
                "refundableMessage", refundable ? "Bu tutarı banka hesabınıza iade edebilirsiniz." : "",
                "spendableMessage", "Son kullanım: " + LocalDate.parse(Json.str(m, "expire", "")).format(SHOWN),
                "refundable_to_bank", refundable);
    }

    static Res sendCode(Req req, JsonObject user) {
        String tx = Json.str(req.obj(), "transactionId", "");
        JsonObject m = movementsOf(user).get(tx);
        if (m == null || !item(m).get("refundable_to_bank").getAsBoolean()) {
            return answer(false, "Bu işlem bankaya iade edilemez.");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        Store.get().collection("wallet.codes/" + AccountApi.idOf(user)).put(tx, Json.obj("code", code));
        return answer(true, "Doğrulama kodu " + Json.str(req.obj(), "phoneNumber", "") + " numarasına gönderildi.");
    }

    static synchronized Res refund(Req req, JsonObject user) {
        JsonObject b = req.obj();
        String tx = Json.str(b, "transactionId", "");
        JsonObject sent = Store.get().collection("wallet.codes/" + AccountApi.idOf(user)).get(tx);
        JsonObject m = movementsOf(user).get(tx);
        if (sent == null || m == null || !Json.str(sent, "code", "").equals(Json.str(b, "code", "").trim())) {
            return answer(false, "Doğrulama kodu hatalı.");
        }
        Store.get().collection("wallet.codes/" + AccountApi.idOf(user)).remove(tx);
        m.addProperty("status", "REFUNDED");
        String id = tx + "-R";
        movementsOf(user).put(id, Json.obj("id", id, "date", LocalDate.now().toString(), "expire", Json.str(m, "expire", ""),
                "amount", -amount(m), "source", Json.str(m, "source", ""), "status", "REFUND_TO_BANK",
                "description", "Bankaya iade: " + Json.str(m, "description", "")));
        return answer(true, formatted(amount(m)) + " banka hesabınıza iade edildi.");
    }

    static double amount(JsonObject m) {
        return m.get("amount").getAsDouble();
    }

    static String formatted(double amount) {
        return String.format(Locale.forLanguageTag("tr-TR"), "%,.2f ENC", amount);
    }

    static Res answer(boolean status, String message) {
        return Res.json(Json.obj("status", status, "message", message));
    }
}
