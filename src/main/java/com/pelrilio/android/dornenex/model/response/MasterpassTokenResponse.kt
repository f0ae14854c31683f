/*
 * Carries a token string and an active flag that Gson parses from a response, exposes them through
 * getters, and supports Parcel transport and value equality. The Boolean goes into the parcel as
 * an Int.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MasterpassTokenResponse(@SerializedName("token") private var token : String?,
                              @SerializedName("isActive") private var isActive : Boolean) : Parcelable {

    fun getToken() = token

    fun getIsActive() = isActive

    //region - Parcelable

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(token)
            // true is written as 1 and false as 0; the reader treats any non-zero Int as true.
            writeInt(if (isActive) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MasterpassTokenResponse> {
        override fun createFromParcel(dest: Parcel): MasterpassTokenResponse {
            return dest.run {
                MasterpassTokenResponse(readString(), readInt() != 0)
            }
        }

        override fun newArray(size: Int): Array<MasterpassTokenResponse?> {
            return arrayOfNulls(size!!)
        }
    }

    //endregion

    //region - Equality

    override fun equals(other: Any?): Boolean {
        // Two instances are equal when both the token, compared with null-aware ==, and the flag
        // match.
        return if(this === other) {
            true
        } else if(other !is MasterpassTokenResponse) {
            false
        } else other.token == this.token && other.isActive == this.isActive
    }

    override fun hashCode(): Int {
        var result = token?.hashCode() ?: 0
        // This hashes the same two fields that equals compares; for token null and isActive true
        // the result is 31 * 0 + 1 = 1.
        result = 31 * result + if (isActive) 1 else 0
        return result
    }

    //endregion

    override fun toString(): String {
        return "MasterpassTokenResponse(token=$token, isActive=$isActive)"
    }
}
