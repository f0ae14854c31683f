/*
 * Carries one optional amount found under the JSON key TRY. writeToParcel stores a presence int
 * and then the double, and CREATOR reads the int first to decide whether a double follows.
 */
package com.dornenex.model.entity.hotel.insider

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OriginalPrice(
    @SerializedName("TRY")
    val tryValue: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (tryValue == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeDouble(tryValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OriginalPrice> = object : Parcelable.Creator<OriginalPrice> {
            override fun createFromParcel(parcel: Parcel): OriginalPrice {
                // The double is read only after a nonzero flag, which keeps the parcel position in
                // step with the writer; for example, 1 then 99.9 yields OriginalPrice(99.9), and a
                // lone 0 yields OriginalPrice(null).
                return OriginalPrice(if (parcel.readInt() == 0) null else parcel.readDouble())
            }

            override fun newArray(size: Int): Array<OriginalPrice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
