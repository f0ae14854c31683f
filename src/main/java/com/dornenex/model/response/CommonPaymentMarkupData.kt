/*
 * Wraps an optional CommonPaymentMarkupDataContent under the JSON key data and parcels it as an
 * int flag (1 present, 0 null) followed by the content's own data; MarkupDataCreator reads the
 * flag first and calls the content's CREATOR only when it is nonzero.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CommonPaymentMarkupData(@SerializedName("data") val markupContent: CommonPaymentMarkupDataContent?) : Parcelable {

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<CommonPaymentMarkupData> = MarkupDataCreator()
    }

    class MarkupDataCreator: Parcelable.Creator<CommonPaymentMarkupData>{
        override fun createFromParcel(parcel: Parcel) = CommonPaymentMarkupData(
            if (parcel.readInt()==0) null else CommonPaymentMarkupDataContent.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<CommonPaymentMarkupData>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The elvis fires only for null content, because the let block yields Unit.
        markupContent?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        } ?: parcel.writeInt(0)
    }

}
