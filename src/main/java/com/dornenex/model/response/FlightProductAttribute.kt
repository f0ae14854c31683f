/*
 * Carries an attribute's name, type and single value, plus an optional list of form values. It is
 * written to and read from a Parcel in matching order: three strings, then the list block. CREATOR
 * rebuilds it through the private constructor, which FlightProductAction also calls for each item
 * in its list.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightProductAttribute(
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("values") val values: List<FlightProductFormValue>? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        name = parcel.readString(),
        type = parcel.readString(),
        value = parcel.readString(),
        values = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            FlightProductFormValue.CREATOR.createFromParcel(parcel)
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(name)
        writeString(type)
        writeString(value)
        // Presence flag, then size and the items themselves
        if (values == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(values.size)
            values.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightProductAttribute> = object : Parcelable.Creator<FlightProductAttribute> {
            override fun createFromParcel(parcel: Parcel) = FlightProductAttribute(parcel)
            override fun newArray(size: Int) = arrayOfNulls<FlightProductAttribute>(size)
        }
    }
}
