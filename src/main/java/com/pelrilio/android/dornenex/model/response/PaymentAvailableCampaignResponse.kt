/*
 * Maps campaign keys to PaymentCampaign values from a response and carries the map through a
 * Parcel as a presence flag, an entry count, then key and campaign pairs.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Keys may be null; a null key is written and read back as a null string.
 */
class PaymentAvailableCampaignResponse(@SerializedName("available_campaigns") private val availableCampaigns : HashMap<String?,
        PaymentCampaign>? = null) : Parcelable {

    //region - Parcelable

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A null map becomes just 0, while an empty map becomes 1 then 0, so the two stay
            // distinct after the round trip.
            availableCampaigns.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach {
                        writeString(it.key)
                        it.value.writeToParcel(dest,
                                flags)
                    }
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentAvailableCampaignResponse> {
        override fun createFromParcel(dest: Parcel): PaymentAvailableCampaignResponse {
            return dest.run {
                PaymentAvailableCampaignResponse(if (readInt() == 0) null else HashMap<String?, PaymentCampaign>().apply {
                    (0 until readInt()).forEach {
                        // The index expression is evaluated before the assigned value, so the key
                        // string is read before its campaign, matching the write order.
                        this[readString()] = PaymentCampaign.CREATOR.createFromParcel(dest)
                    }
                })
            }
        }

        override fun newArray(size: Int): Array<PaymentAvailableCampaignResponse?> {
            return arrayOfNulls(size!!)
        }
    }

    //endregion
}
