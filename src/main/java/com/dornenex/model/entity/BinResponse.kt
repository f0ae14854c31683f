/*
 * Holds the card details returned for a card lookup, including installment support and icon
 * strings for the brand and program, and offers an isAmex check over the brand and program values.
 * Because parcelling writes only a marker, a BinResponse recreated from a parcel has every
 * property null, and isAmex then returns false.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Locale

class BinResponse(@SerializedName("bankName")
                       var bankName: String? = null,
                       @SerializedName("cardBrand")
                       private var cardBrand: String? = null,
                       @SerializedName("cardProgram")
                       var cardProgram: String? = null,
                       @SerializedName("cardType")
                       private var cardType: String? = null,
                       @SerializedName("cvvRequired")
                       var cvvRequired: Boolean? = null,
                       @SerializedName("installment")
                       var installment: Boolean? = null,
                       @SerializedName("cardBrandIcon")
                       var cardBrandIcon: String? = null,
                       @SerializedName("cardProgramIcon")
                       var cardProgramIcon: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the properties are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(1)
        }
    }

    companion object CREATOR : Parcelable.Creator<BinResponse> {
        /**
         * Reads back the one marker int so that later reads from the same parcel start at the
         * right position.
         */
        override fun createFromParcel(parcel: Parcel): BinResponse {

            parcel.readInt()
            return BinResponse()
        }

        override fun newArray(size: Int): Array<BinResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Matches AMEX without regard to case, using Locale.ROOT so the device locale cannot change
     * the result. For example, cardProgram "amex" gives true, and null in both fields gives false
     * because null == "AMEX" is false.
     */
    fun isAmex() = cardProgram?.uppercase(Locale.ROOT) == "AMEX"|| cardBrand?.uppercase(Locale.ROOT) == "AMEX"
}
