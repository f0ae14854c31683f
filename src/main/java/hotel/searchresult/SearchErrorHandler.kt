package hotel.searchresult

/**
 * A class that handles errors that occur during a search operation.
 *
 * @param showError Indicates whether the error should be shown to the user or not.
 * @param viewModel The view model associated with the search operation.
 */
internal class SearchErrorHandler(
    private val showError: Boolean,
    private val viewModel: HotelSearchResultViewModel
) : (Throwable) -> Unit {
    /**
     * Handles the error by delegating to [handleError].
     *
     * @param error The throwable representing the error that occurred during the operation.
     */
    override fun invoke(error: Throwable) {
        handleError(error)
    }

    /**
     * Posts `true` to [HotelSearchResultViewModel.rewardsStateFlow] when [showError] is set.
     *
     * @param error The error that occurred.
     */
    fun handleError(error: Throwable) {
        // When showError is false, nothing is posted. The throwable is never inspected, so every
        // error type is treated the same.
        if (showError) {
            viewModel.rewardsStateFlow.n(true)
        }
    }
}
