package com.dornenex.model.request.hotel

import android.os.Parcel
import android.os.Parcelable
import app.response.HotelPriceInfo
import com.dornenex.model.exception.RetrofitException
import com.dornenex.model.response.HotelErrorResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * Wraps a Throwable and derives message and errorCode from it in init. The Throwable and message
 * are parceled; every other field is rebuilt by init after unparceling.
 */
class HotelApiError(
    @field:SerializedName("error") private val error: Throwable?
) : Parcelable {

    @SerializedName("extra")
    private var extra: HotelPriceInfo? = null

    @SerializedName("result")
    private var result: HotelErrorResult? = null

    @SerializedName("name")
    private var name: String = ""

    @SerializedName("description")
    private var description: String = ""

    @SerializedName("type")
    private var type: String = ""

    @SerializedName("userMessage")
    private var userMessage: String = ""

    @SerializedName("message")
    private var message: String = ""

    /**
     * Stays at 200 unless the error is a RetrofitException, so 200 here means no status code was
     * taken from the error.
     */
    @SerializedName("errorCode")
    private var errorCode: Int = HttpURLConnection.HTTP_OK

    @SerializedName("actionCode")
    private var actionCode: Int? = 0

    init {
        error?.let {
            if (error is HttpException) {
                // The error body is expected to be a JSON object carrying a "message" field. After a
                // parcel round trip the response is gone; message then comes from the parcel.
                if (error.response() != null) try {
                    // errorBody().string() consumes the body, so it can be read only once.
                    val httpException = (error as HttpException).response()
                    val jsonStrReqa = httpException?.errorBody()?.string()
                    // A null body, a body that is not a JSON object, or a missing "message" key
                    // all throw here. The catch reports it, and message stays "".
                    val json = JsonParser().parse(jsonStrReqa).asJsonObject
                    message = json.get("message").asString
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            } else if (error is RetrofitException) {
                // A null exception message keeps the current value instead of overwriting it.
                message = (error as RetrofitException).message ?: message
                errorCode = (error as RetrofitException).statusCode
            } else {
                message = error.message ?: message
            }

        }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The error, then message, is written. The error's whole object graph must be serializable,
     * or writeSerializable throws.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeSerializable(error)
            writeString(message)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HotelApiError> =
            object : Parcelable.Creator<HotelApiError> {
                override fun createFromParcel(parcel: Parcel): HotelApiError {
                    // Builds a new instance, so init parses the deserialized error again.
                    return HotelApiError(parcel.readSerializable() as Throwable?).apply {
                        parcel.readString()?.let { message = it }
                    }
                }

                override fun newArray(size: Int): Array<HotelApiError?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
