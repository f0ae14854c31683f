/*
 * Builds a displayable error, with a message and a status code, from a Throwable raised by a
 * network call, and lets it be parcelled. The init block picks where the message comes from by
 * checking the Throwable's type. The parcel holds only the Throwable and the message, and CREATOR
 * rebuilds the object by running that same init before it puts the saved message back.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.dornenex.model.exception.RetrofitException

import app.response.HotelPriceInfo as HotelErrorExtra

import retrofit2.HttpException
import com.dornenex.model.response.HotelErrorResult

class HotelApiError(
    @field:SerializedName("error")
    private val error: Throwable?
) : Parcelable {

    @SerializedName("extra")
    private var extra: HotelErrorExtra? = null

    @SerializedName("result")
    private var result: HotelErrorResult? = null

    @SerializedName("name")
    private var name: String = ""

    @SerializedName("description")
    private var description: String = ""

    @SerializedName("type")
    private var type: String = ""

    @SerializedName("userMessage")
    private var userMessage: String? = ""

    @SerializedName("message")
    private var message: String = ""

    /**
     * Stays 200 unless the Throwable is a RetrofitException, in which case its statusCode replaces
     * it.
     */
    @SerializedName("errorCode")
    private var errorCode: Int = 200

    @SerializedName("actionCode")
    private var actionCode: Int? = 0

    init {
        // With a null Throwable nothing is derived, and message keeps its empty-string default.
        if (error != null) {
            when (error) {
                is HttpException -> {
                    // After a parcel round trip the response is gone; message then comes from the
                    // parcel instead.
                    if (error.response() != null) try {
                        val responseBody: String? = error.response()?.errorBody()?.string()
                        // Expects the error body to be a JSON object with a string field named
                        // message. A null or non-JSON body, a missing field or a non-string value
                        // throws, goes to the catch, and leaves message unchanged.
                        message = JsonParser().parse(responseBody).asJsonObject["message"].asString
                    } catch (e: Exception) {
                        // The failure is reported to Crashlytics and not rethrown, so the object
                        // is still built, keeping the message it had before.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                is RetrofitException -> {
                    // A null Throwable message keeps the current value rather than replacing it
                    // with null.
                    message = error.message ?: message
                    errorCode = error.statusCode
                }
                else -> {
                    message = error.message ?: message
                }
            }
        }
    }

    fun getUserMessage() = userMessage

    /**
     * The Throwable and message are parcelled. On read, init runs again and derives errorCode
     * from the Throwable, and message is restored from the parcel. All other fields return to
     * their defaults.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(error)
        dest.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelApiError> {
        override fun createFromParcel(parcel: Parcel): HotelApiError {
            // Reads must follow the write order, Throwable first and then message. The nullable
            // cast accepts a null Throwable, which writeSerializable writes and readSerializable
            // returns as null.
            val apiError = HotelApiError(parcel.readSerializable() as Throwable?)
            // Only a non-null saved message replaces the one init produced.
            parcel.readString()?.let { apiError.message = it }
            return apiError
        }

        override fun newArray(size: Int): Array<HotelApiError?> {
            return arrayOfNulls(size)
        }
    }
}
