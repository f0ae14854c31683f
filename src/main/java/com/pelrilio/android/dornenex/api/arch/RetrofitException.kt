/*
 * Turns failed Retrofit calls into one RuntimeException type that carries the request URL, an
 * ErrorKind and, for HTTP failures, data read from the JSON error body. Callers build instances
 * through the three companion factories. fromHttp parses the error body, while fromNetwork and
 * fromUnexpected record the throwable to Crashlytics and use fixed messages. fromHttp picks the
 * user-facing message by letting later JSON fields overwrite earlier ones, and uses a fixed text
 * when none is found. Failures while reading the optional fields are mostly logged or recorded
 * rather than thrown.
 */
package com.pelrilio.android.dornenex.api.arch

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.response.HotelPriceInfo as ErrorExtra
import java.io.IOException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Only the HTTP path fills screenId, extra and bannedFlights from the body. The other factories
 * pass an empty screenId and null for extra and bannedFlights.
 */
class RetrofitException(
    message: String,
    val url: String?,
    private val response: Response<*>?,
    private val kind: ErrorKind,
    cause: Throwable?,
    private val retrofit: Retrofit?,
    val screenId: String?,
    val extra: ErrorExtra?,
    val bannedFlights: List<String>?
) :
    RuntimeException(message, cause) {

    /**
     * Zero when there is no Response, which is the case for every NETWORK and UNEXPECTED instance
     * built by the factories.
     */
    val statusCode: Int = response?.code() ?: 0

    companion object {

        /**
         * Reads fields in a fixed order, and each later match replaces errorMessage, so the last
         * present field wins. For example, the body {"message":"A","errors":{"userMessage":"B"}}
         * yields "B", while {"message":"A"} alone yields "A". A null response or a missing error
         * body gives an HTTP exception with an empty message, an empty screenId and an empty list.
         */
        fun fromHttp(url: String, response: Response<*>?, retrofit: Retrofit): RetrofitException {

            var extra: ErrorExtra? = null
            var errorMessage = ""
            var screenId = ""
            val bannedFlights = mutableListOf<String>()

            val errorBody = response?.errorBody() ?: return RetrofitException(
                errorMessage, url, response, ErrorKind.HTTP, null, retrofit,
                screenId, extra, bannedFlights
            )

            val apiError = try {
                // A failure to read the body or to parse it as a JSON object is caught here.
                JsonParser().parse(errorBody.string()) as JsonObject
            } catch (exception: Exception) {
                // The URL and the parse error's message are set as custom keys before recording,
                // so the report shows which endpoint sent the unreadable body.
                FirebaseCrashlytics.getInstance().setCustomKey("url", url)
                FirebaseCrashlytics.getInstance().setCustomKey("message",
                    exception.message ?: "empty_error_message")
                FirebaseCrashlytics.getInstance().recordException(exception)
                Log.e("ApiResponse", "error while parsing response", exception)

                // A body that cannot be read or parsed still yields an HTTP error with an empty
                // message.
                return RetrofitException(
                    errorMessage, url, response, ErrorKind.HTTP, null, retrofit,
                    screenId, extra, bannedFlights
                )
            }

            if (apiError.get("message") != null && !apiError.get("message").isJsonNull) {
                errorMessage = apiError.get("message").asString
            }

            // A non-null "messages" overrides "message". Only when "messages" is absent is a
            // userMessage inside an object-valued "data" tried.
            if (apiError.get("messages") != null && !apiError.get("messages").isJsonNull) {
                errorMessage = apiError.get("messages").asString
            } else if (apiError.get("data") != null && !apiError.get("data").isJsonNull && apiError.get("data").isJsonObject) {
                val data: JsonObject = apiError.getAsJsonObject("data")
                if (data.get("userMessage") != null && !data.get("userMessage").isJsonNull) {
                    errorMessage = data.get("userMessage").asString
                }
            }

            // Each array element is read as a string. If an element fails, the entries added
            // before it stay in the list and the error is only recorded.
            val bannedFlightsElement = apiError.get("bannedFlights")
            if (bannedFlightsElement != null && !bannedFlightsElement.isJsonNull) {
                try {
                    bannedFlightsElement.asJsonArray.forEach { element ->
                        bannedFlights.add(element.asString)
                    }
                } catch (exception: Exception) {
                    FirebaseCrashlytics.getInstance().setCustomKey("url", url)
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }

            // Redirect locations arrive with a trailing space and are passed on as the message
            apiError.get("result")?.let { result ->
                if (!result.isJsonNull && result.asJsonObject.get("redirectLocation") != null) {
                    // Any other location value leaves errorMessage unchanged.
                    when (result.asJsonObject.get("redirectLocation").asString) {
                        "search " -> {
                            errorMessage = "search"
                        }
                        "hotel_detail " -> {
                            errorMessage = "hotel_detail"
                        }
                    }
                }
            }

            // errors.userMessage is checked last among the message sources, so when present it
            // overrides every earlier one.
            apiError.get("errors")?.let { errors ->
                if (!errors.isJsonNull) {
                    val userMessage = errors.asJsonObject.get("userMessage")
                    if (userMessage != null && !userMessage.isJsonNull) {
                        errorMessage = userMessage.asString
                    }

                    val errorExtra = errors.asJsonObject.get("extra")
                    if (errorExtra != null && !errorExtra.isJsonNull) {
                        try {
                            // The extra object is turned back into JSON text and parsed into
                            // ErrorExtra. If that fails, extra stays null and the error is
                            // recorded.
                            extra = Gson().fromJson(errorExtra.toString(), ErrorExtra::class.java)
                        } catch (exception: Exception) {
                            FirebaseCrashlytics.getInstance().setCustomKey("url", url)
                            FirebaseCrashlytics.getInstance().recordException(exception)
                        }
                    }
                }

            }

            // The fixed fallback is set first, so it remains if data.message is missing, if data
            // is not an object, or if reading it throws.
            if (errorMessage.isEmpty()) {
                errorMessage = "Bilinmeyen bir hata alındı."

                try {
                    if (apiError.has("data") && apiError.getAsJsonObject("data")
                            .has("message")
                    ) {
                        errorMessage = apiError.getAsJsonObject("data").get("message").asString
                            ?: "Bilinmeyen bir hata alındı."
                    }
                } catch (e: Exception) {
                    Log.e("ApiResponse", "error while parsing response", e)
                }

            }

            // The raw JSON value is used, so surrounding quotes are stripped
            val screenIdObj = apiError.get("screenId")
            if (screenIdObj != null && !screenIdObj.isJsonNull) {
                screenId = screenIdObj.toString().replace("\"", "")
            }


            return RetrofitException(
                errorMessage, url, response, ErrorKind.HTTP, null, retrofit,
                screenId, extra, bannedFlights
            )
        }

        /**
         * Uses a fixed message instead of the IOException's text and keeps the exception as the
         * cause. There is no response, so statusCode is 0.
         */
        fun fromNetwork(url: String, exception: IOException): RetrofitException {
            FirebaseCrashlytics.getInstance().setCustomKey("url", url)
            FirebaseCrashlytics.getInstance().setCustomKey("message",
                exception.message ?: "empty_error_message")
            FirebaseCrashlytics.getInstance().recordException(exception)
            return RetrofitException(
                "Lütfen internet bağlantınızı kontrol ediniz.", url, null, ErrorKind.NETWORK,
                exception, null, "", null,
                null
            )
        }

        /**
         * Same shape as fromNetwork but for any other Throwable, with kind UNEXPECTED and a
         * different fixed message.
         */
        fun fromUnexpected(url: String, exception: Throwable): RetrofitException {
            FirebaseCrashlytics.getInstance().setCustomKey("url", url)
            FirebaseCrashlytics.getInstance().setCustomKey("message",
                exception.message ?: "empty_error_message")
            FirebaseCrashlytics.getInstance().recordException(exception)
            return RetrofitException(
                "Bilinmeyen bir hata alındı.", url, null,
                ErrorKind.UNEXPECTED, exception, null, "", null, null
            )
        }
    }

    /**
     * None of the factories here produce REFRESH_TOKEN.
     */
    enum class ErrorKind {
        NETWORK, HTTP, UNEXPECTED, REFRESH_TOKEN
    }


}
