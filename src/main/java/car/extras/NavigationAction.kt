/*
 * Navigation targets: going back, or on to reservation with the credit score flag.
 */
package car.extras

sealed interface NavigationAction {
    data object NavigateBack : NavigationAction

    data class NavigateToReservation(
        val isCreditScoreEnabled: Boolean,
    ) : NavigationAction
}
