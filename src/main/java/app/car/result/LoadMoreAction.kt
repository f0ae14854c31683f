/*
 * A function object that loads the view model's next page on each call.
 */
package app.car.result

class LoadMoreAction(private val viewModel: CarSearchResultViewModel) : () -> Unit {
    override fun invoke() {
        loadMore()
    }

    fun loadMore() {
        viewModel.loadNextPage()
    }
}
