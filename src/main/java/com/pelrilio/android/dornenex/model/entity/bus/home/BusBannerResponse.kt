/*
 * Pairs two optional banner items, one under the JSON key bus and one under transfer, and parcels
 * them. Each item is written inline after a presence flag. The reader therefore relies on
 * BusHomeBannerItem consuming exactly the two strings it wrote.
 */
package com.pelrilio.android.dornenex.model.entity.bus.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusBannerResponse(
    @SerializedName("bus")
    var bus: BusHomeBannerItem? = null,
    @SerializedName("transfer")
    var transferApp: BusHomeBannerItem? = null
) : Parcelable {
    // Each item is written as a presence flag followed by its own parcel data
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val busItem = bus
        if (busItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            busItem.writeToParcel(parcel, flags)
        }
        val transferItem = transferApp
        if (transferItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transferItem.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusBannerResponse> {
        /**
         * Both conditions test the flag in opposite forms. A 0 gives null without reading any item
         * data. Any other value hands the parcel, at its current position, to the item creator.
         */
        override fun createFromParcel(parcel: Parcel): BusBannerResponse {
            return BusBannerResponse(
                if (parcel.readInt() == 0) null else BusHomeBannerItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) BusHomeBannerItem.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<BusBannerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
