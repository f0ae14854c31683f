/*
 * Holds a message read from "userMessage" and optional PassportError details from "errors"; only
 * the errors field is nullable.
 */
package com.dornenex.model.entity.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddPassportResponse(@SerializedName("userMessage") val userMessage: String,
                               @SerializedName("errors") val errors: PassportError?): Parcelable
