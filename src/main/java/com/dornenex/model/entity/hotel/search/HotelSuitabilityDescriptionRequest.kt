/*
 * Carries the hotel id and suitability id sent to request a description; @Parcelize generates its
 * Parcelable code.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelSuitabilityDescriptionRequest(
    @SerializedName("hotelId")
    val hotelId: Int,
    @SerializedName("suitabilityId")
    val suitabilityId: Int
) : Parcelable
