/*
 * Holds one current baggage allowance parsed from JSON by Gson and carries it through a Parcel.
 * writeToParcel writes five values in a fixed order, and CurrentItemCreator reads them back in
 * that same order. Only display is public.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightDetailBaggageCurrentItem(
    @SerializedName("allowance") private val allowance: Int,
    @SerializedName("type") private val type: String,
    @SerializedName("unit") private val unit: String,
    @SerializedName("part") private val part: Int,
    @SerializedName("display") val display: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightDetailBaggageCurrentItem> = CurrentItemCreator()
    }

    class CurrentItemCreator : Parcelable.Creator<FlightDetailBaggageCurrentItem> {
        override fun createFromParcel(source: Parcel): FlightDetailBaggageCurrentItem {
            // Arguments are read in the order writeToParcel wrote them. The !! on type and unit
            // throws if a null string was written.
            return FlightDetailBaggageCurrentItem(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<FlightDetailBaggageCurrentItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(allowance)
        dest.writeString(type)
        dest.writeString(unit)
        dest.writeInt(part)
        dest.writeString(display)
    }
}
