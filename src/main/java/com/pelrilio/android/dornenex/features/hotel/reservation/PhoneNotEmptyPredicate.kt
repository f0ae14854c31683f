/*
 * Accepts a phone input only when its text is neither null nor empty and also passes
 * InputValidator.isValidInput.
 */
package com.pelrilio.android.dornenex.features.hotel.reservation

import android.text.TextUtils

import com.dornenex.common.util.InputValidator as IdentityValidator

import validation.TextInputItem

internal object PhoneNotEmptyPredicate : (TextInputItem) -> Boolean {
    override fun invoke(inputText: TextInputItem) =
        !TextUtils.isEmpty(inputText.text()) && IdentityValidator.isValidInput(inputText.text())
}
