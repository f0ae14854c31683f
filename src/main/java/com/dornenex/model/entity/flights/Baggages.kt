/*
 * Holds two optional lists of Baggage, main and items, whose elements may themselves be null. Both
 * lists use the same Parcel layout: a list presence flag, the size, then for each element a
 * presence flag followed by that Baggage's own fields. createFromParcel reverses this in the same
 * order, main before items.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Baggages(
    //getMain
    @SerializedName("main")
    val main: List<Baggage?>?,
    //getItems
    @SerializedName("items")
    val items: List<Baggage?>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (main == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(main.size)
            // Example: main = [b, null] writes 1, 2, then 1 and b's fields, then a lone 0 for the
            // null slot.
            main.forEach {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
        if (items == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(items.size)
            items.forEach {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Baggages> = object : Parcelable.Creator<Baggages> {
            override fun createFromParcel(source: Parcel): Baggages {
                var mainList: ArrayList<Baggage?>? = null
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    mainList = ArrayList(size)
                    for (i in 0 until size) {
                        // Null elements stay in place, so list positions and size survive the
                        // round trip.
                        mainList.add(if (source.readInt() == 0) null else Baggage.CREATOR.createFromParcel(source))
                    }
                }
                var itemList: ArrayList<Baggage?>? = null
                // Items are read only after every main element is consumed, because reading them
                // earlier would misalign every later value.
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    itemList = ArrayList(size)
                    for (i in 0 until size) {
                        itemList.add(if (source.readInt() == 0) null else Baggage.CREATOR.createFromParcel(source))
                    }
                }
                return Baggages(mainList, itemList)
            }
            override fun newArray(size: Int): Array<Baggages?> = arrayOfNulls(size)
        }
    }
}
