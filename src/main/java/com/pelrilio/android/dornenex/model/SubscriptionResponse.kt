/*
 * Parcelable Gson model of a subscription reply that exposes the nested email flag as a plain
 * Boolean.
 */
package com.pelrilio.android.dornenex.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionResponse(
    @SerializedName("isSubscribed") private val isSubscribed: SubscriptionEmail?,
    @SerializedName("isUser") val isUser: Boolean?
) : Parcelable {
    fun isSubscribed(): Boolean {
        // A null object or a null flag counts as false.
        return isSubscribed?.email == true
    }
}
