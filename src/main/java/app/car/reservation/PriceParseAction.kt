/*
 * Built with a list index and an item, it loads more comments for that item's company and passes
 * 0.0 when the review score is null.
 */
package app.car.reservation

import app.car.ui.CarUiModel
import kotlin.jvm.internal.Lambda

class PriceParseAction(
    private val viewModel: CarReservationViewModel,
    private val index: Int,
    private val item: CarUiModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.loadMoreCommentsOf(
            index,
            item.companySlug,
            item.companyReviewScore?.toDouble() ?: 0.0
        )
    }
}
