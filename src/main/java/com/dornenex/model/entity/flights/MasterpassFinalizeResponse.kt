/*
 * Holds a response with two non-null Booleans, status and success, and a nullable returnUrl, all
 * read by Gson. It is compared by value and parcelled as two ints followed by a string.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MasterpassFinalizeResponse(

        @SerializedName("status")
        val status: Boolean,
        @SerializedName("success")
        var success: Boolean,
        @SerializedName("returnUrl")
        var returnUrl: String?

) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MasterpassFinalizeResponse) return false

        if (status != other.status) return false
        if (success != other.success) return false
        if (returnUrl != other.returnUrl) return false

        return true
    }

    /**
     * status and success are non-null, so they feed the hash directly; only returnUrl needs the
     * null-to-0 case.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + success.hashCode()
        result = 31 * result + (returnUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MasterpassFinalizeResponse(status=$status, success=$success, returnUrl=$returnUrl)"
    }

    // Parcelable Implementation

    override fun describeContents(): Int = 0

    /**
     * A non-null Boolean needs no presence flag: each is one int, 1 for true and 0 for false, and
     * the creator treats any non-zero int as true. returnUrl may be null and relies on the null
     * handling of writeString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(returnUrl)
    }

    class MasterpassFinalizeResponseCreator : Parcelable.Creator<MasterpassFinalizeResponse> {
        /**
         * Arguments are evaluated left to right, so the first readInt fills status and the second
         * fills success, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel): MasterpassFinalizeResponse {
            return MasterpassFinalizeResponse(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MasterpassFinalizeResponse?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MasterpassFinalizeResponse> = MasterpassFinalizeResponseCreator()
    }

}
