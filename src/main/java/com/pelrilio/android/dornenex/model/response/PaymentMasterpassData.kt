/*
 * Holds POS, return-URL, payment, order, total and installment fields read by Gson from the
 * annotated JSON keys, and makes them Parcelable. writeToParcel writes the fields in declaration
 * order and PaymentMasterpassDataCreator reads them back in the same order. The optional nested
 * object and the optional changed count each get a leading 0/1 presence flag.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class PaymentMasterpassData(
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
    @SerializedName("total")
    val total: Int,
    @SerializedName("installmentCount")
    val installmentCount: Int,
    @SerializedName("additionalParameters")
    val additionalParameters: MasterpassAdditionalData?,
    @SerializedName("changedInstallmentCount")
    val changedInstallmentCount: Int?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentMasterpassData> = PaymentMasterpassDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.masterpassPosId)
        out.writeString(this.returnUrl)
        out.writeString(this.appReturnUrl)
        // paymentId and orderId are non-null, and the reader dereferences them with !!, so a null
        // string at either position throws a NullPointerException on read.
        out.writeString(this.paymentId)
        out.writeString(this.orderId)
        out.writeInt(this.total)
        out.writeInt(this.installmentCount)
        if (this.additionalParameters == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.additionalParameters.writeToParcel(out, flags)
        }

        // A nullable Int cannot go through writeInt directly, so a flag comes before it: 3 writes
        // 1 then 3, and null writes only 0.
        if (this.changedInstallmentCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.changedInstallmentCount)
        }

    }

    class PaymentMasterpassDataCreator : Parcelable.Creator<PaymentMasterpassData> {
        override fun createFromParcel(`in`: Parcel): PaymentMasterpassData {
            val masterpassPosId = `in`.readString()
            val returnUrl = `in`.readString()
            val appReturnUrl = `in`.readString()
            val paymentId = `in`.readString()!!
            val orderId = `in`.readString()!!
            val total = `in`.readInt()
            val installmentCount = `in`.readInt()
            var additionalParameters: MasterpassAdditionalData? = null
            // Flag 1 means the nested object's own CREATOR reads its record next; flag 0 leaves it
            // null.
            if (`in`.readInt() != 0) {
                additionalParameters = MasterpassAdditionalData.CREATOR.createFromParcel(`in`)
            }

            var changedInstallmentCount: Int? = null
            if (`in`.readInt() != 0) {
                changedInstallmentCount = `in`.readInt()
            }

            // Arguments are positional and must keep the constructor's order.
            return PaymentMasterpassData(masterpassPosId, returnUrl, appReturnUrl, paymentId, orderId, total, installmentCount, additionalParameters, changedInstallmentCount)
        }

        override fun newArray(size: Int): Array<PaymentMasterpassData?> {
            return arrayOfNulls(size)
        }
    }
}
