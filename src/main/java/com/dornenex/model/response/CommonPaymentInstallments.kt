/*
 * Holds a map of installment options keyed by strings and parcels it as a presence flag, an entry
 * count, and then each entry as a key string followed by the item's own parcel data.
 * InstallmentsCreator reads that layout back in the same order, so both sides must change
 * together.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommonPaymentInstallments(@SerializedName("installments") private val installments : HashMap<String, CommonPaymentInstallmentItem>? = null) : Parcelable {

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<CommonPaymentInstallments> = InstallmentsCreator()
    }

    class InstallmentsCreator : Parcelable.Creator<CommonPaymentInstallments> {
        // Keys read back from the parcel may be null, so the map is built with nullable keys
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CommonPaymentInstallments {
            var installments : HashMap<String?, CommonPaymentInstallmentItem>? = null
            // A zero flag leaves the map null; an empty map is written with flag 1 and count 0 and
            // comes back empty, not null.
            if (parcel.readInt()!=0){
                val mapItemCount = parcel.readInt()
                installments = HashMap<String?, CommonPaymentInstallmentItem>(mapItemCount)
                for (i in 0 until mapItemCount){
                    // Key and item alternate for each entry, so reading them in any other order
                    // would shift every later field.
                    val key = parcel.readString()
                    val value = CommonPaymentInstallmentItem.CREATOR.createFromParcel(parcel)
                    installments[key] = value
                }
            }
            return CommonPaymentInstallments(installments as HashMap<String, CommonPaymentInstallmentItem>?)
        }

        override fun newArray(size: Int) = arrayOfNulls<CommonPaymentInstallments>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            if (installments==null)
                writeInt(0)
            else{
                writeInt(1)
                writeInt(installments.size)
                for ((key,value) in installments){
                    writeString(key)
                    value.writeToParcel(this,flags)
                }
            }
        }
    }
}
