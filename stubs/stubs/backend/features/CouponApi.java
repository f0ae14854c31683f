/*
 * Stand-in backend, not the real service: the signed-in user's discount coupons (MainApiService.getCoupons) over
 * data/coupons.json. ApiResponse envelope; guests get 401.
 *   GET uyelik/api/v2/coupons?source=   CouponResponse list: the user's coupons that apply to the product named by
 *                                       source (all of them without one), status "expired" past expireDate, else "active"
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class CouponApi implements Feature {
    @Override
    public void register(Router r, Store s) {
        r.get("uyelik/api/v2/coupons", AccountApi.signedIn((req, user) ->
                Res.api(coupons(AccountApi.idOf(user), req.query("source"), LocalDate.now()))));
    }

    static JsonArray coupons(String userId, String source, LocalDate today) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Data.object("coupons.json").getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!Json.str(c, "userId", "").equals(userId)) continue;
            if (source != null && !source.isBlank() && !c.getAsJsonArray("environment").contains(Json.tree(source))) continue;
            JsonObject coupon = c.deepCopy();
            coupon.remove("userId");
            boolean expired = LocalDate.parse(Json.str(c, "expireDate", "")).isBefore(today);
            coupon.addProperty("status", expired ? "expired" : "active");
            out.add(coupon);
        }
        return out;
    }
}
