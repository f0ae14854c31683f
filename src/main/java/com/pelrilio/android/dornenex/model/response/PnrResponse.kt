/*
 * Holds the redirect URL, status flag and message of a PNR response; @Parcelize generates the
 * parcel code from the constructor properties, all nullable and defaulting to null.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PnrResponse(
        @SerializedName("redirect_url")
        var redirectUrl: String? = null,
        @SerializedName("status")
        var status: Boolean? = null,
        @SerializedName("message")
        var message: String? = null
) : Parcelable
