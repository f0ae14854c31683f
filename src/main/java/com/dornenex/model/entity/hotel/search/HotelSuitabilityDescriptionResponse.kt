/*
 * Wraps the single description text returned for a suitability; @Parcelize supplies the parcelling
 * code.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelSuitabilityDescriptionResponse(@SerializedName("description") val description: String) : Parcelable
