/*
 * Holds feature flags and variant numbers keyed by string, starting from built-in defaults and
 * refreshed from Firebase Remote Config. The getters read either this in-memory map or, when the
 * developer tools flag is on, the local config store. In that case fetch fills the store from
 * these defaults through syncToRemote and does not contact Firebase. The wrapper type of each
 * default decides how its key is read back from Firebase, so a key must be declared here with the
 * right wrapper before it can be fetched or read. Until a fetch completes, callers see the
 * defaults.
 */
package com.dornenex.common.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.devtools.DevToolsFlags
import app.localconfig.LocalConfigModel
import app.localconfig.LocalConfigStore
import timber.log.Timber

object RemoteConfig {
    /**
     * Defaults for each key; the wrapper fixes the key's type for the getters and for fetch. The
     * map is only ever replaced as a whole, so a reader sees either the old map or the new one.
     */
    private var values: Map<String, RemoteConfigValue<*>> = mapOf(
        "SHOW_DATE_TIME_PICKER" to RemoteConfigValue.AsBoolean(false),
        "SHOW_HOTEL_RESULT_ITEM_FAVORITE_ON_IMAGE" to RemoteConfigValue.AsBoolean(false),
        "HOTEL_RESULT_ITEM_IMAGE_VARIATION" to RemoteConfigValue.AsInt(1),
        "PROMOTED_FLIGHT_VARIATION" to RemoteConfigValue.AsInt(1),
        "SHOW_TIMER_ON_HOTEL_RESERVATION" to RemoteConfigValue.AsBoolean(false),
        "SHOW_TIMER_ON_FLIGHT_PAYMENT" to RemoteConfigValue.AsBoolean(false),
        "SHOW_HOTEL_ROOMS_NEW_PAGE" to RemoteConfigValue.AsBoolean(false),
        "SHOW_MULTI_DATE_PICKER_RETURN_FLIGHT" to RemoteConfigValue.AsBoolean(false),
        "HOME_PAGE_ENCOIN" to RemoteConfigValue.AsBoolean(false),
        "SHOW_NEARBY_HOTELS_ON_HOTEL_DETAIL_MAP" to RemoteConfigValue.AsBoolean(false),
        "SHOW_BFF_WITH_LINE_BULLETS" to RemoteConfigValue.AsInt(1),
        "SHOW_MAP_EXPLORER_LATEST_2" to RemoteConfigValue.AsBoolean(false),
        "HOTEL_DETAIL_LAST_ROOM" to RemoteConfigValue.AsBoolean(false),
        "SHOW_MAP_EXPLORER_GRAPH" to RemoteConfigValue.AsBoolean(false),
        "RATE_US_POPUP_THRESHOLD" to RemoteConfigValue.AsInt(1),
        "RATE_US_POPUP_TRIGGER" to RemoteConfigValue.AsBoolean(false),
        "FLIGHT_THANKYOU_CHANGE_CROSSEL" to RemoteConfigValue.AsBoolean(false),
        "SHARE_ADJUST_LINK" to RemoteConfigValue.AsBoolean(false),
        "ADJUST_AD_KEY" to RemoteConfigValue.AsString(""),
        "ALL_COUNTRY_OPTION" to RemoteConfigValue.AsBoolean(false),
        "HOTEL_SEARCH_BOTTOM_MAP_BUTTON" to RemoteConfigValue.AsBoolean(false),
        "HOTEL_DETAIL_CHANGE_HEADER_IMAGE" to RemoteConfigValue.AsBoolean(false),
        "HOTEL_DETAIL_NEW_ROOM_IMAGE_SLIDER" to RemoteConfigValue.AsBoolean(false),
        "BUS_THANKYOU_SAVE_CARD_BG_COLOR" to RemoteConfigValue.AsBoolean(false),
        "HIDE_INSTALLMENTS_FOR_NON_TR_HOTELS" to RemoteConfigValue.AsBoolean(false),
        "RESERVATION_FLIGHT_TICKET_ACTION" to RemoteConfigValue.AsInt(0),
        "FLIGHT_HOME_EAR_VIEW" to RemoteConfigValue.AsBoolean(false),
        "FLIGHT_ACTIVE_TRIP_RECOMMENDATION" to RemoteConfigValue.AsBoolean(false),
        "FLIGHT_ACTIVE_TRIP_RECOMMENDATION_DESIGN" to RemoteConfigValue.AsInt(1),
        "PASSPORT_SCAN_VIEW_ENABLED" to RemoteConfigValue.AsBoolean(true),
        "FLIGHT_SUGGESTED_PRODUCT" to RemoteConfigValue.AsInt(0),
        "USER_NEW_YEAR_SUMMARY_STORY_ENABLED" to RemoteConfigValue.AsBoolean(true),
        "USER_NEW_YEAR_SUMMARY_STORY_ENABLED_V2" to RemoteConfigValue.AsBoolean(true),
        "FLIGHT_ACTIVE_TRIP_RECOMMENDATION_DESIGN" to RemoteConfigValue.AsInt(0),
        "SHARE_BUTTON_TEXT_ENABLED" to RemoteConfigValue.AsBoolean(false),
        "HOTEL_AUTO_SELECT_EARLY_BOOKING_FILTER" to RemoteConfigValue.AsInt(292),
        "BUS_CARD_DESIGN_VARIANT" to RemoteConfigValue.AsInt(1),
        "FLIGHT_SEARCH_DESIGN_VARIANT" to RemoteConfigValue.AsInt(1)













    )

    private var cacheMode: Int = ButtonStyle.GhostNoArrow.value

    /**
     * Publishes every key to the local config store so developer tools can edit it, using the
     * current value as both the selected and the default value. Int keys always get the fixed
     * choice list 0 to 5, whatever their current value.
     */
    private fun syncToRemote() {
        val configs =
            values.map { (key, value) ->
                when (value) {
                    is RemoteConfigValue.AsBoolean ->
                        LocalConfigModel.BooleanConfig(key, value.value, value.value)
                    is RemoteConfigValue.AsInt ->
                        LocalConfigModel.IntConfig(
                            key = key,
                            selectedValue = value.value,
                            values = listOf(0, 1, 2, 3, 4, 5),
                            defaultValue = value.value,
                        )

                    is RemoteConfigValue.AsString ->
                        LocalConfigModel.StringConfig(key, value.value, value.value)
                }
            }

        LocalConfigStore.instance.setConfigs(configs)
    }

    /**
     * When developer tools are on, returns the store's value. Otherwise it casts the map entry, so
     * a key that is not declared (null) or is declared with another wrapper throws.
     */
    fun getBoolean(key: String): Boolean {
        if (DevToolsFlags.isEnabled()) {
            return LocalConfigStore.instance.isEnabled(key)
        }
        return (values[key] as RemoteConfigValue.AsBoolean).value
    }

    /**
     * Same lookup as getBoolean for Int keys; the cast throws for undeclared or non-Int keys.
     */
    fun getInt(key: String): Int {
        if (DevToolsFlags.isEnabled()) {
            return LocalConfigStore.instance.getInt(key)
        }
        return (values[key] as RemoteConfigValue.AsInt).value
    }

    /**
     * Same lookup as getBoolean for String keys; the cast throws for undeclared or non-String
     * keys.
     */
    fun getString(key: String): String {
        if (DevToolsFlags.isEnabled()) {
            return LocalConfigStore.instance.getString(key)
        }
        return (values[key] as RemoteConfigValue.AsString).value
    }

    fun setCacheMode(mode: Int) {
        cacheMode = mode
    }

    /**
     * With developer tools on, this only seeds the local store and returns. Otherwise it fetches
     * with a zero-second minimum interval, so Firebase does not reuse its cached values, then
     * activates and rebuilds the map. Results arrive later in the listeners; the try only catches
     * errors thrown while starting the request, and logs them.
     */
    fun fetch() {
        if (DevToolsFlags.isEnabled()) {
            syncToRemote()
            return
        }
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.fetch(0).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    remoteConfig.activate().addOnCompleteListener {
                        // Only keys already in the map are refreshed, each read with the accessor
                        // that matches its default's type. Keys Firebase sends that the map lacks
                        // are ignored, and ints come from getLong cut down by toInt.
                        values =
                            values.mapValues { (key, value) ->
                                when (value) {
                                    is RemoteConfigValue.AsBoolean ->
                                        RemoteConfigValue.AsBoolean(remoteConfig.getBoolean(key))

                                    is RemoteConfigValue.AsInt ->
                                        RemoteConfigValue.AsInt(remoteConfig.getLong(key).toInt())

                                    is RemoteConfigValue.AsString ->
                                        RemoteConfigValue.AsString(remoteConfig.getString(key))
                                }
                            }
                    }
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }
}
