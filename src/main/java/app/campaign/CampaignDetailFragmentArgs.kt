/*
 * Rebuilds the campaign detail screen's navigation arguments from a Bundle. campaignId and
 * campaignSlug are required and must be non-null, or an IllegalArgumentException is thrown.
 * isBottomNav falls back to false and priorityTab to -1 when their keys are absent. The keys match
 * those that CampaignNavDirections writes for the reopen action.
 */
package app.campaign

import android.os.Bundle
import androidx.navigation.NavArgs

data class CampaignDetailFragmentArgs(
    val campaignId: String,
    val campaignSlug: String,
    val isBottomNav: Boolean,
    val priorityTab: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CampaignDetailFragmentArgs {
            // Stays false unless the key is present, so a bundle without it behaves as a
            // non-bottom-nav entry.
            var isBottomNav = false
            val priorityTab: Int
            bundle.classLoader = CampaignDetailFragmentArgs::class.java.classLoader
            if (bundle.containsKey("isBottomNav")) {
                isBottomNav = bundle.getBoolean("isBottomNav")
            }
            val campaignId: String?
            if (bundle.containsKey("campaignId")) {
                campaignId = bundle.getString("campaignId")
                // A key that is present but holds null is rejected just like a missing key.
                if (campaignId == null) {
                    throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"campaignId\" is missing and does not have an android:defaultValue")
            }
            val campaignSlug: String?
            if (bundle.containsKey("campaignSlug")) {
                campaignSlug = bundle.getString("campaignSlug")
                if (campaignSlug == null) {
                    throw IllegalArgumentException("Argument \"campaignSlug\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"campaignSlug\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("priorityTab")) {
                priorityTab = bundle.getInt("priorityTab")
            } else {
                // -1 is the fallback when no tab is requested, the same default that
                // reopenCampaignDetail uses.
                priorityTab = -1
            }

            return CampaignDetailFragmentArgs(campaignId, campaignSlug, isBottomNav, priorityTab)
        }
    }
}
