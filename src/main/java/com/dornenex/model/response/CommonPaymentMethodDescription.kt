/*
 * Holds an optional title and body for a payment method description, read from JSON by Gson and
 * parceled as two strings in a fixed order. equals, hashCode and toString cover both fields.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CommonPaymentMethodDescription constructor(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("body")
    val body: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonPaymentMethodDescription) return false

        if (title != other.title) return false
        if (body != other.body) return false

        return true
    }

    /**
     * A null field contributes 0, so an instance with both fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CommonPaymentMethodDescription(title=$title, body=$body)"
    }

    /**
     * The title is written first, then the body, and createFromParcel reads them in that same
     * order; Parcel.writeString accepts null, and readString returns it as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
    }

    companion object CREATOR : Parcelable.Creator<CommonPaymentMethodDescription> {
        override fun createFromParcel(parcel: Parcel): CommonPaymentMethodDescription {
            return CommonPaymentMethodDescription(
                title = parcel.readString(),
                body = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CommonPaymentMethodDescription?> {
            return arrayOfNulls(size)
        }
    }
}
