/*
 * Wraps the result of a login: access and refresh tokens, expiry, token type, scope and an
 * optional User. Gson parses it, and it is Parcelable so it can be handed between Android
 * components. Fields go into the parcel in declaration order, and createFromParcel reads them back
 * in that same order.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.User

data class LoginResponse(
    @SerializedName("access_token")
    val access_token: String,
    @SerializedName("expires_in")
    private val expires_in: Int,
    @SerializedName("token_type")
    private val token_type: String,
    @SerializedName("scope")
    private val scope: String?,
    @SerializedName("refresh_token")
    val refresh_token: String,
    @SerializedName("user")
    val user: User?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(access_token)
        out.writeInt(expires_in)
        out.writeString(token_type)
        out.writeString(scope)
        out.writeString(refresh_token)
        // The User is preceded by a flag. A 0 means no user, and createFromParcel reads nothing
        // further; a 1 means User.CREATOR reads the user's fields that follow.
        if (user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            user?.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse {
            // access_token, token_type and refresh_token are asserted non-null on read, so a
            // parcel with null in any of those slots throws here.
            return LoginResponse(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else User.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }
}
