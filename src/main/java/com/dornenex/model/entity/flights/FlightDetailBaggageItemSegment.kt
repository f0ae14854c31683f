/*
 * Represents a baggage offer for a group of flight segments: the current baggage, the segment ids
 * and the purchasable options. It travels through a Parcel in a fixed order: a flag for current
 * baggage and its fields, two strings, a string list, then a flag, count and fields for the
 * options. options is the only mutable property, so writeToParcel reads it again with safe calls
 * instead of smart casts.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightDetailBaggageItemSegment(
    @SerializedName("current_baggage") val currentBaggage: FlightDetailBaggageCurrentItem?,
    @SerializedName("type_description") private val typeDescription: String?,
    @SerializedName("airline_code") private val airlineCode: String?,
    @SerializedName("segment_ids") val segmentIds: List<String>?,
    @SerializedName("options") var options: List<FlightDetailBaggageOption>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightDetailBaggageItemSegment> = ItemSegmentCreator()
    }

    class ItemSegmentCreator : Parcelable.Creator<FlightDetailBaggageItemSegment> {
        override fun createFromParcel(source: Parcel): FlightDetailBaggageItemSegment {
            // A flag of 1 means a nested current-baggage item follows, read with that item's
            // creator.
            val currentBaggage = if (source.readInt() == 0) {
                null
            } else {
                FlightDetailBaggageCurrentItem.CREATOR.createFromParcel(source)
            }
            val typeDescription = source.readString()
            val airlineCode = source.readString()
            // Kotlin evaluates arguments left to right, so the string list is read before the
            // options block, matching the write order.
            return FlightDetailBaggageItemSegment(
                currentBaggage,
                typeDescription,
                airlineCode,
                source.createStringArrayList(),
                if (source.readInt() == 0) {
                    null
                } else {
                    // The first readInt gives the option count, and each option is then read in
                    // place.
                    List(source.readInt()) { FlightDetailBaggageOption.CREATOR.createFromParcel(source) }
                }
            )
        }

        override fun newArray(size: Int): Array<FlightDetailBaggageItemSegment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (currentBaggage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentBaggage.writeToParcel(dest, flags)
        }
        dest.writeString(typeDescription)
        dest.writeString(airlineCode)
        // Android's writeStringList writes a length of -1 for null, which createStringArrayList
        // turns back into null.
        dest.writeStringList(segmentIds)
        if (options == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // options is a var, so the compiler cannot smart-cast it after the null check, and the
            // ?: 0 and ?. are required.
            val size = options?.size ?: 0
            dest.writeInt(size)
            options?.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
