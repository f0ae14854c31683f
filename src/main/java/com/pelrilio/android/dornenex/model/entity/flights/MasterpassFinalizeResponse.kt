/*
 * Holds the outcome flags and an optional return URL from a finalize call and makes them
 * Parcelable. The two Booleans are written as ints (1 for true, 0 for false) and returnUrl as a
 * nullable string. The creator reads the three values back in the same order.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MasterpassFinalizeResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("success") var success: Boolean,
    @SerializedName("returnUrl") var returnUrl : String?
): Parcelable{

    class MasterpassFinalizeResponseCreator : Parcelable.Creator<MasterpassFinalizeResponse> {
        override fun createFromParcel(parcel: Parcel): MasterpassFinalizeResponse {
            return MasterpassFinalizeResponse(
                parcel.readInt().let { it != 0 },
                parcel.readInt().let { it != 0 },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MasterpassFinalizeResponse?> {
            return arrayOfNulls(size)
        }

    }

    override fun toString(): String {
        return "MasterpassFinalizeResponse(status=$status, success=$success, returnUrl=$returnUrl)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order status, success, returnUrl is the layout the creator expects.
        out.writeInt(if (status) 1 else 0)
        out.writeInt(if (success) 1 else 0)
        out.writeString(returnUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MasterpassFinalizeResponse> =
            MasterpassFinalizeResponse.MasterpassFinalizeResponseCreator()
    }
}
