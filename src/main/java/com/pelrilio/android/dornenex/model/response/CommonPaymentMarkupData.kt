/*
 * Wraps an optional markup content object under the JSON "data" key and makes it Parcelable. The
 * parcel holds a presence int, 0 for null or 1 for present, followed by the content's own parcel
 * data when it is present.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CommonPaymentMarkupData(
    @SerializedName("data") val data: CommonPaymentMarkupDataContent?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<CommonPaymentMarkupData> {
        override fun createFromParcel(parcel: Parcel): CommonPaymentMarkupData {
            // Reads the flag first, and only a nonzero value leads to parsing the content, which
            // keeps the reader aligned with writeToParcel.
            return CommonPaymentMarkupData(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CommonPaymentMarkupDataContent.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<CommonPaymentMarkupData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonPaymentMarkupData> =
            CommonPaymentMarkupData.ParcelCreator()
    }
}
