/*
 * Holds a two-level map from an outer key to an inner key to a CommonPaymentInstallmentItem,
 * filled by Gson from the data JSON field, and flattens it into a Parcel and back by hand.
 * writeToParcel and createFromParcel share one layout. It starts with a presence int and the outer
 * size. Each outer entry then contributes its key, its inner size, and each inner key followed by
 * that item's own parcel data. The item's writeToParcel and its CREATOR must stay symmetric, or
 * every later read drifts.
 */
package com.pelrilio.android.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.response.CommonPaymentInstallmentItem

data class CommonPaymentInstallmentsResponse(
    @SerializedName("data")
    val data: HashMap<String, HashMap<String, CommonPaymentInstallmentItem>>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null map is written as a single 0. An empty map is written as 1 followed by a size of
        // 0, so it comes back empty rather than null.
        if (this.data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.data.size)
            for (entry in this.data.entries) {
                parcel.writeString(entry.key)
                // The inner size comes before the inner entries so the reader knows how many
                // key/item pairs to consume before the next outer key.
                parcel.writeInt(entry.value.size)

                for(entry2 in entry.value.entries) {
                    parcel.writeString(entry2.key)
                    // Items are written inline instead of with writeParcelable, so no class name
                    // is stored. That is why the reader calls CommonPaymentInstallmentItem.CREATOR
                    // directly.
                    entry2.value.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.pelrilio.android.dornenex.model.request.model.CommonPaymentInstallmentsResponse> =
            object : Parcelable.Creator<CommonPaymentInstallmentsResponse> {

                override fun createFromParcel(parcel: Parcel): CommonPaymentInstallmentsResponse {
                    val data: HashMap<String, HashMap<String, CommonPaymentInstallmentItem>>?
                    if (parcel.readInt() == 0) {
                        data = null
                    } else {
                        // For example, one outer key holding two items is read as marker 1, size
                        // 1, the key, inner size 2, then two key/item pairs. The maps are
                        // pre-sized to the written counts.
                        val size = parcel.readInt()
                        data = HashMap(size)
                        for (i in 0 until size) {
                            // Keys are asserted non-null with !!, so a null key in the parcel
                            // throws a NullPointerException here.
                            val key = parcel.readString()!!
                            val innerSize = parcel.readInt()
                            val inner = HashMap<String, CommonPaymentInstallmentItem>(innerSize)
                            for (j in 0 until innerSize) {
                                inner.put(
                                    parcel.readString()!!,
                                    CommonPaymentInstallmentItem.CREATOR.createFromParcel(parcel)
                                )
                            }
                            data.put(key, inner)
                        }
                    }
                    return CommonPaymentInstallmentsResponse(data)
                }

                override fun newArray(size: Int): Array<CommonPaymentInstallmentsResponse?> = arrayOfNulls(size)
            }
    }
}
