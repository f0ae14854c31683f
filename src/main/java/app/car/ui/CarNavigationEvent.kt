/*
 * A sealed set of navigation requests, two of which carry the value their destination or dialog
 * needs.
 */
package app.car.ui

sealed interface CarNavigationEvent {
    data class ShowInitialDelayDialog(val message: String) : CarNavigationEvent
    data class NavigateToReservation(val isCreditScoreEnabled: Boolean) : CarNavigationEvent
    data object NavigateToDeliveryInfo : CarNavigationEvent
}
