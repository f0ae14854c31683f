/*
 * Wraps the "data" object of a reply and flattens it into a FinalizeDataWrapper through toWrapper.
 * It also moves between Android components as a Parcelable, writing a presence flag before the
 * nested detail so the reader knows whether to read one.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FinalizePaymentResponse(@SerializedName("data") private var paymentDetail: FinalizePaymentDetail?) : Parcelable {

    /**
     * Each argument uses a null-safe call, so a missing detail passes null for every argument.
     * From the shopping loan data only its redirectUrl is passed, not the whole object.
     */
    fun toWrapper(): FinalizeDataWrapper {
        return FinalizeDataWrapper(
                paymentDetail?.redirectUrl,
                paymentDetail?.payUrl,
                paymentDetail?.masterpassData,
                paymentDetail?.juzdanData,
                paymentDetail?.shoppingLoanData?.redirectUrl,
                paymentDetail?.priceMismatchData,
                paymentDetail?.departureTimeChangeData,
                paymentDetail?.modal
        )

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 0 marks a missing detail and 1 a present one. createFromParcel reads this int first, so
        // the flag must stay ahead of the detail's own data.
        if (paymentDetail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentDetail!!.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FinalizePaymentResponse> {
        override fun createFromParcel(parcel: Parcel): FinalizePaymentResponse {
            return FinalizePaymentResponse(if (parcel.readInt() == 0) null else FinalizePaymentDetail.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<FinalizePaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
