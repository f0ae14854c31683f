/*
 * Holds a named action and its optional attribute list, and flattens both into a Parcel. The
 * private Parcel constructor must read fields in exactly the order writeToParcel writes them, and
 * CREATOR is how Android reaches that constructor.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightProductAction(
    @SerializedName("name") val name: String? = null,
    @SerializedName("attributes") val attributes: List<FlightProductAttribute>? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        name = parcel.readString(),
        attributes = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            FlightProductAttribute.CREATOR.createFromParcel(parcel)
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(name)
        // Presence flag, then size and the items themselves
        if (attributes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(attributes.size)
            attributes.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightProductAction> = object : Parcelable.Creator<FlightProductAction> {
            override fun createFromParcel(parcel: Parcel) = FlightProductAction(parcel)
            override fun newArray(size: Int) = arrayOfNulls<FlightProductAction>(size)
        }
    }
}
