/*
 * Wraps an optional card description and a list of warning strings. It parcels them by nesting the
 * card's own parcel data after a presence flag, followed by the list.
 */
package com.pelrilio.android.dornenex.model.entity.bus.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusPaymentInfoData(
    @SerializedName("card")
    val card: BusCardInfo?,
    @SerializedName("warnings")
    val warnings: List<String>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The card is written as a presence flag followed by its own parcel data
        val cardInfo = card
        if (cardInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardInfo.writeToParcel(parcel, flags)
        }
        // writeStringList writes -1 for a null list, and createStringArrayList turns that back
        // into null, so a missing warnings list survives the round trip.
        parcel.writeStringList(warnings)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusPaymentInfoData> {
        override fun createFromParcel(parcel: Parcel): BusPaymentInfoData {
            return BusPaymentInfoData(
                if (parcel.readInt() == 0) null else BusCardInfo.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<BusPaymentInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
