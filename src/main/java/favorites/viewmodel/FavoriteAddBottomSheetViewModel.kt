/*
 * Loads the signed-in user's favorite lists page by page and publishes them to observers as a
 * FavoriteListUiState through LiveData. On creation it either starts the first-page load or marks
 * the state as needing login. loadFavoriteList resets the list to page 1 and drives the shared
 * progressState, while loadNextFavoritePage appends later pages using the next page number stored
 * in the state. Both rewrite image URLs before storing the lists.
 */
package favorites.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import app.favorites.repository.FavoriteRepository
import app.result.Result
import app.support.SessionHelper
import favorite.FavoriteListUiState
import kotlinx.coroutines.launch
import javax.inject.Inject

class FavoriteAddBottomSheetViewModel @Inject constructor(
    private val favoriteRepository: FavoriteRepository,
    private val sessionHelper: SessionHelper,
) : BaseViewModel() {

    /**
     * Starts non-null, so the ?.copy updates below always have a state to copy.
     */
    private val _state = MutableLiveData(FavoriteListUiState())
    val state: LiveData<FavoriteListUiState> = _state

    init {
        if (hasSession()) {
            loadFavoriteList()
        } else {
            _state.value = _state.value?.copy(isNeedLogin = true)
        }
    }

    fun hasSession(): Boolean {
        return sessionHelper.isLoggedIn()
    }

    fun loadFavoriteList() {
        // Setting isLoading here makes loadNextFavoritePage ignore calls until this request
        // settles.
        _state.value = _state.value?.copy(isLoading = true, error = null)
        viewModelScope.launch {
            try {
                progressState.value = true
                val result = favoriteRepository.getFavoriteListByPage(1)
                when (result) {
                    is Result.Success -> {
                        result.data?.data?.let {
                            progressState.value = false
                            // A fresh state replaces any earlier list, so a reload starts over
                            // from page 1. currentPage stores the next page to request: a response
                            // of page 1 of 3 gives currentPage 2 and isLastPage false, while page
                            // 3 of 3 gives 4 and true.
                            _state.value = FavoriteListUiState(
                                isLoading = false,
                                favoriteList = it.lists.normalizeImageUrls(),
                                isNeedLogin = false,
                                currentPage = it.currentPage + 1,
                                totalPages = it.totalPage,
                                isLastPage = it.currentPage >= it.totalPage
                            )
                        } ?: kotlin.run {
                            // The progress indicator is cleared on every outcome, including this
                            // branch where the response carries no data.
                            progressState.value = false
                            _state.value = _state.value?.copy(isLoading = false, error = "")
                        }
                    }
                    is Result.Error -> {
                        progressState.value = false
                        _state.value = _state.value?.copy(isLoading = false, error = result.error.message)
                    }
                }

            } catch (throwable: Exception) {
                // Thrown exceptions end in the same state as an error result, with the exception
                // message as the error.
                progressState.value = false
                _state.value = _state.value?.copy(isLoading = false, error = throwable.message)
            }
        }
    }

    // Requests the 1x400 image variant instead of the original size.
    private fun List<com.dornenex.model.response.FavoriteLists>.normalizeImageUrls(): List<com.dornenex.model.response.FavoriteLists> {
        return map { list ->
            val normalizedImages = list.images.map { url ->
                if (url.isNotEmpty()) {
                    url.replace("0x0/", "1x400/")
                } else {
                    url
                }
            }
            list.copy(images = normalizedImages)
        }
    }

    fun loadNextFavoritePage() {
        val currentState = _state.value ?: return
        // Stops once the last page is reached and blocks overlapping requests, because isLoading
        // stays true until the launched request finishes.
        if (currentState.isLastPage || currentState.isLoading) return

        _state.value = currentState.copy(isLoading = true, error = null)
        viewModelScope.launch {
            try {
                // currentState.currentPage is already the next page, since each response stores
                // its own page plus one.
                val result = favoriteRepository.getFavoriteListByPage(currentState.currentPage)
                when (result) {
                    is Result.Success -> {
                        result.data?.data?.let {
                            // Appends to the list captured before the request, so each result
                            // extends the snapshot taken when this call began.
                            val updatedList = currentState.favoriteList + it.lists.normalizeImageUrls()
                            _state.value = currentState.copy(
                                isLoading = false,
                                favoriteList = updatedList,
                                currentPage = it.currentPage + 1,
                                totalPages = it.totalPage,
                                isLastPage = it.currentPage >= it.totalPage
                            )
                        } ?: kotlin.run {
                            _state.value = currentState.copy(isLoading = false, error = "")
                        }
                    }
                    is Result.Error -> {
                        _state.value = currentState.copy(isLoading = false, error = result.error.message)
                    }
                }
            } catch (throwable: Exception) {
                // Unlike the first-page load, this path never touches progressState.
                _state.value = currentState.copy(isLoading = false, error = throwable.message)
            }
        }
    }
}
