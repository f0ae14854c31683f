/*
 * Parcelable Gson model for the nested "email" flag, null when the field is absent.
 */
package com.pelrilio.android.dornenex.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionEmail(
    @SerializedName("email") val email: Boolean?
) : Parcelable
