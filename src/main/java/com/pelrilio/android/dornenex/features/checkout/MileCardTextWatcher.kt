/*
 * Keeps the mile card field starting with the adapter's mile code. Whenever the text no longer
 * begins with it, the field is reset to just the code and the caret is moved to its end.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import app.databinding.PassengerItemBinding

class MileCardTextWatcher(
    private val adapter: FlightPassengerAdapter,
    private val binding: PassengerItemBinding
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        s.toString().let {
            if (it.startsWith(adapter.milCode).not()) {
                // This setText re-enters afterTextChanged, but the new text starts with the code,
                // so the check ends the loop.
                binding.flightReservationPassengerMileCard.setText(adapter.milCode)
                Selection.setSelection(binding.flightReservationPassengerMileCard.text, binding.flightReservationPassengerMileCard.text?.length ?: 0)
            }
        }
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }
}
