/*
 * Handles a pick in the country dialog for the contact form. It stores the chosen country on the
 * bound contact info, resets the shared phone prefix and the phone field to match, and hides the
 * country warning.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.view.View
import com.dornenex.model.entity.Country
import dialogs.CountrySelectionDialog

class CountrySelectionListener(
    private val countries: List<Country>,
    private val holder: FlightPassengerAdapter.ContactInfoHolder
) : CountrySelectionDialog.OnCountrySelectedListener {
    override fun onCountrySelected(position: Int) {
        val country = countries[position]
        holder.binding.getContactInfo()?.phoneNumberCountry = country
        // This prefix is a shared static that PhoneNumberTextWatcher also reads. It becomes "5"
        // only for code TR or prefix 90, and is empty otherwise.
        FlightPassengerAdapter.defaultPhonePrefix = if (country.code == "TR" || country.phoneNumberPrefix == 90) "5" else ""
        holder.binding.setContactInfo(holder.binding.getContactInfo())
        holder.binding.phoneNumberView.setPhoneNumber(FlightPassengerAdapter.defaultPhonePrefix)
        holder.binding.phoneNumberView.setPhoneNumberCountry(country)
        // Puts the caret just after the prefix, e.g. at index 1 for "5" or at 0 when the prefix is
        // empty.
        holder.binding.phoneNumberView.binding.contactPhoneNumber.setSelection(FlightPassengerAdapter.defaultPhonePrefix.length)
        holder.binding.countryWarning.visibility = View.GONE
    }
}
