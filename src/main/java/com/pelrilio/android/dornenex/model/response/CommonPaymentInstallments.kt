/*
 * Holds an optional flat map from string key to installment option parsed from JSON, with
 * value-based equals and hashCode and a Parcelable form. The parcel form is a presence int, then
 * the entry count, then each key followed by the item's own parcel data. createFromParcel rebuilds
 * a new HashMap from that sequence.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CommonPaymentInstallments(
    @SerializedName("installments") private val installments: HashMap<String, CommonPaymentInstallmentItem>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonPaymentInstallments) return false

        // Delegates to HashMap equality, so two instances match when both maps hold equal items
        // under the same keys, whatever the insertion order, or when both are null.
        if (installments != other.installments) return false

        return true
    }

    override fun hashCode(): Int {
        return installments?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CommonPaymentInstallments(installments=$installments)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.installments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.installments.size)
            // Entries are written in HashMap iteration order; for example, two entries write 1, 2,
            // key, item, key, item.
            this.installments.forEach {
                parcel.writeString(it.key)
                it.value.writeToParcel(parcel, flags)
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<CommonPaymentInstallments> {
        override fun createFromParcel(parcel: Parcel): CommonPaymentInstallments {
            return CommonPaymentInstallments(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val installmentSize = parcel.readInt()
                    val installmentMap =
                        HashMap<String, CommonPaymentInstallmentItem>(installmentSize)

                    repeat(installmentSize) {
                        // The non-null assertion throws if a null key was read, so every key
                        // written must be non-null.
                        val key = parcel.readString()!!
                        val value = CommonPaymentInstallmentItem.CREATOR.createFromParcel(parcel)
                        installmentMap[key] = value
                    }

                    installmentMap
                }
            )
        }

        override fun newArray(size: Int): Array<CommonPaymentInstallments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonPaymentInstallments> =
            CommonPaymentInstallments.ParcelCreator()
    }
}
