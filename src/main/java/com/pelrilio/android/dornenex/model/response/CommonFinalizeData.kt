/*
 * Wraps a CommonFinalizeUrlData under the JSON key data; the null default allows construction with
 * no arguments.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize data class CommonFinalizeData(
    @SerializedName("data")
    val data: CommonFinalizeUrlData? = null
) : Parcelable
