/*
 * Wraps an optional map from string keys to PaymentCampaign values and passes it through a Parcel.
 * The layout is a presence flag and then, when the map exists, its size followed by key and
 * campaign pairs. Each campaign is written and read by PaymentCampaign's own parcel methods, so
 * those two methods must stay in step.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PaymentAvailableCampaignResponse(
    @SerializedName("available_campaigns")
    val availableCampaigns: HashMap<String, PaymentCampaign>? = null
) : Parcelable {
    // Keys are read back as nullable strings; the map's key type is not checked at runtime
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let {
                // Only reached when the flag is nonzero; a flag of 0 yields a null map and reads
                // nothing more. An empty map writes 1, 0 and reads back as an empty map, not null.
                val size = parcel.readInt()
                val campaigns = HashMap<String?, PaymentCampaign>(size)
                for (i in 0 until size) {
                    val key = parcel.readString()
                    campaigns[key] = PaymentCampaign.CREATOR.createFromParcel(parcel)
                }
                campaigns as HashMap<String, PaymentCampaign>
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val campaigns = availableCampaigns
        if (campaigns == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(campaigns.size)
            // HashMap iteration order is not fixed, but each key is written beside its value, so
            // the rebuilt map has the same entries.
            for ((key, value) in campaigns) {
                parcel.writeString(key)
                value.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentAvailableCampaignResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentAvailableCampaignResponse {
            return PaymentAvailableCampaignResponse(parcel)
        }

        override fun newArray(size: Int): Array<PaymentAvailableCampaignResponse?> {
            return arrayOfNulls(size)
        }
    }
}
