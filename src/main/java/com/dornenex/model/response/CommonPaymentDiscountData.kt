/*
 * Wraps an optional CommonPaymentDiscountContent under the JSON key data and parcels it as an int
 * flag (1 present, 0 null) followed by the content's own data, which DiscountDataCreator reads
 * back in the same order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CommonPaymentDiscountData(@SerializedName("data") val content: CommonPaymentDiscountContent?) : Parcelable {

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<CommonPaymentDiscountData> = DiscountDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The let block yields Unit after writing, so the elvis writes 0 only for null content.
        content?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        } ?: parcel.writeInt(0)
    }

    class DiscountDataCreator: Parcelable.Creator<CommonPaymentDiscountData>{
        override fun createFromParcel(parcel: Parcel) = CommonPaymentDiscountData(
            if (parcel.readInt()==0) null else CommonPaymentDiscountContent.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<CommonPaymentDiscountData>(size)
    }
}
