/*
 * Holds one page of loyalty cards along with its paging counters, and Gson maps it by the
 * SerializedName keys. In a Parcel it is stored as three int counters, then the card count, then
 * each card written inline by its own writeToParcel. Reading walks the same sequence back, so
 * every card's read has to end exactly where the next card begins.
 */
package com.pelrilio.android.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MileCardListResponse(
    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("totalPage") val totalPage: Int,
    @SerializedName("totalItem") val totalItem: Int,
    @SerializedName("loyaltyCards") val loyaltyCards: List<LoyaltyCardListResponse>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().let { size ->
            ArrayList<LoyaltyCardListResponse>(size).apply {
                for (i in 0 until size) {
                    add(LoyaltyCardListResponse.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeInt(totalPage)
        parcel.writeInt(totalItem)
        // The list size is written first so that the reader knows how many inline cards follow,
        // because no per-item null marker is written.
        parcel.writeInt(loyaltyCards.size)
        loyaltyCards.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MileCardListResponse> {
        override fun createFromParcel(parcel: Parcel): MileCardListResponse {
            return MileCardListResponse(parcel)
        }

        override fun newArray(size: Int): Array<MileCardListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
