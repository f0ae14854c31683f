/*
 * Wraps the optional finalize URL data found under the JSON key data. It is parcelled as a
 * presence flag followed, when present, by the nested object's own fields.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommonFinalizeData(
    @SerializedName("data") val data: CommonFinalizeUrlData? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CommonFinalizeData> {
        override fun createFromParcel(parcel: Parcel): CommonFinalizeData {
            return CommonFinalizeData(
                data = if (parcel.readInt() != 0) {
                    CommonFinalizeUrlData.CREATOR.createFromParcel(parcel)
                } else null
            )
        }

        override fun newArray(size: Int): Array<CommonFinalizeData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // data is a val, so the smart cast lets the block call it directly. A 0 flag alone means
        // null, and createFromParcel then returns a wrapper whose data is null.
        data?.let {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
