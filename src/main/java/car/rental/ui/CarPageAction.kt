/*
 * User actions the rental page raises: navigation, opening the map, price, review and condition
 * sheets, and picking an upsell offer by reference id.
 */
package car.rental.ui

import com.google.android.gms.maps.model.LatLng

internal sealed interface CarPageAction {
    data object Back : CarPageAction
    data object ContinueNextPage : CarPageAction
    data class ShowMap(val markerPosition: LatLng, val markerTitle: String) : CarPageAction
    data object NavigateExtraServices : CarPageAction
    data object ClearModelState : CarPageAction
    /**
     * Carries a title and text rather than a condition list, unlike the RentalConditions modal
     * state.
     */
    data class ShowRentalConditions(val title: String, val text: String) : CarPageAction
    data object ShowDeliveryConditions : CarPageAction
    data class UpsellReservation(val upsellReferenceId: String) : CarPageAction
    data object ShowTotalPriceModal : CarPageAction
    data object ShowCommentDescription : CarPageAction
    data object ShowReviews : CarPageAction
}
