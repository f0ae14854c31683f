/*
 * Holds an optional title and content pair from JSON; the Parcelize plugin generates its parcel
 * code, and both fields default to null.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.detail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewInfo(
    @SerializedName("infoTitle") val infoTitle: String? = null,
    @SerializedName("infoContent") val infoContent: String? = null
) : Parcelable
