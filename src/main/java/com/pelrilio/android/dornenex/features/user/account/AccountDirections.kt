/*
 * Builds the NavDirections objects that carry the account screen's navigation actions, each
 * pairing an action id from R.id with the arguments the target destination reads. Callers go
 * through the companion ActionFactory, whose functions are the only way to reach the private
 * direction classes. Actions that carry data get a private class. That class stores its values and
 * writes them into a fresh Bundle under fixed string keys each time arguments is read. Actions
 * without data reuse ActionOnlyNavDirections with just the id. Every private class compares by its
 * fields, so two directions built with the same values are equal and hash alike.
 */
package com.pelrilio.android.dornenex.features.user.account

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

/**
 * Has no fields or members of its own; all behaviour lives in the nested classes and the
 * companion, so callers never need an instance of AccountDirections.
 */
class AccountDirections {

    /**
     * The Bundle keys written below must match the argument names the campaigns destination reads;
     * renaming a key on one side alone leaves the destination without that value.
     */
    private class ActionAccountCampaigns(
        private val hideBottomNavigation: Boolean,
        private val isWhiteStyle: Boolean,
        private val campaignSlug: String?
    ) : NavDirections {
        override val actionId = R.id.action_account_to_campaigns

        /**
         * The getter runs on every read and returns a new Bundle, so changes a caller makes to one
         * returned Bundle do not reach later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomNavigation", hideBottomNavigation)
                result.putBoolean("isWhiteStyle", isWhiteStyle)
                // The slug may be null and putString stores the null as is; this key uses a
                // different naming style from the other keys in this file, so the destination must
                // read exactly this string.
                result.putString("ARGS_CAMPAIGN_SLUG", campaignSlug)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ActionAccountCampaigns) return false

            if (hideBottomNavigation != other.hideBottomNavigation) return false
            if (isWhiteStyle != other.isWhiteStyle) return false
            if (campaignSlug != other.campaignSlug) return false

            return true
        }

        override fun hashCode(): Int {
            // Boolean hash codes are combined with the usual multiply-by-31 scheme, and a null
            // slug adds 0. Example: hideBottomNavigation=true (1231), isWhiteStyle=false (1237),
            // slug null gives (1231*31+1237)*31+0 = 39398*31 = 1221338.
            var result = hideBottomNavigation.hashCode()
            result = 31 * result + isWhiteStyle.hashCode()
            result = 31 * result + (campaignSlug?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionAccountCampaigns(hideBottomNavigation=$hideBottomNavigation, isWhiteStyle=$isWhiteStyle, ARGSCAMPAIGNSLUG=$campaignSlug)"
        }
    }

    /**
     * Carries only an Int type, so its hashCode is that Int itself; for example type 3 hashes to
     * 3.
     */
    private class ActionAccountFragmentToCouponsFragment(
        private val type: Int
    ) : NavDirections {
        override val actionId = R.id.action_accountFragment_to_couponsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", type)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ActionAccountFragmentToCouponsFragment) return false

            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            return type.hashCode()
        }

        override fun toString(): String {
            return "ActionAccountFragmentToCouponsFragment(type=$type)"
        }
    }

    private class ActionAccountInvoices(
        private val isChooser: Boolean,
        private val invoiceType: Int
    ) : NavDirections {
        override val actionId = R.id.action_account_to_invoices

        /**
         * invoiceType is written before isChooser, but Bundle entries are looked up by key, so the
         * order of the put calls has no effect on the destination.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("invoiceType", invoiceType)
                result.putBoolean("isChooser", isChooser)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ActionAccountInvoices) return false

            if (isChooser != other.isChooser) return false
            if (invoiceType != other.invoiceType) return false

            return true
        }

        override fun hashCode(): Int {
            // Field order matters here: swapping the two lines would give different hash values,
            // though equality would stay the same.
            var result = isChooser.hashCode()
            result = 31 * result + invoiceType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionAccountInvoices(isChooser=$isChooser, invoiceType=$invoiceType)"
        }
    }

    /**
     * Passes a single Int under the key "location"; its equality and hash rest on that value
     * alone.
     */
    private class ActionAccountBradaRo(
        private val location: Int
    ) : NavDirections {
        override val actionId = R.id.action_account_to_bradaRo

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("location", location)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ActionAccountBradaRo) return false

            if (location != other.location) return false

            return true
        }

        override fun hashCode(): Int {
            return location.hashCode()
        }

        override fun toString(): String {
            return "ActionAccountBradaRo(location=$location)"
        }
    }

    /**
     * title and url are non-null Strings, which is why equals and hashCode use them directly with
     * no null handling, unlike the nullable fields in the campaigns and tickets classes.
     */
    private class ActionAccountToCollapsableWebview(
        private val title: String,
        private val url: String,
        private val isWhiteStyle: Boolean,
        private val isCloseIcon: Boolean
    ) : NavDirections {
        override val actionId = R.id.action_account_to_collapsableWebview

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", title)
                result.putString("url", url)
                result.putBoolean("isWhiteStyle", isWhiteStyle)
                result.putBoolean("isCloseIcon", isCloseIcon)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ActionAccountToCollapsableWebview) return false

            if (title != other.title) return false
            if (url != other.url) return false
            if (isWhiteStyle != other.isWhiteStyle) return false
            if (isCloseIcon != other.isCloseIcon) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines all four fields in declaration order with the multiply-by-31 scheme, so two
            // webview directions differing only in isCloseIcon hash differently.
            var result = title.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + isWhiteStyle.hashCode()
            result = 31 * result + isCloseIcon.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionAccountToCollapsableWebview(title=$title, url=$url, isWhiteStyle=$isWhiteStyle, isCloseIcon=$isCloseIcon)"
        }
    }

    /**
     * Holds three display flags for the favorite screen and sends all three in every Bundle,
     * including when they are at their false defaults.
     */
    private class ActionAccountToFavorite(
        private val hideBottomNavigation: Boolean,
        private val isWhiteStyle: Boolean,
        private val showCloseButtonOnAppBar: Boolean
    ) : NavDirections {
        override val actionId = R.id.action_account_to_favorite

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomNavigation", hideBottomNavigation)
                result.putBoolean("isWhiteStyle", isWhiteStyle)
                result.putBoolean("showCloseButtonOnAppBar", showCloseButtonOnAppBar)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ActionAccountToFavorite) return false

            if (hideBottomNavigation != other.hideBottomNavigation) return false
            if (isWhiteStyle != other.isWhiteStyle) return false
            if (showCloseButtonOnAppBar != other.showCloseButtonOnAppBar) return false

            return true
        }

        override fun hashCode(): Int {
            var result = hideBottomNavigation.hashCode()
            result = 31 * result + isWhiteStyle.hashCode()
            result = 31 * result + showCloseButtonOnAppBar.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionAccountToFavorite(hideBottomNavigation=$hideBottomNavigation, isWhiteStyle=$isWhiteStyle, showCloseButtonOnAppBar=$showCloseButtonOnAppBar)"
        }
    }

    /**
     * type is a nullable String; it is stored with putString, so a null reaches the destination as
     * a null value under "type".
     */
    private class ActionAccountToMytickets(
        private val isWhiteStyle: Boolean,
        private val type: String?
    ) : NavDirections {
        override val actionId = R.id.action_account_to_myTickets

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isWhiteStyle", isWhiteStyle)
                result.putString("type", type)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ActionAccountToMytickets) return false

            if (isWhiteStyle != other.isWhiteStyle) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = isWhiteStyle.hashCode()
            // A null type adds 0 to the hash, the same way a null slug does in the campaigns
            // class.
            result = 31 * result + (type?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionAccountToMytickets(isWhiteStyle=$isWhiteStyle, type=$type)"
        }
    }

    /**
     * Named companion, so calls read as AccountDirections.campaigns(...) or
     * AccountDirections.ActionFactory.campaigns(...); each call builds a new directions object.
     */
    companion object ActionFactory {
        fun campaigns(
            hideBottomNavigation: Boolean,
            isWhiteStyle: Boolean,
            campaignSlug: String?
        ): NavDirections = ActionAccountCampaigns(hideBottomNavigation, isWhiteStyle, campaignSlug)

        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument Bundle, which
         * fits destinations that need no arguments.
         */
        fun toAddressBook(): NavDirections = ActionOnlyNavDirections(R.id.action_accountFragment_to_addressBookFragment)

        fun toChangePassword(): NavDirections = ActionOnlyNavDirections(R.id.action_account_to_changePassword)

        fun toBillingInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_account_to_billingInfo)

        fun toBookmarks(): NavDirections = ActionOnlyNavDirections(R.id.action_account_to_bookmark)

        fun coupons(
            type: Int
        ): NavDirections = ActionAccountFragmentToCouponsFragment(type)

        fun toLoginHistory(): NavDirections = ActionOnlyNavDirections(R.id.action_accountFragment_to_loginHistoryFragment)

        fun toMessages(): NavDirections = ActionOnlyNavDirections(R.id.action_account_to_allMessages)

        fun toNotifications(): NavDirections = ActionOnlyNavDirections(R.id.action_account_to_notification)

        fun toOrders(): NavDirections = ActionOnlyNavDirections(R.id.action_account_to_orders)

        /**
         * invoiceType defaults to 1 when a caller passes only isChooser.
         */
        fun invoices(
            isChooser: Boolean,
            invoiceType: Int = 1
        ): NavDirections = ActionAccountInvoices(isChooser, invoiceType)

        fun toReviews(): NavDirections = ActionOnlyNavDirections(R.id.action_account_to_myReviews)

        fun bradaRo(
            location: Int
        ): NavDirections = ActionAccountBradaRo(location)

        /**
         * isWhiteStyle defaults to true here, while the favorite and myTickets factories default
         * isWhiteStyle to false, so omitting it gives different styles per action.
         */
        fun collapsableWebview(
            title: String,
            url: String,
            isWhiteStyle: Boolean = true,
            isCloseIcon: Boolean = false
        ): NavDirections = ActionAccountToCollapsableWebview(title, url, isWhiteStyle, isCloseIcon)

        /**
         * All three flags default to false, so favorite() with no arguments sends three false
         * values.
         */
        fun favorite(
            hideBottomNavigation: Boolean = false,
            isWhiteStyle: Boolean = false,
            showCloseButtonOnAppBar: Boolean = false
        ): NavDirections = ActionAccountToFavorite(hideBottomNavigation, isWhiteStyle, showCloseButtonOnAppBar)

        fun toSavedCards(): NavDirections = ActionOnlyNavDirections(R.id.action_account_to_savedCards)

        /**
         * type defaults to an empty string rather than null, so myTickets() and myTickets(type =
         * null) produce directions that are not equal.
         */
        fun myTickets(
            isWhiteStyle: Boolean = false,
            type: String? = ""
        ): NavDirections = ActionAccountToMytickets(isWhiteStyle, type)

        fun toSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_account_to_setting)

        fun toSupport(): NavDirections = ActionOnlyNavDirections(R.id.action_account_to_support)

        fun toTickets(): NavDirections = ActionOnlyNavDirections(R.id.action_account_to_tickets)

        fun toWallet(): NavDirections = ActionOnlyNavDirections(R.id.action_account_to_wallet)
    }
}
