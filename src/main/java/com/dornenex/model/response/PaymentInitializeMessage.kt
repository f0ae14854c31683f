/*
 * Carries one typed text message from a payment initialization reply, filled by Gson and
 * parcelable.
 */
package com.dornenex.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInitializeMessage(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("message")
    val message: String? = null
) : Parcelable
