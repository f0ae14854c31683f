/*
 * Holds an optional title and body text for a payment method description, written as two nullable
 * strings in title-then-body order and read back in that order.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommonPaymentMethodDescription(
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("body")
    val body: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(body)
    }

    class DescriptionCreator : Parcelable.Creator<CommonPaymentMethodDescription> {

        /**
         * Arguments are evaluated left to right, so the first string read becomes the title and
         * the second becomes the body.
         */
        override fun createFromParcel(parcel: Parcel) = CommonPaymentMethodDescription(
            parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<CommonPaymentMethodDescription?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CommonPaymentMethodDescription> = DescriptionCreator()
    }
}
