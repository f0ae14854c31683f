/*
 * Provides SearchConfig.observeState by passing the cached user id to MainApiService.getHighlights
 * and returning that Observable.
 */
package com.dornenex.data.common.repository

import io.reactivex.Observable

import app.network.api.MainApiService
import cache.PreferencesCache
import story.campaign.model.StoryCampaignResponse
import app.network7.SearchConfig

class ApiDataRepository constructor(private val apiServices: MainApiService,
                                    private val preferencesCache: PreferencesCache): SearchConfig {
    override fun observeState(): Observable<StoryCampaignResponse?> {
        // The user id is read once, when the Observable is built, and not again on each
        // subscription.
        val userId = preferencesCache.userId
        return apiServices.getHighlights(userId).map { it }
    }
}
