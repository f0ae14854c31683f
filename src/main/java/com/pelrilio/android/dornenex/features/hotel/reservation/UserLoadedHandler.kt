/*
 * Once a user loads, fills the contact row's e-mail and phone from the view model's user, falling
 * back to empty strings. It then rebinds the row and refreshes the adapter item right after it.
 */
package com.pelrilio.android.dornenex.features.hotel.reservation

import com.dornenex.model.entity.User

import viewmodel.ContactInfoListItemViewModel

internal class UserLoadedHandler(
    private val viewModel: ContactInfoListItemViewModel,
    private val section: HotelReservationAdapter.ContactViewHolder,
    private val adapter: HotelReservationAdapter
) : (User?) -> Unit {

    override fun invoke(user: User?) {
        onUserLoaded(user)
    }

    private fun onUserLoaded(user: User?) {
        // A null user changes nothing, leaving the row as it was.
        if (user != null) {
            val model: ContactInfoListItemViewModel = this.viewModel
            model.setContactInfo(
                this.viewModel.user.f()?.email ?: "",
                this.viewModel.user.f()?.phoneNumber ?: ""
            )
            this.section.binding.viewModel = this.viewModel
            this.adapter.notifyItemChanged(this.section.getAbsoluteAdapterPosition() + 1)
        }
    }
}
