/*
 * Holds a car booking response that Gson fills from the JSON keys named in @SerializedName, and
 * lets it pass between Android components as a Parcel. A Parcel carries no field names, so
 * writeToParcel and the Parcel constructor must visit the fields in the same order with the same
 * encoding. The nested SearchParameters, CarReservationResponse, UpsellReservation and Extra
 * objects are written by their own writeToParcel and read back through their CREATOR.
 */
package com.dornenex.data.car.model.response.book

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.data.car.model.response.extraServices.SearchParameters
import com.dornenex.data.car.model.response.extraServices.UpsellReservation
import com.dornenex.data.car.model.response.search.CarReservationResponse
import com.dornenex.model.response.PaymentInitializeResponse
import com.google.gson.annotations.SerializedName

data class CarBookResponse(
    @SerializedName("requestId") val requestId: String? = null,
    @SerializedName("requestTime") val requestTime: String? = null,
    @SerializedName("searchParameters") val searchParameters: SearchParameters? = null,
    @SerializedName("reservation") val reservation: CarReservationResponse? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("method") val method: String? = null,
    @SerializedName("upsellReservations") val upsellReservations: ArrayList<UpsellReservation> = arrayListOf(),
    @SerializedName("paymentInitialize") val paymentInitialize: PaymentInitializeResponse? = null,
    @SerializedName("extra") val extra: Extra? = null
) : Parcelable {
    // Nullable parcelables are stored as a 0/1 presence flag followed by their contents
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else SearchParameters.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CarReservationResponse.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { count ->
            ArrayList<UpsellReservation>(count).apply {
                repeat(count) {
                    add(UpsellReservation.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readParcelable(CarBookResponse::class.java.classLoader),
        if (parcel.readInt() == 0) null else Extra.CREATOR.createFromParcel(parcel)
    )

    /**
     * Reordering or adding a field here without the same change in the Parcel constructor shifts
     * every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(requestTime)
        if (searchParameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            searchParameters.writeToParcel(parcel, flags)
        }
        if (reservation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reservation.writeToParcel(parcel, flags)
        }
        parcel.writeString(currency)
        parcel.writeString(method)
        parcel.writeInt(upsellReservations.size)
        for (reservation in upsellReservations) {
            reservation.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(paymentInitialize, flags)
        if (extra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extra.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarBookResponse> {
            override fun createFromParcel(parcel: Parcel): CarBookResponse {
                return CarBookResponse(parcel)
            }

            override fun newArray(size: Int): Array<CarBookResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
