/*
 * Holds the baggage lists for a booking's departure and return legs, read from the JSON keys
 * "departure" and "return"; either list may be null.
 */
package com.dornenex.model.entity.payment

import android.os.Parcelable
import com.dornenex.model.entity.flights.Baggage
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThankYouBaggage(@SerializedName("departure") val departureBaggages: List<Baggage>?,
                           @SerializedName("return") val returnBaggages: List<Baggage>?) : Parcelable
