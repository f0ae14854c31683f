/*
 * Holds one nullable redirect URL read by Gson from the key redirectUrl and makes it Parcelable:
 * writeToParcel writes that single string and the nested creator reads it back.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class PaymentJuzdanData(
    @SerializedName("redirectUrl")
    val redirectUrl: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentJuzdanData> = PaymentJuzdanDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.redirectUrl)
    }

    class PaymentJuzdanDataCreator : Parcelable.Creator<PaymentJuzdanData> {
        override fun createFromParcel(`in`: Parcel): PaymentJuzdanData {
            // readString returns null when null was written, so a missing URL stays null.
            return PaymentJuzdanData(`in`.readString())
        }

        override fun newArray(size: Int): Array<PaymentJuzdanData?> {
            return arrayOfNulls(size)
        }
    }
}
