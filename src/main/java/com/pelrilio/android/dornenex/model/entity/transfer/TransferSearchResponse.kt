/*
 * Wraps the reply to a transfer search: a message, an optional numeric code and a URL string taken
 * from the JSON key data. Its Parcel support flags only the nullable code.
 */
package com.pelrilio.android.dornenex.model.entity.transfer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransferSearchResponse(
    @SerializedName("message") val message: String,
    @SerializedName("code") val code: Int?,
    @SerializedName("data") val url: String?
) : Parcelable {

    /**
     * message is non-null in the type, so the read is asserted; a parcel holding null in that slot
     * throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        // also runs the code write right after flag 1, keeping the flag-then-value order that the
        // constructor expects.
        if (code == null) out.writeInt(0) else out.writeInt(1).also {
            out.writeInt(code)
        }
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TransferSearchResponse(message=$message, code=$code, url=$url)"
    }

    companion object CREATOR : Parcelable.Creator<TransferSearchResponse> {
        override fun createFromParcel(parcel: Parcel): TransferSearchResponse {
            return TransferSearchResponse(parcel)
        }

        override fun newArray(size: Int): Array<TransferSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
