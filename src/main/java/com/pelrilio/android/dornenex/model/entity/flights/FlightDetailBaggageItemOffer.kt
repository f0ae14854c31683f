/*
 * Models one baggage offer with its messages, type and per-segment choices. Gson fills it from
 * JSON through the SerializedName keys, and it travels between Android components as a Parcelable.
 * writeToParcel writes the four strings, then a presence flag, a count and each segment.
 * createFromParcel reads the same fields in the same order, so the two methods must change
 * together. getSummary looks only at the first segment.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FlightDetailBaggageItemOffer(
    @SerializedName("user_message") val userMessage: String?,
    @SerializedName("multiple_select_message") val multipleSelectMessage: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("type_description") val typeDescription: String?,
    @SerializedName("segments") val segments: List<FlightDetailBaggageItemSegment>?,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userMessage)
        parcel.writeString(multipleSelectMessage)
        parcel.writeString(type)
        parcel.writeString(typeDescription)
        // A 0 flag marks a null list, and a 1 is followed by the size, so the reader can tell null
        // apart from an empty list.
        if (segments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(segments.size)
            segments.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

    }

    fun getSummary(): String {
        // Joins the summaries of the first segment's options with the default ", " separator, so
        // "A" and "B" give "A, B". A null or empty segment list, or null options, give an empty
        // string.
        return segments?.firstOrNull()?.options?.map { it.summary }?.joinToString() ?: ""
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlightDetailBaggageItemOffer> =
            FlightDetailBaggageItemOfferCreator()

        class FlightDetailBaggageItemOfferCreator :
            Parcelable.Creator<FlightDetailBaggageItemOffer> {
            override fun createFromParcel(source: Parcel): FlightDetailBaggageItemOffer {
                return FlightDetailBaggageItemOffer(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else  ArrayList<FlightDetailBaggageItemSegment>().apply {
                        // The count is read only after the flag was 1, which mirrors the order the
                        // writer used.
                        repeat(source.readInt()) {
                            add(
                                FlightDetailBaggageItemSegment.CREATOR.createFromParcel(source)
                            )
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<FlightDetailBaggageItemOffer?> {
                return arrayOfNulls(size)
            }

        }

    }
}
