/*
 * Holds an alternative search result between two terminals, with its price, search link and a list
 * of SisterTerminals, and makes it Parcelable by hand. Every nullable field except the string is
 * written as an int flag, 0 for null and 1 for present, followed by the value. The Parcel
 * constructor reads the flags and values back in the same order.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SisterJourneys(
        @SerializedName("from_terminal") val fromTerminal: Terminal? = null,
        @SerializedName("to_terminal") val toTerminal: Terminal? = null,
        @SerializedName("search_url") val searchUrl: String? = null,
        @SerializedName("price") val price: Double? = null,
        @SerializedName("sister_terminals") val sisterTerminals: List<SisterTerminals>? = null
) : Parcelable{
    /**
     * Each flag is read before deciding whether to read a value, so any difference in order from
     * writeToParcel would shift every later read.
     */
    constructor(parcel: Parcel) : this(
            if(parcel.readInt() == 0) null else Terminal.CREATOR.createFromParcel(parcel),
            if(parcel.readInt() == 0) null else Terminal.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readDouble(),
            if(parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<SisterTerminals>(size).apply {
                    repeat(size) { add(SisterTerminals.CREATOR.createFromParcel(parcel)) }
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(fromTerminal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fromTerminal.writeToParcel(parcel, flags)
        }
        if(toTerminal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            toTerminal.writeToParcel(parcel, flags)
        }
        parcel.writeString(searchUrl)
        // A price of 12.5 writes 1 then 12.5, while a null price writes only 0.
        if(this.price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        // An empty list writes 1 then 0 and comes back as an empty list, unlike null, which writes
        // just 0 and comes back as null.
        if(sisterTerminals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sisterTerminals.size)
            for(item in sisterTerminals) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SisterJourneys> {
        override fun createFromParcel(parcel: Parcel): SisterJourneys {
            return SisterJourneys(parcel)
        }

        override fun newArray(size: Int): Array<SisterJourneys?> {
            return arrayOfNulls(size)
        }
    }
}
