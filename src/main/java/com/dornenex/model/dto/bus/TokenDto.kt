/*
 * Holds OAuth-style client credentials that Gson serializes under the snake_case keys client_id,
 * client_secret and grant_type, with grant_type defaulting to "client_credentials". The same three
 * strings are carried through an Android Parcel: writeToParcel writes them in declaration order
 * and the Parcel constructor reads them back in that order. Value equality and hashing cover all
 * three fields.
 */
package com.dornenex.model.dto.bus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TokenDto(
    @SerializedName("client_id")
    private val clientId : String,

    @SerializedName("client_secret")
    private val clientSecret : String,

    @SerializedName("grant_type")
    private val grantType : String = "client_credentials") : Parcelable {

    /**
     * The reads must follow writeToParcel's order; each !! throws NullPointerException if a null
     * string comes back, for example from a parcel this class did not write.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!){

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(clientSecret)
        parcel.writeString(grantType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field Android looks up to rebuild a
     * Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<TokenDto> {
        override fun createFromParcel(parcel: Parcel): TokenDto {
            return TokenDto(parcel)
        }

        override fun newArray(size: Int): Array<TokenDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenDto) return false

        if (clientId != other.clientId) return false
        if (clientSecret != other.clientSecret) return false
        if (grantType != other.grantType) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, so field order changes the
     * result.
     */
    override fun hashCode(): Int {
        var result = clientId.hashCode()
        result = 31 * result + clientSecret.hashCode()
        result = 31 * result + grantType.hashCode()
        return result
    }

    override fun toString(): String {
        return "TokenDto(" +
                "client_id=$clientId, " +
                "client_secret=$clientSecret, " +
                "grant_type=$grantType)"
    }
}
