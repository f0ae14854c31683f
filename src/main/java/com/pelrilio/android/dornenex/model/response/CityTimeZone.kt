/*
 * Holds nullable, mutable time zone fields read from the JSON keys status, timeZoneId and
 * timeZoneName, nested inside CityInfo's timezone property.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize class CityTimeZone(
    @SerializedName("status") var status: String?,
    @SerializedName("timeZoneId") var timeZoneId: String?,
    @SerializedName("timeZoneName") var timeZoneName: String?
) : Parcelable
