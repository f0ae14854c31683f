/*
 * Sends analytics events for search filters, screens and push opens to several routers, and stamps
 * each event with shared platform, product, Google services and login flags. Every event path
 * except trackScreen ends in sendEvent. For names not in trackedEvents, sendEvent forwards the
 * name to AnalyticsRouter, and the name plus parameters to InsiderRouter, EventRouter and, unless
 * dev tools are disabled, the local EventLogStore. Product and login state live in this singleton
 * and are read at each send, so setProduct and setLoggedIn must run before the events that should
 * carry the new values. User identification comes from the InsiderTracker interface defaults.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.dornenex.common.util.ProductCategory
import com.dornenex.common.util.SearchFilter
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import eventlogger.EventLogger
import eventlogger.EventLogStore
import java.util.HashMap
import app.extensions.toLowerCaseLocalized
import app.routers.analytics.AnalyticsRouter
import app.routers.insider.InsiderRouter
import app.routers.events.EventRouter
import app.devtools.DevToolsFlags
import app.network.NetworkUtils

/**
 * A singleton, so product and loggedIn are shared by every caller; its identifyUser and
 * loginWithEmail are the InsiderTracker defaults.
 */
object EventTracker : InsiderTracker {

    /**
     * Sent as the domain parameter; it stays Flight until setProduct changes it.
     */
    private var product = ProductCategory.Flight
    /**
     * Sent as is_login "1" or "0"; false until setLoggedIn(true) is called.
     */
    private var loggedIn = false

    // Events in this list are not forwarded to the analytics routers.
    private val trackedEvents = listOf(
        "ft_home_search_history_shown",
        "flights_loading",
        "destination_selection",
        "loading",
        "flightlist_domestic_oneway",
        "splash_to_home",
        "bt_home_search_history_shown",
        "ft_dep_search_bff_modal_shown_imp",
        "ft_search_landing_airport_will_select",
        "ht_home_widget_hotel_shown",
        "ft_search_departure_airport_will_select",
        "flightlist_domestic_departure",
        "ft_back_search",
        "ht_home_search_history_shown",
        "bt_search_gift_box_close_click",
        "flightlist_international_oneway",
        "bus_loading",
        "membership_flights",
        "ft_home_explore_routes_shown",
        "rc_home_search_history_shown",
        "bt_search_landing_terminal_will_select",
        "begin_checkout",
        "ft_search_landing_date_selected",
        "bt_search_departure_terminal_will_select",
        "ft_home_campaign_banner_shown",
        "bt_home_campaign_banner_shown",
        "ht_home_campaign_banner_shown",
        "rc_home_campaign_banner_shown",
        "ts_home_campaign_banner_shown",
    )

    /**
     * Maps a selected filter to one string-resource event name and one parameter key holding
     * filterValue. For example, FLIGHT_TRANSFER with "1" sends the name from
     * R.string.flight_filter_transfer with stops=1. Flight and bus filters reuse keys such as
     * time, price and sort, so only the event name tells them apart. Filters not listed fall into
     * else and send nothing.
     */
    fun trackFilterSelected(filterItem: SearchFilter, filterValue: String) {
        // A fresh map for each call, because sendEvent writes its common keys into the map it is
        // given.
        val params = HashMap<String, String>()
        when (filterItem) {
            SearchFilter.FLIGHT_AIRLINE -> {
                params["airline"] = filterValue
                sendEvent(ResourceUtils.getString(R.string.flight_filter_airline), params)
            }

            SearchFilter.FLIGHT_AIRPORT -> {
                params["airport"] = filterValue
                sendEvent(ResourceUtils.getString(R.string.flight_filter_airport), params)
            }

            SearchFilter.FLIGHT_ORDER -> {
                params["sort"] = filterValue
                sendEvent(ResourceUtils.getString(R.string.flight_filter_order), params)
            }

            SearchFilter.FLIGHT_TICKET_PRICE -> {
                params["price"] = filterValue
                sendEvent(ResourceUtils.getString(R.string.flight_filter_ticket_price), params)
            }

            SearchFilter.FLIGHT_TRANSFER -> {
                params["stops"] = filterValue
                sendEvent(ResourceUtils.getString(R.string.flight_filter_transfer), params)
            }

            SearchFilter.FLIGHT_TIME_SEGMENT -> {
                params["time"] = filterValue
                sendEvent(ResourceUtils.getString(R.string.flight_filter_time_segment), params)
            }

            SearchFilter.FLIGHT_DURATION -> {
                params["duration"] = filterValue
                sendEvent(ResourceUtils.getString(R.string.flight_filter_duration), params)
            }

            SearchFilter.FLIGHT_BAGGAGE -> {
                params["luggage"] = filterValue
                sendEvent(ResourceUtils.getString(R.string.flight_filter_baggage), params)
            }

            SearchFilter.BUS_COMPANIES -> {
                params["firm"] = filterValue
                sendEvent(ResourceUtils.getString(R.string.bus_filter_firm), params)
            }

            SearchFilter.BUS_DESTINATION_LOCATIONS -> {
                params["destination"] = filterValue
                sendEvent(ResourceUtils.getString(R.string.bus_filter_destination), params)
            }

            SearchFilter.BUS_ORIGIN_LOCATIONS -> {
                params["origin"] = filterValue
                sendEvent(ResourceUtils.getString(R.string.bus_filter_origin), params)
            }

            SearchFilter.BUS_TIME -> {
                params["time"] = filterValue
                sendEvent(ResourceUtils.getString(R.string.bus_filter_time), params)
            }

            SearchFilter.BUS_PRICE -> {
                params["price"] = filterValue
                sendEvent(ResourceUtils.getString(R.string.bus_filter_price), params)
            }

            SearchFilter.BUS_SEAT_TYPE -> {
                params["seating"] = filterValue
                sendEvent(ResourceUtils.getString(R.string.bus_filter_seating_type), params)
            }

            SearchFilter.BUS_ORDER -> {
                params["sort"] = filterValue
                sendEvent(ResourceUtils.getString(R.string.bus_filter_order), params)
            }

            else -> {}
        }
    }

    /**
     * Counterpart of trackFilterSelected: each listed filter sends its *_remove resource string
     * with no filter value, so the event carries only the common keys that sendEvent adds.
     * Unlisted filters send nothing.
     */
    fun trackFilterCleared(filterItem: SearchFilter) {
        when (filterItem) {
            SearchFilter.FLIGHT_AIRPORT -> {
                trackSimpleEvent(ResourceUtils.getString(R.string.flight_filter_airport_remove))
            }

            SearchFilter.FLIGHT_AIRLINE -> {
                trackSimpleEvent(ResourceUtils.getString(R.string.flight_filter_airline_remove))
            }

            SearchFilter.FLIGHT_ORDER -> {
                trackSimpleEvent(ResourceUtils.getString(R.string.flight_filter_order_remove))
            }

            SearchFilter.FLIGHT_TICKET_PRICE -> {
                trackSimpleEvent(ResourceUtils.getString(R.string.flight_filter_ticket_price_remove))
            }

            SearchFilter.FLIGHT_TRANSFER -> {
                trackSimpleEvent(ResourceUtils.getString(R.string.flight_filter_transfer_remove))
            }

            SearchFilter.FLIGHT_TIME_SEGMENT -> {
                trackSimpleEvent(ResourceUtils.getString(R.string.flight_filter_time_segment_remove))
            }

            SearchFilter.FLIGHT_DURATION -> {
                trackSimpleEvent(ResourceUtils.getString(R.string.flight_filter_duration_remove))
            }

            SearchFilter.FLIGHT_BAGGAGE -> {
                trackSimpleEvent(ResourceUtils.getString(R.string.flight_filter_baggage_remove))
            }

            SearchFilter.BUS_COMPANIES -> {
                trackSimpleEvent(ResourceUtils.getString(R.string.bus_filter_firm_remove))
            }

            SearchFilter.BUS_DESTINATION_LOCATIONS -> {
                trackSimpleEvent(ResourceUtils.getString(R.string.bus_filter_destination_remove))
            }

            SearchFilter.BUS_ORIGIN_LOCATIONS -> {
                trackSimpleEvent(ResourceUtils.getString(R.string.bus_filter_origin_remove))
            }

            SearchFilter.BUS_TIME -> {
                trackSimpleEvent(ResourceUtils.getString(R.string.bus_filter_time_remove))
            }

            SearchFilter.BUS_PRICE -> {
                trackSimpleEvent(ResourceUtils.getString(R.string.bus_filter_price_remove))
            }

            SearchFilter.BUS_SEAT_TYPE -> {
                trackSimpleEvent(ResourceUtils.getString(R.string.bus_filter_seating_type_remove))
            }

            SearchFilter.BUS_ORDER -> {
                trackSimpleEvent(ResourceUtils.getString(R.string.bus_filter_order_remove))
            }

            else -> {}
        }
    }

    /**
     * Builds the event name from free text: spaces become underscores, and the _applied suffix is
     * added only when isFilterApplied is true. For example, "Star Rating" with true gives
     * ht_filter_Star_Rating_applied, and with false gives ht_filter_Star_Rating.
     */
    fun trackFilterApplied(filterItem: String, filterValue: String, isFilterApplied: Boolean) {
        val params = HashMap<String, String>()
        val tagName = filterItem.replace(" ", "_").let { name ->
            if (isFilterApplied) {
                "ht_filter_${name}_applied"
            } else {
                "ht_filter_$name"
            }
        }
        // Keyed by the raw filterItem, so the key keeps its spaces ("Star Rating"), unlike the
        // underscored event name.
        params[filterItem] = filterValue
        // The built name is passed through toLowerCaseLocalized, and the trackedEvents check in
        // sendEvent compares against that result, not the raw name.
        sendEvent(tagName.toLowerCaseLocalized(), params)
    }

    // Intentionally does nothing.
    fun trackEventWithContext(context: Context?, eventName: String, params: HashMap<String, Any>?) {
    }

    /**
     * Goes straight to AnalyticsRouter.logScreen, so screen views skip the trackedEvents filter
     * and get none of the common parameters.
     */
    fun trackScreen(screenName: String, width: Int, data: String) = AnalyticsRouter.logScreen(screenName, width, data)

    /**
     * Passes a new empty map, which sendEvent then fills with the four common keys.
     */
    fun trackSimpleEvent(eventName: String) = sendEvent(eventName, HashMap())

    /**
     * The caller's map is changed in place: platform, domain, gms_support and is_login are written
     * into it, replacing any values the caller put under those keys. Names in trackedEvents return
     * with no routing and no logging.
     */
    fun sendEvent(eventName: String, parameters: HashMap<String, String>) {
        if (!trackedEvents.contains(eventName)) {
            parameters["platform"] = "play_store"
            parameters["domain"] = product.name
            // Evaluated on each send against the application instance; "1" only when
            // NetworkUtils.isGmsAvailable returns true.
            parameters["gms_support"] = if (NetworkUtils.isGmsAvailable(DorneNexApplication.instance)) "1" else "0"
            parameters["is_login"] = if (loggedIn) "1" else "0"
            // AnalyticsRouter receives only the name; the parameters go to InsiderRouter and
            // EventRouter.
            AnalyticsRouter.logEvent(eventName)
            InsiderRouter.logEvent(eventName, parameters)
            EventRouter.logEvent(eventName, parameters)
            // The local EventLogStore copy is filed under the "marketing" category. If getInstance
            // returns null, the event is still routed but not stored.
            if (!DevToolsFlags.isDisabled()) {
                EventLogStore.getInstance()?.addEvent(
                    EventLogger("marketing", eventName, parameters),
                    DorneNexApplication.instance
                )
            }
        }
    }

    /**
     * Sends no event; it only sets source and medium as default parameters on the tracker obtained
     * from InsiderRouter.
     */
    fun trackInsiderPushOpen() {
        val insiderExtras = Bundle().apply {
            putString("source", "insider_app_push")
            putString("medium", "insider_push_notification")
        }
        InsiderRouter.getTracker().setDefaultParameters(insiderExtras)
    }

    fun setProduct(p: ProductCategory) {
        product = p
    }

    fun setLoggedIn(v: Boolean) {
        loggedIn = v
    }
}
