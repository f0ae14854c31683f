/*
 * Wraps an optional discount content object found under the JSON "data" key and parcels it as a
 * presence int (0 for null, 1 for present) followed by the content's own parcel data, which
 * createFromParcel reads back in the same order.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CommonPaymentDiscountData(
    @SerializedName("data") val data: CommonPaymentDiscountContent?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<CommonPaymentDiscountData> {
        override fun createFromParcel(parcel: Parcel): CommonPaymentDiscountData {
            // A 0 flag yields a wrapper with null data and reads nothing further from the parcel.
            return CommonPaymentDiscountData(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CommonPaymentDiscountContent.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<CommonPaymentDiscountData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonPaymentDiscountData> =
            CommonPaymentDiscountData.ParcelCreator()
    }
}
