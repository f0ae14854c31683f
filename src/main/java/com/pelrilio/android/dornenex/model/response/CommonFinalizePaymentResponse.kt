/*
 * Outer envelope whose data key holds a CommonFinalizeData, which nests another data key; both
 * default to null.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize data class CommonFinalizePaymentResponse(
    @SerializedName("data")
    val finalizeResponse: CommonFinalizeData? = null
) : Parcelable
