/*
 * Sends analytics events to a fixed tracking endpoint as HTTPS HEAD requests. Each public track
 * method takes its arguments and starts a new Thread that runs a private send method, so the
 * caller returns at once and never sees a result or an error. Each send method builds a query from
 * the event fields plus shared blocks: an agent value, the device model, often androidId, and the
 * lang=tr&language=tr pair. It then reads the connection's input stream so the request goes out,
 * prints any caught exception and disconnects in finally. The only shared state is androidId,
 * which is read once when the companion is first used.
 */
package app.tracking

import android.os.Build
import android.provider.Settings
import android.util.Log
import app.date.DateFormats
import app.date.DateParser
import app.support.SessionHelper
import com.dornenex.common.util.AppInfo
import com.dornenex.data.car.model.response.extraServices.SearchParameters
import com.dornenex.model.entity.bus.search.Journey
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import javax.net.ssl.HttpsURLConnection

/**
 * Holds no instance state; all behavior lives in the companion object, so callers use calls such
 * as TrackingClient.trackEvent without constructing anything.
 */
class TrackingClient {

    /**
     * Shared by every caller and worker thread; its only stored value is androidId, which most
     * send methods read while building their query.
     */
    companion object {
        /** The companion under the name the log events call it by. */
        val sender get() = this


        /**
         * Read once, when the companion object is first used, so DorneNexApplication.instance
         * must already return the application by then. A null result is written into every URL as
         * the text "null".
         */
        val androidId: String? =
            Settings.Secure.getString(DorneNexApplication.instance.getContentResolver(), Settings.Secure.ANDROID_ID)

        /** Sends a points or payment log event with its parameters, like trackEvent. */
        fun logGraylogWithParameters(message: String, params: HashMap<String, Any>) = trackEvent(message, HashMap(params))

        /**
         * Returns at once because the request runs on its own new thread. Two events sent one
         * after the other may therefore reach the server in either order, and a failure is only
         * printed on the worker thread.
         */
        fun trackEvent(message: String, params: HashMap<String, Any?>) {
            Thread { sendParams(message, params) }.start()
        }

        /**
         * Builds the query as the message, then each param pair, then the agent, device and
         * language keys, and sends it as a HEAD request. For message open and {a=1}, the query is
         * message=[Android]open&a=1&agent=...&environment=android-app&device=...&lang=tr&language=tr.
         */
        private fun sendParams(message: String, params: HashMap<String, Any?>) {
            // Declared outside the try so the finally block can disconnect whatever connection was
            // opened, even when reading from it failed.
            var urlConnection: HttpURLConnection? = null
            try {
                // The message goes in as given; only the values in the loop below pass through
                // URLEncoder.
                var path = message
                for ((key, value) in params) {
                    // Every pair is appended after the message, with its value URL-encoded, in
                    // HashMap iteration order, which is unspecified. A null value becomes "null".
                    // For message "open" and {a=1}, the path is "open&a=1".
                    path = "$path&$key=${URLEncoder.encode(value.toString(), "UTF-8")}"
                }
                // This version text is used here only to build the agent value; sendParams sends
                // no app-version key.
                val appVersion = "7.8.17"
                // The agent value is the user_agent string resource obtained with the version
                // text, followed by a dash and the Android release.
                val agent = "agent=" + ResourceUtils.getString(R.string.user_agent, appVersion) +
                        " - " + Build.VERSION.RELEASE
                // backend_cookie_id and device_id carry the same androidId value.
                val model = "environment=android-app&device=" + Build.MODEL + "&backend_cookie_id=" +
                        androidId + "&device_id=" + androidId
                val builder = "$path&$agent&$model&lang=tr&language=tr"
                // Under standard query parsing each &-joined pair is its own key. The message key
                // therefore holds only [Android] plus the text up to the first &, and every later
                // pair stands alone.
                val pixelUrl = URL("https://tracker.example/tracking?message=[Android]$builder")
                // openConnection does not connect yet; the cast relies on the https scheme in the
                // URL above.
                urlConnection = pixelUrl.openConnection() as HttpsURLConnection?
                urlConnection?.requestMethod = "HEAD"
                // A HEAD request has no body. Reading the input stream is what sends the request
                // and waits for the status, and closing it releases the stream. An error status
                // comes back as an IOException, which the catch below handles.
                urlConnection?.inputStream?.close()
            } catch (e: MalformedURLException) {
                // Errors are printed and dropped. Nothing is retried, and the caller is not told.
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Runs on success and on failure, so each attempt releases its connection.
                urlConnection?.disconnect()
            }
        }

        /**
         * Takes all 22 values on the caller's thread and hands them to sendHotelClick on a new
         * thread. On the way, productDayOfWeek, productCheckOutDate and sessionId are renamed to
         * dayOfWeek, checkOutDate and hotelSessionId.
         */
        fun trackHotelClick(
            hotelId: Int,
            price: Double,
            discountedPrice: Double?,
            currency: String,
            position: Int,
            region: String,
            daysToTravel: Int,
            productDayOfWeek: String,
            lengthOfStay: Int,
            provider: Int,
            adultCount: Int,
            childCount: Int,
            isCancellable: Boolean,
            productCheckOutDate: String,
            subregion: String?,
            multiRoomCount: Int,
            lastRoomCount: Int?,
            hotelRating: Float?,
            reviewCount: Int?,
            profit: Double?,
            isDirectContract: Boolean,
            sessionId: String
        ) {
            Thread {

                // Named arguments match the values by name, so reordering either parameter list
                // cannot quietly swap two Int or nullable fields.
                sendHotelClick(
                    hotelId = hotelId,
                    price = price,
                    discountedPrice = discountedPrice,
                    currency = currency,
                    position = position,
                    region = region,
                    daysToTravel = daysToTravel,
                    dayOfWeek = productDayOfWeek,
                    lengthOfStay = lengthOfStay,
                    provider = provider,
                    adultCount = adultCount,
                    childCount = childCount,
                    isCancellable = isCancellable,
                    checkOutDate = productCheckOutDate,
                    subregion = subregion,
                    multiRoomCount = multiRoomCount,
                    lastRoomCount = lastRoomCount,
                    hotelRating = hotelRating,
                    reviewCount = reviewCount,
                    profit = profit,
                    isDirectContract = isDirectContract,
                    hotelSessionId = sessionId
                )
            }.start()
        }


        /**
         * Builds the click event as ordered key=value pairs, followed by the optional location,
         * agent, device and language keys, and sends it as a HEAD request. The query begins
         * message=[Android]Hotel_search_click&event=Hotel_search_click&page_name=otel_search&hotel_id=...
         */
        private fun sendHotelClick(
            hotelId: Int,
            price: Double,
            discountedPrice: Double?,
            currency: String,
            position: Int,
            region: String,
            daysToTravel: Int,
            dayOfWeek: String,
            lengthOfStay: Int,
            provider: Int,
            adultCount: Int,
            childCount: Int,
            isCancellable: Boolean,
            checkOutDate: String,
            subregion: String?,
            multiRoomCount: Int,
            lastRoomCount: Int?,
            hotelRating: Float?,
            reviewCount: Int?,
            profit: Double?,
            isDirectContract: Boolean,
            hotelSessionId: String
        ) {
            var urlConnection: HttpURLConnection? = null
            try {
                val appVersion = "7.8.17"
                val agent = "agent=" + ResourceUtils.getString(R.string.user_agent, appVersion) +
                        " - " + Build.VERSION.RELEASE
                // Unlike sendParams, this appends app-version with the same version text that the
                // agent uses.
                val model = "environment=android-app&device=" + Build.MODEL + "&backend_cookie_id=" +
                        androidId + "&device_id=" + androidId + "&app-version=" + appVersion
                // Stays empty when no location is known. In that case the latitude and longitude
                // keys are left out entirely rather than sent blank.
                val location = StringBuilder()
                // Read once into lc, so the null check and both coordinate reads use the same
                // object even if SessionHelper.location changes in the meantime.
                val lc = SessionHelper.location
                if (lc != null) {
                    location.append("&user_latitude=").append(lc.latitude)
                    location.append("&user_longitude=").append(lc.longitude)
                }

                // mapOf keeps insertion order, so keys are sent in the order written. A null
                // optional becomes an empty string, and its key is still sent with no value: a
                // null discountedPrice gives discounted_price= in the query. last_room_badge is
                // true only for a positive count, so 3 gives true, while 0 or null gives false.
                val path =
                    mapOf(
                        "event" to "Hotel_search_click",
                        "page_name" to "otel_search",
                        "hotel_id" to hotelId.toString(),
                        "price" to price.toString(),
                        "discounted_price" to (discountedPrice?.toString() ?: ""),
                        "currency" to currency,
                        "position" to position.toString(),
                        "region" to region,
                        "product_days_to_travel" to daysToTravel.toString(),
                        "product_day_of_week" to dayOfWeek,
                        "product_length_of_stay" to lengthOfStay.toString(),
                        "product_provider" to provider,
                        "product_adult_count" to adultCount.toString(),
                        "product_child_count" to childCount.toString(),
                        "product_is_cancellable" to isCancellable.toString(),
                        "product_check_out_date" to checkOutDate,
                        "product_subregion" to (subregion ?: ""),
                        "multi_room_count" to multiRoomCount.toString(),
                        "last_room_badge" to (lastRoomCount != null && lastRoomCount > 0),
                        "last_room_count" to (lastRoomCount?.toString() ?: ""),
                        "hotel_rating" to (hotelRating?.toString() ?: ""),
                        "hotel_review_count" to (reviewCount?.toString() ?: ""),
                        "profit" to (profit?.toString() ?: ""),
                        "direct_contract_flag" to isDirectContract.toString(),
                        "hotel_session_id" to hotelSessionId
                    )
                        .map {
                            "${it.key}=${it.value}"
                        }.joinToString(separator = "&")

                val langLang = "&lang=tr&language=tr"

                // The location entries already start with &, so no separator is added before them.
                // With a location set, the order is the pairs,
                // &user_latitude=..&user_longitude=.., &agent=.., &environment=.., then
                // &lang=tr&language=tr.
                val builder = path + location + "&" + agent + "&" + model + langLang

                // The event name appears twice in the query: once as the text after [Android] in
                // message, and again as the event key from the map.
                val message = "Hotel_search_click&${builder}"

                val pixelUrl = URL("https://tracker.example/tracking?message=[Android]$message")

                // Debug output only. This line is built separately from pixelUrl, so a change to
                // one does not carry over to the other.
                Log.d("HotelClickLog", "\"https://tracker.example/tracking?message=[Android]&$builder\"")

                urlConnection = pixelUrl.openConnection() as HttpsURLConnection?
                urlConnection?.requestMethod = "HEAD"
                // Uses the same send and cleanup steps as sendParams: reading the stream issues
                // the HEAD request, and an error status or network failure ends up in the catch
                // blocks below.
                urlConnection?.inputStream?.close()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                urlConnection?.disconnect()
            }
        }

        /**
         * Works the same way as trackHotelClick, but the worker sends the impression event. Both
         * take the same 22 values in the same order.
         */
        fun trackHotelImpression(
            hotelId: Int,
            price: Double,
            discountedPrice: Double?,
            currency: String,
            position: Int,
            region: String,
            daysToTravel: Int,
            productDayOfWeek: String,
            lengthOfStay: Int,
            provider: Int,
            adultCount: Int,
            childCount: Int,
            isCancellable: Boolean,
            productCheckOutDate: String,
            subregion: String?,
            multiRoomCount: Int,
            lastRoomCount: Int?,
            hotelRating: Float?,
            reviewCount: Int?,
            profit: Double?,
            isDirectContract: Boolean,
            sessionId: String
        ) {
            Thread {
                sendHotelImpression(
                    hotelId = hotelId,
                    price = price,
                    discountedPrice = discountedPrice,
                    currency = currency,
                    position = position,
                    region = region,
                    daysToTravel = daysToTravel,
                    dayOfWeek = productDayOfWeek,
                    lengthOfStay = lengthOfStay,
                    provider = provider,
                    adultCount = adultCount,
                    childCount = childCount,
                    isCancellable = isCancellable,
                    checkOutDate = productCheckOutDate,
                    subregion = subregion,
                    multiRoomCount = multiRoomCount,
                    lastRoomCount = lastRoomCount,
                    hotelRating = hotelRating,
                    reviewCount = reviewCount,
                    profit = profit,
                    isDirectContract = isDirectContract,
                    hotelSessionId = sessionId
                )
            }.start()
        }

        /**
         * Sends the same fields as sendHotelClick under event Hotel_impression. Only the key order
         * differs: page_name comes after price, and last_room_count comes before last_room_badge.
         * Because mapOf keeps insertion order, the sent query differs in that order too.
         */
        private fun sendHotelImpression(
            hotelId: Int,
            price: Double,
            discountedPrice: Double?,
            currency: String,
            position: Int,
            region: String,
            daysToTravel: Int,
            dayOfWeek: String,
            lengthOfStay: Int,
            provider: Int,
            adultCount: Int,
            childCount: Int,
            isCancellable: Boolean,
            checkOutDate: String,
            subregion: String?,
            multiRoomCount: Int,
            lastRoomCount: Int?,
            hotelRating: Float?,
            reviewCount: Int?,
            profit: Double?,
            isDirectContract: Boolean,
            hotelSessionId: String
        ) {
            var urlConnection: HttpURLConnection? = null
            try {
                val appVersion = "7.8.17"
                val agent = "agent=" + ResourceUtils.getString(R.string.user_agent, appVersion) +
                        " - " + Build.VERSION.RELEASE
                val model = "environment=android-app&device=" + Build.MODEL + "&backend_cookie_id=" +
                        androidId + "&device_id=" + androidId + "&app-version=" + appVersion
                // As in the click event, latitude and longitude are added only when a location is
                // set.
                val location = StringBuilder()
                val lc = SessionHelper.location
                if (lc != null) {
                    location.append("&user_latitude=").append(lc.latitude)
                    location.append("&user_longitude=").append(lc.longitude)
                }

                // Follows the same value rules as the click map. Null optionals become empty
                // values, and lastRoomCount 1 gives last_room_count=1&last_room_badge=true.
                val path =
                    mapOf(
                        "event" to "Hotel_impression",
                        "hotel_id" to hotelId.toString(),
                        "price" to price.toString(),
                        "page_name" to "otel_search",
                        "discounted_price" to (discountedPrice?.toString() ?: ""),
                        "currency" to currency,
                        "position" to position.toString(),
                        "region" to region,
                        "product_days_to_travel" to daysToTravel.toString(),
                        "product_day_of_week" to dayOfWeek,
                        "product_length_of_stay" to lengthOfStay.toString(),
                        "product_provider" to provider,
                        "product_adult_count" to adultCount.toString(),
                        "product_child_count" to childCount.toString(),
                        "product_is_cancellable" to isCancellable.toString(),
                        "product_check_out_date" to checkOutDate,
                        "product_subregion" to (subregion ?: ""),
                        "multi_room_count" to multiRoomCount.toString(),
                        "last_room_count" to (lastRoomCount?.toString() ?: ""),
                        "last_room_badge" to (lastRoomCount != null && lastRoomCount > 0),
                        "hotel_rating" to (hotelRating?.toString() ?: ""),
                        "hotel_review_count" to (reviewCount?.toString() ?: ""),
                        "profit" to (profit?.toString() ?: ""),
                        "direct_contract_flag" to isDirectContract.toString(),
                        "hotel_session_id" to hotelSessionId
                    )
                        .map {
                            "${it.key}=${it.value}"
                        }.joinToString(separator = "&")

                val langLang = "&lang=tr&language=tr"

                val builder = path + location + "&" + agent + "&" + model + langLang

                // Puts the event name first, so the message key reads [Android]Hotel_impression.
                val message = "Hotel_impression&${builder}"

                val pixelUrl = URL("https://tracker.example/tracking?message=[Android]$message")

                Log.d("HotelImpressionLog", "\"https://tracker.example/tracking?message=[Android]&$builder\"")

                urlConnection = pixelUrl.openConnection() as HttpsURLConnection?
                urlConnection?.requestMethod = "HEAD"
                // The request goes out when the stream is read; the response itself is discarded.
                urlConnection?.inputStream?.close()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                urlConnection?.disconnect()
            }
        }


        /**
         * roomParam is parsed on the worker thread, so a malformed value fails there and is only
         * printed; it is never thrown to the caller.
         */
        fun trackBusContext(roomParam: String) {
            Thread { sendBusContext(roomParam = roomParam) }.start()
        }


        /**
         * Turns a room string into ctxt_ keys for totals and for each room, then sends them as a
         * HEAD request. The message key carries only [Android], because the pairs follow after an
         * &.
         */
        private fun sendBusContext(roomParam: String) {
            var urlConnection: HttpURLConnection? = null
            try {
                val appVersion = "7.8.17"
                val agent = "agent=" + ResourceUtils.getString(R.string.user_agent, appVersion) +
                        " - " + Build.VERSION.RELEASE
                // This sender adds category=bus and fills app-version from the Android release
                // rather than the version text.
                val model = "category=bus&environment=android-app&device=" + Build.MODEL + "&backend_cookie_id=" +
                        androidId + "&device_id=" + androidId + "&app-version=" + Build.VERSION.RELEASE
                /**
                 * odalar "|" ile, odadaki sayılar "," ile ayrılır; ilk sayı yetişkin sayısı, kalanlar çocuklar
                 */
                val adultAndChildCount = roomParam.split("|").map {
                    // toInt throws NumberFormatException on any blank or non-numeric part, such as
                    // an empty roomParam (which splits into one empty string) or 2,|1. The catch
                    // below prints it, and nothing is sent.
                    it.split(",").map { anInt -> anInt.toInt() }
                }
                val totalRoomCountString = "ctxt_total_room=${adultAndChildCount.size}"
                val isMultiRoomString = "ctxt_is_multi_room=${adultAndChildCount.size > 1}"
                // The first number in each room is its adult count, so rooms 2,5 and 1 give 2 + 1
                // = 3 adults.
                val totalAdultCount = adultAndChildCount.sumOf { it.getOrNull(0) ?: 0 }
                val totalAdult = "ctxt_total_adult=${totalAdultCount}"

                // Children are counted, not summed. Each number after the first is one child, so
                // room 2,5 counts one child whatever the 5 is.
                val totalChildCount = adultAndChildCount.sumOf { it.subList(1, it.size).size }
                val totalChild = "ctxt_total_child=${totalChildCount}"

                // Holds one pair per room, in the order the rooms appear in roomParam.
                val roomKeyList = ArrayList<Pair<String, String>>()

                adultAndChildCount.forEachIndexed { index, it ->
                    val adultCount = it.getOrNull(0) ?: 0
                    val childCount = it.subList(1, it.size).size
                    val roomOrderInt = index + 1
                    // Rooms 1 to 3 get words. From the fourth room on, the label is the number
                    // followed by th, so room 4 gives ctxt_adult_4th_room.
                    val roomOrder = when (roomOrderInt) {
                        1 -> "first"
                        2 -> "second"
                        3 -> "third"
                        else -> "${roomOrderInt}th"
                    }
                    roomKeyList.add(Pair("ctxt_adult_${roomOrder}_room=${adultCount}", "ctxt_child_${roomOrder}_room=${childCount}"))
                }
                // Starts from the four totals and appends each room's pair. For 2,5|1 this gives
                // ctxt_total_room=2&ctxt_is_multi_room=true&ctxt_total_adult=3&ctxt_total_child=1&ctxt_adult_first_room=2&ctxt_child_first_room=1&ctxt_adult_second_room=1&ctxt_child_second_room=0.
                val contextParams = roomKeyList.fold("$totalRoomCountString&$isMultiRoomString&$totalAdult&$totalChild") { its, it ->
                    "$its&${it.first}&${it.second}"
                }

                val langLang = "&lang=tr&language=tr"
                val builder = ("$contextParams&$agent&$model$langLang")
                // The context keys come first after message=[Android]&, followed by the agent,
                // device and language keys.
                val pixelUrl = URL("https://tracker.example/tracking?message=[Android]&$builder")

                Log.d("TAG", "\"https://tracker.example/tracking?message=[Android]&$builder\"")

                urlConnection = pixelUrl.openConnection() as HttpsURLConnection?
                urlConnection?.requestMethod = "HEAD"
                urlConnection?.inputStream?.close()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } finally {
                urlConnection?.disconnect()
            }
        }

        /**
         * The arguments are passed on in a different order than they are declared: requestId
         * becomes transactionId and parameters becomes event.
         */
        fun trackMasterpass(parameters: String, requestId: String, detail: String?) {
            Thread { sendMasterpass(requestId, parameters, detail) }.start()
        }

        /**
         * Sends a payment event with type=fastpass. request_id, event and detail are written into
         * the query as given, and a null detail appears as the text null.
         */
        private fun sendMasterpass(transactionId: String, event: String, detail: String?) {
            var urlConnection: HttpURLConnection? = null
            try {
                val appVersion = "7.8.17"
                val agent = "agent=" + ResourceUtils.getString(R.string.user_agent, appVersion) +
                        " - " + Build.VERSION.RELEASE
                // Adds category=masterpass and fills app-version from the Android release.
                val model = "category=masterpass&environment=android-app&device=" + Build.MODEL + "&backend_cookie_id=" +
                        androidId + "&device_id=" + androidId + "&app-version=" + Build.VERSION.RELEASE
                val langLang = "&lang=tr&language=tr"
                // builder starts with &, so message=[Android] is followed directly by the agent
                // key. For event open, request r1 and a null detail, the query ends
                // &type=fastpass&request_id=r1&event=open&detail=null.
                val builder = ("&$agent&$model$langLang&type=fastpass&request_id=${transactionId}&event=${event}&detail=${detail}")
                val pixelUrl = URL("https://tracker.example/tracking?message=[Android]$builder")
                urlConnection = pixelUrl.openConnection() as HttpsURLConnection?
                urlConnection?.requestMethod = "HEAD"
                urlConnection?.inputStream?.close()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                urlConnection?.disconnect()
            }
        }

        /**
         * Starts the send on a new thread and returns at once.
         */
        fun trackBusSequence(journey: Journey, sequenceNumber: Int) {
            Thread { sendBusSequence(sequenceNumber = sequenceNumber) }.start()
        }

        /**
         * Unlike the bus context event, the agent uses the flutter_app_version resource and the
         * environment is bus_android-app. For sequence number 3, the query starts
         * message=[Android]&sequence_number=3&agent=...
         */
        private fun sendBusSequence(sequenceNumber: Int) {
            var urlConnection: HttpURLConnection? = null
            try {
                val appVersion = "7.8.17"
                val agent = "agent=" + ResourceUtils.getString(R.string.flutter_app_version, appVersion) +
                        " - " + Build.VERSION.RELEASE
                val model = "category=bus&environment=bus_android-app&device=" + Build.MODEL + "&backend_cookie_id=" +
                        androidId + "&device_id=" + androidId + "&app-version=" + Build.VERSION.RELEASE
                val langLang = "&lang=tr&language=tr"
                val builder = "sequence_number=${sequenceNumber}&$agent&$model$langLang"
                val pixelUrl = URL("https://tracker.example/tracking?message=[Android]&$builder")
                urlConnection = pixelUrl.openConnection() as HttpsURLConnection?
                urlConnection?.requestMethod = "HEAD"
                urlConnection?.inputStream?.close()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                urlConnection?.disconnect()
            }
        }

        /**
         * kampanya uygulama/giriş tracking e pixel
         */
        fun trackCampaign(domain: String, userAgent: String, campaignCode: String, requestId: String, isSuccess: Boolean, errorMessage: String? = null) {
            // userAgent is renamed agentDetail and requestId is renamed transactionId; both are
            // sent unchanged as the agent and requestId values.
            Thread {
                sendCampaign(
                    agentDetail = userAgent,
                    domain = domain,
                    campaignCode = campaignCode,
                    transactionId = requestId,
                    isSuccess = isSuccess,
                    errorMessage = errorMessage
                )
            }.start()
        }

        /**
         * Unlike the other senders, this takes the agent text from the caller and sends no
         * androidId keys. errorMessage is the only value here passed through URLEncoder.
         */
        private fun sendCampaign(
            agentDetail: String,
            domain: String,
            campaignCode: String,
            transactionId: String,
            isSuccess: Boolean,
            errorMessage: String?
        ) {
            var urlConnection: HttpURLConnection? = null
            try {
                val agent = "agent=${agentDetail}&domain=${domain}"
                val model = "environment=android-app&device=" + Build.MODEL + "&app-version=" + Build.VERSION.RELEASE
                val response = "campaignCode=${campaignCode}&requestId=${transactionId}&isSuccess=${isSuccess}"
                // A null errorMessage leaves out the error-message key altogether. A message such
                // as card declined is sent encoded as card+declined.
                val errorMessageText = if (errorMessage != null) {
                    "&error-message=${URLEncoder.encode(errorMessage, "UTF-8")}"
                } else {
                    ""
                }
                // For a success with no error, the query after message=[Android]& reads
                // campaignCode=..&requestId=..&isSuccess=true&agent=..&domain=..&environment=android-app&device=..&app-version=..&lang=tr&language=tr.
                val builder = "$response$errorMessageText&$agent&$model&lang=tr&language=tr"
                val pixelUrl = URL("https://tracker.example/tracking?message=[Android]&$builder")
                urlConnection = pixelUrl.openConnection() as HttpsURLConnection?
                urlConnection?.requestMethod = "HEAD"
                urlConnection?.inputStream?.close()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                urlConnection?.disconnect()
            }
        }

        /**
         * eventName is always sent. The four optional texts are dropped from the query when they
         * are null or empty.
         */
        fun trackSearch(
            eventName: String,
            eventKey: String? = null,
            eventValue: String? = null,
            searchMessage: String? = null,
            eventType: String? = null,
            searchParameters: SearchParameters
        ) {
            Thread {
                sendSearch(
                    eventName = eventName,
                    eventType = eventType,
                    eventKey = eventKey,
                    eventValue = eventValue,
                    searchMessage = searchMessage,
                    carRentPageParams = searchParameters
                )
            }.start()
        }

        /** The car results' events: a search event with the action as its name, the label as its message. */
        fun sendEvent(eventAction: String, eventLabel: String, parameters: SearchParameters, category: String? = null, slug: String? = null) =
            trackSearch(eventName = eventAction, eventKey = category, eventValue = slug, searchMessage = eventLabel, searchParameters = parameters)

        /**
         * Builds the car-rental query from the event keys, agent, device, language keys and the
         * search's pick-up and drop-off details, then sends it as a HEAD request. Unlike the other
         * senders it has no message=[Android] prefix; the query starts with
         * category=car-rental&event=...
         */
        private fun sendSearch(
            eventName: String,
            eventType: String?,
            eventKey: String?,
            eventValue: String?,
            searchMessage: String?,
            carRentPageParams: SearchParameters
        ) {
            var urlConnection: HttpURLConnection? = null
            try {
                // The agent comes from AppInfo.getCarUserAgent rather than the user_agent
                // resource, and no Android release is appended.
                val agent = "agent=" + AppInfo.getCarUserAgent()
                val model = "environment=android-app&device=" + Build.MODEL
                val list = mutableListOf("category=car-rental", "event=$eventName")
                // message combines up to three parts. searchMessage list, key filter and value suv
                // give list[filter][suv], and key filter alone gives [filter]. When all three are
                // null or empty, no message key is sent.
                var message = ""
                if (searchMessage?.isNotEmpty() == true) {
                    message += searchMessage
                }
                if (eventKey?.isNotEmpty() == true) {
                    message += "[$eventKey]"
                }
                if (eventValue?.isNotEmpty() == true) {
                    message += "[$eventValue]"
                }
                if (message.isNotEmpty()) {
                    list.add("message=$message")
                }

                // The key and value are also sent on their own as event_key and event_val, each
                // only when it is non-empty.
                if (eventKey?.isNotEmpty() == true) {
                    list.add("event_key=$eventKey")
                }

                if (eventValue?.isNotEmpty() == true) {
                    list.add("event_val=$eventValue")
                }

                if (eventType?.isNotEmpty() == true) {
                    list.add("event_type=$eventType")
                }

                // Builds the car block inside a run so that its joined text becomes
                // locationAndDates.
                val locationAndDates = run {
                    val carRentParts = mutableListOf<String>()
                    // Each stored date is read with the pattern yyyy-MM-dd HH:mm:ss and rewritten
                    // in the app's date format or time format. One value therefore yields both a
                    // date key and a time key.
                    val pickUpDate = DateParser.reformatDate(carRentPageParams.pickUpDate, "yyyy-MM-dd HH:mm:ss", DateFormats.getDateFormat())
                    val dropOffDate = DateParser.reformatDate(carRentPageParams.dropOffDate, "yyyy-MM-dd HH:mm:ss", DateFormats.getDateFormat())
                    val pickUpTime = DateParser.reformatDate(carRentPageParams.pickUpDate, "yyyy-MM-dd HH:mm:ss", DateFormats.getTimeFormat())
                    val dropOffTime = DateParser.reformatDate(carRentPageParams.dropOffDate, "yyyy-MM-dd HH:mm:ss", DateFormats.getTimeFormat())
                    carRentParts.add("pickUpDate=$pickUpDate")
                    carRentParts.add("pickUpTime=$pickUpTime")
                    carRentParts.add("dropOffDate=$dropOffDate")
                    carRentParts.add("dropOffTime=$dropOffTime")
                    // Locations and driver age go in as their string form, and app-version is the
                    // last pair of the block.
                    carRentParts.add("pickUpLocation=${carRentPageParams.pickUpLocation}")
                    carRentParts.add("dropOffLocation=${carRentPageParams.dropOffLocation}")
                    carRentParts.add("driverAge=${carRentPageParams.driverAge}")
                    carRentParts.add("app-version=7.8.17")
                    carRentParts.joinToString(separator = "&")
                }

                // Joins the five blocks with &, so the order is event keys, agent, device,
                // language keys, then the car details.
                val builder = listOf(
                    list.joinToString(separator = "&"),
                    agent,
                    model,
                    "lang=tr&language=tr",
                    locationAndDates
                ).joinToString(separator = "&")

                val pixelUrl = URL("https://tracker.example/tracking?$builder")

                urlConnection = pixelUrl.openConnection() as HttpsURLConnection?
                urlConnection?.requestMethod = "HEAD"
                urlConnection?.inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                urlConnection?.disconnect()
            }
        }

        /**
         * parameters is placed into the query as given, so it should already be &-joined key=value
         * text.
         */
        fun trackCommonPay(parameters: String, detail: String?) {
            Thread { sendCommonPay(commonPayParams = parameters, detail = detail) }.start()
        }

        private fun sendCommonPay(commonPayParams: String, detail: String?) {
            var urlConnection: HttpURLConnection? = null
            try {
                val appVersion = "7.8.17"
                val agent = "agent=" + ResourceUtils.getString(R.string.user_agent, appVersion) +
                        " - " + Build.VERSION.RELEASE
                // Adds category=common-pay and platform=frontend; app-version carries the Android
                // release.
                val model = "category=common-pay&platform=frontend&environment=android-app&device=" + Build.MODEL + "&backend_cookie_id=" +
                        androidId + "&device_id=" + androidId + "&app-version=" + Build.VERSION.RELEASE
                val langLang = "&lang=tr&language=tr"
                // The caller's pairs sit between the language keys and detail. A null detail is
                // sent as detail=null.
                val param = "&$agent&$model$langLang&$commonPayParams&detail=$detail"
                val pixelUrl = URL("https://tracker.example/tracking?message=[Android]$param")
                urlConnection = pixelUrl.openConnection() as HttpsURLConnection?
                urlConnection?.requestMethod = "HEAD"
                urlConnection?.inputStream?.close()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                urlConnection?.disconnect()
            }
        }

        /**
         * category becomes the category key, and parameters is appended last, after any detail.
         */
        fun trackCategory(
            category: String,
            parameters: String,
            detail: String?
        ) {
            // Arguments are passed by position in sendCategory's order, which puts detail before
            // parameters.
            Thread { sendCategory(category, detail, parameters) }.start()
        }

        /**
         * Unlike the other senders, the agent here has no Android release appended, and
         * app-version carries the version text.
         */
        private fun sendCategory(category: String, detail: String?, params: String) {
            var urlConnection: HttpURLConnection? = null
            try {
                val appVersion = "7.8.17"
                val agent = "agent=" + ResourceUtils.getString(R.string.user_agent, appVersion)
                val model =
                    "category=$category&environment=android-app&device=" + Build.MODEL + "&backend_cookie_id=" +
                            androidId + "&device_id=" + androidId + "&app-version=" + appVersion
                val langLang = "&lang=tr&language=tr"
                val message = ("&$agent&$model$langLang")
                /**
                 * bazı parametrelerimiz null gelebiliyor
                 * null gelmediyse url e ekle
                 */
                val detailParam: String = if (!detail.isNullOrEmpty()) {
                    message + "&detail=" + detail
                } else {
                    message
                }
                // For category hotel, a null detail and params a=1, the query is
                // message=[Android]&agent=..&category=hotel&..&lang=tr&language=tr&a=1.
                val pixelUrl = URL("https://tracker.example/tracking?message=[Android]$detailParam&$params")
                urlConnection = pixelUrl.openConnection() as HttpsURLConnection?
                urlConnection?.requestMethod = "HEAD"
                urlConnection?.inputStream?.close()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                urlConnection?.disconnect()
            }
        }

        /**
         * Returns without sending when message is empty. The check runs before any thread is
         * started, so such a call costs nothing.
         */
        fun trackFlightSearch(
            requestId: String,
            message: String,
            from: String,
            to: String,
            departureDate: String,
            landingDate: String,
            adult: Int,
            child: Int,
            infant: Int,
            senior: Int,
            student: Int,
            isDirect: Int,
            isOneWay: Boolean,
            flightClass: String,
            isDomestic: Boolean
        ) {

            if (message.isEmpty()) {
                return
            }

            // route_type is sent as oneway when isOneWay is true, otherwise as roundtrip.
            val oneWayString = if (isOneWay) {
                "oneway"
            } else {
                "roundtrip"
            }

            // trip_type is sent as domestic or international.
            val isDomesticString = if (isDomestic) {
                "domestic"
            } else {
                "international"
            }

            Thread {
                // Named arguments bridge the renames: from and to become origin and destination,
                // landingDate becomes returnDate and requestId becomes transactionId.
                sendFlightSearch(
                    message = message,
                    origin = from,
                    destination = to,
                    oneWayString = oneWayString,
                    departureDate = departureDate,
                    returnDate = landingDate,
                    flightClass = flightClass,
                    adult = adult,
                    child = child,
                    student = student,
                    senior = senior,
                    infant = infant,
                    isDirect = isDirect,
                    isDomestic = isDomesticString,
                    transactionId = requestId
                )
            }.start()
        }

        /**
         * Sends the flight search with the caller's message right after [Android], then the search
         * pairs, then the agent, device and language keys.
         */
        private fun sendFlightSearch(
            message: String,
            origin: String,
            destination: String,
            departureDate: String,
            returnDate: String,
            adult: Int,
            child: Int,
            student: Int,
            senior: Int,
            infant: Int,
            isDirect: Int,
            flightClass: String,
            oneWayString: String,
            isDomestic: String,
            transactionId: String
        ) {
            var urlConnection: HttpURLConnection? = null
            try {
                val appVersion = "7.8.17"
                val agent = "agent=" + ResourceUtils.getString(R.string.user_agent, appVersion) +
                        " - " + Build.VERSION.RELEASE
                val model = "environment=android-app&device=" + Build.MODEL + "&backend_cookie_id=" +
                        androidId + "&device_id=" + androidId
                val langLang = "&lang=tr&language=tr"
                /**
                 * mesaj hep dolu gelmek zorunda tracking için önemli
                 */
                val builder = "$message&origin=$origin&destination=$destination&departure=$departureDate&" +
                        "return=$returnDate&adult=$adult&child=$child&infant=$infant&senior=$senior&" +
                        "student=$student&isDirect=$isDirect&route_type=$oneWayString&class=$flightClass&" +
                        "app-version=${Build.VERSION.RELEASE}&trip_type=$isDomestic&request_id=$transactionId"

                // This local message shadows the parameter of the same name. From here on, message
                // means the agent, device and language suffix, not the caller's text.
                val message = ("&$agent&$model$langLang")
                // For message search from X to Y with one adult, the query begins
                // message=[Android]search&origin=X&destination=Y&departure=..&return=..&adult=1.
                val param = builder + message
                val pixelUrl = URL("https://tracker.example/tracking?message=[Android]$param")
                urlConnection = pixelUrl.openConnection() as HttpsURLConnection?
                urlConnection?.requestMethod = "HEAD"
                // The request goes out when the stream is read. An error status surfaces as an
                // IOException and is printed below.
                urlConnection?.inputStream?.close()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                urlConnection?.disconnect()
            }
        }
    }
}
