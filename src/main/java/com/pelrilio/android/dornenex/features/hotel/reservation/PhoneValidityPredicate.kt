/*
 * Validates a phone input with InputValidator after removing the formatter's spaces, passing the
 * extension currently shown in the row's phone number view.
 */
package com.pelrilio.android.dornenex.features.hotel.reservation

import com.dornenex.common.util.InputValidator as IdentityValidator

import databinding.ContactPhoneBinding

import validation.TextInputItem

internal class PhoneValidityPredicate(private val contactPhone: ContactPhoneBinding) :
    (TextInputItem) -> Boolean {

    override fun invoke(inputText: TextInputItem) =
        IdentityValidator.isValidPhoneNumber(
            inputText.text().toString().replace(" ", ""), contactPhone.phoneNumberView.getPhoneNumberExtension()
        )
}
