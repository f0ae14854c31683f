/*
 * Describes one selectable payment method, which may contain child methods of the same type, with
 * defaults so that callers can leave fields out. writeToParcel writes the two strings, then five
 * booleans as ints, then a flagged list of children written recursively, then two nullable
 * strings, then a flagged additional-data block. PaymentMethodCreator reads these back in the same
 * order and calls itself for each child. The status field is not written, so every restored method
 * has status false.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CommonPaymentMethod(
    @SerializedName("label")
    val label: String = "",
    @SerializedName("payMethod")
    val payMethod: String = "",
    @SerializedName("membership")
    val membership: Boolean = false,
    @SerializedName("campaignAvailable")
    val campaignAvailable: Boolean = false,
    @SerializedName("installment")
    val installment: Boolean = false,
    @SerializedName("wallet")
    val wallet: Boolean = false,
    @SerializedName("cardPoint")
    val cardPoint: Boolean = false,
    @SerializedName("subPayMethods")
    val subPayMethods: List<CommonPaymentMethod>? = null,
    @SerializedName("warning")
    val warning: String? = null,
    @SerializedName("iconUri")
    val iconUri: String? = null,
    @SerializedName("data")
    val data: CommonPaymentMethodAdditionalData? = null,
    @SerializedName("status")
    var status: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // label and payMethod are non-null and default to "", so the reader's !! succeeds for
        // parcels this method wrote.
        out.writeString(label)
        out.writeString(payMethod)
        // Each boolean is written as 1 or 0; the reader treats any non-zero int as true.
        out.writeInt(if (membership) 1 else 0)
        out.writeInt(if (campaignAvailable) 1 else 0)
        out.writeInt(if (installment) 1 else 0)
        out.writeInt(if (wallet) 1 else 0)
        out.writeInt(if (cardPoint) 1 else 0)

        if (subPayMethods == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subPayMethods.size)
            // Each child writes its whole layout, including its own children, so the nesting depth
            // is limited only by the data.
            subPayMethods.forEach {
                it.writeToParcel(out, flags)
            }
        }

        // writeString accepts null, and readString returns it as null.
        out.writeString(warning)
        out.writeString(iconUri)

        // This block ends the layout; status is never written.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
    }

    class PaymentMethodCreator : Parcelable.Creator<CommonPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): CommonPaymentMethod {
            val label = parcel.readString()!!
            val payMethod = parcel.readString()!!
            val membership = parcel.readInt() != 0
            val campaignAvailable = parcel.readInt() != 0
            val installment = parcel.readInt() != 0
            val wallet = parcel.readInt() != 0
            val cardPoint = parcel.readInt() != 0

            val subPayMethods = if (parcel.readInt() == 0) {
                null
            } else {
                val paymentMethodCount = parcel.readInt()
                val paymentMethodList = ArrayList<CommonPaymentMethod>(paymentMethodCount)
                for (i in 0 until paymentMethodCount) {
                    // The reader recurses into this same creator, so each child's fields are read
                    // in the order its writer produced them.
                    paymentMethodList += createFromParcel(parcel)
                }
                paymentMethodList
            }

            val warning = parcel.readString()
            val iconUri = parcel.readString()

            // Testing != 0 here means the same thing as the == 0 tests elsewhere: 1 means present.
            val data = if (parcel.readInt() != 0) {
                CommonPaymentMethodAdditionalData.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            // Arguments go in constructor order, and the final false sets status, because the
            // parcel does not carry it.
            return CommonPaymentMethod(
                label,
                payMethod,
                membership,
                campaignAvailable,
                installment,
                wallet,
                cardPoint,
                subPayMethods,
                warning,
                iconUri,
                data,
                false
            )
        }

        override fun newArray(size: Int): Array<CommonPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the creator through this static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CommonPaymentMethod> = PaymentMethodCreator()
    }
}
