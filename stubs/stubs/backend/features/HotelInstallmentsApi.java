/*
 * Stand-in backend, not the real service: the hotel detail's installment table (HotelServices.installments,
 * GET https://www.hotel-portal.example/otel/get-installments/{requestId}/{amount}/{max} -> installment.PelteViaResponse),
 * computed from the amount over the card programmes of data/hotel_installments.json: per card each plan of at most
 * {max} installments, its total the amount plus the plan's interest and each installment the total over the count.
 * An amount that is no positive number gives 400.
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class HotelInstallmentsApi implements Feature {
    @Override
    public void register(Router router, Store store) {
        router.get("otel/get-installments/{requestId}/{amount}/{max}", HotelInstallmentsApi::installments);
        // a detail without a search's funnel id sends an empty request id (an empty path segment)
        router.get("otel/get-installments/{amount}/{max}", HotelInstallmentsApi::installments);
    }

    static Res installments(Req req) {
        double amount;
        int max;
        try {
            amount = Double.parseDouble(req.path("amount"));
            max = Integer.parseInt(req.path("max"));
        } catch (NumberFormatException e) {
            return Res.apiError(400, "Geçersiz tutar.");
        }
        if (!(amount > 0)) return Res.apiError(400, "Geçersiz tutar.");
        JsonArray cards = new JsonArray();
        for (JsonElement c : Data.object("hotel_installments.json").getAsJsonArray("cards")) {
            JsonObject card = c.getAsJsonObject();
            JsonArray plans = new JsonArray();
            for (JsonElement p : card.getAsJsonArray("plans")) {
                int count = Json.num(p.getAsJsonObject(), "count", 1);
                double rate = p.getAsJsonObject().get("rate").getAsDouble();
                if (count > max) continue;
                double total = Math.round(amount * (1 + rate) * 100) / 100.0;
                double each = Math.round(total / count * 100) / 100.0;
                plans.add(Json.obj("installment", count, "installment_price", each, "monthly_price", each, "percent", rate * 100,
                        "real_percent", rate * 100, "total_price", total, "overdue_charges_free", rate == 0));
            }
            cards.add(Json.obj("name", Json.str(card, "name", ""), "url", Json.str(card, "url", ""), "installments", plans));
        }
        return Res.json(Json.obj("data", cards));
    }
}
