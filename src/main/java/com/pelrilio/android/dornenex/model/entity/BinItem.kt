/*
 * Wraps a map from String keys to BinEntity records under the JSON key binItem. Its Parcelable
 * form carries just one int.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BinItem : Parcelable {
    @SerializedName("binItem")
    private val binItem: HashMap<String, BinEntity>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = BinItemCreator()
    }

    class BinItemCreator : Parcelable.Creator<BinItem> {
        override fun createFromParcel(source: Parcel): BinItem {
            // The map in the rebuilt object stays null. Consuming the marker int keeps any parcel
            // data that follows correctly aligned.
            val binItem = BinItem()
            source.readInt()
            return binItem
        }

        override fun newArray(size: Int): Array<BinItem?> {
            return arrayOfNulls(size)
        }
    }
}
