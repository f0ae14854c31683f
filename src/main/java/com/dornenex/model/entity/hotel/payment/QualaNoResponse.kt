/*
 * Carries the two redirect values from a payment response, mapped by Gson from redirectUrl and
 * redirectLocation. Both are nullable strings written in order with writeString, and the creator
 * reads them back in that same order. Swapping the two reads would silently exchange the values.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QualaNoResponse(
    @SerializedName("redirectUrl")
    val redirectUrl: String?,
    @SerializedName("redirectLocation")
    val redirectLocation: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QualaNoResponse> =
            object : Parcelable.Creator<QualaNoResponse> {
                override fun createFromParcel(source: Parcel): QualaNoResponse =
                    QualaNoResponse(
                        source.readString(),
                        source.readString()
                    )

                override fun newArray(size: Int): Array<QualaNoResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(redirectUrl)
        dest.writeString(redirectLocation)
    }

    override fun describeContents(): Int {
        return 0
    }

}
