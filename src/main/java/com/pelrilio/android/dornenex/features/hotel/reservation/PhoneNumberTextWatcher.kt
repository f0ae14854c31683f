/*
 * Reformats the contact phone field on every edit, puts the shared default prefix back at its
 * start when missing, and moves the cursor to the end after each rewrite. The updating flag stops
 * the watcher's own setText calls from reentering afterTextChanged. beforeTextChanged and
 * onTextChanged record the text lengths so that a deletion can be told from an insertion.
 */
package com.pelrilio.android.dornenex.features.hotel.reservation

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputEditText
import com.pelrilio.android.dornenex.features.checkout.FlightPassengerAdapter

import databinding.ContactPhoneBinding

import viewmodel.ContactInfoListItemViewModel

/**
 * Formats the phone number while it is typed.
 * Also Manage Data Binding Phone Number Bindings
 */
class PhoneNumberTextWatcher(private val contactPhone: ContactPhoneBinding) : TextWatcher {
    private var updating = false
    private var beforeLength = 0
    private var afterLength = 0

    /**
     * Removes spaces and inserts one after the characters at indexes 2, 5 and 7: "5321234567"
     * becomes "532 123 45 67", and exactly eight characters leave a trailing space.
     */
    fun formatPhone(fullPhone: String): String {
        var fullPhone = fullPhone
        fullPhone = fullPhone.trim().replace(" ", "")
        var initialString = ""
        for (i in 0 until fullPhone.length) {
            initialString += fullPhone[i]
            if (i == 2 || i == 5 || i == 7) {
                initialString += " "
            }
        }
        return initialString
    }

    override fun afterTextChanged(s: Editable) {
        if (updating)
            return
        var str = s.toString()
        str = str.replace(" ", "")
        val formatedPhone = formatPhone(str)
        val phoneText: TextInputEditText = contactPhone.phoneNumberView.binding.contactPhoneNumber
        // With an empty prefix this test always passes; otherwise the prefix is prepended and str
        // is re-read from the field so it includes that prefix.
        if (!s.toString().startsWith(FlightPassengerAdapter.defaultPhonePrefix)) {
            updating = true
            phoneText.setText(FlightPassengerAdapter.defaultPhonePrefix + formatedPhone)
            updating = false
            str = phoneText.text.toString().replace(" ", "")
            Selection.setSelection(phoneText.text, phoneText.text?.length ?: 0)
        } else {
            val lastText = contactPhone.phoneNumberView.binding.phoneCountryCode.text
            // Only reformats when the country code text contains "90" and the text did not shrink,
            // so deletions stay as typed.
            if (lastText.contains("90") && afterLength >= beforeLength) {
                updating = true
                phoneText.setText(formatedPhone)
                updating = false
                Selection.setSelection(phoneText.text, phoneText.text?.length ?: 0)
            }
        }

        (contactPhone.viewModel as? ContactInfoListItemViewModel)?.phoneNumber?.p(str)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeLength = s.length
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        afterLength = s.length


    }
}
