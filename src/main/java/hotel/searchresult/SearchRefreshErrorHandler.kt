package hotel.searchresult

/**
 * A class that handles errors thrown during the refreshing of hotel search results
 * by passing them to the view model's hotel error handling.
 *
 * @param viewModel The [HotelSearchResultViewModel] used to handle hotel-specific errors.
 */
internal class SearchRefreshErrorHandler(
    private val viewModel: HotelSearchResultViewModel
) : (Throwable) -> Unit {
    /**
     * Handles the error by delegating to [handleError].
     *
     * @param throwable The [Throwable] representing the error that occurred.
     */
    override fun invoke(throwable: Throwable) {
        handleError(throwable)
    }

    /**
     * Handles the given [Throwable] by delegating to the hotel error handling in the view model.
     *
     * @param throwable The exception that needs to be handled.
     */
    fun handleError(throwable: Throwable) {
        // Every throwable is passed on, with no flag to suppress it. All handling is left to
        // handleHotelError.
        viewModel.handleHotelError(throwable)
    }
}
