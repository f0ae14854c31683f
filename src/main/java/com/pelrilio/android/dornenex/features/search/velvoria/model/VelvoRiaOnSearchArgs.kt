/*
 * Carries a flight search's origin and destination airports, departure date, optional return date,
 * trip type and optional flight filter as one Parcelable value.
 */
package com.pelrilio.android.dornenex.features.search.velvoria.model

import android.os.Parcelable
import com.dornenex.common.util.TripType
import com.dornenex.model.entity.SearchedAirport
import com.dornenex.model.entity.common.FilterFlightDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class VelvoRiaOnSearchArgs(
    val originAirport: SearchedAirport,
    val destinationAirport: SearchedAirport,
    val departureDate: String,
    val returnDate: String?,
    val flightType: TripType,
    val filterFlightDto: FilterFlightDto?,
) : Parcelable
