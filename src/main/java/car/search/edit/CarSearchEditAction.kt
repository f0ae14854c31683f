/*
 * Defines every user action the car search edit screen can emit. Only search type selection and
 * the different-location toggle carry a value; every other action is a data object for a click,
 * apply or dismiss.
 */
package car.search.edit

import app.campaign.model.Period2

sealed interface CarSearchEditAction {

    data class SearchTypeSelection(val searchType: Period2) : CarSearchEditAction

    /**
     * Holds the new state of the different-location toggle rather than a request to flip it.
     */
    data class DifferentLocationSelection(val isDifferentLocationSelected: Boolean) :
        CarSearchEditAction

    data object MonthSelectionClick : CarSearchEditAction
    data object PickUpLocationClick : CarSearchEditAction
    data object DropOffLocationClick : CarSearchEditAction
    data object PickUpDateClick : CarSearchEditAction
    data object DropOffDateClick : CarSearchEditAction
    data object PickUpTimeClick : CarSearchEditAction
    data object DropOffTimeClick : CarSearchEditAction
    data object DriverAgeClick : CarSearchEditAction
    data object Apply : CarSearchEditAction
    data object Dismiss : CarSearchEditAction
}
