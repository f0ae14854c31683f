/*
 * Describes one seat in a bus seat layout, with its grid position, floor, price, availability and
 * gender rules, and supports Gson mapping and Parcel transport. Its Parcel layout is a fixed
 * sequence of ints, doubles and strings. Booleans travel as ints, and the nullable shuttleId is
 * preceded by a presence flag. isSelected has a default of false and, like gender, is a var that
 * can change after construction.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusSeatInfo(
        @SerializedName("available_for_female") val availableForFemale: Boolean,
        @SerializedName("available_for_male") val availableForMale: Boolean,
        @SerializedName("col_num") val colNum: Int,
        @SerializedName("floor_number") val floorNumber: Int,
        @SerializedName("gender") var gender: String?,
        @SerializedName("id") val id: Int,
        @SerializedName("is_available") val isAvailable: Boolean,
        @SerializedName("row_num") val rowNum: Int,
        @SerializedName("seat_number") val seatNumber: Int,
        @SerializedName("seat_price") val seatPrice: Double,
        @SerializedName("seat_price_type") val seatPriceType: String,
        @SerializedName("seat_type") val seatType: String?,
        var isSelected: Boolean = false,
        @SerializedName("journey_id") val journeyId: String?,
        @SerializedName("shuttle_id") val shuttleId: Int?,
        @SerializedName("seat_price_diff") val seatPriceDiff: Double
) : Parcelable {

    /**
     * The comparison with "male" is case-sensitive, so "Male" gives false. A null gender also
     * gives false, because Kotlin's equals on a nullable receiver accepts null.
     */
    fun isMale(): Boolean{
        return gender.equals("male")
    }

    /**
     * Each boolean is read as an int and becomes true for any non-zero value. For shuttleId, a
     * flag int is read first: 0 yields null, and anything else causes a second readInt for the
     * value.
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
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (availableForFemale) 1 else 0)
        parcel.writeInt(if (availableForMale) 1 else 0)
        parcel.writeInt(colNum)
        parcel.writeInt(floorNumber)
        parcel.writeString(gender)
        parcel.writeInt(id)
        // Booleans are encoded as 1 or 0 so that the constructor's "!= 0" check restores them.
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(rowNum)
        parcel.writeInt(seatNumber)
        parcel.writeDouble(seatPrice)
        parcel.writeString(seatPriceType)
        parcel.writeString(seatType)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(journeyId)
        // A null shuttleId writes a single 0. A present one writes 1 followed by the value, so 7
        // becomes the ints 1, 7. The reader consumes one or two ints to match.
        if(shuttleId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(shuttleId)
        }
        // This value is written last, after the variable-length shuttleId block, and the
        // constructor reads it last as well.
        parcel.writeDouble(seatPriceDiff)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusSeatInfo> {
        override fun createFromParcel(parcel: Parcel): BusSeatInfo {
            return BusSeatInfo(parcel)
        }

        override fun newArray(size: Int): Array<BusSeatInfo?> {
            return arrayOfNulls(size)
        }
    }
}
