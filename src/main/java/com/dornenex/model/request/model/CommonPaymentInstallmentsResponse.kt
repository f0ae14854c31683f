/*
 * Wraps the two-level map of CommonPaymentInstallmentItem values found under the JSON key data,
 * and parcels it by flattening both levels into runs of keys and values, each run prefixed by its
 * count. writeToParcel and createFromParcel walk the same shape, so they must change together.
 */
package com.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.response.CommonPaymentInstallmentItem
import com.google.gson.annotations.SerializedName

data class CommonPaymentInstallmentsResponse(
    @SerializedName("data") val data: HashMap<String, HashMap<String, CommonPaymentInstallmentItem>>? =
        null
) : Parcelable {
    /**
     * Layout: presence flag, outer entry count, then for each outer key its inner count followed
     * by pairs of inner key and item. For example {"A": {"x": item}} is written as 1, 1, "A", 1,
     * "x", then the item's own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.entries.forEach {
                parcel.writeString(it.key)
                val statusSize = it.value.size
                parcel.writeInt(statusSize)
                it.value.entries.forEach { statusEntry ->
                    parcel.writeString(statusEntry.key)
                    // The item writes itself inline, so its createFromParcel must consume exactly
                    // what this call writes before the next key is read.
                    statusEntry.value.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonPaymentInstallmentsResponse> {
        override fun createFromParcel(parcel: Parcel): CommonPaymentInstallmentsResponse {
            val data = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Maps are presized from the counts read. The order in which the HashMap is
                // iterated on the writing side does not matter, because entries are put back by
                // key.
                val dataMap = HashMap<String, HashMap<String, CommonPaymentInstallmentItem>>(size)
                for (n in 0 until size) {
                    val key = parcel.readString()!!
                    val statusSize = parcel.readInt()
                    val statusMap = HashMap<String, CommonPaymentInstallmentItem>(statusSize)
                    for (m in 0 until statusSize) {
                        val statusKey = parcel.readString()!!
                        statusMap[statusKey] = CommonPaymentInstallmentItem.CREATOR.createFromParcel(parcel)
                    }
                    dataMap[key] = statusMap
                }
                dataMap
            }
            return CommonPaymentInstallmentsResponse(data)
        }

        override fun newArray(size: Int): Array<CommonPaymentInstallmentsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
