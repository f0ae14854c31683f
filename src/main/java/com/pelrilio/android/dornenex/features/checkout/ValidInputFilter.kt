/*
 * Accepts a text input only when it passes both the isValidText extension and the identity
 * validator's isValid check.
 */
package com.pelrilio.android.dornenex.features.checkout

import com.dornenex.common.util.InputValidator as IdentityValidator
import extensions.isValidText
import forms.TextInputItem

object ValidInputFilter : (TextInputItem) -> Boolean {
    override fun invoke(it: TextInputItem): Boolean {
        return it.text.toString().isValidText() && IdentityValidator.isValid(it.text)
    }
}
