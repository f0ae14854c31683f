/*
 * Models one baggage allowance: the weights, unit, piece count, display text, subtype and optional
 * dimensions. It is parceled field by field in declaration order.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FlightDetailBaggageOfferItem(
    @SerializedName("weight") val weight: Int,
    @SerializedName("weightPerPiece") val weightPerPiece: Int,
    @SerializedName("unit") val unit: String,
    @SerializedName("piece") val piece: Int,
    @SerializedName("display") val display: String,
    @SerializedName("subType") val type: String,
    @SerializedName("dimensions") val dimensions: String?
) : Parcelable {

    /**
     * Builds the key from the numeric and unit fields only. For example, weight 23, weightPerPiece
     * 23, unit kg and piece 1 give "23-23-kg-1". Items that differ only in display, type or
     * dimensions share a key.
     */
    fun getKey() = "$weight-$weightPerPiece-$unit-$piece"

    /**
     * type holds the JSON subType value, and only the exact string cabinBaggage counts as cabin
     * baggage.
     */
    fun isCabinBaggage() = type == "cabinBaggage"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(weight)
        parcel.writeInt(weightPerPiece)
        parcel.writeString(unit)
        parcel.writeInt(piece)
        parcel.writeString(display)
        parcel.writeString(type)
        parcel.writeString(dimensions)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlightDetailBaggageOfferItem> =
            FlightDetailBaggageOfferItemCreator()

        class FlightDetailBaggageOfferItemCreator :
            Parcelable.Creator<FlightDetailBaggageOfferItem> {
            override fun createFromParcel(source: Parcel): FlightDetailBaggageOfferItem {
                // unit, display and type are asserted non-null with !!, so a parcel with a null in
                // any of them throws NullPointerException here. dimensions may stay null.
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
    }
}
