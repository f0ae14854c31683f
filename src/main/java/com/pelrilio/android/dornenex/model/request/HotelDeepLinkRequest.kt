/*
 * Wraps a single URL as the Gson field url, parcelable between Android components.
 */
package com.pelrilio.android.dornenex.model.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelDeepLinkRequest (
    @SerializedName("url")
    private var url: String
) : Parcelable
