/*
 * When invoked, asks the view model for more comments for one card: its index, its company slug,
 * and its review score, with null becoming 0.0.
 */
package app.car.result

import app.car.ui.CarUiModel

class ExtraServicePriceUpdater(
    private val viewModel: CarSearchResultViewModel,
    private val index: Int,
    private val carUiModel: CarUiModel
) : () -> Unit {
    override fun invoke() {
        viewModel.requestMoreComments(
            index,
            carUiModel.companySlug,
            carUiModel.companyReviewScore?.toDouble() ?: 0.0
        )
    }
}
