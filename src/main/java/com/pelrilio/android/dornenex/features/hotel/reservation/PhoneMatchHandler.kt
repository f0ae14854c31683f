/*
 * Shows or hides the phone warning of a contact row when told whether the phone number matches; on
 * a mismatch it also fills the warning text from InputValidator.
 */
package com.pelrilio.android.dornenex.features.hotel.reservation

import android.view.View

import com.pelrilio.android.dornenex.features.checkout.FlightPassengerAdapter
import com.dornenex.common.util.InputValidator as IdentityValidator

import databinding.ContactPhoneBinding

internal class PhoneMatchHandler(private val contactPhone: ContactPhoneBinding) : (Boolean) -> Unit {

    override fun invoke(isPhoneMatch: Boolean) {
        onPhoneMatchChanged(isPhoneMatch)
    }

    private fun onPhoneMatchChanged(isPhoneMatch: Boolean) {
        if (isPhoneMatch) {
            this.contactPhone.phoneWarningText.visibility = View.GONE
            return
        }
        // Spaces added by the formatter are stripped, so "532 123 45 67" is checked as
        // "5321234567".
        val replace: String = this.contactPhone.phoneNumberView.binding.contactPhoneNumber.text.toString()
            .replace(" ", "")
        this.contactPhone.phoneWarningText.text =
            IdentityValidator.phoneNumberWarning(
                replace, this.contactPhone.phoneNumberView.binding.phoneCountryCode.text.toString()
            )
        // A field holding only the default prefix, such as "5" right after a country change, keeps
        // the warning hidden.
        if (this.contactPhone.phoneNumberView.binding.contactPhoneNumber.text.toString() != FlightPassengerAdapter.defaultPhonePrefix) {
            this.contactPhone.phoneWarningText.visibility = View.VISIBLE
        } else {
            this.contactPhone.phoneWarningText.visibility = View.GONE
        }
    }
}
