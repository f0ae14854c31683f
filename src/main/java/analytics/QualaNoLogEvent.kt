/*
 * Names hotel payment log events and sends them through TrackingClient.sender.trackCategory under
 * the fixed category hotel. sendLog builds event_message=<text> followed by the caller's
 * parameters sorted by key, so the output does not depend on the map's iteration order. sendError
 * and the companion send both route into sendLog without a request id. sendError also adds an
 * error_message parameter, which replaces any such key already in the map.
 */
package analytics

import app.tracking.TrackingClient

enum class QualaNoLogEvent(private val message: String) {
    // Hotel Payment
    INFO_HOTEL_PAYMENT_CHECK_OFFER_CALLED("[INFO][HOTEL][PAYMENT][CHECK][OFFER][CALLED]"),
    INFO_HOTEL_PAYMENT_CHECK_OFFER_SUCCESS("[INFO][HOTEL][PAYMENT][CHECK][OFFER][SUCCESS]"),
    ERROR_HOTEL_PAYMENT_CHECK_OFFER("[ERROR][HOTEL][PAYMENT][CHECK][OFFER]"),
    INFO_HOTEL_PAYMENT_PRICE_CHANGED_SHOWN("[INFO][HOTEL][PAYMENT][PRICE][CHANGED][SHOWN]"),
    INFO_HOTEL_PAYMENT_PRICE_CHANGED_NOT_ACCEPTED("[INFO][HOTEL][PAYMENT][PRICE][CHANGED][NOT][ACCEPTED]"),
    INFO_HOTEL_PAYMENT_PRICE_CHANGED_ACCEPTED("[INFO][HOTEL][PAYMENT][PRICE][CHANGED][ACCEPTED]"),
    INFO_HOTEL_PAYMENT_PRICE_ACCEPT_API_START("[INFO][HOTEL][PAYMENT][PRICE][ACCEPT][API][START]"),
    INFO_HOTEL_PAYMENT_PRICE_ACCEPT_API_SUCCESS("[INFO][HOTEL][PAYMENT][PRICE][ACCEPT][API][SUCCESS]"),
    ERROR_HOTEL_PAYMENT_PRICE_ACCEPT_API("[ERROR][HOTEL][PAYMENT][PRICE][ACCEPT][API]"),
    INFO_HOTEL_PAYMENT_OFFER_CHANGED_SHOWN("[INFO][HOTEL][PAYMENT][OFFER][CHANGED][SHOWN]"),
    INFO_HOTEL_PAYMENT_OFFER_CHANGED_OTHER_ROOMS("[INFO][HOTEL][PAYMENT][OFFER][CHANGED][OTHER][ROOMS]"),
    INFO_HOTEL_PAYMENT_OFFER_CHANGED_RESEARCH("[INFO][HOTEL][PAYMENT][OFFER][CHANGED][RESEARCH]");

    fun sendLog(extraParams: Map<String, String> = emptyMap<String, String>(), requestId: String? = null) {
        // Entries are sorted by key with compareValues, which uses String.compareTo, so uppercase
        // keys sort before lowercase ones. For example, mapOf("room" to "2", "hotel" to "7")
        // becomes hotel=7&room=2.
        val paramsString: String =
            if (extraParams.isEmpty()) "" else extraParams.entries.sortedWith(
                Comparator<Map.Entry<String, String>> { (key), (key2) ->
                    compareValues(
                        key,
                        key2
                    )
                }).joinToString("&", transform = HotelEntryFormatter)
        val eventMessage: String =
            if (paramsString.length == 0) {
                "event_message=" + message
            } else {
                "event_message=$message&$paramsString"
            }
        // requestId is forwarded as given and is null unless the caller of sendLog passes one.
        TrackingClient.sender.trackCategory("hotel", eventMessage, requestId)
    }

    /** sendLog with the error's message added as error_message (empty when there is none). */
    fun sendError(extraParams: Map<String, String>, errorMessage: String?) =
        sendLog(extraParams + ("error_message" to errorMessage.orEmpty()))

    companion object {
        // Calls sendLog with no requestId, so trackCategory receives null.
        fun send(event: QualaNoLogEvent, extraParams: Map<String, String>) = event.sendLog(extraParams)
    }

    private object HotelEntryFormatter : (Map.Entry<String, String>) -> CharSequence {
        override fun invoke(it: Map.Entry<String, String>): CharSequence {
            return "${it.key}=${it.value}"
        }
    }

}
