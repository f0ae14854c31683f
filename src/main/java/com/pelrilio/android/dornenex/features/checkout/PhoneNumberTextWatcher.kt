/*
 * Formats the contact phone field as the user types, keeping the shared prefix at the front and
 * grouping digits with spaces. Lengths recorded before and during each edit let afterTextChanged
 * skip regrouping when the text shrank. The raw digits, without spaces, are pushed to the contact
 * view model on every pass that is not blocked.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import databinding.ContactPhoneBinding
import models.ContactInfoListItemViewModel

class PhoneNumberTextWatcher(
    private val binding: ContactPhoneBinding
) : TextWatcher {
    /**
     * True only while this watcher calls setText itself, so the nested afterTextChanged returns at
     * once.
     */
    private var isFormatting: Boolean = false
    private var beforeLength: Int = 0
    private var afterLength: Int = 0

    fun formatPhone(s: String): String {
        // Spaces go after indices 2, 5 and 7: "5321234567" becomes "532 123 45 67", and "532"
        // becomes "532 " with a trailing space.
        return with(s.trim().replace(" ", "")) {
            buildString {
                this@with.forEachIndexed { i, it ->
                    append(it)
                    when (i) {
                        2, 5, 7 -> append(" ")
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        if (isFormatting) return else {
            s.toString().replace(" ", "").let { input ->
                formatPhone(input).let { formatted ->
                    binding.phoneNumberView.binding.contactPhoneNumber.let { editText ->
                        if (s.toString().startsWith(FlightPassengerAdapter.defaultPhonePrefix).not()) {
                            isFormatting = true
                            // When the prefix is missing, it is put back in front of the already
                            // formatted text, e.g. prefix "5" and input "32" give "532".
                            editText.setText(FlightPassengerAdapter.defaultPhonePrefix + formatted)
                            isFormatting = false
                            Selection.setSelection(editText.text, editText.text?.length ?: 0)
                        } else if (binding.phoneNumberView.binding.countryCode.text.contains("90") && afterLength >= beforeLength) {
                            isFormatting = true
                            editText.setText(formatted)
                            isFormatting = false
                            Selection.setSelection(editText.text, editText.text?.length ?: 0)
                        }
                        (binding.getContactInfo() as? ContactInfoListItemViewModel)?.let {
                            it.phoneNumberInput.p(input)
                        }
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        beforeLength = s.length
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        afterLength = s.length
    }
}
