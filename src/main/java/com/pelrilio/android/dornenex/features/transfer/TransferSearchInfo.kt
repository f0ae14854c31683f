/*
 * Carries a transfer search's date string and its pickup and dropoff locations as a Parcelable.
 */
package com.pelrilio.android.dornenex.features.transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferSearchInfo(
    val dateIso: String,
    val pickupLocation: String,
    val dropoffLocation: String,
) : Parcelable
