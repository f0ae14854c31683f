/*
 * Models a phone-check API reply that Gson fills from the SerializedName keys, and moves it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay
 * in lockstep: code and message, then a presence flag and the success value, then a presence flag
 * and the nested data.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MPPhoneCheckResponse(
    @SerializedName("code")
    var code: String?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("success")
    var success: Boolean?,

    @SerializedName("data")
    var data: MPPhoneCheckData?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(message)
        // Nullable values are preceded by an int flag telling whether they are present
        val successValue = success
        // The local copy lets the smart cast work on a var property. For example, success=false
        // writes 1 then 0, and null writes only 0.
        if (successValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (successValue) 1 else 0)
        }
        val dataValue = data
        if (dataValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes itself inline, so MPPhoneCheckData's creator must read
            // exactly what its writeToParcel wrote.
            dataValue.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MPPhoneCheckResponse> {
        override fun createFromParcel(parcel: Parcel): MPPhoneCheckResponse {
            return MPPhoneCheckResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) MPPhoneCheckData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<MPPhoneCheckResponse?> {
            return arrayOfNulls(size)
        }
    }
}
