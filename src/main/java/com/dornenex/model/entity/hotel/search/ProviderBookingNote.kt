/*
 * Holds a provider's booking note as raw text plus a translation, both optional and null by
 * default.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProviderBookingNote(
    @SerializedName("rawNote")
    val rawNote: String? = null,
    @SerializedName("translatedNote")
    val translatedNote: String? = null
) : Parcelable
