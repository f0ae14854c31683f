/*
 * Holds a tooltip's optional color, text and type strings from JSON and parcels them as three
 * strings, read back in the same color, text, type order.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tooltip(
        @SerializedName(value = "color")
        var color: String? = null,
        @SerializedName(value = "text")
        var text: String? = null,
        @SerializedName(value = "type")
        var type: String? = null
) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(color)
                parcel.writeString(text)
                parcel.writeString(type)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<Tooltip> {
                override fun createFromParcel(parcel: Parcel): Tooltip {
                        return Tooltip(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString())
                }

                override fun newArray(size: Int): Array<Tooltip?> {
                        return arrayOfNulls(size)
                }
        }
}
