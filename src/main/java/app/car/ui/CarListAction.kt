/*
 * Defines each user interaction the car list screen can report as one sealed hierarchy, so a
 * `when` over it can be exhaustive. Actions that concern a specific car, filter set, sort or
 * campaign carry that data with them. Data objects signal events that need no payload.
 */
package app.car.ui

import app.filters.CarFilterUiModel
import app.filters.CarSortUiModel

sealed class CarListAction {
    data class CarClick(val car: CarUiModel) : CarListAction()
    data class CarDetailsClick(val car: CarUiModel) : CarListAction()
    /**
     * Carries an `Int` icon together with the car whose spec was clicked.
     */
    data class CarSpecClick(val icon: Int, val car: CarUiModel) : CarListAction()
    data object LoadMore : CarListAction()
    data object SortClick : CarListAction()
    data object FilterClick : CarListAction()
    data class FilterApplied(val filters: List<CarFilterUiModel>) : CarListAction()
    data object FilterCleared : CarListAction()
    data class SortSelected(val sort: CarSortUiModel) : CarListAction()
    /**
     * Unlike `SortSelected`, this carries no chosen sort value.
     */
    data object SortCriteriaSelected : CarListAction()
    /**
     * `isSecond` defaults to false when the caller omits it.
     */
    data class DismissModal(val isSecond: Boolean = false) : CarListAction()
    data class LocationClick(val car: CarUiModel) : CarListAction()
    data object ShareClick : CarListAction()
    data class RateClick(val car: CarUiModel) : CarListAction()
    data object BackClick : CarListAction()
    data class CampaignClick(val campaignId: Int) : CarListAction()
    data object ApplyAllCampaignsClick : CarListAction()
    data class CampaignDetailClick(val campaignUrl: String) : CarListAction()
    data object EditClick : CarListAction()
    data object ShowCommentDescription : CarListAction()
    class StubAction protected constructor() : CarListAction() {
        val isEnabled: Boolean get() = throw NullPointerException()
    }
}
