/*
 * Caches hotel booking state: a funnel id, the search parameters, the select-offer response and
 * the reservation response, all nullable and defaulting to null. writeToParcel and the CREATOR
 * companion write and read the four fields in the same order, so reordering one side breaks
 * unparceling.
 */
package com.pelrilio.android.dornenex.repository

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.hotel.payment.QualaNoBaseResponse
import com.dornenex.model.entity.hotel.reservation.HotelReservationResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.google.gson.annotations.SerializedName

data class HotelCacheData(
    @SerializedName("funnelId")
    val funnelId: String? = null,
    @SerializedName("hotelSearchParameters")
    val hotelSearchParameters: HotelSearchParameters? = null,
    @SerializedName("selectOfferResponse")
    val selectOfferResponse: HotelReservationResponse? = null,
    @SerializedName("reservationResponse")
    val reservationResponse: QualaNoBaseResponse? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString and writeParcelable both accept null, so a partly filled cache, such as one
        // holding only funnelId, parcels without error.
        dest.writeString(funnelId)
        dest.writeParcelable(hotelSearchParameters, flags)
        dest.writeParcelable(selectOfferResponse, flags)
        dest.writeParcelable(reservationResponse, flags)
    }

    companion object CREATOR : Parcelable.Creator<HotelCacheData> {
        /**
         * No value is asserted non-null here, so each null that was written comes back as null
         * instead of throwing.
         */
        override fun createFromParcel(parcel: Parcel): HotelCacheData {
            val funnelId = parcel.readString()
            val hotelSearchParameters = parcel.readParcelable<HotelSearchParameters>(HotelCacheData::class.java.classLoader)
            val selectOfferResponse = parcel.readParcelable<HotelReservationResponse>(HotelCacheData::class.java.classLoader)
            val reservationResponse = parcel.readParcelable<QualaNoBaseResponse>(HotelCacheData::class.java.classLoader)

            return HotelCacheData(
                funnelId, hotelSearchParameters, selectOfferResponse, reservationResponse
            )
        }

        override fun newArray(size: Int): Array<HotelCacheData?> {
            return arrayOfNulls(size)
        }
    }
}
