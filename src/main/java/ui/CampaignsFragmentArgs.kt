/*
 * Carries the navigation arguments for a campaigns screen: two style flags and a campaign slug,
 * each with a default. fromBundle reads them from a Bundle under fixed keys. equals, hashCode and
 * toString give the class value semantics over those three fields.
 */
package ui

import android.os.Bundle
import androidx.navigation.NavArgs

class CampaignsFragmentArgs(val hideBottomNavigation:Boolean = false, val isWhiteStyle:Boolean = false, val campaignSlug:String? = "") : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignsFragmentArgs) return false

        if (hideBottomNavigation != other.hideBottomNavigation) return false
        if (isWhiteStyle != other.isWhiteStyle) return false
        if (campaignSlug != other.campaignSlug) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hideBottomNavigation.hashCode()
        result = 31 * result + isWhiteStyle.hashCode()
        result = 31 * result + (campaignSlug?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "CampaignsFragmentArgs(hideBottomNavigation=$hideBottomNavigation, isWhiteStyle=$isWhiteStyle, ARGSCAMPAIGNSLUG=$campaignSlug)"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CampaignsFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels its
            // contents with this class's loader.
            bundle.classLoader = CampaignsFragmentArgs::class.java.classLoader
            val _hideBottomNavigation = if (bundle.containsKey("hideBottomNavigation")) {
                bundle.getBoolean("hideBottomNavigation")
            } else {
                false
            }
            val _isWhiteStyle = if (bundle.containsKey("isWhiteStyle")) {
                bundle.getBoolean("isWhiteStyle")
            } else {
                false
            }
            // The slug is read under the key ARGS_CAMPAIGN_SLUG, not under the property name. If
            // the key is present but maps to null, the slug is null. If the key is absent, the
            // slug is the empty string.
            val _ARGSCAMPAIGNSLUG = if (bundle.containsKey("ARGS_CAMPAIGN_SLUG")) {
                bundle.getString("ARGS_CAMPAIGN_SLUG")
            } else {
                ""
            }
            return CampaignsFragmentArgs(_hideBottomNavigation,_isWhiteStyle,_ARGSCAMPAIGNSLUG)
        }
    }

}
