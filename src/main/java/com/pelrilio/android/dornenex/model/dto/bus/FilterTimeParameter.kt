/*
 * Pairs the optional departure and return time ranges of a bus time filter; either side is null
 * when not set.
 */
package com.pelrilio.android.dornenex.model.dto.bus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterTimeParameter(
    @SerializedName("departureValue")
    val departureValue: FilterTimeParameterValues?,
    @SerializedName("returnValue")
    val returnValue: FilterTimeParameterValues?
) :
    Parcelable
