/*
 * Describes an alternative journey: optional from and to terminals, a search URL, a price and a
 * list of nearby sister terminals. Each nullable non-string value is written behind an int flag of
 * 1 or 0, and createFromParcel reads the flags back in the same order. The sister terminal list
 * adds a size after its flag, so a list of three writes 1, 3, then three SisterTerminals records.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SisterJourneys(
    @SerializedName("from_terminal")
    val fromTerminal: Terminal? = null,
    @SerializedName("to_terminal")
    val toTerminal: Terminal? = null,
    @SerializedName("search_url")
    val searchUrl: String? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("sister_terminals")
    val sisterTerminals: List<SisterTerminals>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SisterJourneys> {
        override fun createFromParcel(parcel: Parcel): SisterJourneys {
            // The reads must follow writeToParcel exactly. The order is the from terminal flag, to
            // terminal flag, the string, the price flag, then the list flag and size.
            return SisterJourneys(
                if (parcel.readInt() != 0) Terminal.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Terminal.createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) ArrayList<SisterTerminals>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(SisterTerminals.createFromParcel(parcel))
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<SisterJourneys?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each terminal is parcelled only after a 1 flag, so a null terminal costs one int and reads
     * back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        fromTerminal?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        toTerminal?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        // No flag is needed here, because writeString stores null itself and readString returns
        // it.
        out.writeString(searchUrl)
        // A Double has no null form in writeDouble, so the flag marks whether a value follows.
        price?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
        sisterTerminals?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { i -> i.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
    }


    override fun describeContents(): Int {
        return 0
    }
}
