/*
 * Carries an amount and an optional currency code, which Gson fills from the "amount" and
 * "currency" keys.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Balance(
        @SerializedName("amount")
        private var amount: Double = 0.0,
        @SerializedName("currency")
        private var currency: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the properties are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(1)
        }
    }

    companion object CREATOR : Parcelable.Creator<Balance> {
        /**
         * Reads the single marker int so the parcel position stays aligned, then returns a Balance
         * with the default amount 0.0 and a null currency.
         */
        override fun createFromParcel(parcel: Parcel): Balance {

            parcel.readInt()
            return Balance()
        }

        override fun newArray(size: Int): Array<Balance?> {
            return arrayOfNulls(size)
        }
    }

}
