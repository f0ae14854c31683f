/*
 * Carries only a mile card id, written under the JSON key "id" and defaulting to 0.
 */
package com.dornenex.model.entity.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteMileCardBody(@SerializedName("id") val mileCardId: Int = 0
) : Parcelable
