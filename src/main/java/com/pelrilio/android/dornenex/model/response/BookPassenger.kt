/*
 * Describes a booked passenger, with PNR, names, type and an optional list of BookOffer items, for
 * Gson parsing and Parcel transport. The four strings are written first in field order. They are
 * followed by an int flag for the offer list and, when the list is present, its size and each
 * offer's own strings. createFromParcel reads everything back in exactly that order.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BookPassenger(
    /** Booked passenger PNR. */
    @SerializedName("pnr") var pnr: String?,
    /** Booked passenger's name. */
    @SerializedName("firstName") var firstName: String,
    /** Booked passenger's last name. */
    @SerializedName("lastName") var lastName: String,
    /** Booked passenger type. */
    @SerializedName("type") var type: String?,
    /** List of offers for the booked passenger. */
    @SerializedName("offers") var offers: List<BookOffer>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pnr)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(type)
        val offers = this.offers
        // For example, two offers write 1, then 2, then each offer's displayText and route.
        if (offers == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(offers.size)
            offers.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookPassenger> {
            override fun createFromParcel(parcel: Parcel): BookPassenger {
                // The name fields are non-null in the constructor, so their strings are asserted
                // with !!.
                return BookPassenger(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        ArrayList<BookOffer>().apply {
                            // The size is read once here and sets the loop count; a size of 0
                            // gives an empty list that is not null.
                            repeat(parcel.readInt()) {
                                add(BookOffer.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<BookPassenger?> {
                return arrayOfNulls(size)
            }
        }
    }
}
