/*
 * Passes each non-null string it receives to the adapter's onTextReceived; a null value is
 * dropped.
 */
package com.pelrilio.android.dornenex.features.hotel.reservation

internal class TextForwardHandler(private val adapter: HotelReservationAdapter) : (String?) -> Unit {

    override fun invoke(text: String?) {
        forwardText(text)
    }

    private fun forwardText(text: String?) {
        if (text != null) {
            this.adapter.onTextReceived(text)
        }
    }
}
