/*
 * Navigation the rental page can request: back, a PDF by URL, or reservation.
 */
package car.rental.ui

sealed interface CarNavigationEvent {
    data object NavigateBack : CarNavigationEvent
    data class NavigateToPdfViewer(val pdfUrl: String) : CarNavigationEvent
    data class NavigateToReservation(val isCreditScoreEnabled: Boolean) : CarNavigationEvent
}
