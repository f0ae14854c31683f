/*
 * Holds an airline code and a mile card number under the JSON keys "airlineCode" and "cardNumber",
 * each defaulting to an empty string.
 */
package com.dornenex.model.entity.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddMileCardBody(@SerializedName("airlineCode") val airlineCode: String = "",
                           @SerializedName("cardNumber") val cardNumber: String = "") : Parcelable
