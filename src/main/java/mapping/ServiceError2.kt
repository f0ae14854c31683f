/*
 * Reduces a Throwable to error fields for display, each with a private setter so that only the
 * constructor fills them. With a null throwable every field keeps its default: empty strings,
 * errorCode 200 and no extra.
 */
package mapping

import app.response.HotelPriceInfo
import com.dornenex.model.exception.RetrofitException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import retrofit2.HttpException

class ServiceError2(throwable: Throwable?) {
    @SerializedName("message")
    var message= ""
        private set

    @SerializedName("path")
    private var path= ""

    @SerializedName("screenId")
    var screenId = ""
        private set

    @SerializedName("errorCode")
    var errorCode = 200
        private set

    @SerializedName("extra")
    var extra: HotelPriceInfo? = null
        private set

    init {
        throwable?.let {
            if (it is HttpException) {
                try {
                    val responseBody = it.response()?.errorBody()
                    // Reads the "message" field of the JSON error body. If the body is missing or
                    // is not such JSON, the exception goes to Crashlytics, message stays empty and
                    // errorCode stays 200.
                    message = JsonParser().parse(responseBody?.string()).asJsonObject["message"].asString
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            } else if (it is RetrofitException) {
                // Keeps the current message when the exception has none, then copies the status
                // code, screen id and extra.
                message = it.message ?: message
                errorCode = it.statusCode
                screenId = it.screenId ?: ""
                extra = it.extra
            } else {
                message = it.message ?: message
            }
        }
    }
}
