/*
 * Parses the snake_case finalize-payment reply and converts it, through toFinalizeDataWrapper,
 * into a FinalizeDataWrapper that holds the same values. The four fields are private, so that
 * conversion and parcelling are the only ways this code reads them. The parcel layout matches
 * FinalizeDataWrapper: a string, then three nested objects, each with a flag before it.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FinalizePaymentResponse(
    @SerializedName("redirect_to")
    private val redirectTo: String?,
    @SerializedName("masterpass_data")
    private var masterpassData: PaymentMasterpassData?,
    @SerializedName("juzdan_data")
    private var juzdanData: PaymentJuzdanData?,
    @SerializedName("shopping_loan_data")
    private var shoppingLoanData: PaymentFiBankData?
) : Parcelable {
    /**
     * Hands over the same nested objects by name and renames redirectTo to redirectUrl; null
     * fields stay null in the wrapper.
     */
    fun toFinalizeDataWrapper(): FinalizeDataWrapper {
        return FinalizeDataWrapper(
                redirectUrl = redirectTo,
                juzdanData = juzdanData,
                masterpassData = masterpassData,
                shoppingLoanData = shoppingLoanData
        )
    }

    companion object CREATOR : Parcelable.Creator<FinalizePaymentResponse> {
        override fun createFromParcel(parcel: Parcel) = FinalizePaymentResponse(
            parcel.readString(),
            if (parcel.readInt() == 0) null else PaymentMasterpassData.CREATOR.createFromParcel(
                parcel
            ),
            if (parcel.readInt() == 0) null else PaymentJuzdanData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PaymentFiBankData.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<FinalizePaymentResponse>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirectTo)
        // The fields are var, so the null check does not smart-cast them, and the !! is needed
        // after it.
        if (masterpassData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            masterpassData!!.writeToParcel(parcel, flags)
        }
        if (juzdanData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            juzdanData!!.writeToParcel(parcel, flags)
        }
        if (shoppingLoanData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            shoppingLoanData!!.writeToParcel(parcel, flags)
        }
    }

}
