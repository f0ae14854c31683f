/*
 * Stand-in backend, not the real service: gift cards (MainApiService.getGiftCardTypes / initGiftCard) over
 * data/gift_cards.json. ApiResponse envelope.
 *   POST ucak-bileti/api/v5/get-gift-card-types.json   GiftCardResponse list: the plans with their messages, themes, types
 *   POST ucak-bileti/api/v5/init-gift-card.json        GiftCardRequest -> RedirectUrlResponse {redirect_to}: the payment page
 *        of a new order (amount: the type's, or dynamic_amount for a type of amount 0); 400 for an unknown type or theme,
 *        an amount under minAmount or a recipient email without '@'
 */
package stubs.backend.features;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class GiftCardApi implements Feature {
    static final String DATA = "gift_cards.json";

    @Override
    public void register(Router r, Store s) {
        r.post("ucak-bileti/api/v5/get-gift-card-types.json", req -> Res.api(Data.object(DATA).getAsJsonArray("plans")));
        r.post("ucak-bileti/api/v5/init-gift-card.json", GiftCardApi::init);
    }

    /** The plan's member (types or themes) whose id is id, or null. */
    static JsonObject find(String member, int id) {
        for (JsonElement p : Data.object(DATA).getAsJsonArray("plans")) {
            for (JsonElement e : p.getAsJsonObject().getAsJsonArray(member)) {
                if (Json.num(e.getAsJsonObject(), "id", -1) == id) return e.getAsJsonObject();
            }
        }
        return null;
    }

    static Res init(Req req) {
        JsonObject body = req.obj();
        JsonObject type = find("types", Json.num(body, "gift_card_type", -1));
        if (type == null || find("themes", Json.num(body, "gift_card_theme", -1)) == null) {
            return Res.apiError(400, "Hediye kartı seçimi geçersiz.");
        }
        int amount = Json.num(type, "amount", 0);
        if (amount == 0) amount = Json.num(body, "dynamic_amount", 0);
        if (amount < Json.num(Data.object(DATA), "minAmount", 10)) return Res.apiError(400, "Hediye kartı tutarı çok düşük.");
        String recipient = Json.str(body, "recipient_email", "");
        if (!recipient.contains("@")) return Res.apiError(400, "Alıcı e-posta adresi geçersiz.");
        String order = Store.get().nextId("gift");
        JsonObject saved = body.deepCopy();
        saved.addProperty("amount", amount);
        Store.get().collection("giftcards").put(order, saved);
        return Res.api(Json.obj("redirect_to", req.origin() + "/hediye-kart/odeme?order=" + order + "&amount=" + amount
                + "&to=" + URLEncoder.encode(recipient, StandardCharsets.UTF_8)));
    }
}
