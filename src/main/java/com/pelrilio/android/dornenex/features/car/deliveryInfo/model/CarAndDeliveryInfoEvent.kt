/*
 * Lists the events the car and delivery info screen can raise. Because the interface is sealed, a
 * when over it must cover every case. The objects carry no data. The data classes carry what their
 * handler needs: the reference id of an upsell, a map position with its marker title, or the city
 * and title of the rental conditions.
 */
package com.pelrilio.android.dornenex.features.car.deliveryInfo.model

import com.google.android.gms.maps.model.LatLng

/** What the car and delivery info page sends to its fragment (CarAndDeliveryInfoView's actions). */
sealed interface CarAndDeliveryInfoEvent {
    data object BackAction : CarAndDeliveryInfoEvent
    data object ContinueNextPageAction : CarAndDeliveryInfoEvent
    data object NavigateExtraServicesAction : CarAndDeliveryInfoEvent
    data class UpsellReservationAction(val upsellReferenceId: String) : CarAndDeliveryInfoEvent
    data class ShowMapAction(val locationLatLng: LatLng, val markerTitle: String) : CarAndDeliveryInfoEvent
    data object ClearModelStateAction : CarAndDeliveryInfoEvent
    data class ShowRentalConditionsAction(val city: String, val title: String) : CarAndDeliveryInfoEvent
    data object ShowTotalPriceModalAction : CarAndDeliveryInfoEvent
    data object ShowDeliveryConditionsAction : CarAndDeliveryInfoEvent
    data object ShowCommentDescriptionAction : CarAndDeliveryInfoEvent
    data object ShowReviewsAction : CarAndDeliveryInfoEvent
}
