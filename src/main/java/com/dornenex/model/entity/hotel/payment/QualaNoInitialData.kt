/*
 * Wraps an optional payment initialization detail and parcels it as a presence flag followed, when
 * present, by the detail's own data.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class QualaNoInitialData(
    @SerializedName("data")
    private val data: PaymentInitializeResponseDetail?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) {
            dest.writeInt(0)
            // Nothing follows the 0 flag, so a null detail takes a single int in the parcel.
            return
        }
        dest.writeInt(1)
        data.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoInitialData> {
        override fun createFromParcel(parcel: Parcel): QualaNoInitialData {
            // A wrapper with null data round-trips as a non-null QualaNoInitialData that holds
            // null. Only the outer flag in QualaNoData records a missing wrapper.
            return QualaNoInitialData(
                if (parcel.readInt() == 0) null else parcelableCreator<PaymentInitializeResponseDetail>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<QualaNoInitialData?> {
            return arrayOfNulls(size)
        }
    }
}
