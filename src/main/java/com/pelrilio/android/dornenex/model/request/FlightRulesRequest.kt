/*
 * Carries a request id and route as the Gson fields request_id and route, and can be passed
 * between Android components as a Parcelable.
 */
package com.pelrilio.android.dornenex.model.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class FlightRulesRequest(
    @SerializedName("request_id")
    private val requestId: String,
    @SerializedName("route")
    private val route: String
) : Parcelable
