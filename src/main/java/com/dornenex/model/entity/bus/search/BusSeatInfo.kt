/*
 * Describes one bus seat as Gson reads it: row, column and floor, availability by gender, price
 * data, and the journey or shuttle it belongs to. gender and isSelected are mutable and both are
 * parcelled, so a choice marked on the seat survives being passed between components. The parcel
 * constructor mirrors writeToParcel field by field.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusSeatInfo(
    @SerializedName("available_for_female")
    val availableForFemale: Boolean,
    @SerializedName("available_for_male")
    val availableForMale: Boolean,
    @SerializedName("col_num")
    private val colNum: Int,
    @SerializedName("floor_number")
    val floorNumber: Int,
    @SerializedName("gender")
    var gender: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_available")
    val isAvailable: Boolean,
    @SerializedName("row_num")
    private val rowNum: Int,
    @SerializedName("seat_number")
    val seatNumber: Int,
    @SerializedName("seat_price")
    val seatPrice: Double,
    @SerializedName("seat_price_type")
    private val seatPriceType: String,
    @SerializedName("seat_type")
    val seatType: String?,
    var isSelected: Boolean = false,
    @SerializedName("journey_id")
    private val journeyId: String?,
    @SerializedName("shuttle_id")
    val shuttleId: Int?,
    @SerializedName("seat_price_diff")
    val seatPriceDiff: Double
) : Parcelable {

    /**
     * Booleans are read back from ints, and nonzero means true. Only seatPriceType is read with
     * !!, so the other strings may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (availableForFemale) 1 else 0)
        parcel.writeInt(if (availableForMale) 1 else 0)
        parcel.writeInt(colNum)
        parcel.writeInt(floorNumber)
        parcel.writeString(gender)
        parcel.writeInt(id)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(rowNum)
        parcel.writeInt(seatNumber)
        parcel.writeDouble(seatPrice)
        parcel.writeString(seatPriceType)
        parcel.writeString(seatType)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(journeyId)
        // shuttleId is written as a presence flag followed by the value: 42 becomes 1, 42, and
        // null becomes a lone 0. The constructor reads it back with the same test.
        shuttleId.also { if (it == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }}
        parcel.writeDouble(seatPriceDiff)
    }

    override fun describeContents() = 0

    /**
     * True only when gender is exactly the lowercase string male, so null or any other value gives
     * false.
     */
    val isMale: Boolean get() = "male" == gender

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BusSeatInfo> {
            override fun createFromParcel(parcel: Parcel) = BusSeatInfo(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BusSeatInfo?>(size)
        }
    }

}
