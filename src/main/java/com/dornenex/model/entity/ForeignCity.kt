/*
 * Holds a city id and name that Gson reads. Both are read-only with empty defaults, so only
 * reflection-based deserialization can give them other values. A parcel round trip returns an
 * instance whose id and name are empty strings again.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ForeignCity(): Parcelable {

    @SerializedName("id")
    val id: String = ""

    @SerializedName("name")
    val name: String = ""

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; field values are not carried over.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForeignCity> = object : Parcelable.Creator<ForeignCity> {
            override fun createFromParcel(source: Parcel): ForeignCity {
                // The int is read only to consume the marker.
                source.readInt()
                return ForeignCity()
            }

            override fun newArray(size: Int): Array<ForeignCity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
