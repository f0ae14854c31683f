/*
 * Holds the state of the favorite-lists screen: a paged list from the repository plus loading,
 * error and login flags, all kept in one state flow that the view observes. User actions come in
 * through onEvent and are emitted onto a shared flow. A collector started in init sends each
 * action to retry, refresh or add-list handling. Refresh starts again at page 1 and replaces the
 * list, while retry continues at the stored page and appends to it. The shared progressState is
 * switched on and off along with isLoading around each request.
 */
package com.pelrilio.android.dornenex.features.favorites.favoritelist

import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.dialog.BaseViewModel
import app.favorites.repository.FavoriteRepository
import app.result.Result
import app.support.SessionHelper
import favorite.FavoriteListUiState
import com.dornenex.model.response.AddFavoriteListRequest
import com.dornenex.model.response.FavoriteLists
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class NewFavoritesContainerViewModel @Inject constructor(
    private val favoriteRepository: FavoriteRepository,
    private val sessionHelper: SessionHelper
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(FavoriteListUiState())
    val uiState = _uiState.asStateFlow()

    private val eventChannel = MutableSharedFlow<FavoritesAction>()
    val events = eventChannel.asSharedFlow()

    /**
     * When the user is logged out, no load starts and isNeedLogin is set instead; the event
     * collector is started in either case.
     */
    init {
        if (isLoggedIn()) {
            reloadFavoriteList()
        } else {
            _uiState.update { it.copy(isNeedLogin = true) }
        }
        handleEvents()
    }

    /**
     * The emit runs in its own coroutine, so callers never suspend. The shared flow has no replay,
     * so an event sent while no collector is active is not delivered.
     */
    fun onEvent(event: FavoritesAction) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    fun isLoggedIn() = sessionHelper.isLoggedIn()

    private fun handleEvents() {
        viewModelScope.launch {
            events.collect(EventCollector())
        }
    }

    private inner class EventCollector : FlowCollector<FavoritesAction> {
        override suspend fun emit(value: FavoritesAction) {
            handleEvent(value)
        }

        private fun handleEvent(event: FavoritesAction) {
            when (event) {
                is FavoritesAction.RetryAction -> {
                    loadFavoriteListIfIdle()
                }

                is FavoritesAction.RefreshAction -> {
                    reloadFavoriteList()
                }

                is FavoritesAction.AddListAction -> {
                    addFavoriteList(event.name)
                }
            }
        }
    }

    /**
     * Passing pulledToRefresh = true skips the isLoading guard in loadFavoriteList, which this
     * method has just set to true.
     */
    fun reloadFavoriteList() {
        progressState.setValue(true)
        _uiState.update { it.copy(isLoading = true) }
        loadFavoriteList(pulledToRefresh = true)
    }

    /**
     * Does nothing once the last page is reached or while a load is running, so repeated retries
     * do not start overlapping page requests.
     */
    private fun loadFavoriteListIfIdle() {
        val state = uiState.value
        if (state.isLastPage || state.isLoading) return
        loadFavoriteList(pulledToRefresh = false)
    }

    private fun loadFavoriteList(pulledToRefresh: Boolean) {
        viewModelScope.launch {
            // The state is read once at launch; the appended list built below uses this snapshot's
            // favoriteList and currentPage.
            val state = uiState.value
            if (!pulledToRefresh && state.isLoading) return@launch
            val page = if (pulledToRefresh) 1 else state.currentPage

            _uiState.update { it.copy(isLoading = true, error = null) }

            when (val result = favoriteRepository.getFavoriteListByPage(page)) {
                is Result.Success -> {
                    result.data?.data?.let { data ->
                        val newItems = normalizeFavoriteLists(data.lists)
                        // Example: a response for page 2 with totalPage 3 stores currentPage 3 and
                        // isLastPage false. Page 3 of 3 sets isLastPage to true, which stops
                        // further retries.
                        val finalList = if (pulledToRefresh) newItems else state.favoriteList + newItems
                        progressState.setValue(false)
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                favoriteList = finalList,
                                isNeedLogin = false,
                                currentPage = data.currentPage + 1,
                                totalPages = data.totalPage,
                                isLastPage = data.currentPage >= data.totalPage
                            )
                        }
                    } ?: run {
                        // A success with no payload still ends loading and sets error to an empty
                        // string rather than null. The existing list is kept.
                        progressState.setValue(false)
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                error = ""
                            )
                        }
                    }
                }

                is Result.Error -> {
                    progressState.setValue(false)
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isNeedLogin = false,
                            error = result.error.message
                        )
                    }
                }
            }
        }
    }
    /**
     * Rewrites the "0x0/" segment in every non-empty image URL, so ".../0x0/a.jpg" becomes
     * ".../1x400/a.jpg". URLs without that segment pass through unchanged.
     */
    private fun normalizeFavoriteLists(items: List<FavoriteLists>): List<FavoriteLists> {
        return items.map { item ->
            item.copy(
                images = item.images.map { imageUrl ->
                    if (imageUrl.isNotEmpty()) {
                        imageUrl.replace(
                            oldValue = "0x0/",
                            newValue = "1x400/"
                        )
                    } else {
                        imageUrl
                    }
                }
            )
        }
    }
    private fun addFavoriteList(title: String) {
        viewModelScope.launch {
            progressState.setValue(true)
            val request = AddFavoriteListRequest(title)
            // The result is checked only by its type. An error only clears the loading indicators
            // and leaves the list as it was.
            when (favoriteRepository.addFavoriteList(request)) {
                is Result.Success -> {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ps_open_first_favorite))
                    _uiState.update { it.copy(isLoading = false) }
                    progressState.setValue(false)
                    // Going through onEvent queues a refresh, so the list reloads from page 1 and
                    // includes the newly added list.
                    onEvent(FavoritesAction.RefreshAction)
                }

                is Result.Error -> {
                    progressState.setValue(false)
                    _uiState.update { it.copy(isLoading = false) }
                }
            }
        }
    }
}
