/*
 * A function object that forwards any throwable to the view model's handleRetrofitError.
 */
package app.car.result

class ErrorHandler(private val viewModel: CarSearchResultViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        handleError(it)
    }

    private fun handleError(it: Throwable) {
        viewModel.handleRetrofitError(it)
    }
}
