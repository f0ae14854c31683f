/*
 * Puts a CampaignsViewModel into a CampaignDetailFragment by direct field assignment; a later call
 * replaces the earlier reference, and nothing is checked.
 */
package app.campaign;

import com.pelrilio.android.dornenex.features.campaigns.CampaignsViewModel;
import com.pelrilio.android.dornenex.features.campaigns.detail.CampaignDetailFragment;

public final class CampaignDetailFragmentInjector {
    public static void injectCampaignsViewModel(CampaignDetailFragment campaignDetailFragment, CampaignsViewModel campaignsViewModel) {
        campaignDetailFragment.campaignsViewModel = campaignsViewModel;
    }
}
