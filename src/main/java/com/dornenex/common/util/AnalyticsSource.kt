/*
 * Sources for analytics events, each with a string value that mostly matches its entry name.
 */
package com.dornenex.common.util

enum class AnalyticsSource(val value: String) {
    Campaign("Campaign"),
    CheckIn("CheckIn"),
    Birthday("Birthday"),
    Search("Search"),
    Homepage("Homepage"),
    WebView(""),
    Register("register"),
    Confirmation("Confirmation"),
    GiftCard("GiftCard")
}
