/*
 * Stores the app's session tokens, API base URLs, user points, UI flags and small cached lists in
 * SharedPreferences. Each property reads or writes one key through the SharedPrefsHelper
 * primitives. Getters read the store on every access instead of caching, so the next read sees any
 * value a setter wrote. Missing keys fall back to per-property defaults, mostly an empty string,
 * zero or false, and several setters turn null into an empty string. Lists and maps are kept as
 * Gson JSON strings, and notification ids as a string set.
 */
package com.dornenex.data.common.prefs

import app.points.UserPointsEvent as PointAction
import app.points.PointsAction as PointActionType

import android.content.SharedPreferences
import android.text.TextUtils

import com.dornenex.common.util.CardNumberUtils
import com.dornenex.model.entity.SearchedMultiAirport
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.joda.time.DateTime

open class DorneNexPreferences(preferences: SharedPreferences, gson: Gson) :
    SharedPrefsHelper(preferences, gson) {

    /**
     * Each constant is the literal key a value is saved under, so changing a string makes values
     * saved earlier unreachable. The names mix dash, underscore and upper-case styles, and each
     * must stay exactly as written.
     */
    companion object {
        private const val KEY_ACCESS_TOKEN = "access-token"
        private const val KEY_REFRESH_TOKEN = "refresh-token"
        private const val KEY_FLIGHT_API_URL = "flight-api-url"
        private const val KEY_HOTEL_API_URL = "hotel-api-url"
        private const val KEY_USER_BUNDLE_URL = "user-bundle-url"
        private const val KEY_BUS_ACCESS_TOKEN = "bus-access-token"
        private const val KEY_BUS_API_URL = "bus-api-url"
        private const val KEY_BUS_GIFT_PACKAGE_SLUG = "BUS_GIFT_PACKAGE_SLUG"
        private const val KEY_INTRO_PLAYED = "intro-played"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_USER_TOTAL_POINTS = "user_total_points"
        private const val KEY_USER_CURRENT_POINTS = "user_current_points"
        private const val KEY_REQUEST_ID = "request_id"
        private const val KEY_FLIGHT_TYPE = "FLIGHT_TYPE"
        private const val KEY_CONTACTS_SYNC = "contacts-sync"
        private const val KEY_IS_FAVORITE_SYNCHED = "is_favorite_synched"
        private const val KEY_POPUP_COUNT = "popup-count"
        private const val KEY_POPUP_TIME = "popup-time"
        private const val KEY_INTERNAL_ASSURANCE_AUTO = "pref_key_internal_assurance_auto"
        private const val KEY_BANNED_FLIGHS_MAP = "banned-flights-map"
        private const val KEY_WELCOME_MESSAGE = "WELCOME_MESSAGE"
        private const val KEY_COMPANY_INFO = "COMPANY_INFO"
        private const val KEY_SEARCHED_AIRPORTS = "AIRPORT_MULTI_LIST"
        private const val HOME_PAGE_LAST_TAB_INNDEX = "HOME_PAGE_LAST_TAB_INDEX"
        private const val HOTEL_DEFAULT_SORT_ID = "HOTEL_DEFAULT_SORT_ID"
        private const val HOTEL_LIST_TOOLTIP_SHOWN_BEFORE = "HOTEL_LIST_TOOLTIP_SHOWN_BEFORE"
        private const val HOTEL_MAP_TOOLTIP_SHOWN_BEFORE = "HOTEL_MAP_TOOLTIP_SHOWN_BEFORE"
        private const val LAST_FLIGHT_SUCCESS_ORDER_DATE = "LAST_FLIGHT_SUCCESS_ORDER_DATE"
        private const val INSIDER_NOTIFICATIONS = "INSIDER_NOTIFICATIONS"
        private const val KEY_SPLASH_VIDEO_PATH = "splash_video_path"
        private const val KEY_SPLASH_VIDEO_URL = "splash_video_url"
        private const val IS_FIRST_TIME_ANIMATION_HOME_TAB = "IS_FIRST_TIME_ANIMATION_HOME_TAB"
        private const val IS_FIRST_TIME_ANIMATION_CAMPAIGN_SHOWN = "IS_FIRST_TIME_ANIMATION_CAMPAIGN_SHOWN"
        private const val keyOfflineContactInfoEmail = "offline_contact_info_email"
        private const val keyOfflineContactInfoPhone = "offline_contact_info_phone"
        private const val keyOfflineContactInfoPhoneCountry = "offline_contact_info_phone_country"
        private const val keyOfflineBradaRoPhone = "offline_price_alarm_phone"
        private const val keyLoginSheetLastShownTime = "login_sheet_last_shown_time"
        private const val KEY_SHOW_TOAST_FOR_EVENTS = "SHOW_TOAST_FOR_EVENTS"
        private const val KEY_LOCATION_PERMISSION_DENIED_BEFORE = "LOCATION_PERMISSION_DENIED_BEFORE"
    }

    open var internalAssuranceAuto: Boolean
        get() = getBoolean(KEY_INTERNAL_ASSURANCE_AUTO, false)
        set(value) = putBoolean(KEY_INTERNAL_ASSURANCE_AUTO, value)

    /**
     * Decoded from JSON on every read, so changing the returned map has no effect until it is
     * passed back to setBannedFlightsMap; a missing or unparsable entry yields an empty map.
     */
    open val bannedFlightsMap: HashMap<String, Long>
        get() = getMap(KEY_BANNED_FLIGHS_MAP)

    open fun setBannedFlightsMap(flights: HashMap<String, Long>) {
        setMap(KEY_BANNED_FLIGHS_MAP, flights)
    }

    open val companyInfo: String
        get() = getString(KEY_COMPANY_INFO, "")

    /**
     * Null is stored as an empty string, which is also what the getter returns when nothing was
     * saved, so a cleared value and an unset one read the same.
     */
    open fun setCompanyInfo(info: String?) {
        putString(KEY_COMPANY_INFO, info ?: "")
    }

    // Falls back to the bus access token when no access token is stored
    open var activeAccessToken: String
        get() = accessToken?.takeIf { it.isNotEmpty() } ?: getString(KEY_BUS_ACCESS_TOKEN, "")
        set(token) {
            // Only the bus token is written here, because the primary token goes through
            // setAccessToken. So with an access token "abc" stored, setting this to "xyz" still
            // reads back "abc" until the access token is emptied or cleared.
            putString(KEY_BUS_ACCESS_TOKEN, token)
        }

    /**
     * Declared nullable, but getString always returns a string, which is empty when unset;
     * activeAccessToken treats that empty value as absent.
     */
    open val accessToken: String?
        get() = getString(KEY_ACCESS_TOKEN, "")

    open fun setAccessToken(token: String) {
        putString(KEY_ACCESS_TOKEN, token)
    }

    open fun setRefreshToken(refreshToken: String) {
        // Empty input is ignored and the previous token is kept, so the refresh token can only be
        // removed through clearTokens.
        if (!TextUtils.isEmpty(refreshToken)) {
            putString(KEY_REFRESH_TOKEN, refreshToken)
        }
    }

    val refreshToken: String
        get() = getString(KEY_REFRESH_TOKEN, "")

    open val flightApiUrl: String
        get() = getString(KEY_FLIGHT_API_URL, "")

    open fun setFlightApiUrl(flightApiUrl: String?) {
        putString(KEY_FLIGHT_API_URL, flightApiUrl ?: "")
    }

    /**
     * The type is nullable, but the getter never returns null, and the setter saves null as an
     * empty string.
     */
    open var busApiUrl: String?
        get() = getString(KEY_BUS_API_URL, "")
        set(busApiUrl) {
            putString(KEY_BUS_API_URL, busApiUrl ?: "")
        }

    open val hotelApiUrl: String
        get() = getString(KEY_HOTEL_API_URL, "")

    open fun setHotelApiUrl(hotelApiUrl: String?) {
        putString(KEY_HOTEL_API_URL, hotelApiUrl ?: "")
    }

    open val userBundleUrl: String
        get() = getString(KEY_USER_BUNDLE_URL, "")

    open fun setUserBundleUrl(userBundleUrl: String?) {
        putString(KEY_USER_BUNDLE_URL, userBundleUrl ?: "")
    }

    open val isIntroPlayed: Boolean
        get() = getBoolean(KEY_INTRO_PLAYED, false)

    open fun setIntroPlayed(introPlayed: Boolean) {
        putBoolean(KEY_INTRO_PLAYED, introPlayed)
    }

    /**
     * Reads as 0 when unset, and setUserId saves a null id as 0, so the two cannot be told apart.
     */
    open val userId: Int?
        get() = getInt(KEY_USER_ID, 0)

    open fun setUserId(userId: Int?) {
        putInt(KEY_USER_ID, userId ?: 0)
    }

    /**
     * This class writes this counter and userCurrentPoints only in addPoints.
     */
    open val userTotalPoints: Int
        get() = getInt(KEY_USER_TOTAL_POINTS, 0)

    open val userCurrentPoints: Int
        get() = getInt(KEY_USER_CURRENT_POINTS, 0)

    open var busGiftPackageSlug: String
        get() = getString(KEY_BUS_GIFT_PACKAGE_SLUG, "")
        set(slug) {
            putString(KEY_BUS_GIFT_PACKAGE_SLUG, slug)
        }

    fun clearBusGiftPackageSlug() {
        remove(KEY_BUS_GIFT_PACKAGE_SLUG)
    }

    open var requestId: String
        get() = getString(KEY_REQUEST_ID, "")
        set(requestID) {
            putString(KEY_REQUEST_ID, requestID)
        }

    open fun setFlightType(flightType: Int) {
        putInt(KEY_FLIGHT_TYPE, flightType)
    }

    /**
     * Adds the action's points to both the total and the current counter and returns an event
     * carrying the new total. For example, with total 100, current 40 and an action worth 10, it
     * saves 110 and 50 and returns 110. The user id is read first and is 0 when none was set.
     */
    open fun addPoints(actionType: PointActionType): PointAction {
        val userId = userId
        val point = actionType.points
        val totalPoints = userTotalPoints + point
        putInt(KEY_USER_TOTAL_POINTS, totalPoints)
        // The counters are saved by two separate edits, so each is its own write rather than one
        // combined update.
        putInt(KEY_USER_CURRENT_POINTS, userCurrentPoints + point)
        return PointAction(userId, actionType, point, totalPoints)
    }

    open var popupCount: Int
        get() = getInt(KEY_POPUP_COUNT, 0)

        set(value) {
            putInt(KEY_POPUP_COUNT, value)
        }

    open val popupTime: String?
        get() {
            // The default is computed on each read, so while nothing is saved every call returns
            // the current time rather than a fixed value.
            val defaultTime = DateTime.now().toString()
            return getString(KEY_POPUP_TIME, defaultTime)
        }

    open var shouldShowToastForEvents: Boolean
        get() = getBoolean(KEY_SHOW_TOAST_FOR_EVENTS, false)
        set(value) {
            putBoolean(KEY_SHOW_TOAST_FOR_EVENTS, value)
        }

    open fun setHasLocationPermissionDeniedPreviously(value: Boolean) {
        putBoolean(KEY_LOCATION_PERMISSION_DENIED_BEFORE, value)
    }


    /**
     * The bus access token is left in place; it is removed only by clearBusAccessToken, so
     * activeAccessToken can still return it after this call.
     */
    fun clearTokens() {
        remove(KEY_ACCESS_TOKEN)
        remove(KEY_REFRESH_TOKEN)
    }

    fun clearBusAccessToken() {
        remove(KEY_BUS_ACCESS_TOKEN)
    }

    val searchedAirports: List<SearchedMultiAirport>
        get() {
            val value = getString(KEY_SEARCHED_AIRPORTS, "")
            // Uses a fresh Gson instance instead of the injected one; for the empty default Gson
            // returns null, which the next line turns into an empty list.
            val searchedAirportList =
                Gson().fromJson<List<SearchedMultiAirport>>(value, object : TypeToken<List<SearchedMultiAirport>>() {

                }.type)
            return searchedAirportList ?: ArrayList()
        }

    fun setSearchedAirports(list: List<SearchedMultiAirport>) {
        // The whole list is serialized and replaces the earlier JSON, so callers pass the complete
        // list, not just new entries.
        putString(KEY_SEARCHED_AIRPORTS, Gson().toJson(list))
    }
    fun clearSearchedAirports() {
        remove(KEY_SEARCHED_AIRPORTS)
    }

    open var homePageLastTabIndex: Int
        get() = getInt(HOME_PAGE_LAST_TAB_INNDEX, 0)
        set(inn) {
            putInt(HOME_PAGE_LAST_TAB_INNDEX, inn)
        }


    open var hotelDefaultSortId: Int
        get() = getInt(HOTEL_DEFAULT_SORT_ID, 2)
        set(id) {
            putInt(HOTEL_DEFAULT_SORT_ID, id)
        }

    open var isHotelListTooltipShownBefore: Boolean
        get() = getBoolean(HOTEL_LIST_TOOLTIP_SHOWN_BEFORE, false)
        set(inn) {
            putBoolean(HOTEL_LIST_TOOLTIP_SHOWN_BEFORE, inn)
        }

    open var isHotelMapTooltipShownBefore: Boolean
        get() = getBoolean(HOTEL_MAP_TOOLTIP_SHOWN_BEFORE, false)
        set(inn) {
            putBoolean(HOTEL_MAP_TOOLTIP_SHOWN_BEFORE, inn)
        }

    open var flightLastSuccessfullOrderDate: String?
        get() = getString(LAST_FLIGHT_SUCCESS_ORDER_DATE, "")
        set(date) {
            putString(LAST_FLIGHT_SUCCESS_ORDER_DATE, date ?: "")
        }

    open val insiderNotifications: Set<String>
        get() = getStringSet(INSIDER_NOTIFICATIONS)


    open fun addInsiderNotifications(notifications: List<String>) {
        // A mutable copy is built before adding, and the whole set is written back. Entries
        // already present are not duplicated.
        val notificationsSet = insiderNotifications.toMutableSet()
        notificationsSet.addAll(notifications)
        putStringSet(INSIDER_NOTIFICATIONS, notificationsSet)
    }

    open fun addInsiderNotification(notification: Long) {
        val notificationsSet = insiderNotifications.toMutableSet()
        // The id is stored as its decimal text, so it only matches entries from
        // addInsiderNotifications that use the same text form.
        notificationsSet.add(notification.toString())
        putStringSet(INSIDER_NOTIFICATIONS, notificationsSet)
    }

    open var splashVideoPath: String?
        get() = getString(KEY_SPLASH_VIDEO_PATH, "")
        set(inn) {
            putString(KEY_SPLASH_VIDEO_PATH, inn ?: "")
        }

    open var splashVideoUrl: String?
        get() = getString(KEY_SPLASH_VIDEO_URL, "")
        set(inn) {
            putString(KEY_SPLASH_VIDEO_URL, inn ?: "")
        }

    open var isFirstTimeAnimationCampaignShown: Boolean
        get() = getBoolean(IS_FIRST_TIME_ANIMATION_CAMPAIGN_SHOWN, true)
        set(inn) {
            putBoolean(IS_FIRST_TIME_ANIMATION_CAMPAIGN_SHOWN, inn)
        }

    open var isFirstTimeAnimationHomeTab: Boolean
        get() = getBoolean(IS_FIRST_TIME_ANIMATION_HOME_TAB, true)
        set(inn) {
            putBoolean(IS_FIRST_TIME_ANIMATION_HOME_TAB, inn)
        }




    open var offlineContactInfoEmail: String
        get() = getString(keyOfflineContactInfoEmail, "")
        set(email) {
            putString(keyOfflineContactInfoEmail, email)
        }

    open var offlineContactInfoPhone: String?
        get() = getString(keyOfflineContactInfoPhone, "")
        set(phoneNumber) {
            putString(keyOfflineContactInfoPhone, phoneNumber ?: "")
        }

    open var offlineContactInfoPhoneCountry: String?
        get() = getString(keyOfflineContactInfoPhoneCountry, "")
        set(value) {
            // Stored after CardNumberUtils.sanitize, with null treated as an empty string.
            putString(keyOfflineContactInfoPhoneCountry, CardNumberUtils.sanitize(value ?: ""))
        }

    open var offlineBradaRoPhone: String
        get() = getString(keyOfflineBradaRoPhone, "")
        set(phoneNumber) {
            putString(keyOfflineBradaRoPhone, phoneNumber)
        }

    open var userWelcomeMessage: String?
        get() = getString(KEY_WELCOME_MESSAGE, "")
        set(value) {
            putString(KEY_WELCOME_MESSAGE, value ?: "")
        }

    open var contactSync: Boolean
        get() = getBoolean(KEY_CONTACTS_SYNC, false)
        set(inn) {
            putBoolean(KEY_CONTACTS_SYNC, inn)
        }

    /**
     * A stored 0, or no entry at all, becomes null, so callers can tell the sheet has never been
     * shown.
     */
    val lastLoginSheetShownTime: Long? get() = getLong(keyLoginSheetLastShownTime, 0L).takeIf { it != 0L }

    open var isFavoriteSynched: Boolean
        get() = getBoolean(KEY_IS_FAVORITE_SYNCHED, false)
        set(value) {
            putBoolean(KEY_IS_FAVORITE_SYNCHED, value)
        }
}
