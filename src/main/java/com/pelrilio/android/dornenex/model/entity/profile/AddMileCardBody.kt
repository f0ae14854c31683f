/*
 * Request body for adding a mileage card, serialized by Gson as airlineCode and cardNumber. It
 * also round-trips through a Parcel as two strings in a fixed order. Its "" defaults allow
 * construction with no arguments. As a data class, it gets equals, hashCode and copy generated
 * from both fields.
 */
package com.pelrilio.android.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddMileCardBody(
    @SerializedName("airlineCode")
    private val airlineCode: String = "",
    @SerializedName("cardNumber")
    private val cardNumber: String = ""
) : Parcelable {
    /**
     * airlineCode is written first and cardNumber second, which is the order the creator reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(airlineCode)
        dest.writeString(cardNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddMileCardBody> = AddMileCardBodyCreator()
    }

    class AddMileCardBodyCreator : Parcelable.Creator<AddMileCardBody> {
        /**
         * Both values are non-null when written, so the !! assertions hold for Parcels produced by
         * writeToParcel.
         */
        override fun createFromParcel(source: Parcel): AddMileCardBody {
            return AddMileCardBody(
                airlineCode = source.readString()!!,
                cardNumber = source.readString()!!)
        }

        override fun newArray(size: Int): Array<AddMileCardBody?> {
            return arrayOfNulls(size)
        }
    }
}
