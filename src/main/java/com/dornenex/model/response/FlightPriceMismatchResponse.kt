/*
 * Carries the texts for a price-changed notice, parsed by Gson and passed along as a Parcelable.
 * All six nullable Strings are written and read in declaration order. writeString and readString
 * handle null themselves, so no presence flags are needed. getJoinedMessage builds the body text
 * from description and infoApp.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightPriceMismatchResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    private val description: String?,
    @SerializedName("warning")
    private val warning: String?,
    @SerializedName("continue")
    val continueText: String?,
    @SerializedName("newSearch")
    private val newSearch: String?,
    @SerializedName("infoApp")
    private val infoApp: String?

) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FlightPriceMismatchResponse> = FlightPriceMismatchResponseCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(warning)
        dest.writeString(continueText)
        dest.writeString(newSearch)
        dest.writeString(infoApp)
    }

    class FlightPriceMismatchResponseCreator : Parcelable.Creator<FlightPriceMismatchResponse> {
        override fun createFromParcel(parcel: Parcel): FlightPriceMismatchResponse =
            FlightPriceMismatchResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<FlightPriceMismatchResponse?> = arrayOfNulls(size)
    }

    /**
     * Skips null or empty parts: description "A" with infoApp null gives "A", both set gives
     * "A\nB", and neither set gives "". warning and newSearch are not included.
     */
    fun getJoinedMessage(): String {
        return listOf(description, infoApp).filterNot { it.isNullOrEmpty() }.joinToString("\n")
    }
}
