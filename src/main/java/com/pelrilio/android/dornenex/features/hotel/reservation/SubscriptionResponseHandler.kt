/*
 * Updates a contact row once a subscription lookup answers: it sets the subscribe checkbox state
 * on the view model, records a status on both the adapter and the view model, and shows a message
 * with clickable login or signup spans. A null response is treated as having no e-mail, a response
 * whose user flag is true as a login case, and any other response as a signup case. The
 * subscription layout is shown in every case.
 */
package com.pelrilio.android.dornenex.features.hotel.reservation

import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View

import com.pelrilio.android.dornenex.R
import com.dornenex.model.SubscriptionResponse
import com.pelrilio.android.dornenex.util.StringResources
import com.pelrilio.android.dornenex.util.SubscriptionStatus

import viewmodel.ContactInfoListItemViewModel

internal class SubscriptionResponseHandler(
    private val viewModel: ContactInfoListItemViewModel,
    private val adapter: HotelReservationAdapter,
    private val section: HotelReservationAdapter.ContactViewHolder
) : (SubscriptionResponse?) -> Unit {

    override fun invoke(response: SubscriptionResponse?) {
        onSubscriptionLoaded(response)
    }

    private fun onSubscriptionLoaded(response: SubscriptionResponse?) {
        // The checkbox is visible only for a non-null response that is not subscribed; a null
        // response counts as subscribed here.
        this.viewModel.subscribeVisible.m(!(response?.isSubscribed ?: true))
        this.viewModel.subscribeChecked.m((response != null && !response.isSubscribed) && !TextUtils.isEmpty(""))
        // For a null response, the adapter records IsMailNull while the view model gets Login.
        if (response == null) {
            this.adapter.subscriptionStatus = SubscriptionStatus.IsMailNull
            this.viewModel.setSubscriptionStatus(SubscriptionStatus.Login)
            val spanBase: SpannableString =
                SpannableString(StringResources.getString(R.string.reservation_message_you_will_receive_e_ticket))
            // Span ranges are fixed character offsets into the string resource, so any edit or
            // translation of that text must keep the link words at these positions.
            spanBase.setSpan(this.section.LoginClickableSpan(), 24, 33, 33)
            spanBase.setSpan(this.section.SignupClickableSpan(), 41, 47, 33)
            this.section.binding.subscriptionInfo.subscriptionMessage.setText(spanBase)
            this.section.binding.subscriptionInfo.subscriptionMessage.movementMethod = LinkMovementMethod.getInstance()
        } else if (response.user == true) {
            this.adapter.subscriptionStatus = SubscriptionStatus.Login
            this.viewModel.setSubscriptionStatus(SubscriptionStatus.Login)
            val spanBase: SpannableString = SpannableString(
                StringResources.getString(R.string.reservation_subscribe_message)
            )
            spanBase.setSpan(this.section.LoginClickableSpan(), 66, 75, 33)
            this.section.binding.subscriptionInfo.subscriptionMessage.setText(spanBase)
            this.section.binding.subscriptionInfo.subscriptionMessage.movementMethod = LinkMovementMethod.getInstance()
        } else {
            this.adapter.subscriptionStatus = SubscriptionStatus.Signup
            this.viewModel.setSubscriptionStatus(SubscriptionStatus.Signup)
            val spanBase: SpannableString = SpannableString(
                StringResources.getString(R.string.reservation_subscribe_sigup_message)
            )
            // The signup link covers characters 85 to 90, because the end offset is exclusive.
            spanBase.setSpan(this.section.SignupClickableSpan(), 85, 91, 33)
            this.section.binding.subscriptionInfo.subscriptionMessage.setText(spanBase)
            this.section.binding.subscriptionInfo.subscriptionMessage.movementMethod = LinkMovementMethod.getInstance()
        }
        this.section.binding.subscriptionInfo.subscriptionLayout.visibility = View.VISIBLE
    }
}
