/*
 * Holds card details as nullable fields that Gson sets: bank name, brand, program, type, CVV and
 * installment flags, and two icon strings. Every field except cardType can be read from outside
 * the class.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BinResponse : Parcelable {
    @SerializedName("bankName")
    val bankName: String? = null

    @SerializedName("cardBrand")
    val cardBrand: String? = null

    @SerializedName("cardProgram")
    val cardProgram: String? = null

    @SerializedName("cardType")
    private val cardType: String? = null

    @SerializedName("cvvRequired")
    val cvvRequired: Boolean? = null

    @SerializedName("installment")
    val installment: Boolean? = null

    @SerializedName("cardBrandIcon")
    val cardBrandIcon: String? = null

    @SerializedName("cardProgramIcon")
    val cardProgramIcon: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the marker 1 is written. A BinResponse that goes through a Parcel therefore comes back
     * from BinResponseCreator with every field null, whatever values Gson had set.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = BinResponseCreator()
    }

    class BinResponseCreator : Parcelable.Creator<BinResponse> {
        override fun createFromParcel(source: Parcel): BinResponse {
            val binResponse = BinResponse()
            source.readInt()
            return binResponse
        }

        override fun newArray(size: Int): Array<BinResponse?> {
            return arrayOfNulls(size)
        }
    }
}
