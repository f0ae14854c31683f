/*
 * Pairs a display text with a route, both nullable and parsed from JSON, and moves them through a
 * Parcel. writeToParcel writes displayText and then route as strings, and CREATOR reads them in
 * that order into the matching constructor positions.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BookOffer(
    @SerializedName("displayText") var displayText: String?,
    @SerializedName("route") var route: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object  : Parcelable.Creator<BookOffer> {
            override fun createFromParcel(parcel: Parcel): BookOffer {
                return BookOffer(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Gives the framework a null-filled array of the requested size.
            override fun newArray(size: Int): Array<BookOffer?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayText)
        parcel.writeString(route)
    }
}
