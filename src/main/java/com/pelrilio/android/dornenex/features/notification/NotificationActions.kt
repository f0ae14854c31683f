/*
 * Builds the navigation directions used by the notification list. One is a campaign action that
 * carries arguments; two are argument-less actions to the notification settings and gift card
 * destinations. CampaignAction implements NavDirections by hand. It builds a fresh argument Bundle
 * on each read and compares by value over its three fields.
 */
package com.pelrilio.android.dornenex.features.notification

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class NotificationActions() {
    companion object {
        fun campaignAction(
            hideBottomNavigation: Boolean,
            isWhiteStyle: Boolean,
            campaignSlug: String?
        ): NavDirections =
            CampaignAction(hideBottomNavigation, isWhiteStyle, campaignSlug)

        fun rootAction(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_notification_list_fragment_to_notificationSettingsFragment
            )

        fun giftCardAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notificationListFragment_to_giftcardFragment2)
    }
    private class CampaignAction(
        private val hideBottomNavigation: Boolean,
        private val isWhiteStyle: Boolean,
        private val campaignSlug: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_campaigns

        /**
         * The Bundle keys must match what the campaigns destination reads. A null slug is stored
         * as a null string value rather than being left out.
         */
        override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                result.putBoolean("hideBottomNavigation", this.hideBottomNavigation)
                result.putBoolean("isWhiteStyle", this.isWhiteStyle)
                result.putString("ARGS_CAMPAIGN_SLUG", this.campaignSlug)
                return result
            }

        /**
         * Two actions are equal when both flags and the slug match, so navigation code comparing
         * directions treats them as the same request.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CampaignAction) return false

            if (this.hideBottomNavigation != other.hideBottomNavigation) return false
            if (this.isWhiteStyle != other.isWhiteStyle) return false
            if (this.campaignSlug != other.campaignSlug) return false

            return true
        }

        /**
         * Uses the data-class style 31-multiplier scheme, so equal actions hash equally. A null
         * slug contributes 0.
         */
        override fun hashCode(): Int {
            var result = this.hideBottomNavigation.hashCode()
            result = 31 * result + this.isWhiteStyle.hashCode()
            result = 31 * result + (this.campaignSlug?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionCampaigns(hideBottomNavigation=${this.hideBottomNavigation}, isWhiteStyle=${this.isWhiteStyle}, ARGSCAMPAIGNSLUG=${this.campaignSlug})"
        }
    }
}
