/*
 * Wraps a string-keyed map of BinEntity values read from the JSON key "binItem", and the map stays
 * null when that key is absent.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.HashMap

class BinItem(
        @SerializedName("binItem")
        private var binItem: HashMap<String, BinEntity>? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the map is not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(1)
        }
    }

    companion object CREATOR : Parcelable.Creator<BinItem> {
        /**
         * Consumes the marker int and returns an instance whose map is null.
         */
        override fun createFromParcel(parcel: Parcel): BinItem {

            parcel.readInt()
            return BinItem()
        }

        override fun newArray(size: Int): Array<BinItem?> {
            return arrayOfNulls(size)
        }
    }

}
