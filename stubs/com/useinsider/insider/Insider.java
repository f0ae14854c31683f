// Stand-in for the Insider SDK (com.useinsider.insider), not the real library: written from this app's call sites only.
// Records nothing outside the process and sends nothing: calls are accepted and dropped.
package com.useinsider.insider;

import android.content.Context;
import java.util.Date;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public enum Insider {
    Instance;

    private final InsiderUser currentUser = new InsiderUser();

    public void init(Context context, String partnerName) {
    }

    public void registerInsiderCallback(InsiderCallback callback) {
    }

    public InsiderUser getCurrentUser() {
        return currentUser;
    }

    public InsiderEvent tagEvent(String name) {
        return new InsiderEvent(name);
    }

    public InsiderEvent tagEvent(String name, Map<String, ?> parameters) {
        return new InsiderEvent(name);
    }

    public InsiderProduct createNewProduct(String productId, String name, String[] taxonomy, String imageUrl,
            double price, String currency) {
        return new InsiderProduct(productId, name, taxonomy, imageUrl, price, currency);
    }

    public void visitHomePage() {
    }

    public void visitListingPage(String[] taxonomy) {
    }

    public void visitProductDetailPage(InsiderProduct product) {
    }

    public void visitCartPage(InsiderProduct[] products) {
    }

    public void itemPurchased(String saleId, InsiderProduct product) {
    }

    public void clickSmartRecommendationProduct(int recommendationId, InsiderProduct product) {
    }

    /** Answers at once with an empty recommendation object. */
    public void getSmartRecommendationWithProduct(InsiderProduct product, int recommendationId, String locale,
            RecommendationCallback callback) {
        if (callback != null) {
            callback.onResult(new JSONObject());
        }
    }

    /** Answers at once with an empty message list. */
    public void getMessageCenterData(int limit, Date startDate, Date endDate, MessageCenterCallback callback) {
        if (callback != null) {
            callback.onResult(new JSONArray());
        }
    }
}
