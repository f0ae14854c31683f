/*
 * Contract exposing an RxJava Observable of nullable StoryCampaignResponse values for subscribers
 * to watch.
 */
package app.network7

import io.reactivex.Observable
import story.campaign.model.StoryCampaignResponse

interface SearchConfig {
    fun observeState(): Observable<StoryCampaignResponse?>

}
