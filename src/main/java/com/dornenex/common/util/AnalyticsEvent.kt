/*
 * Maps analytics events to the string names sent for them, grouped by product flow. RESERVATION
 * carries a token-style name rather than a lowercase event name, and names are used as they stand.
 */
package com.dornenex.common.util

enum class AnalyticsEvent(val value: String) {
    SESSION_START("session_start"),
    RESERVATION("RESERVATION_EVENT_TOKEN"),

    PAYMENT("ft_payment"),
    TRANSACTION("ft_transaction"),

    // native app
    NATIVEPAYMENT("ft_finalize"),
    NATIVETRANSACTION("ft_purchase"),

    // Gift Card Constants
    GIFTCARDPAYMENT("gift_payment"),
    GIFTCARDTHANKYOU("gift_thankyou"),

    // Bus Constants
    BUSPAYMENT("bt_payment"),
    BUSTHANKYOU("bt_purchase"),

    // Hotel Constants
    QUALANO("ht_payment"),
    HOTELTHANKYOU("ht_purchase"),

    // Car Constants
    CARPAYMENT("rc_payment"),
    CYMEVEL("rc_purchase")
}
