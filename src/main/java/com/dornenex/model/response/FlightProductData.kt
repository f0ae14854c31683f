/*
 * Pairs an event list with an action list, each written to a Parcel as a presence flag, a count
 * and the items. The two blocks sit back to back with no separator, so the constructor must read
 * events fully before actions. Any change to either order must be made on both sides.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightProductData(
    @SerializedName("events") val events: List<FlightProductEvent>? = null,
    @SerializedName("actions") val actions: List<FlightProductAction>? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        events = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            FlightProductEvent.CREATOR.createFromParcel(parcel)
        },
        actions = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            FlightProductAction.CREATOR.createFromParcel(parcel)
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Each list: presence flag, then size and the items themselves
        if (events == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(events.size)
            events.forEach { it.writeToParcel(this, flags) }
        }
        if (actions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(actions.size)
            actions.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightProductData> = object : Parcelable.Creator<FlightProductData> {
            override fun createFromParcel(parcel: Parcel) = FlightProductData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<FlightProductData>(size)
        }
    }
}
