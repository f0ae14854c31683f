/*
 * Turns failed Retrofit calls into one RuntimeException type that carries the URL, an ErrorKind, a
 * user-facing message and extra data parsed from the error body. Callers pick one of three
 * companion factories: create for HTTP responses, createNetworkError for IOExceptions and
 * createUnexpectedError for any other Throwable. Each factory writes context into Crashlytics
 * custom keys before returning, and the network, unexpected and parse-failure paths also copy the
 * HeaderStore headers there through logNetworkInfo. create reads the error body once and picks the
 * message from several JSON fields in a fixed order of precedence.
 */
package com.dornenex.model.exception

import card.CardRegistrationHandler
import com.dornenex.common.util.ResponseStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.response.HotelPriceInfo
import retrofit2.Response
import store.HeaderStore
import timber.log.Timber
import java.io.IOException

/**
 * The response is kept private; outside code sees only statusCode, url, kind, screenId, extra and
 * bannedFlights.
 */
class RetrofitException(
    message: String,
    val url: String?,
    private val response: Response<*>?,
    val kind: ErrorKind,
    cause: Throwable?,
    val screenId: String?,
    var extra: HotelPriceInfo?,
    val bannedFlights: List<String>?,
) : RuntimeException(message, cause) {

    /**
     * Falls back to 0 when there is no response, which is always the case for the network and
     * unexpected factories because they pass null.
     */
    var statusCode = response?.code() ?: 0

    /**
     * Tells callers which factory built the exception: create yields HTTP or ACCSESS_REFUSED, and
     * the other two yield NETWORK and UNEXPECTED.
     */
    enum class ErrorKind {
        
        NETWORK,
        
        HTTP,
        
        UNEXPECTED,
        
        /**
         * None of the three factories here produces REFRESH_TOKEN.
         */
        REFRESH_TOKEN,
        ACCSESS_REFUSED
    }

    companion object Factory {
        /**
         * Copies every header entry into Crashlytics custom keys so a recorded exception carries
         * them. Any failure is only logged, so the caller still goes on to record its own
         * exception.
         */
        private fun logNetworkInfo(networkMonitoring: HeaderStore) {
            try {
                // Nothing is copied when getHeaders returns null.
                networkMonitoring.getHeaders()?.let { headers ->
                    for (entry in headers.entries) {

                        FirebaseCrashlytics.getInstance()
                            .setCustomKey(entry.key, entry.value)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Error while logging network info")
            }
        }

        /**
         * rawBody lets a caller that has already read the error body pass it in, because an OkHttp
         * ResponseBody can be consumed only once. If the response or its error body is null, the
         * result is an HTTP exception with an empty message and an empty screenId.
         */
        fun create(
            url: String,
            response: Response<*>?,
            networkMonitoring: HeaderStore,
            rawBody: String? = null
        ): RetrofitException {
            // Starts empty rather than null, so HTTP exceptions always carry a list even when the
            // body has no bannedFlights.
            val bannedFlights = arrayListOf<String>()

            val errorBody = response?.errorBody()
            var message = ""
            var extra: HotelPriceInfo? = null
            var screenId = ""

            if (response != null && errorBody != null) {
                try {
                    // A Crashlytics failure here is swallowed so it cannot stop the error from
                    // being built.
                    FirebaseCrashlytics.getInstance().setCustomKey("status_code", response.code())

                } catch (ex: Exception) {}
                when (response.code()) {
                    // Returns early without reading the body, so this kind always has an empty
                    // message and screenId and no extra.
                    ResponseStatus.ACCSESS_REFUSED.code -> return RetrofitException(
                        "",
                        url,
                        response,
                        ErrorKind.ACCSESS_REFUSED,
                        null,
                        "",
                        null,
                        bannedFlights
                    )
                    else -> {}
                }
                var body: String? = rawBody
                if (body == null) {
                    body = response.errorBody()?.string()
                }
                try {
                    // A failure to parse the body as a JSON object is caught below.
                    val json = JsonParser().parse(body) as JsonObject
                    val verificationCodeMessage = CardRegistrationHandler.getString(json, "message")
                    // Precedence so far: a non-empty "message" wins, then a non-empty
                    // "userMessage", else "messages" stays. For
                    // {"message":"","userMessage":"B","messages":"A"} the result is B.
                    message = CardRegistrationHandler.getString(json, "messages")
                    val userMesageNew = CardRegistrationHandler.getString(json, "userMessage")
                    if (verificationCodeMessage.isNotEmpty()){
                        message = verificationCodeMessage
                    }else{
                        if(userMesageNew.isNotEmpty()){
                            message = userMesageNew
                        }else{
                            if(message.isEmpty()){
                                message = ""
                            }
                        }
                    }
                    // data.userMessage is tried only when the top-level fields gave nothing, and
                    // only if data is a JSON object.
                    if (message.isEmpty() && json.get("data") != null && !json.get("data").isJsonNull
                        && json.get("data").isJsonObject
                    ) {
                        val data = json.getAsJsonObject("data")
                        if (data.get("userMessage") != null && !data.get("userMessage").isJsonNull) {
                            message = data["userMessage"].asString
                        }
                    }
                    // Each array element is read as a string. If the field is not an array or an
                    // element can't be read as a string, the exception is recorded and entries
                    // added before the failure remain.
                    val bannedFlightsElement = json["bannedFlights"]
                    if (bannedFlightsElement != null) {
                        if (!bannedFlightsElement.isJsonNull) {
                            try {
                                for (element in bannedFlightsElement.asJsonArray) {
                                    val bannedFlight = element.asString
                                    bannedFlights.add(bannedFlight)
                                }
                            } catch (ex: Exception) {
                                FirebaseCrashlytics.getInstance().setCustomKey("url", url)
                                FirebaseCrashlytics.getInstance().recordException(ex)
                            }
                        }
                    }

                    var redirectionLocation: String? = null
                    val errorsNode = json["errors"]
                    val resultNode = json["result"]
                    // A result node that is not an object makes asJsonObject throw into the outer
                    // catch, which skips all later steps, so screenId stays empty.
                    if (resultNode != null && !resultNode.isJsonNull) {
                        val resultNodeObject = resultNode.asJsonObject
                        val redirectNode = resultNodeObject["redirectLocation"]
                        redirectionLocation = if (redirectNode != null) {
                            redirectNode.asString
                        } else null
                        redirectionLocation?.let {
                            // Only the two known redirect targets overwrite the message. For
                            // {"result":{"redirectLocation":"search"}} the message becomes
                            // "search"; other values leave it unchanged.
                            when (it) {
                                "search" -> {
                                    message = "search"
                                }
                                "hotel_detail" -> {
                                    message = "hotel_detail"
                                }
                                else -> {
                                }
                            }
                        }
                    }

                    // errors.userMessage is applied after the other message sources and so
                    // overrides both the earlier fields and a redirect target. Failures in this
                    // block are swallowed without being recorded.
                    if (errorsNode != null) {
                        try {
                            if (!errorsNode.isJsonNull && errorsNode.isJsonObject) {
                                val userMessage = errorsNode.asJsonObject["userMessage"]
                                if (userMessage != null && !userMessage.isJsonNull) {
                                    message = userMessage.asString
                                }
                                if (errorsNode.asJsonObject["extra"] != null && !errorsNode.asJsonObject["extra"].isJsonNull) {
                                    try {
                                        // Deserialized from the JSON text of errors.extra. A
                                        // mismatch is recorded with the URL and leaves extra null.
                                        extra = Gson().fromJson(
                                            errorsNode.asJsonObject["extra"].toString(),
                                            HotelPriceInfo::class.java
                                        )
                                    } catch (ex: Exception) {

                                        try {
                                            FirebaseCrashlytics.getInstance()
                                                .setCustomKey("url", url)
                                            FirebaseCrashlytics.getInstance().recordException(ex)

                                        } catch (ex: Exception) {
                                        }
                                    }
                                }
                            }
                        } catch (ex: Exception) {

                        }
                    }
                    // When every source was empty, a fixed fallback text is used unless
                    // data.message supplies one. A data field that is not an object throws here
                    // and keeps the fallback.
                    if (message.isNullOrEmpty()) {
                        message = "Bilinmeyen bir hata alındı."
                        try {
                            if (json.has("data")) {
                                if (json.getAsJsonObject("data").has("message")) {
                                    val messageJson =
                                        json.getAsJsonObject("data")["message"].asString
                                    if (messageJson != null) {
                                        message = messageJson
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            Timber.tag("ApiResponse").e(ex, "error while parsing response")
                        }
                    }
                    val screenIdJson = json["screenId"]
                    // toString on a string primitive keeps its quotes, so they are stripped: "abc"
                    // in JSON becomes abc, and the number 12 becomes 12.
                    screenId =
                        if (screenIdJson != null && !screenIdJson.isJsonNull) screenIdJson.toString().replace("\"", "") else {
                            ""
                        }


                } catch (e: Exception) {
                    // Any parse failure keeps whatever message had been set before it, and an HTTP
                    // exception is still returned below.
                    FirebaseCrashlytics.getInstance().setCustomKey("url", url)
                    FirebaseCrashlytics.getInstance().setCustomKey("status_code", response.code())
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "message",
                        e.message ?: "empty_error_message"
                    )

                    logNetworkInfo(networkMonitoring)
                    FirebaseCrashlytics.getInstance().recordException(e)

                    Timber.tag("ApiResponse").e(e, "error while parsing response")
                }
            }
            // Reached for every HTTP outcome except the early ACCSESS_REFUSED return, including
            // parse failures and a missing error body.
            return RetrofitException(message, url, response, ErrorKind.HTTP, null, screenId, extra, bannedFlights)
        }

        /**
         * The IOException becomes the cause and the message is a fixed text. bannedFlights and
         * extra are null, unlike create, which always supplies a list.
         */
        fun createNetworkError(url: String, exception: IOException, networkMonitoring: HeaderStore): RetrofitException {
            FirebaseCrashlytics.getInstance().setCustomKey("url", url)
            FirebaseCrashlytics.getInstance().setCustomKey(
                "message",
                exception.message ?: "empty_error_message"
            )

            // Runs before recordException so the header keys are attached to this report.
            logNetworkInfo(networkMonitoring)
            FirebaseCrashlytics.getInstance().recordException(exception)

            return RetrofitException(
                "Lütfen internet bağlantınızı kontrol ediniz.",
                url,
                null,
                ErrorKind.NETWORK,
                exception,
                "",
                null,
                null
            )
        }

        /**
         * Reports the same way as createNetworkError but accepts any Throwable, and uses the same
         * generic fallback text as create.
         */
        fun createUnexpectedError(
            url: String,
            exception: Throwable,
            networkMonitoring: HeaderStore
        ): RetrofitException {
            FirebaseCrashlytics.getInstance().setCustomKey("url", url)
            FirebaseCrashlytics.getInstance().setCustomKey(
                "message",
                exception.message ?: "empty_error_message"
            )
            logNetworkInfo(networkMonitoring)
            FirebaseCrashlytics.getInstance().recordException(exception)
            return RetrofitException("Bilinmeyen bir hata alındı.", url, null, ErrorKind.UNEXPECTED, exception, "", null, null)
        }
    }
}
