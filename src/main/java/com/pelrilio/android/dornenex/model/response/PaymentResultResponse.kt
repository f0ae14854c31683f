/*
 * Wraps an optional PaymentResponse found under the JSON key data, and parcels it with a leading
 * presence marker so that a missing payload comes back as null.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PaymentResultResponse(
        @SerializedName("data")
        private var data: PaymentResponse? = null
) : Parcelable {
    /**
     * A presence int comes first; the data's own fields follow only when it is 1, as
     * writeToParcel writes them.
     */
    companion object CREATOR : Parcelable.Creator<PaymentResultResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentResultResponse {
            return PaymentResultResponse(if (parcel.readInt() == 0) null else PaymentResponse.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PaymentResultResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // When data is null only the 0 marker is written and the safe call below writes nothing,
        // which createFromParcel mirrors by skipping the nested read.
        out.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
