/*
 * Holds the Masterpass payment fields (POS id, return URLs, payment and order ids, amount,
 * installment counts and extra parameters) parsed by Gson, and serializes them through Android
 * Parcels. The reader in CREATOR must mirror writeToParcel field for field, because a Parcel has
 * no field names and any misaligned read shifts every later value.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CarPaymentMasterpassData(
    @SerializedName("masterpassPosId")
    val masterpassPosId: String?,
    @SerializedName("returnUrl")
    val returnUrl: String?,
    @SerializedName("appReturnUrl")
    val appReturnUrl: String?,
    @SerializedName("paymentId")
    val paymentId: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("installmentCount")
    val installmentCount: Int,
    @SerializedName("additionalParameters")
    val additionalParameters: MasterpassAdditionalData?,
    @SerializedName("changedInstallmentCount")
    val changedInstallmentCount: Int?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(masterpassPosId)
        parcel.writeString(returnUrl)
        parcel.writeString(appReturnUrl)
        parcel.writeString(paymentId)
        parcel.writeString(orderId)
        parcel.writeInt(amount)
        parcel.writeInt(installmentCount)
        // Nullable values: null marker, then the value
        if (additionalParameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            additionalParameters.writeToParcel(parcel, flags)
        }
        // A present count takes two ints: for example, 6 is written as 1 and then 6, while null is
        // the single int 0.
        if (changedInstallmentCount == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(changedInstallmentCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarPaymentMasterpassData> {
        override fun createFromParcel(parcel: Parcel): CarPaymentMasterpassData {
            return CarPaymentMasterpassData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else MasterpassAdditionalData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        /**
         * The platform fills the returned array with instances itself.
         */
        override fun newArray(size: Int): Array<CarPaymentMasterpassData?> {
            return arrayOfNulls(size)
        }
    }
}
