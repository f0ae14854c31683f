/*
 * Holds one page of loyalty cards with its paging counts and copies it through a Parcel.
 * writeToParcel writes the three paging ints, then the card count, then each card inline through
 * LoyaltyCardListResponse.writeToParcel. createFromParcel reads the same count and rebuilds each
 * card with LoyaltyCardListResponse.createFromParcel, so both sides must keep this order.
 */
package com.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MileCardListResponse(
    @SerializedName("currentPage") private val currentPage: Int,
    @SerializedName("totalPage") private val totalPage: Int,
    @SerializedName("totalItem") private val totalItem: Int,
    @SerializedName("loyaltyCards") val loyaltyCards: List<LoyaltyCardListResponse>

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        p1: Int
    ) {
        parcel.writeInt(currentPage)
        parcel.writeInt(totalPage)
        parcel.writeInt(totalItem)
        // The count is written first so the reader knows how many card blocks follow. With two
        // cards the parcel holds four ints and then two card blocks, and with none it holds only
        // the four ints.
        parcel.writeInt(loyaltyCards.size)
        loyaltyCards.forEach { loyaltyCard ->
            loyaltyCard.writeToParcel(parcel, p1)
        }
    }

    companion object CREATOR : Parcelable.Creator<MileCardListResponse> {
        override fun createFromParcel(parcel: Parcel): MileCardListResponse {
            val currentPage = parcel.readInt()
            val totalPage = parcel.readInt()
            val totalItem = parcel.readInt()
            val size = parcel.readInt()
            val loyaltyCardList = mutableListOf<LoyaltyCardListResponse>()
            // A size of zero makes the loop run no times, which leaves an empty list.
            for (i in 0 until size) {
                loyaltyCardList.add(LoyaltyCardListResponse.createFromParcel(parcel))
            }
            return MileCardListResponse(currentPage, totalPage, totalItem, loyaltyCardList)
        }

        override fun newArray(size: Int): Array<MileCardListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
