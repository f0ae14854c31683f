/*
 * Keeps the story viewer state in one MutableStateFlow, exposed read-only as uiState, and changes
 * it only through copy-based updates. Page changes go through setCurrentPage, which also resets
 * progress and clears the error. The navigate methods read the current value inside a
 * viewModelScope coroutine and either move by one page or, at the last page, call onComplete.
 */
package app.story

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelrilio.android.dornenex.features.search.customview.model.StoryCampaignImageUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StoryViewerViewModel : ViewModel() {

    private val mutableUiState = MutableStateFlow(StoryViewerState())
    val uiState: StateFlow<StoryViewerState> = mutableUiState.asStateFlow()

    fun setImageUrls(urls: List<StoryCampaignImageUiModel>) {
        mutableUiState.update { it.copy(imageUrls = urls) }
    }

    /**
     * The range of page is not checked here. The navigate methods below only pass a neighbour of
     * the current index after their own bounds test.
     */
    fun setCurrentPage(page: Int) {
        mutableUiState.update {
            it.copy(currentPage = page, progress = 0f, hasError = false)
        }
    }

    fun setProgress(progress: Float) {
        mutableUiState.update { it.copy(progress = progress) }
    }

    fun setPaused(paused: Boolean) {
        mutableUiState.update { it.copy(isPaused = paused) }
    }

    fun setError(error: Boolean) {
        mutableUiState.update { it.copy(hasError = error) }
    }

    /**
     * Incrementing retryTrigger makes the new state unequal to the old one even when hasError was
     * already false, so collectors of uiState receive a new value on every call.
     */
    fun retry() {
        mutableUiState.update {
            it.copy(hasError = false, retryTrigger = it.retryTrigger + 1)
        }
    }

    fun navigateToNextPage(onComplete: () -> Unit) {
        viewModelScope.launch {
            val state = mutableUiState.value
            // With 3 pages, index 1 moves to 2 and index 2 calls onComplete. An empty list also
            // calls onComplete, since 0 < -1 is false.
            if (state.currentPage < state.imageUrls.size - 1) {
                setCurrentPage(state.currentPage + 1)
            } else {
                onComplete()
            }
        }
    }

    fun navigateToPreviousPage() {
        viewModelScope.launch {
            val state = mutableUiState.value
            // At page 0 nothing happens, and no callback is invoked.
            if (state.currentPage > 0) {
                setCurrentPage(state.currentPage - 1)
            }
        }
    }
}
