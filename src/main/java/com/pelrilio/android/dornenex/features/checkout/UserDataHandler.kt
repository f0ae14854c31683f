/*
 * When a non-null user arrives, copies email and phone into the contact details, rebinds the row
 * and redraws the next item.
 */
package com.pelrilio.android.dornenex.features.checkout

import com.dornenex.model.entity.User
import models.ContactInfoListItemViewModel

class UserDataHandler(
    private val viewModel: ContactInfoListItemViewModel,
    private val holder: FlightPassengerAdapter.ContactInfoHolder,
    private val adapter: FlightPassengerAdapter
) : (User?) -> Unit {
    override fun invoke(user: User?) {
        if (user != null) {
            // The values come from the view model's stored user, not from the argument, and a
            // missing email or phone becomes empty.
            viewModel.setContactDetails(
                viewModel.user.value?.email ?: "",
                viewModel.user.value?.phoneNumber ?: ""
            )
            holder.binding.setContactInfo(viewModel)
            adapter.notifyItemChanged(holder.absoluteAdapterPosition + 1)
        }
    }
}
