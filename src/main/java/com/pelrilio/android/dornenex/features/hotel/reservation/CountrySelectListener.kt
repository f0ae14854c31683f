/*
 * Applies a country picked in the selection dialog to a contact row: the row's view model gets the
 * country, the shared default phone prefix on FlightPassengerAdapter is recomputed, and the phone
 * field is reset to that prefix with its cursor placed after it.
 */
package com.pelrilio.android.dornenex.features.hotel.reservation

import android.view.View

import com.pelrilio.android.dornenex.features.checkout.FlightPassengerAdapter
import com.dornenex.model.entity.Country

import dialog.CountrySelectionDialog

internal class CountrySelectListener(
    private val countries: List<Country>,
    private val adapter: HotelReservationAdapter.ContactViewHolder
) :
    CountrySelectionDialog.OnCountrySelectedListener {

    override fun onCountrySelected(which: Int) {
        val country = countries[which]
        adapter.binding.viewModel?.setCountry(country)
        // Turkey, matched by code "TR" or prefix 90, gets "5" and every other country gets an
        // empty prefix; PhoneNumberTextWatcher and PhoneMatchHandler read this shared value later.
        FlightPassengerAdapter.defaultPhonePrefix = if (country.code == "TR"
            || country.phoneNumberPrefix == 90
        ) "5" else ""
        // Sets the view model again so the layout picks up the new country
        adapter.binding.viewModel = adapter.binding.viewModel
        adapter.binding.phoneNumberView.setPhoneNumber(FlightPassengerAdapter.defaultPhonePrefix)
        adapter.binding.phoneNumberView.setPhoneNumberCountry(country)
        adapter.binding
            .phoneNumberView.binding.contactPhoneNumber.setSelection(
                FlightPassengerAdapter
                    .defaultPhonePrefix.length
            )
        adapter.binding.phoneWarningText.visibility = View.GONE
    }
}
