/*
 * Describes one baggage offer type for a passenger, with messages and per-segment details, parsed
 * by Gson and carried through a Parcel. The four nullable strings come first. The segments list
 * follows as a presence flag, a count and each segment's own fields, in the same order on write
 * and read. optionsSummary turns the first segment's options into one display string.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightDetailBaggageItemOffer(
    @SerializedName("user_message") val userMessage: String?,
    @SerializedName("multiple_select_message") private val multipleSelectMessage: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("type_description") private val typeDescription: String?,
    @SerializedName("segments") val segments: List<FlightDetailBaggageItemSegment>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightDetailBaggageItemOffer> = ItemOfferCreator()
    }

    class ItemOfferCreator : Parcelable.Creator<FlightDetailBaggageItemOffer> {
        override fun createFromParcel(source: Parcel): FlightDetailBaggageItemOffer {
            val userMessage = source.readString()
            val multipleSelectMessage = source.readString()
            val type = source.readString()
            val typeDescription = source.readString()
            // A flag of 0 restores null. Otherwise a size follows, and each segment is read in
            // sequence from the parcel.
            val segments =
                if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    List(size) { FlightDetailBaggageItemSegment.CREATOR.createFromParcel(source) }
                }

            return FlightDetailBaggageItemOffer(
                userMessage,
                multipleSelectMessage,
                type,
                typeDescription,
                segments
            )
        }

        override fun newArray(size: Int): Array<FlightDetailBaggageItemOffer?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userMessage)
        dest.writeString(multipleSelectMessage)
        dest.writeString(type)
        dest.writeString(typeDescription)
        // An empty list writes 1 and then a size of 0, so after reading it stays empty rather than
        // becoming null.
        if (segments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val size: Int = segments.size
            dest.writeInt(size)
            segments.forEach { it.writeToParcel(dest, flags) }
        }
    }

    /**
     * Looks only at the first segment. It joins each option's label with the default ", "
     * separator, giving e.g. "A, B" for two labels. It returns an empty string when segments or
     * options are null, or when there are no options.
     */
    val optionsSummary: String
        get() {
            return segments?.firstOrNull()?.options?.map { it.getLabel() }?.joinToString() ?: ""
        }
}
