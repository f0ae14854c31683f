// Stand-in for the Insider SDK (com.useinsider.insider), not the real library: written from this app's call sites only.
package com.useinsider.insider;

import java.util.Date;

public class InsiderProduct {
    private final String productId;
    private final String name;
    private final String[] taxonomy;
    private final String imageUrl;
    private final double price;
    private final String currency;

    InsiderProduct(String productId, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        this.productId = productId;
        this.name = name;
        this.taxonomy = taxonomy;
        this.imageUrl = imageUrl;
        this.price = price;
        this.currency = currency;
    }

    /**
     * Each setCustomAttribute method here drops its key and value and returns the same product,
     * whereas the Insider SDK stores the attribute on the product.
     */
    public InsiderProduct setCustomAttributeWithString(String key, String value) {
        return this;
    }

    public InsiderProduct setCustomAttributeWithInt(String key, int value) {
        return this;
    }

    public InsiderProduct setCustomAttributeWithDouble(String key, double value) {
        return this;
    }

    public InsiderProduct setCustomAttributeWithBoolean(String key, boolean value) {
        return this;
    }

    public InsiderProduct setCustomAttributeWithDate(String key, Date value) {
        return this;
    }

    public InsiderProduct setCustomAttributeWithArray(String key, String[] value) {
        return this;
    }
}
