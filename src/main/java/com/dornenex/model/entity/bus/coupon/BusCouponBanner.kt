/*
 * Carries a bus coupon banner from JSON and through Parcels, including a nested search-parameters
 * object. The Parcel constructor must mirror writeToParcel step for step, because a missing or
 * extra int shifts every later field and corrupts the rest of the read.
 */
package com.dornenex.model.entity.bus.coupon

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BusCouponBanner(
    @SerializedName("name") var name: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("discount_amount") val discountAmount: Double?,
    @SerializedName("campaign_code") var campaignCode: String?,
    @SerializedName("search_url") val searchUrl: String?,
    @SerializedName("terms_link") val termsLink: String?,
    @SerializedName("selected") val selected: Boolean?,
    @SerializedName("search_parameters") var searchParameters: BusCouponSearchParameters?
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so each flag int is read before its value;
     * for selected, false is written as 1 then 0 and read back as present, then 0 != 0, giving
     * false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) BusCouponSearchParameters.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        // Nullable values are preceded by a presence flag
        if (discountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discountAmount)
        }
        parcel.writeString(campaignCode)
        parcel.writeString(searchUrl)
        parcel.writeString(termsLink)
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
        // The nested object comes last, so returning after its 0 flag leaves nothing unwritten;
        // when present, its two strings follow the 1 flag and BusCouponSearchParameters.CREATOR
        // reads them back.
        if (searchParameters == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        searchParameters?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusCouponBanner> {
        override fun createFromParcel(parcel: Parcel): BusCouponBanner {
            return BusCouponBanner(parcel)
        }

        override fun newArray(size: Int): Array<BusCouponBanner?> {
            return arrayOfNulls(size)
        }
    }
}
