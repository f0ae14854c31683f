/*
 * Holds one name/value pair from a price breakdown, read from JSON by Gson. Both properties are
 * private, so other code can use an instance only through the data class's generated members and
 * the Parcelable methods. The parcel holds the name and then the value.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusAdditionalProductExtra(
    @SerializedName("name")
    private val name: String,
    @SerializedName("value")
    private val value: String
) : Parcelable {
    /**
     * Reads name and then value, the same order writeToParcel writes them. A null string for
     * either one throws because of the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusAdditionalProductExtra> {
        override fun createFromParcel(parcel: Parcel): BusAdditionalProductExtra {
            return BusAdditionalProductExtra(parcel)
        }

        override fun newArray(size: Int): Array<BusAdditionalProductExtra?> {
            return arrayOfNulls(size)
        }
    }
}
