/*
 * Holds the prepared texts and images for a trip's payment header, with extra fields that default
 * to null.
 */
package com.pelrilio.android.dornenex.features.payment

import android.graphics.drawable.Drawable
import android.text.Spannable

data class PaymentHeaderOverview constructor(
    val dateTitle: String?,
    val landingCity: String?,
    val isOneWay: Boolean?,
    val departureCity: String?,
    val timeTitle: String?,
    val passengerCountTitle: String?,
    val iconResource: Drawable,
    val imageUrl: String? = null,
    val spannableTitle: Spannable? = null,
    val dayCount: String? = null,
    val iconBeforeDate: Drawable? = null
) {

    /**
     * A null title and an empty one both count as absent, and the same holds for the image URL
     * below.
     */
    fun hasPassengerCountTitle(): Boolean =
        !passengerCountTitle.isNullOrEmpty()


    fun hasImageUrl(): Boolean = !imageUrl.isNullOrEmpty()
}
