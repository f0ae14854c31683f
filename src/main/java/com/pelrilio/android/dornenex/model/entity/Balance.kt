/*
 * Holds an amount and a currency that Gson fills, with a Parcelable form that carries only a
 * marker int and none of the field values.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Balance : Parcelable {
    @SerializedName("amount")
    private val amount = 0.0

    @SerializedName("currency")
    private val currency: String? = null
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = BalanceCreator()
    }

    class BalanceCreator : Parcelable.Creator<Balance> {
        /**
         * The new instance has the default amount 0.0 and a null currency. Reading the marker
         * keeps the parcel position in step with writeToParcel.
         */
        override fun createFromParcel(source: Parcel): Balance {
            val balance = Balance()
            source.readInt()
            return balance
        }

        override fun newArray(size: Int): Array<Balance?> {
            return arrayOfNulls(size)
        }
    }
}
