/*
 * Groups the result of finalizing a payment: an optional redirect URL and three optional nested
 * payment data objects. Every field defaults to null, so a caller can name only the fields that
 * apply. As a Parcelable it writes the URL string first, then, for each nested object, an int flag
 * followed by that object's own data when the flag is 1.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FinalizeDataWrapper(
    @SerializedName(value = "redirectUrl")
    val redirectUrl: String? = null,
    @SerializedName(value = "masterpassData")
    val masterpassData: PaymentMasterpassData? = null,
    @SerializedName(value = "juzdanData")
    val juzdanData: PaymentJuzdanData? = null,
    @SerializedName(value = "shoppingLoanData")
    val shoppingLoanData: PaymentFiBankData? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FinalizeDataWrapper> {
        /**
         * Reads the flags and nested objects in the declared field order; a mismatch with
         * writeToParcel would make a nested creator start reading at the wrong position.
         */
        override fun createFromParcel(parcel: Parcel) =
            FinalizeDataWrapper(
                parcel.readString(),
                if (parcel.readInt() == 0) null else PaymentMasterpassData.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else PaymentJuzdanData.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else PaymentFiBankData.CREATOR.createFromParcel(
                    parcel
                )
            )

        override fun newArray(size: Int) = arrayOfNulls<FinalizeDataWrapper>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirectUrl)
        if (masterpassData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            masterpassData.writeToParcel(parcel, flags)
        }
        if (juzdanData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            juzdanData.writeToParcel(parcel, flags)
        }
        if (shoppingLoanData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            shoppingLoanData.writeToParcel(parcel, flags)
        }
    }

}
