/*
 * Describes one purchasable baggage allowance (weight, pieces, unit, display text, subtype and
 * optional dimensions), parsed by Gson and carried through a Parcel. writeToParcel and
 * OfferItemCreator share the same seven-field order. baggageKey and isCabinBaggage are values
 * derived from the stored fields.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightDetailBaggageOfferItem(
    @SerializedName("weight") val weight: Int,
    @SerializedName("weightPerPiece") private val weightPerPiece: Int,
    @SerializedName("unit") val unit: String,
    @SerializedName("piece") private val piece: Int,
    @SerializedName("display") val display: String,
    @SerializedName("subType") private val type: String,
    @SerializedName("dimensions") val dimensions: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightDetailBaggageOfferItem> = OfferItemCreator()
    }

    class OfferItemCreator : Parcelable.Creator<FlightDetailBaggageOfferItem> {
        override fun createFromParcel(source: Parcel): FlightDetailBaggageOfferItem {

            // Ints and strings are read in write order. The !! on unit, display and type throws if
            // a null was written.
            return FlightDetailBaggageOfferItem(
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<FlightDetailBaggageOfferItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(weight)
        dest.writeInt(weightPerPiece)
        dest.writeString(unit)
        dest.writeInt(piece)
        dest.writeString(display)
        dest.writeString(type)
        dest.writeString(dimensions)
    }

    /**
     * Built only from weight, weightPerPiece, unit and piece. For example, 23, 23, "kg" and 1 give
     * "23-23-kg-1", so items that differ only in display, subtype or dimensions share a key.
     */
    val baggageKey: String
        get() {
            return "$weight-$weightPerPiece-$unit-$piece"
        }

    /**
     * Compares the value serialized as "subType" exactly, case included, with "cabinBaggage".
     */
    val isCabinBaggage: Boolean
        get() {
            return type == "cabinBaggage"
        }
}
