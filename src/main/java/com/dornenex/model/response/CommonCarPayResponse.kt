/*
 * Groups the optional masterpass, juzdan and shopping-loan payment data returned for a car
 * payment, each parsed by Gson. writeToParcel writes each one as an int flag followed by its own
 * fields, and createFromParcel reads the three flags and bodies back in the same order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class CommonCarPayResponse(
    @SerializedName("masterpass_data") var masterpassData: PaymentMasterpassData? = null,
    @SerializedName("juzdan_data") var juzdanData: PaymentJuzdanData? = null,
    @SerializedName("shopping_loan_data") var fiBankData: PaymentFiBankData? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CommonCarPayResponse> {
        override fun createFromParcel(parcel: Parcel): CommonCarPayResponse {
            return CommonCarPayResponse(
                masterpassData = if (parcel.readInt() != 0) {
                    PaymentMasterpassData.CREATOR.createFromParcel(parcel)
                } else null,
                juzdanData = if (parcel.readInt() != 0) {
                    // juzdanData is read through the creator that kotlinx.parcelize's
                    // parcelableCreator looks up for PaymentJuzdanData. That creator must read
                    // exactly what PaymentJuzdanData.writeToParcel writes.
                    parcelableCreator<PaymentJuzdanData>().createFromParcel(parcel)
                } else null,
                fiBankData = if (parcel.readInt() != 0) {
                    PaymentFiBankData.CREATOR.createFromParcel(parcel)
                } else null
            )
        }

        override fun newArray(size: Int): Array<CommonCarPayResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With all three values null, the parcel holds just 0, 0, 0. With only juzdanData set, it
        // holds 0, 1, the juzdan fields, then 0.
        masterpassData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        juzdanData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        fiBankData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
