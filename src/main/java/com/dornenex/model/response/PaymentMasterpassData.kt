/*
 * Carries the Masterpass payment fields parsed by Gson and moves them across Android Parcels.
 * writeToParcel writes the fields in constructor order and puts an int flag before each nullable
 * number or nested object: 0 for null, 1 for present, followed by the value.
 * PaymentMasterpassDataCreator reads them back in exactly that sequence, so the writer and reader
 * must change together. The nested additional parameters are written and read by
 * MasterpassAdditionalData's own writeToParcel and CREATOR.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PaymentMasterpassData(
    @SerializedName("masterpassPosId") val masterpassPosId: String?,
    @SerializedName("returnUrl") val returnUrl: String?,
    @SerializedName("appReturnUrl") val appReturnUrl: String?,
    @SerializedName("paymentId") val paymentId: String,
    @SerializedName("orderId") private val orderId: String,
    @SerializedName("total") val total: Int?,
    @SerializedName("amount") val amount: Int?,
    @SerializedName("installmentCount") val installmentCount: Int,
    @SerializedName("additionalParameters") val additionalParameters: MasterpassAdditionalData?,
    @SerializedName("changedInstallmentCount") val changedInstallmentCount: Int?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(masterpassPosId)
            writeString(returnUrl)
            writeString(appReturnUrl)
            writeString(paymentId)
            writeString(orderId)
            // A present value writes the flag and then the value, so a total of 250 writes 1 and
            // then 250, while null writes only 0; the reader then skips the second readInt.
            if (total == null) writeInt(0) else {
                writeInt(1)
                writeInt(total)
            }
            if (amount == null) writeInt(0) else {
                writeInt(1)
                writeInt(amount)
            }
            // installmentCount is non-null, so it is written bare, with no presence flag ahead of
            // it.
            writeInt(installmentCount)
            if (additionalParameters == null) writeInt(0) else {
                writeInt(1)
                additionalParameters.writeToParcel(this, flags)
            }
            if (changedInstallmentCount == null) writeInt(0) else {
                writeInt(1)
                writeInt(changedInstallmentCount)
            }
        }
    }

    override fun describeContents() = 0

    class PaymentMasterpassDataCreator : Parcelable.Creator<PaymentMasterpassData> {
        override fun createFromParcel(source: Parcel): PaymentMasterpassData {
            source.run {
                // The arguments are read in write order, and paymentId and orderId use !! because
                // the writer always puts non-null strings in those two positions.
                return PaymentMasterpassData(
                    readString(),
                    readString(),
                    readString(),
                    readString()!!,
                    readString()!!,
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    readInt(),
                    if (readInt() == 0) null else MasterpassAdditionalData.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<PaymentMasterpassData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMasterpassData> = PaymentMasterpassDataCreator()
    }
}
