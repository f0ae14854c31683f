/*
 * Sends analytics events to the Adjust SDK and, unless DevToolsFlags reports disabled, also
 * records each one in the in-app EventLogStore under a readable name from describe. trackEvent is
 * the basic path: it builds an AdjustEvent, normalises the currency, rounds revenue to two
 * decimals, and attaches the order id and partner parameters before sending. trackBothTokens and
 * trackFlight send the same data twice, once under the caller's token and once under a fixed
 * second token. trackFlightEvent builds four flight partner parameters from FlightAdjustParameters
 * and returns them, so trackFlight can reuse them for the second event.
 */
package app.analytics2

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import app.devtools.DevToolsFlags
import eventlogger.EventLogStore
import eventlogger.EventLogger

/**
 * Adjust analytics tracking utility
 */
internal object AdjustTracker {
    /**
     * Basit event tracking
     *
     * @param token Adjust event token'ı
     * @param revenue Gelir değeri ve para birimi (opsiyonel)
     * @param orderId Sipariş numarası (opsiyonel)
     * @param partnerParameters Partner parametreleri (opsiyonel)
     */
    fun trackEvent(
        token: String,
        revenue: Pair<Double, String>? = null,
        orderId : String? = null,
        partnerParameters: List<Pair<String, String>>? = null
    ) {
        val adjustEvent = AdjustEvent(token)

        // Gelir bilgisi varsa ekle
        revenue?.let {
            // An empty currency or "TL" is sent as "TRY"; any other code passes through unchanged.
            val currency = if (it.second.isEmpty() || it.second == "TL") "TRY" else it.second
            // Rounds to two decimals through a Long: 10.456 becomes 1045.6, rounds to 1046, and is
            // divided back to 10.46.
            val roundedValue = Math.round(it.first * 100).toDouble() / 100
            adjustEvent.setRevenue(roundedValue, currency)
        }

        // Order ID varsa ekle
        orderId?.takeIf { it.isNotEmpty() }?.let {
            // Reached only for a non-empty id, so an empty string is treated like null.
            adjustEvent.setOrderId(it)
        }

        // Partner parametreleri varsa ekle
        partnerParameters?.forEach {
            adjustEvent.addPartnerParameter(it.first, it.second)
        }

        // The SDK call comes before the local log, so a disabled flag or a missing store never
        // stops the event from being sent.
        Adjust.trackEvent(adjustEvent)

        val eventName = describe(token)
        if (!DevToolsFlags.isDisabled()) {
            // The logged map holds the raw revenue pair, not the rounded and normalised values,
            // and it keeps an empty orderId that was not sent.
            val parameters = mutableMapOf<String, Any>().apply {
                revenue?.let { put("revenue", it) }
                orderId?.let { put("orderId", it) }
                // toMap keeps only the last value for a repeated key, while every pair was sent to
                // Adjust.
                partnerParameters?.let { put("partnerParameters", it.toMap()) }
            }

            // When getInstance returns null, nothing is logged and no error is raised.
            EventLogStore.getInstance()?.addEvent(
                eventLogger = EventLogger(
                    type = "adjust",
                    eventName = eventName,
                    eventParams = parameters
                )
            )
        }
    }

    /**
     * Sends one event under the given token and then a copy of it under a fixed second token, and
     * each copy is logged separately.
     */
    fun trackBothTokens(
        token: String,
        revenue: Pair<Double, String>? = null,
        orderId: String? = null,
        partnerParameters: List<Pair<String, String>>? = null
    ) {
        trackEvent(
            token = token,
            revenue = revenue,
            orderId = orderId,
            partnerParameters = partnerParameters
        )

        trackEvent(
            token = "2m7xgj",
            revenue = revenue,
            orderId = orderId,
            partnerParameters = partnerParameters
        )
    }

    /**
     * Sends one flight event with revenue, order id and four flight partner parameters, and
     * returns those four pairs for reuse by the caller.
     */
    fun trackFlightEvent(
        token: String,
        flightAdjustParam: FlightAdjustParameters,
        revenue: Pair<Double, String>? = null,
        orderId: String? = null,
    ): List<Pair<String, String>> {
        val list = mutableListOf<Pair<String, String>>()
        val event = AdjustEvent(token)

        val flightType = if (flightAdjustParam.isInternational) "international" else "domestic"

        revenue?.let {
            val currency = if (it.second.isEmpty() || it.second == "TL") "TRY" else it.second
            // The amount is passed through as given, without the two-decimal rounding that
            // trackEvent applies.
            event.setRevenue(it.first, currency)
        }

        if (!orderId.isNullOrEmpty()) {
            event.setOrderId(orderId)
        }

        // A null requestId becomes an empty string, so the list always holds exactly four pairs in
        // this order.
        val parameters = listOf(
            Pair("flight_type", flightType),
            Pair("departure_date", flightAdjustParam.departureDate),
            Pair("route", flightAdjustParam.route),
            Pair("requestId", flightAdjustParam.requestId ?: ""),
        )

        // list is filled from parameters and returned, separate from the pairs attached to the
        // event.
        list.addAll(parameters)

        parameters.forEach { event.addPartnerParameter(it.first, it.second) }

        Adjust.trackEvent(event)

        val eventName = describe(token)
        if (!DevToolsFlags.isDisabled()) {
            // EventLogger'ı kaydet
            EventLogStore.getInstance()?.addEvent(
                eventLogger = EventLogger(
                    type = "adjust",
                    eventName = eventName,
                    eventParams = mutableMapOf<String, Any>().apply {
                        // requestId is left out of the logged parameters, and orderId is logged
                        // even when empty.
                        revenue?.let { put("revenue", it) }
                        orderId?.let { put("orderId", it) }
                        put(
                            "parameters", mapOf(
                                "flightType" to flightType,
                                "departureDate" to flightAdjustParam.departureDate,
                                "route" to flightAdjustParam.route
                            )
                        )
                    }
                )
            )
        }

        return list
    }

    /**
     * Sends the flight event under the given token, then passes the same four pairs through
     * trackEvent under the fixed token, where that second copy gets rounded revenue.
     */
    fun trackFlight(
        token: String,
        flightAdjustParam: FlightAdjustParameters,
        revenue: Pair<Double, String>? = null,
        orderId: String? = null,
    ) {
        val parameters = trackFlightEvent(
            token = token,
            flightAdjustParam = flightAdjustParam,
            revenue = revenue,
            orderId = orderId
        )

        trackEvent(
            token = "2m7xgj",
            revenue = revenue,
            orderId = orderId,
            partnerParameters = parameters
        )
    }
}
