/*
 * Holds one discount tag mapped by Gson from the annotated JSON keys, and lets Android pass it
 * between components through a Parcel. writeToParcel and CREATOR must agree on field order: three
 * strings, then the amount as a double.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelDiscountTag (

    @SerializedName("tag")
    private val tag : String,

    @SerializedName("discountString")
    val discountString : String,

    @SerializedName("label")
    val label : String,

    @SerializedName("amount")
    val amount : Double) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HotelDiscountTag> = object : Parcelable.Creator<HotelDiscountTag> {

            override fun createFromParcel(source: Parcel): HotelDiscountTag {

                return HotelDiscountTag (
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readDouble()
                )
            }

            override fun newArray(size: Int): Array<HotelDiscountTag?> {

                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(tag)
        dest.writeString(discountString)
        dest.writeString(label)
        dest.writeDouble(amount)
    }
}
