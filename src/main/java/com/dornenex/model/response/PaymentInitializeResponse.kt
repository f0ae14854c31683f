/*
 * Top-level envelope of the payment initialization reply, with every field nullable.
 */
package com.dornenex.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Implements both Parcelable and Serializable, so either form can carry it.
 */
@Parcelize
data class PaymentInitializeResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("data")
    var data: PaymentInitializeResponseDetail? = null
) : Parcelable, Serializable
