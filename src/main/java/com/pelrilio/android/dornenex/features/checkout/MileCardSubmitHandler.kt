/*
 * Acts only when called with false: if the identity number field holds a valid identity, it asks
 * the activity to select the passenger by that number, together with this passenger and its index.
 * A true value or an invalid number does nothing.
 */
package com.pelrilio.android.dornenex.features.checkout

import com.dornenex.common.util.InputValidator as IdentityValidator
import app.databinding.PassengerItemBinding
import models.PassengerInfo

class MileCardSubmitHandler(
    private val binding: PassengerItemBinding,
    private val adapter: FlightPassengerAdapter,
    private val passenger: PassengerInfo,
    private val index: Int
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (!value && IdentityValidator.isValidIdentity(binding.identityNumberInput.text.toString()))
            adapter.activity.selectPassenger(
                binding.identityNumberInput.text.toString(),
                passenger,
                index
            )
    }
}
