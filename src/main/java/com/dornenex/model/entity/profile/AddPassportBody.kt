/*
 * Holds a passport's country, expiration date and number under the JSON keys of the same names,
 * each defaulting to an empty string.
 */
package com.dornenex.model.entity.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddPassportBody(@SerializedName("country") val country: String = "",
                           @SerializedName("expirationDate") val expirationDate: String = "",
                           @SerializedName("number") val number: String = ""
) : Parcelable
