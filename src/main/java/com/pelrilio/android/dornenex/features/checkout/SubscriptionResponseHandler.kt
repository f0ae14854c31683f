/*
 * Turns a subscription lookup result into the contact form's subscription state and prompt. A null
 * response sets the adapter to IsMailNull and the view models to Login, with login and signup
 * links. A response whose user is true sets Login with a login link, and any other response sets
 * Signup with a signup link. Each case writes the status to both the row view model and the
 * activity's one, then shows the subscription layout.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import com.pelrilio.android.dornenex.R
import com.dornenex.model.SubscriptionResponse
import com.pelrilio.android.dornenex.util.StringResources
import com.pelrilio.android.dornenex.util.SubscriptionStatus
import models.ContactInfoListItemViewModel

class SubscriptionResponseHandler(
    private val viewModel: ContactInfoListItemViewModel,
    private val adapter: FlightPassengerAdapter,
    private val holder: FlightPassengerAdapter.ContactInfoHolder
) : (SubscriptionResponse?) -> Unit {
    override fun invoke(response: SubscriptionResponse?) {
        // A null response counts as subscribed here, so unsubscribedState is true only for a
        // response that reports not subscribed.
        viewModel.unsubscribedState.set(!(response?.isSubscribed() ?: true))
        viewModel.subscriptionHintState.set(response != null && !response.isSubscribed() && !TextUtils.isEmpty(""))
        if (response == null) {
            adapter.setLoginMode(SubscriptionStatus.IsMailNull)
            viewModel.setSubscriptionStatus(SubscriptionStatus.Login)
            adapter.activity.contactInfoListItemViewModel.setSubscriptionStatus(SubscriptionStatus.Login)
            StringResources.getString(R.string.subscription_question).let { message ->
                SpannableString(message).apply {
                    // The span ranges are fixed character offsets into the string resource, so
                    // that text must be at least 47 characters long. For example, 24 to 33 covers
                    // nine characters.
                    setSpan(holder.LoginSpan(), 24, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(holder.SignupSpan(), 41, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }.let { spannableSubscriptionQuestion ->
                holder.binding.subscriptionInfo.subscriptionText.text = spannableSubscriptionQuestion
                // Lets the link spans in this text handle taps.
                holder.binding.subscriptionInfo.subscriptionText.movementMethod = LinkMovementMethod.getInstance()
            }
        } else if (response.user == true) {
            adapter.setLoginMode(SubscriptionStatus.Login)
            viewModel.setSubscriptionStatus(SubscriptionStatus.Login)
            adapter.activity.contactInfoListItemViewModel.setSubscriptionStatus(SubscriptionStatus.Login)
            StringResources.getString(R.string.content_alert_zero).let { message ->
                SpannableString(message).apply {
                    setSpan(holder.LoginSpan(), 66, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }.let { SpannableContentZero ->
                holder.binding.subscriptionInfo.subscriptionText.text = SpannableContentZero
                holder.binding.subscriptionInfo.subscriptionText.movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            adapter.setLoginMode(SubscriptionStatus.Signup)
            viewModel.setSubscriptionStatus(SubscriptionStatus.Signup)
            adapter.activity.contactInfoListItemViewModel.setSubscriptionStatus(SubscriptionStatus.Signup)
            StringResources.getString(R.string.content_alert_first).let { message ->
                SpannableString(message).apply {
                    setSpan(holder.SignupSpan(), 85, 91, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }.let { SpannableContentFirst ->
                holder.binding.subscriptionInfo.subscriptionText.text = SpannableContentFirst
                holder.binding.subscriptionInfo.subscriptionText.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        holder.binding.subscriptionInfo.subscriptionLayout.visibility = View.VISIBLE
    }
}
