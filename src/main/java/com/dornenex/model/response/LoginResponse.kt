/*
 * Maps a token response with an optional user from JSON and parcels it. The token fields go out as
 * plain strings and an int, while the user is preceded by a presence flag and written by User's
 * own writeToParcel.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.User
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("access_token")
    val access_token: String,
    @SerializedName("expires_in")
    val expires_in: Int,
    @SerializedName("token_type")
    val token_type: String,
    @SerializedName("scope")
    val scope: String?,
    @SerializedName("refresh_token")
    val refresh_token: String,
    @SerializedName("user")
    val user: User?
) : Parcelable {
    private class ParcelCreator() : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse = parcel.run {
            LoginResponse(
                readString()!!,
                readInt(),
                readString()!!,
                readString(),
                readString()!!,
                if (readInt() == 0) null else User.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<LoginResponse?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(access_token)
        writeInt(expires_in)
        writeString(token_type)
        writeString(scope)
        writeString(refresh_token)
        // A 0 flag alone means there is no user. After a 1, the user's data follows directly, and
        // User.CREATOR must read back exactly that.
        if (user == null) {
            writeInt(0)
        } else {
            writeInt(1)
            user.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResponse> = ParcelCreator()
    }
}
