/*
 * Models a departure time change notice with a title, the texts for the continue and new-search
 * choices, and two optional text parts. It exposes descriptionAndInfo to join those two optional
 * parts. Parceling writes all five strings in constructor order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightDepartureTimeChangeResponse(
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        private val descriptionText: String?,
        @SerializedName("continue")
        val continueText: String,
        @SerializedName("newSearch")
        val newSearch: String,
        @SerializedName("infoApp")
        private val infoApp: String?
) : Parcelable {
    /**
     * Keeps only the non-null, non-empty parts, in order, and joins them with a newline.
     * Description "A" and infoApp "B" give "A\nB". If only one is present, it is returned alone.
     * If neither is present, the result is an empty string.
     */
    val descriptionAndInfo: String
        get() {
            val collection = ArrayList<String>()
            listOf(descriptionText, infoApp).forEach {
                if (!it.isNullOrEmpty()) {
                    collection.add(it)
                }
            }

            return collection.joinToString(
                    separator = "\n"
            )
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(descriptionText)
        dest.writeString(continueText)
        dest.writeString(newSearch)
        dest.writeString(infoApp)
    }

    companion object CREATOR : Parcelable.Creator<FlightDepartureTimeChangeResponse> {
        override fun createFromParcel(parcel: Parcel): FlightDepartureTimeChangeResponse {
            // The third and fourth strings are asserted non-null to match continueText and
            // newSearch, so a null in either position throws NullPointerException.
            return FlightDepartureTimeChangeResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FlightDepartureTimeChangeResponse?> {
            return arrayOfNulls(size)
        }
    }

}
