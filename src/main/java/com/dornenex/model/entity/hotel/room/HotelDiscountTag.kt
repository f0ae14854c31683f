/*
 * Carries a discount's tag, display string, label and amount, which Gson maps from the annotated
 * JSON keys, and flattens them into a Parcel as three strings followed by a double.
 */
package com.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelDiscountTag (
    @SerializedName("tag")
    private var tag: String,
    @SerializedName("discountString")
    val discountString: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("amount")
    val amount: Double) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HotelDiscountTag> {
        override fun createFromParcel(parcel: Parcel): HotelDiscountTag {
            // Each !! throws if a string slot reads as null. writeToParcel writes only the
            // non-null constructor values, so this holds while both sides keep the order tag,
            // discountString, label, amount.
            return HotelDiscountTag(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<HotelDiscountTag?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(tag)
            writeString(discountString)
            writeString(label)
            writeDouble(amount)
        }
    }}
