/*
 * Carries an immutable set of flight search parameters under Gson field names: route, departure,
 * passenger counts, direct flag, class and locale. All nine are constructor properties, so each
 * survives parceling, and the string fields accept null.
 */
package com.pelrilio.android.dornenex.model.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class MultiSearchRequest(
    @SerializedName("origin")
    val origin: String?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("departure")
    val departure: String?,
    @SerializedName("adult")
    val adult: Int,
    @SerializedName("child")
    val child: Int,
    @SerializedName("infant")
    val infant: Int,
    @SerializedName("direct")
    val direct: Int,
    @SerializedName("class")
    val flightClass: String?,
    @SerializedName("locale")
    val locale: String?
) : Parcelable
