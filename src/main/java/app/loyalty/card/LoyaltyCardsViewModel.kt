/*
 * Fetches the user's loyalty cards when the view model is created and publishes them, sorted by
 * LoyaltyCardComparator, as a one-shot event. The request runs on a new thread and delivers on the
 * main thread. progressState is true from subscription until the request ends, and errors go to
 * handleRetrofitError.
 */
package app.loyalty.card

import app.dialog.BaseViewModel
import app.masterpass.ProfileRepository
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.profile.LoyaltyCardListResponse
import javax.inject.Inject

class LoyaltyCardsViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper
) : BaseViewModel() {

    /**
     * A missing response body or missing card list publishes null here.
     */
    val loyaltyCards = SingleLiveEvent<List<LoyaltyCardListResponse>>()

    init {
        loadLoyaltyCards()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        // A fresh CompositeDisposable is created after clearing, so later subscriptions still have
        // a container to join.
        disposables = CompositeDisposable()
    }

    fun isLoggedIn() = sessionHelper.isLoggedIn()

    fun loadLoyaltyCards() {
        profileRepository.getMileCards()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { hideLoading() }
            .subscribe(
                { loyaltyCards.value = it.data?.loyaltyCards?.sortedWith(LoyaltyCardComparator()) },
                { handleRetrofitError(it) }
            ).addTo(disposables)
    }

    private fun hideLoading() {
        progressState.value = false
    }
}
