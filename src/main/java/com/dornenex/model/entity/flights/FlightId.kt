/*
 * Pairs an optional currency and flight id, both null by default, with a generated Parcelable
 * implementation.
 */
package com.dornenex.model.entity.flights

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightId(
    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("flight_id")
    val flightId: String? = null
): Parcelable
