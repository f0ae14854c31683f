/*
 * Accepts an input only when its text passes isValidEmail and then InputValidator.isValidInput;
 * the second check runs only if the first passes.
 */
package com.pelrilio.android.dornenex.features.hotel.reservation

import com.dornenex.common.util.InputValidator as IdentityValidator

import extensions.isValidEmail

import validation.TextInputItem

internal object EmailValidityPredicate : (TextInputItem) -> Boolean {
    override fun invoke(inputText: TextInputItem) =
        inputText.text().toString()
            .isValidEmail() && IdentityValidator.isValidInput(inputText.text())
}
