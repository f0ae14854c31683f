/*
 * Holds a redirect URL, a nullable status and a message, and parcels them in that order. The
 * nullable Boolean status is written as a presence int and then, when present, as 1 or 0; the
 * creator reads them back in the same order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PnrResponse(
    @SerializedName("redirect_url")
    var redirectUrl: String? = null,
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(redirectUrl)
            // A status of false writes 1 and then 0, while null writes only 0, so the value int is
            // absent in that case.
            writeInt(if (status == null) 0 else 1)
            if (status != null) {
                writeInt(if (status!!) 1 else 0)
            }
            writeString(message)
        }
    }

    override fun describeContents() = 0

    class PnrResponseCreator : Parcelable.Creator<PnrResponse> {
        override fun createFromParcel(source: Parcel): PnrResponse {
            source.run {
                return PnrResponse(
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<PnrResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PnrResponse> = PnrResponseCreator()
    }
}
