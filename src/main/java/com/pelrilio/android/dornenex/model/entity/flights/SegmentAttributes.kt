/*
 * Holds optional per-segment details such as meal, seat, aircraft, entertainment, wifi, airline,
 * baggage and refundability, filled by Gson. It parcels them in a fixed order. Two nullable
 * Booleans are encoded in two different ways, and each is decoded by its matching read. Because
 * this is not a data class, equality is by reference.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SegmentAttributes(
    @SerializedName("free_meal")
    val freeMeal: Boolean?,
    @SerializedName("seat_pitch")
    val seatPitch: String?,
    @SerializedName("airplane_brand")
    val airplaneBrand: String?,
    @SerializedName("entertainment")
    val entertainment: String?,
    @SerializedName("wifi")
    val wifi: String?,
    @SerializedName("seat_plan")
    val seatPlan: String?,
    @SerializedName("airline")
    val airline: String? = null,
    @SerializedName("baggage_size")
    val baggageSize: String? = null,
    @SerializedName("baggage_weight")
    val baggageWeight: String? = null,
    @SerializedName("refundable")
    val refundable: Boolean? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // freeMeal takes one or two ints. Null is written as [0], false as [1, 0] and true as [1,
        // 1].
        if (freeMeal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (freeMeal) 1 else 0)
        }
        out.writeString(seatPitch)
        out.writeString(airplaneBrand)
        out.writeString(entertainment)
        out.writeString(wifi)
        out.writeString(seatPlan)
        out.writeString(airline)
        out.writeString(baggageSize)
        out.writeString(baggageWeight)
        // writeValue records a type tag before the value and handles null on its own. It is
        // matched by the readValue call in the CREATOR.
        out.writeValue(refundable)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SegmentAttributes> {
            override fun newArray(size: Int) = arrayOfNulls<SegmentAttributes>(size)
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                SegmentAttributes(
                    if (readInt() == 0) null else readInt() != 0,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readValue(Boolean::class.java.classLoader) as Boolean?
                )
            }
        }
    }


}
