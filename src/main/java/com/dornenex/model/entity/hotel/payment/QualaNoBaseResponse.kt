/*
 * Models a response envelope with a message, a QualaNoResponse result, a QualaNoResponseData
 * payload and a HotelApiError, each of them optional. Gson fills it from the JSON keys message,
 * result, data and errors. Parcelling writes the message string, then an int flag followed by each
 * nested object's own parcel data, and the Parcel constructor reads them back in that same order.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.request.hotel.HotelApiError
import com.google.gson.annotations.SerializedName

class QualaNoBaseResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: QualaNoResponse? = null,
    @SerializedName("data")
    val data: QualaNoResponseData? = null,
    @SerializedName("errors")
    private val errors: HotelApiError? = null
) : Parcelable {
    // Each nested object is preceded by an int flag telling whether it is present
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else QualaNoResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else QualaNoResponseData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) HotelApiError.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    /**
     * The nested writes must keep the order result, data, errors to match the constructor. For
     * example, an instance with all three null writes the message and then 0, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            errors.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoBaseResponse> {
        override fun createFromParcel(parcel: Parcel): QualaNoBaseResponse {
            return QualaNoBaseResponse(parcel)
        }

        override fun newArray(size: Int): Array<QualaNoBaseResponse?> {
            return arrayOfNulls(size)
        }
    }
}
