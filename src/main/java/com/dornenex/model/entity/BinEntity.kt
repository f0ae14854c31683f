/*
 * Holds card issuer details from JSON: bank name, brand, program, type and whether a CVV is
 * required. Every field is nullable, so absent keys stay null, and parcelling uses the same
 * single-marker pattern as Balance.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BinEntity(
        @SerializedName("bankName")
        private var bankName: String? = null,
        @SerializedName("cardBrand")
        private var cardBrand: String? = null,
        @SerializedName("cardProgram")
        private var cardProgram: String? = null,
        @SerializedName("cardType")
        private var cardType: String? = null,
        @SerializedName("cvvRequired")
        private var cvvRequired: Boolean? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the properties are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(1)
        }
    }

    companion object CREATOR : Parcelable.Creator<BinEntity> {
        /**
         * Reading the marker keeps the parcel position in step with the writer, and the result has
         * all five properties null.
         */
        override fun createFromParcel(parcel: Parcel): BinEntity {

            parcel.readInt()
            return BinEntity()
        }

        override fun newArray(size: Int): Array<BinEntity?> {
            return arrayOfNulls(size)
        }
    }

}
