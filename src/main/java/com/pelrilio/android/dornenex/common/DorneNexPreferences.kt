/*
 * Exposes app settings and session data stored in SharedPreferences as typed Kotlin properties.
 * Each property maps to a fixed key through the get and put helpers of SharedPrefsHelper. Getters
 * return a default when a key is unset, and most String setters store an empty string for null.
 * User access and refresh tokens sit beside a separate bus token, and anyAccessToken chooses
 * between the access token and the bus token. Lists and sets are kept as JSON or string sets and
 * rewritten whole on each change.
 */
package com.pelrilio.android.dornenex.common

import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dornenex.model.entity.SearchedMultiAirport
import com.pelrilio.android.dornenex.util.CardNumberFormatter
import com.pelrilio.android.dornenex.util.SharedPrefsHelper

open class DorneNexPreferences(preferences: SharedPreferences, gson: Gson) :
    SharedPrefsHelper(preferences, gson) {
    var companyInfo: String
        get() = getString("COMPANY_INFO", "")
        set(name) = putString("COMPANY_INFO", name ?: "")
    var flightType: Int
        get() = getInt("FLIGHT_TYPE", 1)
        set(flightType) = putInt("FLIGHT_TYPE", flightType)
    var accessToken: String
        get() = getString("access-token", "")
        set(accessToken) = putString("access-token", accessToken)
    val insiderNotifications: Set<String>
        get() = getStringSet("INSIDER_NOTIFICATIONS")
    var isInternalAssuranceAuto: Boolean
        get() = getBoolean("pref_key_internal_assurance_auto", false)
        set(isManual) = putBoolean("pref_key_internal_assurance_auto", isManual)
    var bannedFlightsMap: HashMap<String, Long>
        get() = getMap("banned-flights-map")
        set(bannedFlights) = putMap("banned-flights-map", bannedFlights)
    var isIntroPlayed: Boolean
        get() = getBoolean("intro-played", false)
        set(isIntroPlayed) = putBoolean("intro-played", isIntroPlayed)
    /**
     * Unlike the other flags, this one defaults to true, so it reads true until it is explicitly
     * written.
     */
    var isFirstTimeAnimationCampaignShown: Boolean
        get() = getBoolean("IS_FIRST_TIME_ANIMATION_CAMPAIGN_SHOWN", true)
        set(isIntroPlayed) = putBoolean("IS_FIRST_TIME_ANIMATION_CAMPAIGN_SHOWN", isIntroPlayed)
    var popupCount: Int
        get() = getInt("popup-count", 0)
        set(popupCount) = putInt("popup-count", popupCount)
    var isContactsSync: Boolean
        get() = getBoolean("contacts-sync", false)
        set(isContactsSync) = putBoolean("contacts-sync", isContactsSync)
    var welcomeMessage: String
        get() = getString("WELCOME_MESSAGE", "")
        set(welcomeMessage) = putString("WELCOME_MESSAGE", welcomeMessage ?: "")
    var funnelId: String
        get() = getString("FUNNEL_ID", "")
        set(id) = putString("FUNNEL_ID", id)

    // Falls back to the bus token when no user access token is stored
    val anyAccessToken: String
        get() = if (accessToken.isNotEmpty()) accessToken else getString("bus-access-token", "")
    /**
     * The setter ignores empty values, so assigning an empty string never clears a stored token;
     * clearAuthTokens removes it instead.
     */
    var refreshToken: String
        get() = getString("refresh-token", "")
        set(refreshToken) {
            if (!TextUtils.isEmpty(refreshToken)) {
                putString("refresh-token", refreshToken)
            }
        }
    /**
     * Declared nullable, but the getter returns 0 when unset and a null assignment is stored as 0,
     * so 0 is what a read gives for no user.
     */
    var userId: Int?
        get() = getInt("user_id", 0)
        set(userId) = putInt("user_id", userId ?: 0)
    var busGiftPackageSlug: String
        get() = getString("BUS_GIFT_PACKAGE_SLUG", "")
        set(packageSlug) = putString("BUS_GIFT_PACKAGE_SLUG", packageSlug)
    var requestId: String
        get() = getString("request_id", "")
        set(requestId) = putString("request_id", requestId)
    /**
     * The value passes through CardNumberFormatter.format before it is stored, so reads return the
     * formatted text rather than what was assigned.
     */
    var offlineContactInfoPhoneCountry: String
        get() = getString("offline_contact_info_phone_country", "")
        set(phoneCountry) = putString(
            "offline_contact_info_phone_country", CardNumberFormatter
                .format(phoneCountry ?: "")
        )
    var offlineContactInfoPhone: String
        get() = getString("offline_contact_info_phone", "")
        set(phone) = putString("offline_contact_info_phone", phone ?: "")
    var offlineContactInfoEmail: String
        get() = getString("offline_contact_info_email", "")
        set(email) = putString("offline_contact_info_email", email ?: "")

    var offlineBradaRoPhone: String
        get() = getString("offline_price_alarm_phone", "")
        set(phone) = putString("offline_price_alarm_phone", phone ?: "")

    /**
     * Nullable in type only, like userBundleUrl below: the getter yields an empty string when
     * unset, and null is saved as an empty string.
     */
    var hotelApiUrl: String?
        get() = getString("hotel-api-url", "")
        set(token) = putString("hotel-api-url", token ?: "")
    var userBundleUrl: String?
        get() = getString("user-bundle-url", "")
        set(token) = putString("user-bundle-url", token ?: "")
    /**
     * An unset key gives an empty JSON string, which Gson parses to null, so the getter falls back
     * to an empty list.
     */
    var searchedAirports: List<SearchedMultiAirport>
        get() {
            val json = getString("AIRPORT_MULTI_LIST", "")
            val list: List<SearchedMultiAirport>? = Gson().fromJson(
                json,
                object : TypeToken<List<SearchedMultiAirport>>() {

                }.type
            )
            return list ?: mutableListOf()
        }
        set(list) {
            // The whole list is serialized and replaces the stored JSON on every assignment.
            val json = Gson().toJson(list)
            putString("AIRPORT_MULTI_LIST", json)
        }
    /**
     * Has no setter here. While the key is unset, each read returns the current time, so two reads
     * can differ until a value is stored.
     */
    val popupTime: String
        get() {
            val default = org.joda.time.DateTime.now().toString()
            return getString("popup-time", default)
        }
    var isHotelMapTooltipShownBefore: Boolean
        get() = getBoolean("HOTEL_MAP_TOOLTIP_SHOWN_BEFORE", false)
        set(value) = putBoolean("HOTEL_MAP_TOOLTIP_SHOWN_BEFORE", value)
    var isHotelListTooltipShownBefore: Boolean
        get() = getBoolean("HOTEL_LIST_TOOLTIP_SHOWN_BEFORE", false)
        set(value) = putBoolean("HOTEL_LIST_TOOLTIP_SHOWN_BEFORE", value)

    var isLocationPermissionDeniedBefore: Boolean
        get() = getBoolean("LOCATION_PERMISSION_DENIED_BEFORE", false)
        set(value) = putBoolean("LOCATION_PERMISSION_DENIED_BEFORE", value)

    var hotelDefaultSortId: Int
        get() = getInt("HOTEL_DEFAULT_SORT_ID", 2)
        set(value) = putInt("HOTEL_DEFAULT_SORT_ID", value)
    var lastFlightSuccessOrderDate : String
        get() = getString("LAST_FLIGHT_SUCCESS_ORDER_DATE", "")
        set(value) = putString("LAST_FLIGHT_SUCCESS_ORDER_DATE", value)

    /**
     * Copies the stored set, adds the ID as a string and writes the set back. Adding an ID that is
     * already stored changes nothing.
     */
    fun addInsiderNotification(id: Long) {
        val set = insiderNotifications.toMutableSet()
        set.add(id.toString())
        putStringSet("INSIDER_NOTIFICATIONS", set)
    }

    /**
     * Same as addInsiderNotification but for many IDs at once. Duplicates within the list, or with
     * stored IDs, collapse into one entry.
     */
    fun addInsiderNotifications(ids: List<String>) {
        val set = insiderNotifications.toMutableSet()
        set.addAll(ids)
        putStringSet("INSIDER_NOTIFICATIONS", set)
    }

    /**
     * Stores the token that anyAccessToken returns when no user access token is present.
     */
    fun setBusAccessToken(busAccessToken: String) {
        putString("bus-access-token", busAccessToken)
    }

    fun clearBusAccessToken() {
        remove("bus-access-token")
    }

    fun clearBusGiftPackageSlug() {
        remove("BUS_GIFT_PACKAGE_SLUG")
    }

    /**
     * Removes only the user tokens. The bus token stays, so anyAccessToken then returns the bus
     * token if one is stored.
     */
    fun clearAuthTokens() {
        remove("access-token")
        remove("refresh-token")
    }

    fun clearSearchedAirports() {
        remove("AIRPORT_MULTI_LIST")
    }

    var homePageLastTabIndex: Int
        get() = getInt("HOME_PAGE_LAST_TAB_INDEX", 0)
        set(lastTabIndex) = putInt("HOME_PAGE_LAST_TAB_INDEX", lastTabIndex)

    companion object
}
