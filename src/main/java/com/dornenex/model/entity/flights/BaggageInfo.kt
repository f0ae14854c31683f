/*
 * Groups an optional carry-on entry with an optional list of entries under firstBaggageCollection,
 * both of type CarryOn. It writes them into a Parcel with presence flags and a list length. Each
 * element goes through CarryOn's own writeToParcel and is read back through CarryOn.CREATOR, so
 * this class stays correct only while those two CarryOn methods match each other.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BaggageInfo(
    //getCarryOn
    @SerializedName("carryOn")
    val carryOn: CarryOn?,
    //getFirstBaggageCollection
    @SerializedName("firstBaggageCollection")
    val firstBaggageCollection: List<CarryOn>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (carryOn == null) {
            writeInt(0)
        } else {
            writeInt(1)
            carryOn.writeToParcel(dest, flags)
        }
        if (firstBaggageCollection == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size comes before the elements so the reader knows how many CarryOn records to
            // consume. An empty list writes flag 1 and size 0, which reads back as an empty list
            // rather than null.
            writeInt(firstBaggageCollection.size)
            firstBaggageCollection.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaggageInfo> = object : Parcelable.Creator<BaggageInfo> {
            override fun createFromParcel(source: Parcel): BaggageInfo {
                // Flag 0 means no carry-on data follows, so nothing more is read for it.
                val carryOn = if (source.readInt() == 0) null else CarryOn.CREATOR.createFromParcel(source)
                var list: ArrayList<CarryOn>? = null
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    list = ArrayList(size)
                    for (i in 0 until size) {
                        list.add(CarryOn.CREATOR.createFromParcel(source))
                    }
                }
                return BaggageInfo(carryOn, list)
            }
            override fun newArray(size: Int): Array<BaggageInfo?> = arrayOfNulls(size)
        }
    }
}
