/*
 * Search parameters for buses between two places, each flagged as a region or not, with date,
 * currency, client ip and providers. departure_date and ip are private, yet Gson still writes
 * them.
 */
package com.pelrilio.android.dornenex.model.dto.bus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchBusDto(
    @SerializedName("from")
    val from: String,
    @SerializedName("from_region")
    val from_region: Boolean,
    @SerializedName("to")
    val to: String,
    @SerializedName("to_region")
    val to_region: Boolean,
    @SerializedName("departure_date")
    private var departure_date: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("ip")
    private var ip: String,
    @SerializedName("providers")
    val providers: List<String>
) : Parcelable
