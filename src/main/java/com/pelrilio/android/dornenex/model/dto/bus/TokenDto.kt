/*
 * Body of an OAuth 2.0 client credentials token request; grant_type defaults accordingly, so
 * callers supply only the id and secret.
 */
package com.pelrilio.android.dornenex.model.dto.bus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TokenDto(
    @SerializedName("client_id")
    val client_id: String,
    @SerializedName("client_secret")
    val client_secret: String,
    @SerializedName("grant_type")
    val grant_type: String = "client_credentials"
) : Parcelable
