/*
 * Stand-in backend, not the real service: the signed-in user's saved cards (app.network.api.CardApi on uyelik/api/v2/),
 * kept per user in Store collection "cards/{userId}" (id -> card), seeded from data/cards.json (user id -> cards).
 * Every answer is an ApiResponse; guests get 401.
 *   GET    get-card-list.json         [Card {id, name, cardNumber (masked), cardType, cardBrand, cardBrandImage,
 *                                     cardTypeImage, isMasterpassCard, isExpired}], lowest id first
 *   DELETE delete-card.json/{id}      removes the user's card; 404 for another user's or a missing card
 * Masterpass (an outside payment service) is no part of it: the token request (v2/masterpass/token) is not served,
 * so the app sees no Masterpass account and lists only these cards.
 */
package stubs.backend.features;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class CardApi implements Feature {
    private static final String P = "uyelik/api/v2/";

    @Override
    public void register(Router r, Store s) {
        r.get(P + "get-card-list.json", AccountApi.signedIn((req, u) -> Res.api(sorted(u))));
        r.delete(P + "delete-card.json/{id}", AccountApi.signedIn(CardApi::delete));
    }

    /** The user's cards, seeded from data/cards.json on first use after a reset. */
    static synchronized Map<String, JsonObject> cardsOf(JsonObject user) {
        String id = AccountApi.idOf(user);
        Map<String, JsonObject> seeded = Store.get().collection("cards.seeded");
        Map<String, JsonObject> cards = Store.get().collection("cards/" + id);
        if (!seeded.containsKey(id)) {
            seeded.put(id, new JsonObject());
            JsonObject all = Data.object("cards.json");
            if (all.has(id)) {
                for (JsonElement e : all.getAsJsonArray(id)) cards.put(Json.str(e.getAsJsonObject(), "id", ""), e.getAsJsonObject().deepCopy());
            }
        }
        return cards;
    }

    static List<JsonObject> sorted(JsonObject user) {
        List<JsonObject> out = new ArrayList<>(cardsOf(user).values());
        out.sort(Comparator.comparingInt((JsonObject c) -> Json.num(c, "id", 0)));
        return out;
    }

    static synchronized Res delete(Req req, JsonObject user) {
        JsonObject removed = cardsOf(user).remove(req.path("id"));
        return removed == null ? Res.apiError(404, "Kart bulunamadı.") : Res.api(null, "Kartınız silindi.");
    }
}
