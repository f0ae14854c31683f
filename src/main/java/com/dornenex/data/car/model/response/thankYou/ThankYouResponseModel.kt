/*
 * Holds the booking confirmation response from Gson and carries it across Parcels, including two
 * lists and three nested Parcelable objects. Each nullable non-string member is written as an int
 * flag, followed either by its contents inline or, for lists, by a size and then each item's own
 * writeToParcel output. ThankYouResponseModelCreator reads in exactly the same order and hands
 * each item and child to that type's CREATOR. Nothing in the stream marks where a nested object
 * ends, so the data reads back correctly only if each nested CREATOR consumes exactly what the
 * matching writeToParcel wrote.
 */
package com.dornenex.data.car.model.response.thankYou

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.data.car.model.response.extraServices.UpsellReservation
import com.dornenex.data.car.model.response.search.CarReservationResponse
import com.google.gson.annotations.SerializedName

data class ThankYouResponseModel(
    @SerializedName("requestId")
    val requestId: String? = null,
    @SerializedName("requestTime")
    val requestTime: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("extraServices")
    val extraServices: List<CarReservationResponse.ExtraService>? = null,
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("searchParameters")
    val searchParameters: ThankYouSearchParameters? = null,
    @SerializedName("upsellReservations")
    val upsellReservations: List<UpsellReservation>? = null,
    @SerializedName("reservation")
    val reservation: CarReservationResponse? = null,
    @SerializedName("contact")
    val contact: ThankYouContact? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThankYouResponseModel> = ThankYouResponseModelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(requestId)
        dest.writeString(requestTime)
        dest.writeString(currency)
        // A list of three services writes 1, 3 and then three inline services. An empty list
        // writes 1, 0 and is read back as an empty list rather than null.
        extraServices.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { extraService ->
                    extraService.writeToParcel(dest, flag)
                }
            }
        }
        dest.writeString(method)
        searchParameters.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flag)
            }
        }
        // This flag and size come after method and searchParameters, so the reader must consume
        // both of those before reading them.
        upsellReservations.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { upsell ->
                    upsell.writeToParcel(dest, flag)
                }
            }
        }
        // reservation and contact are written inline behind their own flags. ThankYouContact in
        // turn embeds Extra, so Extra's layout is part of this one too.
        reservation.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flag)
            }
        }
        contact.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flag)
            }
        }
    }

    class ThankYouResponseModelCreator : Parcelable.Creator<ThankYouResponseModel> {

        /**
         * List(size) { } runs its initializer for indexes 0 through size − 1 in order, so items
         * come back in the order they were written.
         */
        override fun createFromParcel(parcel: Parcel): ThankYouResponseModel {
            return ThankYouResponseModel(
                requestId = parcel.readString(),
                requestTime = parcel.readString(),
                currency = parcel.readString(),
                extraServices = if (parcel.readInt() == 0) null else (List(parcel.readInt()) { _ ->
                    CarReservationResponse.ExtraService.CREATOR.createFromParcel(
                        parcel
                    )
                }),
                method = parcel.readString(),
                searchParameters = if (parcel.readInt() == 0) null else ThankYouSearchParameters.CREATOR.createFromParcel(
                    parcel
                ),
                upsellReservations = if (parcel.readInt() == 0) null else (List(parcel.readInt()) { _ ->
                    UpsellReservation.CREATOR.createFromParcel(parcel)
                }),
                reservation = if (parcel.readInt() == 0) null else CarReservationResponse.CREATOR.createFromParcel(
                    parcel
                ),
                contact = if (parcel.readInt() == 0) null else ThankYouContact.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<ThankYouResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
