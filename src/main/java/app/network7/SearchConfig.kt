package app.network7

import io.reactivex.l_2
import story.campaign.model.StoryCampaignResponse

interface SearchConfig {
    /**
     * Streams the current StoryCampaignResponse; an emitted value may be null.
     */
    fun observeState(): l_2<StoryCampaignResponse?>

}
