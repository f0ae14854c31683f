/*
 * Stores app settings, session tokens and small cached lists in a key-value PreferencesDataSource
 * and exposes them through the EnUygunPreferences contract. Each value has a suspend setter and,
 * mostly, a Flow getter, and each pair shares a private key and default from the companion object.
 * String getters map null emissions to "", so collectors always get a non-null String. The
 * banned-flights map and the searched-airport list are stored as Gson JSON strings and decoded
 * again on every emission, falling back to an empty collection. The bus token getter and the
 * points counter read several keys, and clearTokens removes two keys together.
 */
package com.dornenex.data.common.repository

import app.points.PointsAction
import app.points.UserPointsEvent
import app.preferences.PreferencesDataSource
import com.dornenex.common.util.CardNumberUtils
import com.dornenex.model.entity.SearchedMultiAirport
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import repository.EnUygunPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime

/**
 * A getter and its setter only stay in sync while both use the same key constant; if one of them
 * points at another key, the getter keeps emitting its default.
 */
class DorneNexPreferencesRepositoryImpl(
    private val dataSource: PreferencesDataSource,
    private val dispatcher: CoroutineDispatcher,
    private val gson: Gson
) : EnUygunPreferences {

    /**
     * Gson loses generic type arguments at runtime, so the full HashMap<String, Long> type is
     * built once here and handed to fromJson; that is how decoded values come back as Long.
     */
    private val bannedFlightsMapType =
        object : TypeToken<HashMap<String, Long>>() {}.type

    /**
     * Emits DEFAULT_USER_ID (0) until a user id is written, and emits again on every later write
     * to the same key.
     */
    override fun getUserId(): Flow<Int> =
        dataSource.observeInt(KEY_USER_ID, DEFAULT_USER_ID)

    override suspend fun setUserId(userId: Int?) {
        // A null id is stored as 0, so after setUserId(null) the getter cannot be told apart from
        // a key that was never written.
        dataSource.putInt(KEY_USER_ID, userId ?: DEFAULT_USER_ID)
    }

    override suspend fun setIsFirstVisit(value: Boolean) {
        dataSource.putBoolean(KEY_IS_FIRST_VISIT, value)
    }

    override fun getIsFirstVisit(): Flow<Boolean> =
        dataSource.observeBoolean(KEY_IS_FIRST_VISIT, DEFAULT_IS_FIRST_VISIT)

    override suspend fun setIntroPlayed(value: Boolean) {
        dataSource.putBoolean(KEY_INTRO_PLAYED, value)
    }

    override fun getIntroPlayed(): Flow<Boolean> =
        dataSource.observeBoolean(KEY_INTRO_PLAYED, DEFAULT_INTRO_PLAYED)

    override suspend fun setFlightApiUrl(url: String?) {
        // Null becomes "", so a stored empty URL and an unset key both read back as "".
        dataSource.putStringValue(KEY_FLIGHT_API_URL, url.orEmpty())
    }

    override fun getFlightApiUrl(): Flow<String> =
        dataSource.observeString(KEY_FLIGHT_API_URL, DEFAULT_FLIGHT_API_URL).map { it.orEmpty() }

    override suspend fun setHotelApiUrl(url: String?) {
        dataSource.putStringValue(KEY_HOTEL_API_URL, url.orEmpty())
    }

    override fun getHotelApiUrl(): Flow<String> =
        dataSource.observeString(KEY_HOTEL_API_URL, DEFAULT_HOTEL_API_URL).map { it.orEmpty() }

    override suspend fun setFlightType(type: Int) {
        dataSource.putInt(KEY_FLIGHT_TYPE, type)
    }

    override suspend fun setWelcomeMessage(message: String?) {
        dataSource.putStringValue(KEY_WELCOME_MESSAGE, message.orEmpty())
    }

    override fun getWelcomeMessage(): Flow<String> =
        dataSource.observeString(KEY_WELCOME_MESSAGE, DEFAULT_WELCOME_MESSAGE).map { it.orEmpty() }

    override suspend fun setHotelListTooltipShown(value: Boolean) {
        dataSource.putBoolean(KEY_HOTEL_LIST_TOOLTIP_SHOWN_BEFORE, value)
    }

    override fun getHotelListTooltipShown(): Flow<Boolean> =
        dataSource.observeBoolean(
            KEY_HOTEL_LIST_TOOLTIP_SHOWN_BEFORE,
            HOTEL_LIST_TOOLTIP_SHOWN_BEFORE
        )

    override fun getBannedFlights(): Flow<HashMap<String, Long>> {
        // Every emission is decoded from scratch, so a write through setBannedFlights reaches
        // collectors as a new map instance.
        return dataSource.observeString(KEY_BANNED_FLIGHTS_MAP, "").map { rawJson ->
            try {
                // Null or "" means nothing was ever saved; a JSON literal null makes fromJson
                // return null, which also becomes an empty map. For example {"A":5} decodes to a
                // map with key "A" mapped to 5L.
                if (rawJson.isNullOrEmpty()) hashMapOf()
                else gson.fromJson<HashMap<String, Long>>(rawJson, bannedFlightsMapType) ?: hashMapOf()
            } catch (_: Exception) {
                // Malformed or mismatched JSON is swallowed here, so collectors see an empty map
                // rather than a failed flow.
                hashMapOf()
            }
        }
    }

    override suspend fun setBannedFlights(map: HashMap<String, Long>) {
        // The whole map is rewritten each time. To add one entry, a caller has to read the current
        // map, change it and pass it all back, or earlier entries are lost.
        val json = gson.toJson(map)
        dataSource.putStringValue(KEY_BANNED_FLIGHTS_MAP, json)
    }

    override fun getBannerShownBefore(): Flow<Boolean> =
        dataSource.observeBoolean(KEY_BANNER_SHOWN_BEFORE, DEFAULT_BANNER_SHOWN_BEFORE)

    override suspend fun setFavoriteSynched(value: Boolean) {
        dataSource.putBoolean(KEY_IS_FAVORITE_SYNCHED, value)
    }

    override fun getFavoriteSynched(): Flow<Boolean> =
        dataSource.observeBoolean(KEY_IS_FAVORITE_SYNCHED, DEFAULT_IS_FAVORITE_SYNCHED)

    override suspend fun setContactsSync(value: Boolean) {
        dataSource.putBoolean(KEY_CONTACTS_SYNC, value)
    }

    override fun getContactsSync(): Flow<Boolean> =
        dataSource.observeBoolean(KEY_CONTACTS_SYNC, DEFAULT_CONTACTS_SYNC)

    override suspend fun setRefreshToken(token: String) {
        // An empty token is ignored and the previous refresh token stays stored; only clearTokens
        // removes it.
        if (token.isNotEmpty()) {
            dataSource.putString(KEY_REFRESH_TOKEN, token)
        }
    }

    override fun getRefreshToken(): Flow<String> =
        dataSource.observeStringOrDefault(KEY_REFRESH_TOKEN, DEFAULT_REFRESH_TOKEN)

    override suspend fun setInternalAssuranceAuto(value: Boolean) {
        dataSource.putBoolean(KEY_INTERNAL_ASSURANCE_AUTO, value)
    }

    override fun getInternalAssuranceAuto(): Flow<Boolean> =
        dataSource.observeBoolean(KEY_INTERNAL_ASSURANCE_AUTO, DEFAULT_INTERNAL_ASSURANCE_AUTO)

    override suspend fun setPopupCount(count: Int) {
        dataSource.putInt(KEY_POPUP_COUNT, count)
    }

    override fun getPopupCount(): Flow<Int> =
        dataSource.observeInt(KEY_POPUP_COUNT, DEFAULT_POPUP_COUNT)

    override suspend fun setOfflineContactInfoEmail(email: String) {
        dataSource.putStringValue(KEY_OFFLINE_CONTACT_EMAIL, email)
    }

    override fun getOfflineContactInfoEmail(): Flow<String> =
        dataSource.observeString(KEY_OFFLINE_CONTACT_EMAIL, DEFAULT_OFFLINE_CONTACT_EMAIL).map { it.orEmpty() }

    override suspend fun setOfflineContactInfoPhone(phone: String?) {
        dataSource.putStringValue(KEY_OFFLINE_CONTACT_PHONE, phone.orEmpty())
    }

    override fun getOfflineContactInfoPhone(): Flow<String> =
        dataSource.observeString(KEY_OFFLINE_CONTACT_PHONE, DEFAULT_OFFLINE_CONTACT_PHONE).map { it.orEmpty() }

    override suspend fun setOfflineContactInfoPhoneCountry(country: String?) {
        // The null-to-"" step runs first, so sanitize always gets a non-null String, and what is
        // stored is its result, not the raw input.
        dataSource.putStringValue(KEY_OFFLINE_CONTACT_PHONE_COUNTRY, CardNumberUtils.sanitize(country.orEmpty()))
    }

    override fun getOfflineContactInfoPhoneCountry(): Flow<String> =
        dataSource.observeString(
            KEY_OFFLINE_CONTACT_PHONE_COUNTRY,
            DEFAULT_OFFLINE_CONTACT_PHONE_COUNTRY
        ).map { it.orEmpty() }

    override suspend fun setOfflineBradaRoPhone(phone: String) {
        dataSource.putStringValue(KEY_OFFLINE_PRICE_ALARM_PHONE, phone)
    }

    override fun getOfflineBradaRoPhone(): Flow<String> =
        dataSource.observeString(KEY_OFFLINE_PRICE_ALARM_PHONE, DEFAULT_OFFLINE_PRICE_ALARM_PHONE).map { it.orEmpty() }

    override suspend fun setConnectedTripExpireTime(time: String) {
        dataSource.putStringValue(KEY_CONNECTED_TRIP_EXPIRE_TIME, time)
    }

    override fun getConnectedTripExpireTime(): Flow<String> =
        dataSource.observeString(
            KEY_CONNECTED_TRIP_EXPIRE_TIME,
            DEFAULT_CONNECTED_TRIP_EXPIRE_TIME
        ).map { it.orEmpty() }

    override suspend fun setHotelMapTooltipShown(value: Boolean) {
        dataSource.putBoolean(KEY_HOTEL_MAP_TOOLTIP_SHOWN_BEFORE, value)
    }

    override fun getHotelMapTooltipShown(): Flow<Boolean> =
        dataSource.observeBoolean(
            KEY_HOTEL_MAP_TOOLTIP_SHOWN_BEFORE,
            HOTEL_MAP_TOOLTIP_SHOWN_BEFORE
        )

    override suspend fun setSearchedAirports(list: List<SearchedMultiAirport>) {
        // Replaces the whole list. An empty list is written as "[]", which decodes back to an
        // empty list.
        val json = gson.toJson(list)
        dataSource.putStringValue(KEY_AIRPORT_MULTI_LIST, json)
    }

    override fun getSearchedAirports(): Flow<List<SearchedMultiAirport>> {
        // Decoded the same way as the banned-flights map, but the list TypeToken is rebuilt on
        // each emission instead of being cached in a field.
        return dataSource.observeString(KEY_AIRPORT_MULTI_LIST, "").map { rawJson ->
            try {
                // Null or "" (never saved, or removed by clearAirportMultiList) gives an empty
                // list, as does a JSON null that makes fromJson return null.
                if (rawJson.isNullOrEmpty()) emptyList()
                else gson.fromJson<List<SearchedMultiAirport>>(
                    rawJson,
                    object : TypeToken<List<SearchedMultiAirport>>() {}.type
                ) ?: emptyList()
            } catch (_: Exception) {
                // Any decode failure yields an empty list, so a corrupt entry never breaks
                // collectors.
                emptyList()
            }
        }
    }

    override suspend fun clearAirportMultiList() {
        // After removal the getter emits "" from its default, which the empty check turns into an
        // empty list.
        dataSource.removeKey(KEY_AIRPORT_MULTI_LIST)
    }

    override suspend fun setUserBundleUrl(url: String?) {
        dataSource.putStringValue(KEY_USER_BUNDLE_URL, url.orEmpty())
    }

    override fun getUserBundleUrl(): Flow<String> =
        dataSource.observeString(KEY_USER_BUNDLE_URL, DEFAULT_USER_BUNDLE_URL).map { it.orEmpty() }

    override suspend fun setHotelDefaultSortId(index: Int) {
        dataSource.putInt(KEY_HOTEL_DEFAULT_SORT_ID, index)
    }

    /**
     * When no sort id has been stored, the getter emits 2
     * (DEFAULT_EN_UYGUN_PREFERENCES_HOTEL_DEFAULT_SORT_ID).
     */
    override fun getHotelDefaultSortId(): Flow<Int> =
        dataSource.observeInt(
            KEY_HOTEL_DEFAULT_SORT_ID,
            DEFAULT_EN_UYGUN_PREFERENCES_HOTEL_DEFAULT_SORT_ID
        )

    override fun getPopupTime(): Flow<String> =
        dataSource.observeString(KEY_POPUP_TIME, DateTime.now().toString()).map { it.orEmpty() }

    override suspend fun setAccessToken(token: String) {
        dataSource.putString(KEY_ACCESS_TOKEN, token)
    }

    /**
     * Both the access and refresh tokens are removed, but the bus access token is not; that one is
     * removed by clearBusAccessToken.
     */
    override suspend fun clearTokens() {
        dataSource.removeKey(KEY_ACCESS_TOKEN)
        dataSource.removeKey(KEY_REFRESH_TOKEN)
    }

    override fun getAccessToken(): Flow<String> =
        dataSource.observeStringOrDefault(KEY_ACCESS_TOKEN, DEFAULT_ACCESS_TOKEN)

    override suspend fun setSkipLogin(value: Boolean) {
        dataSource.putBoolean(KEY_SKIP_LOGIN, value)
    }

    override fun getSkipLogin(): Flow<Boolean> =
        dataSource.observeBoolean(KEY_SKIP_LOGIN, DEFAULT_SKIP_LOGIN)

    override suspend fun setBusAccessToken(token: String) {
        dataSource.putString(KEY_BUS_ACCESS_TOKEN, token)
    }

    // Uses the access token and falls back to the bus token while it is empty.
    override fun getBusAccessToken(): Flow<String> {
        // combine waits until both sources have emitted once, then re-emits whenever either
        // changes. Example: access "" and bus "b1" gives "b1"; once access becomes "a1", it gives
        // "a1" even though the bus token is unchanged.
        return combine(
            getAccessToken(),
            dataSource.observeStringOrDefault(KEY_BUS_ACCESS_TOKEN, DEFAULT_BUS_ACCESS_TOKEN)
        ) { token, busToken ->
            if (token.isNotEmpty()) token else busToken
        }
    }

    override fun getBusApiUrl(): Flow<String> =
        dataSource.observeString(KEY_BUS_API_URL, DEFAULT_BUS_API_URL).map { it.orEmpty() }

    override suspend fun setBusApiUrl(url: String?) {
        dataSource.putStringValue(KEY_BUS_API_URL, url.orEmpty())
    }

    override suspend fun clearBusAccessToken() {
        // After removal the bus-token source falls back to DEFAULT_BUS_ACCESS_TOKEN (""), so
        // getBusAccessToken emits "" unless the access token is non-empty.
        dataSource.removeKey(KEY_BUS_ACCESS_TOKEN)
    }

    override suspend fun setLastFlightSuccessOrderDate(date: String?) {
        dataSource.putStringValue(KEY_LAST_FLIGHT_SUCCESS_ORDER_DATE, date.orEmpty())
    }

    override fun getLastFlightSuccessOrderDate(): Flow<String> =
        dataSource.observeString(
            KEY_LAST_FLIGHT_SUCCESS_ORDER_DATE,
            DEFAULT_LAST_FLIGHT_SUCCESS_ORDER_DATE
        ).map { it.orEmpty() }

    override suspend fun setSplashVideoUrl(url: String?) {
        dataSource.putStringValue(KEY_SPLASH_VIDEO_URL, url.orEmpty())
    }

    override fun getSplashVideoUrl(): Flow<String> =
        dataSource.observeString(KEY_SPLASH_VIDEO_URL, DEFAULT_SPLASH_VIDEO_URL).map { it.orEmpty() }

    override suspend fun setCompanyInfo(info: String?) {
        dataSource.putStringValue(KEY_COMPANY_INFO, info.orEmpty())
    }

    override fun getCompanyInfo(): Flow<String> =
        dataSource.observeString(KEY_COMPANY_INFO, DEFAULT_COMPANY_INFO).map { it.orEmpty() }

    override suspend fun setBusGiftPackageSlug(slug: String) {
        dataSource.putStringValue(KEY_BUS_GIFT_PACKAGE_SLUG, slug)
    }

    override fun getBusGiftPackageSlug(): Flow<String> =
        dataSource.observeString(KEY_BUS_GIFT_PACKAGE_SLUG, DEFAULT_BUS_GIFT_PACKAGE_SLUG).map { it.orEmpty() }

    override suspend fun clearBusGiftPackageSlug() {
        dataSource.removeKey(KEY_BUS_GIFT_PACKAGE_SLUG)
    }

    override fun getDeletedInsiderNotifications(): Flow<Set<String>> =
        dataSource.observeStringSet(KEY_INSIDER_NOTIFICATIONS, emptySet())

    override suspend fun addDeletedInsiderNotification(id: Long) {
        // Read-modify-write: the current set is read once, and the new set built from it
        // overwrites the stored one.
        val currentSet = dataSource.getStringSet(KEY_INSIDER_NOTIFICATIONS, emptySet())

        // The stored set is copied into a new mutable set before adding, so the set that was read
        // is never changed in place. Ids are stored as decimal strings, so 42L becomes "42", and
        // adding an id already present leaves the set unchanged.
        val newSet = currentSet.toMutableSet().apply { add(id.toString()) }
        dataSource.putStringSet(KEY_INSIDER_NOTIFICATIONS, newSet)
    }

    override suspend fun addDeletedInsiderNotifications(ids: List<String>) {
        // Same read-copy-write flow as the single-id version, but the ids are already strings and
        // are added as given, with no conversion.
        val currentSet = dataSource.getStringSet(KEY_INSIDER_NOTIFICATIONS, emptySet())

        // Duplicates in ids, or ids already stored, collapse because the target is a set; an empty
        // list writes back the same contents.
        val newSet = currentSet.toMutableSet().apply { addAll(ids) }
        dataSource.putStringSet(KEY_INSIDER_NOTIFICATIONS, newSet)
    }

    /**
     * Updates the user's total and current point counters by the same amount and returns an event
     * describing the change. The user id is read at call time, and is 0 when none is stored.
     */
    override suspend fun addPoints(action: PointsAction): UserPointsEvent {
        val userId = dataSource.getInt(KEY_USER_ID, DEFAULT_USER_ID)
        val points = action.points

        // Both counters start at 0 when unset. Example: total 100, current 40 and action.points 25
        // give total 125 and current 65. Negative points lower both, and Int addition wraps
        // silently past Int.MAX_VALUE.
        val totalPointsAfterAction = dataSource.getInt(KEY_USER_TOTAL_POINTS, 0) + points
        dataSource.putInt(KEY_USER_TOTAL_POINTS, totalPointsAfterAction)

        // Current points are kept apart from total points, so each key is read and written on its
        // own, even though the same amount is added to both.
        val currentPointsAfterAction = dataSource.getInt(KEY_USER_CURRENT_POINTS, 0) + points
        dataSource.putInt(KEY_USER_CURRENT_POINTS, currentPointsAfterAction)
        // The event carries the new total only. The new current value is stored but not returned,
        // so callers must read it separately if they need it.
        return UserPointsEvent(
            userId,
            action,
            points,
            totalPointsAfterAction
        )
    }

    override suspend fun setSplashVideoPath(path: String?) {
        dataSource.putStringValue(KEY_SPLASH_VIDEO_PATH, path.orEmpty())
    }

    override fun getSplashVideoPath(): Flow<String> =
        dataSource.observeString(KEY_SPLASH_VIDEO_PATH, DEFAULT_SPLASH_VIDEO_PATH).map { it.orEmpty() }

    override fun getApiRequestId(): Flow<String> =
        dataSource.observeString(KEY_API_REQUEST_ID, DEFAULT_API_REQUEST_ID).map { it.orEmpty() }

    override suspend fun setApiRequestId(requestId: String) {
        // Stored as given, with no null handling, so "" is stored as ""; the getter reads it back
        // unchanged.
        dataSource.putStringValue(KEY_API_REQUEST_ID, requestId)
    }

    override suspend fun setLocationPermissionDeniedBefore(value: Boolean) {
        dataSource.putBoolean(KEY_LOCATION_PERMISSION_DENIED_BEFORE, value)
    }

    override suspend fun setIsFirstTimeAnimationCampaignShown(value: Boolean) {
        dataSource.putBoolean(KEY_IS_FIRST_TIME_ANIMATION_CAMPAIGN_SHOWN, value)
    }

    override fun getIsFirstTimeAnimationCampaignShown(): Flow<Boolean> =
        dataSource.observeBoolean(
            KEY_IS_FIRST_TIME_ANIMATION_CAMPAIGN_SHOWN,
            DEFAULT_IS_FIRST_TIME_ANIMATION_CAMPAIGN_SHOWN
        )

    override suspend fun setIsFirstTimeAnimationHomeTab(value: Boolean) {
        dataSource.putBoolean(KEY_IS_FIRST_TIME_ANIMATION_HOME_TAB, value)
    }

    override fun getIsFirstTimeAnimationHomeTab(): Flow<Boolean> =
        dataSource.observeBoolean(
            KEY_IS_FIRST_TIME_ANIMATION_HOME_TAB,
            DEFAULT_IS_FIRST_TIME_ANIMATION_HOME_TAB
        )

    override suspend fun setHomePageLastTabIndex(index: Int) {
        dataSource.putInt(KEY_HOME_PAGE_LAST_TAB_INDEX, index)
    }

    /**
     * Emits 0 until an index has been stored, and no range check is applied to the stored index.
     */
    override fun getHomePageLastTabIndex(): Flow<Int> =
        dataSource.observeInt(
            KEY_HOME_PAGE_LAST_TAB_INDEX,
            DEFAULT_HOME_PAGE_LAST_TAB_INDEX
        )

    override suspend fun setShowToastForEvents(value: Boolean) {
        dataSource.putBoolean(KEY_SHOW_TOAST_FOR_EVENTS, value)
    }

    override fun getShowToastForEvents(): Flow<Boolean> =
        dataSource.observeBoolean(KEY_SHOW_TOAST_FOR_EVENTS, DEFAULT_SHOW_TOAST_FOR_EVENTS)

    /**
     * Writing 0 here makes the getter emit null, the same result as a key that was never written.
     */
    override suspend fun setLoginSheetLastShownTime(time: Long) {
        dataSource.putLong(KEY_LOGIN_SHEET_LAST_SHOWN_TIME, time)
    }

    // A stored 0 means the sheet has never been shown.
    override fun getLoginSheetLastShownTime(): Flow<Long?> =
        dataSource.observeLong(
            KEY_LOGIN_SHEET_LAST_SHOWN_TIME,
            DEFAULT_LOGIN_SHEET_LAST_SHOWN_TIME
        ).map { value -> if (value == 0L) null else value }

    /**
     * These key strings name the entries in the underlying store. Renaming one leaves any value
     * already saved under the old name unread, and the getter falls back to its default.
     */
    companion object {
        private const val KEY_USER_ID = "user_id"
        private const val KEY_IS_FIRST_VISIT = "is_first_visit"
        private const val KEY_INTRO_PLAYED = "intro-played"
        private const val KEY_FLIGHT_API_URL = "flight-api-url"
        private const val KEY_FLIGHT_TYPE = "FLIGHT_TYPE"
        private const val KEY_HOTEL_API_URL = "hotel-api-url"
        private const val KEY_WELCOME_MESSAGE = "WELCOME_MESSAGE"
        private const val KEY_HOTEL_LIST_TOOLTIP_SHOWN_BEFORE = "HOTEL_LIST_TOOLTIP_SHOWN_BEFORE"
        private const val KEY_BANNED_FLIGHTS_MAP = "banned-flights-map"
        private const val KEY_BANNER_SHOWN_BEFORE = "banner-shown-before"
        private const val KEY_IS_FAVORITE_SYNCHED = "is_favorite_synched"
        private const val KEY_CONTACTS_SYNC = "contacts-sync"
        private const val KEY_REFRESH_TOKEN = "refresh-token"
        private const val KEY_ACCESS_TOKEN = "access-token"
        private const val KEY_INTERNAL_ASSURANCE_AUTO = "pref_key_internal_assurance_auto"
        private const val KEY_POPUP_COUNT = "popup-count"
        private const val KEY_SKIP_LOGIN = "PREF_KEY_SKIP_LOGIN"
        private const val KEY_OFFLINE_CONTACT_EMAIL = "offline_contact_info_email"
        private const val KEY_OFFLINE_CONTACT_PHONE = "offline_contact_info_phone"
        private const val KEY_OFFLINE_CONTACT_PHONE_COUNTRY = "offline_contact_info_phone_country"
        private const val KEY_OFFLINE_PRICE_ALARM_PHONE = "offline_price_alarm_phone"
        private const val KEY_CONNECTED_TRIP_EXPIRE_TIME = "connected-trip-expire-time"
        private const val KEY_HOTEL_MAP_TOOLTIP_SHOWN_BEFORE = "HOTEL_MAP_TOOLTIP_SHOWN_BEFORE"
        private const val KEY_AIRPORT_MULTI_LIST = "AIRPORT_MULTI_LIST"
        private const val KEY_USER_BUNDLE_URL = "user-bundle-url"
        private const val KEY_HOTEL_DEFAULT_SORT_ID = "HOTEL_DEFAULT_SORT_ID"
        private const val KEY_POPUP_TIME = "popup-time"
        private const val KEY_BUS_ACCESS_TOKEN = "bus-access-token"
        private const val KEY_BUS_API_URL = "bus-api-url"
        private const val KEY_LAST_FLIGHT_SUCCESS_ORDER_DATE = "LAST_FLIGHT_SUCCESS_ORDER_DATE"
        private const val KEY_SPLASH_VIDEO_URL = "splash_video_url"
        private const val KEY_COMPANY_INFO = "COMPANY_INFO"
        private const val KEY_BUS_GIFT_PACKAGE_SLUG = "BUS_GIFT_PACKAGE_SLUG"
        private const val KEY_INSIDER_NOTIFICATIONS = "INSIDER_NOTIFICATIONS"
        private const val KEY_USER_CURRENT_POINTS = "user_current_points"
        private const val KEY_USER_TOTAL_POINTS = "user_total_points"
        private const val KEY_SPLASH_VIDEO_PATH = "splash_video_path"
        private const val KEY_API_REQUEST_ID = "request_id"
        private const val KEY_LOCATION_PERMISSION_DENIED_BEFORE = "LOCATION_PERMISSION_DENIED_BEFORE"
        private const val KEY_IS_FIRST_TIME_ANIMATION_CAMPAIGN_SHOWN = "IS_FIRST_TIME_ANIMATION_CAMPAIGN_SHOWN"
        private const val KEY_IS_FIRST_TIME_ANIMATION_HOME_TAB = "IS_FIRST_TIME_ANIMATION_HOME_TAB"
        private const val KEY_HOME_PAGE_LAST_TAB_INDEX = "HOME_PAGE_LAST_TAB_INDEX"
        private const val KEY_SHOW_TOAST_FOR_EVENTS = "SHOW_TOAST_FOR_EVENTS"
        private const val KEY_LOGIN_SHEET_LAST_SHOWN_TIME = "login_sheet_last_shown_time"

        /**
         * Defaults passed to the observe and get calls when a key has no stored value. Most
         * strings default to "" and most flags to false, except DEFAULT_IS_FIRST_VISIT and the two
         * first-time animation flags, which default to true.
         */
        private const val DEFAULT_USER_ID = 0
        private const val DEFAULT_IS_FIRST_VISIT = true
        private const val DEFAULT_INTRO_PLAYED = false
        private const val DEFAULT_FLIGHT_API_URL = ""
        private const val DEFAULT_HOTEL_API_URL = ""
        private const val DEFAULT_WELCOME_MESSAGE = ""
        private const val HOTEL_LIST_TOOLTIP_SHOWN_BEFORE = false
        private const val DEFAULT_BANNER_SHOWN_BEFORE = false
        private const val DEFAULT_IS_FAVORITE_SYNCHED = false
        private const val DEFAULT_CONTACTS_SYNC = false
        private const val DEFAULT_REFRESH_TOKEN = ""
        private const val DEFAULT_INTERNAL_ASSURANCE_AUTO = false
        private const val DEFAULT_POPUP_COUNT = 0
        private const val DEFAULT_OFFLINE_CONTACT_EMAIL = ""
        private const val DEFAULT_OFFLINE_CONTACT_PHONE = ""
        private const val DEFAULT_OFFLINE_CONTACT_PHONE_COUNTRY = ""
        private const val DEFAULT_OFFLINE_PRICE_ALARM_PHONE = ""
        private const val DEFAULT_CONNECTED_TRIP_EXPIRE_TIME = ""
        private const val HOTEL_MAP_TOOLTIP_SHOWN_BEFORE = false
        private const val DEFAULT_USER_BUNDLE_URL = ""
        /**
         * This is the sort id emitted by getHotelDefaultSortId until setHotelDefaultSortId stores
         * another one.
         */
        private const val DEFAULT_EN_UYGUN_PREFERENCES_HOTEL_DEFAULT_SORT_ID = 2
        private const val DEFAULT_ACCESS_TOKEN = ""
        private const val DEFAULT_SKIP_LOGIN = false
        private const val DEFAULT_BUS_ACCESS_TOKEN = ""
        private const val DEFAULT_BUS_API_URL = ""
        private const val DEFAULT_LAST_FLIGHT_SUCCESS_ORDER_DATE = ""
        private const val DEFAULT_SPLASH_VIDEO_URL = ""
        private const val DEFAULT_COMPANY_INFO = ""
        private const val DEFAULT_BUS_GIFT_PACKAGE_SLUG = ""
        private const val DEFAULT_SPLASH_VIDEO_PATH = ""
        private const val DEFAULT_API_REQUEST_ID = ""
        private const val DEFAULT_IS_FIRST_TIME_ANIMATION_CAMPAIGN_SHOWN = true
        private const val DEFAULT_IS_FIRST_TIME_ANIMATION_HOME_TAB = true
        private const val DEFAULT_HOME_PAGE_LAST_TAB_INDEX = 0
        private const val DEFAULT_SHOW_TOAST_FOR_EVENTS = false
        /**
         * The value 0L is also what getLoginSheetLastShownTime treats as "never shown" and maps to
         * null.
         */
        private const val DEFAULT_LOGIN_SHEET_LAST_SHOWN_TIME = 0L
    }
}
