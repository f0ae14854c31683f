/*
 * Lists the internal events a screen can emit as a sealed set, so the compiler can check that a
 * `when` over them covers every case; all are singletons except ShowOfficeLocation.
 */
package car.thankyou2

import com.google.android.gms.maps.model.LatLng

internal sealed interface CymeVelEvent {
    data object RentalConditionsClick : CymeVelEvent
    data object RegistrationClick : CymeVelEvent
    data object ToggleCarDetails : CymeVelEvent
    data object BackPressed : CymeVelEvent
    data object NavigateBack : CymeVelEvent
    data object CallCenterClick : CymeVelEvent
    data object ShowDeliveryConditions : CymeVelEvent
    data object ShowReviews : CymeVelEvent
    data object ShowCommentDescription : CymeVelEvent
    /**
     * Carries the map coordinates and title for the marker to show.
     */
    data class ShowOfficeLocation(val markerLocation: LatLng, val markerTitle: String) : CymeVelEvent
    data object ClearModalState : CymeVelEvent
}
