/*
 * Holds a booking reference, stay dates, contact details and room data, read by Gson from the
 * named keys. @Parcelize generates the parcel code from the constructor properties, so no
 * hand-written creator is needed.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class QualaNoReservationInfo(
    @SerializedName("referenceNumber") val referenceNumber: String?,
    @SerializedName("checkInDate") private val checkInDate: String,
    @SerializedName("checkOutDate") private val checkOutDate: String,
    @SerializedName("contactEmail") val contactEmail: String,
    @SerializedName("contactPhone") val contactPhone: String,
    @SerializedName("roomsInfo") private val roomsInfo: QualaNoRoomsInfo?
) : Parcelable
