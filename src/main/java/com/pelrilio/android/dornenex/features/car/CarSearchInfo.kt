/*
 * Carries a car search's pickup date, pickup location and rent duration, parcelable between
 * components and serialized by Gson under matching JSON keys.
 */
package com.pelrilio.android.dornenex.features.car

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarSearchInfo(
    @SerializedName("pickupDateIso")
    val pickupDateIso: String,
    @SerializedName("pickupLocation")
    val pickupLocation: String,
    @SerializedName("rentDuration")
    val rentDuration: Int,
) : Parcelable
