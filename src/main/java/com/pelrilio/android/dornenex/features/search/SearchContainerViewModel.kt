package com.pelrilio.android.dornenex.features.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.application.DeepLinkState
import app.date.DateFormats
import app.dialog.BaseViewModel
import app.favorite.sync.FavoriteSync
import app.favorites.repository.FavoriteRepository
import app.home.model.StoryCampaignUiModel
import app.mapper2.toCampaignUiModel
import app.masterpass.FavoriteItemsStore
import app.masterpass.FlightRepository
import app.masterpass.NotificationRepository
import app.network.api.UserProfileApi
import app.network7.SearchConfig
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.wallet.WalletBalance
import com.pelrilio.android.dornenex.model.entity.History
import datastore.BusDataStore
import hotel.repository.HotelSearchRepository
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import repository.EnUygunPreferences
import java.util.Date

/**
 * View model of the home screen's product tabs (SearchContainerFragment), written from its callers and
 * from app.search2.SearchViewModelFactory, which names the constructor parameters. The companion holds the
 * tab positions of the home pager (order of SearchContainerFragment.getItem/getPageTitle) and the helpers
 * other screens use to name the tab they return to.
 */
class SearchContainerViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val dorneNexPreferences: EnUygunPreferences,
    private val flightRepository: FlightRepository,
    private val busDataStore: BusDataStore,
    private val schedulerProvider: SchedulerProvider,
    private val userProfileApi: UserProfileApi,
    private val favoriteRepository: FavoriteRepository,
    private val favoriteItemsStore: FavoriteItemsStore,
    private val sessionHelper: SessionHelper,
    private val hotelSearchRepository: HotelSearchRepository,
    private val favoriteSync: FavoriteSync,
    private val searchConfig: SearchConfig,
    private val deepLinkState: DeepLinkState
) : BaseViewModel() {

    companion object {
        const val TAB_FLIGHT = 0
        const val TAB_HOTEL = 1
        const val TAB_BUS = 2
        const val TAB_CAR = 3
        const val TAB_TRANSFER = 4
        const val TAB_FINANCE = 5
        const val DEFAULT_TAB = TAB_FLIGHT

        // Other names the callers use for the same tab positions.
        const val FLIGHT_TAB = TAB_FLIGHT
        const val HOTEL_TAB = TAB_HOTEL
        const val BUS_TAB = TAB_BUS
        const val CAR_TAB = TAB_CAR
        const val TRANSFER_TAB = TAB_TRANSFER
        const val HOTEL_TAB_ID = TAB_HOTEL
        const val HOTELS = TAB_HOTEL
        const val SEARCH_TAB_ID = TAB_CAR
        const val NavigateToCurrentSearch = TAB_FLIGHT
        val flightTab = TAB_FLIGHT
        val hotelTab = TAB_HOTEL
        val busTab = TAB_BUS
        val carTab = TAB_CAR
        val transferTab = TAB_TRANSFER
        val flightTabId = TAB_FLIGHT
        val hotelTabId = TAB_HOTEL
        val carTabId = TAB_CAR
        val defaultTabId = TAB_FLIGHT

        // The tab of the screen that calls it.
        fun currentTab() = TAB_FLIGHT
        fun flightTabIndex() = TAB_FLIGHT
        fun flightTabId() = TAB_FLIGHT
        fun flightSearchTabIndex() = TAB_FLIGHT
        fun newFlightInstance() = TAB_FLIGHT
        fun getDefaultFlightArguments() = TAB_FLIGHT
        fun getMultiDestinationTabId() = TAB_FLIGHT
        fun ticketTabId() = TAB_FLIGHT
        fun hotelTabIndex() = TAB_HOTEL
        fun rootDestination() = TAB_HOTEL
        fun busTabIndex() = TAB_BUS
        fun busSearchTabIndex() = TAB_BUS
        fun defaultTabId() = TAB_BUS
        fun newBusInstance() = TAB_BUS
        fun getSearchTabId() = TAB_BUS
        fun primaryDestination() = TAB_BUS
        fun defaultDestination() = TAB_BUS
        fun secondaryDestination() = TAB_HOTEL
        fun carTabIndex() = TAB_CAR
        fun currentTabId() = TAB_CAR
        fun defaultTab() = TAB_CAR
        fun newInstance() = TAB_CAR
        fun transferTabIndex() = TAB_TRANSFER
        fun mainPageId() = DEFAULT_TAB
        fun homeArgs() = DEFAULT_TAB
        fun create() = DEFAULT_TAB
        fun homepageArgs(link: String?) = tabIndexOf(link)

        /**
         * Tab of the product named in a link or type (e.g. "adjust_success_tickets_bus"), DEFAULT_TAB when
         * it names none.
         */
        fun tabIndexOf(link: String?): Int {
            val value = link?.lowercase() ?: return DEFAULT_TAB
            return when {
                value.contains("transfer") -> TAB_TRANSFER
                value.contains("hotel") -> TAB_HOTEL
                value.contains("bus") -> TAB_BUS
                value.contains("car") -> TAB_CAR
                value.contains("flight") -> TAB_FLIGHT
                else -> DEFAULT_TAB
            }
        }

        fun fromType(type: String?) = tabIndexOf(type)
    }

    private var selectedTab = DEFAULT_TAB
    private val searchHintState = MutableStateFlow(false)
    private val searchHistory = MutableStateFlow<List<History>>(emptyList())
    private val favouritesState = MutableLiveData<Boolean>()
    private val titleLiveData = MutableLiveData<String>()

    val walletBalance = MutableLiveData<WalletBalance?>()
    val storyCampaign = MutableLiveData<StoryCampaignUiModel?>()
    val storyEvent = SingleLiveEvent<StoryCampaignUiModel>()
    val refreshRequestState = SingleLiveEvent<Boolean>()
    val hotelsLoading = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            // The tab strip plays its hint animation until the home tab has been animated once.
            searchHintState.value = dorneNexPreferences.getIsFirstTimeAnimationHomeTab().first()
        }
    }

    fun getSelectedTab(): Int = selectedTab

    /** The selected tab is the transfer tab or one after it (the tabs scrolled into view), within tabCount. */
    fun isNearTab(tabCount: Int): Boolean = selectedTab in TAB_TRANSFER until tabCount

    /**
     * fromPager marks a change made by swiping the pager; both kinds store the tab as the last home tab.
     */
    fun setSelectedTab(tab: Int, fromPager: Boolean = false) {
        selectedTab = tab
        viewModelScope.launch { dorneNexPreferences.setHomePageLastTabIndex(tab) }
    }

    /**
     * Called by a product tab on resume to mark itself as the selected tab. Callers name the argument
     * tabId, index or tabIndex; the last one is the tab.
     */
    fun selectTab(tabId: Int = DEFAULT_TAB, animate: Boolean = true, index: Int = tabId, tabIndex: Int = index) {
        setSelectedTab(tabIndex)
    }

    fun refreshTab(currentTab: Int) {
        setSelectedTab(currentTab)
    }

    fun getSearchHintState(): StateFlow<Boolean> = searchHintState

    fun setSearchHintState(show: Boolean) {
        searchHintState.value = show
        viewModelScope.launch { dorneNexPreferences.setIsFirstTimeAnimationHomeTab(show) }
    }

    /** The title the container's layout binds; no screen sets one, so it stays empty. */
    fun getTitleLiveData(): LiveData<String> = titleLiveData

    fun getNotificationCountState(): LiveData<Int> = notificationRepository.getUnreadCount()

    fun getFavouritesState(): LiveData<Boolean> = favouritesState

    fun getSearchHistoryFlow(): Flow<List<History>> = searchHistory

    /**
     * Replaces the reservation history shown on the flight tab; null clears it (logged out, or the
     * history request failed).
     */
    fun updateLastSearchSummary(history: List<History>?) {
        searchHistory.value = history.orEmpty()
    }

    fun isLoggedIn(): Boolean = sessionHelper.isLoggedIn()

    fun refreshData() {
        getNotificationCountState()
        favouritesState.value = favoriteItemsStore.isUnlocked()
    }

    fun refreshRequest() {
        if (!isLoggedIn()) {
            walletBalance.value = null
            searchHistory.value = emptyList()
        }
    }

    /**
     * Loads the wallet balance of a logged-in user; observers get null otherwise.
     */
    fun refreshWallet() {
        if (!isLoggedIn()) {
            walletBalance.value = null
            return
        }
        val today = DateFormats.dateFormat.format(Date())
        userProfileApi.getWalletDetails(today, today, false)
            .subscribeOn(schedulerProvider.newThread2())
            .observeOn(schedulerProvider.mainThread2())
            .subscribe({ walletBalance.value = it?.data?.balance }, { handleRetrofitError(it) })
            .addTo(disposables)
    }

    /**
     * Subscribes to the home story campaign of the remote search configuration.
     */
    fun loadRewardsCampaign() {
        searchConfig.observeState()
            .subscribeOn(schedulerProvider.newThread2())
            .observeOn(schedulerProvider.mainThread2())
            .subscribe({ storyCampaign.value = it?.toCampaignUiModel() }, { storyCampaign.value = null })
            .addTo(disposables)
    }

    fun openLogin() {
        refreshRequestState.value = true
    }

    fun openRegister() {
        refreshRequestState.value = false
    }

    fun onActionClick() {
        openLogin()
    }

    fun onLoginRefresh() {
        refreshData()
        refreshWallet()
    }

    fun onLoginCancelled() {
        deepLinkState.pending = false
    }
}
