/*
 * Models one segment group of a baggage offer: the current baggage, descriptive strings, segment
 * ids and the selectable options. The parcel layout is a presence flag plus the nested current
 * item, two strings and a string list, then a flag, a count and each option. createFromParcel
 * reads these back in that exact order. Nested values are written by their own writeToParcel and
 * read by their own CREATOR, so each nested type's layout must stay symmetric too.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FlightDetailBaggageItemSegment(
    @SerializedName("current_baggage") val currentBaggage: FlightDetailBaggageCurrentItem?,
    @SerializedName("type_description") val typeDescription: String?,
    @SerializedName("airline_code") val airlineCode: String?,
    @SerializedName("segment_ids") val segmentIds: List<String>?,
    @SerializedName("options") var options: List<FlightDetailBaggageOption>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (currentBaggage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentBaggage.writeToParcel(parcel, flags)
        }

        parcel.writeString(typeDescription)
        parcel.writeString(airlineCode)
        // writeStringList and createStringArrayList carry their own null marker, so segmentIds
        // needs no separate flag.
        parcel.writeStringList(segmentIds)

        if (options == null) {
            parcel.writeInt(0)

        } else {
            parcel.writeInt(1)
            // Because options is a mutable property, the compiler cannot smart-cast it after the
            // null check, which is why the safe calls are needed here.
            parcel.writeInt(options?.size ?: 0)
            options?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlightDetailBaggageItemSegment> =
            FlightDetailBaggageItemSegmentCreator()

        class FlightDetailBaggageItemSegmentCreator :
            Parcelable.Creator<FlightDetailBaggageItemSegment> {
            override fun createFromParcel(source: Parcel): FlightDetailBaggageItemSegment {

                return FlightDetailBaggageItemSegment(
                    if (source.readInt() == 0) null else FlightDetailBaggageCurrentItem.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString(),
                    source.createStringArrayList(),
                    if (source.readInt() == 0) null else ArrayList<FlightDetailBaggageOption>().apply {
                        repeat(source.readInt()) {
                            add(
                                FlightDetailBaggageOption.CREATOR.createFromParcel(source)
                            )
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<FlightDetailBaggageItemSegment?> {
                return arrayOfNulls(size)
            }

        }

    }
}
