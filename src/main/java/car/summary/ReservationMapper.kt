/*
 * Turns car-rental response objects into UI models. The two delivery-info builders are identical
 * except for the parameter type they read: each copies the location names, defaulting null to
 * empty, and reformats the pick-up and drop-off timestamps from "yyyy-MM-dd HH:mm:ss" to "dd MMMM,
 * yyyy - HH:mm". The addresses and working hours are passed through unchanged. The upsell mapper
 * returns null unless both a formatted price and a reference id exist.
 */
package car.summary

import app.car.model.CarDeliveryInfoUiModel
import app.date.DateParser
import app.support.CurrencyFormatter
import app.support.defaultPriceStyles
import car.rental.ui.CarUpsellReservationUiModel
import com.dornenex.data.car.model.response.extraServices.SearchParameters
import com.dornenex.data.car.model.response.extraServices.UpsellReservation
import com.dornenex.data.car.model.response.thankYou.ThankYouSearchParameters

fun fromSearchParameters(
    parameters: SearchParameters,
    pickUpAddress: String?,
    dropOffAddress: String?,
    pickUpWorkingHours: String?,
    dropOffWorkingHours: String?,
): CarDeliveryInfoUiModel {
    val pickUpLocation = parameters.pickUpLocationName.orEmpty()
    // A null or unparsable date, if DateParser returns null for it, becomes an empty string
    // through orEmpty rather than failing.
    val pickUpDate = DateParser.reformatDate(
        parameters.pickUpDate,
        "yyyy-MM-dd HH:mm:ss",
        "dd MMMM, yyyy - HH:mm"
    ).orEmpty()
    val dropOffLocation = parameters.dropOffLocationName.orEmpty()
    val dropOffDate = DateParser.reformatDate(
        parameters.dropOffDate,
        "yyyy-MM-dd HH:mm:ss",
        "dd MMMM, yyyy - HH:mm"
    ).orEmpty()
    return CarDeliveryInfoUiModel(
        pickUpLocation,
        pickUpDate,
        dropOffLocation,
        dropOffDate,
        pickUpAddress,
        dropOffAddress,
        pickUpWorkingHours,
        dropOffWorkingHours,
    )
}

/**
 * Mirrors fromSearchParameters for the thank-you screen's parameter type, using the same date
 * patterns and empty-string defaults.
 */
fun fromThankYouParameters(
    parameters: ThankYouSearchParameters,
    pickUpAddress: String?,
    dropOffAddress: String?,
    pickUpWorkingHours: String?,
    dropOffWorkingHours: String?,
): CarDeliveryInfoUiModel {
    val pickUpLocation = parameters.pickUpLocationName.orEmpty()
    val pickUpDate = DateParser.reformatDate(
        parameters.pickUpDate,
        "yyyy-MM-dd HH:mm:ss",
        "dd MMMM, yyyy - HH:mm"
    ).orEmpty()
    val dropOffLocation = parameters.dropOffLocationName.orEmpty()
    val dropOffDate = DateParser.reformatDate(
        parameters.dropOffDate,
        "yyyy-MM-dd HH:mm:ss",
        "dd MMMM, yyyy - HH:mm"
    ).orEmpty()
    return CarDeliveryInfoUiModel(
        pickUpLocation,
        pickUpDate,
        dropOffLocation,
        dropOffDate,
        pickUpAddress,
        dropOffAddress,
        pickUpWorkingHours,
        dropOffWorkingHours,
    )
}

fun fromUpsellReservation(reservation: UpsellReservation): CarUpsellReservationUiModel? {
    // Prices with no currency are formatted as TRY.
    val currency = reservation.currency ?: "TRY"
    // The discount is optional: it stays null when there is no discount total or when formatting
    // returns null.
    val discount = reservation.discountTotalPrice?.let {
        CurrencyFormatter.formatPrice(it, currency, defaultPriceStyles())?.toString()
    }
    // The price is required: if it is absent or cannot be formatted, the whole reservation maps to
    // null.
    val price = reservation.price?.let {
        CurrencyFormatter.formatPrice(it, currency, defaultPriceStyles())?.toString()
    } ?: return null
    // A null vehicle leaves all of the vehicle fields as empty strings instead of dropping the
    // reservation.
    val vehicle = reservation.vehicle
    val brand = vehicle?.brand.orEmpty()
    val name = vehicle?.name.orEmpty()
    val fuel = vehicle?.fuel.orEmpty()
    val imageUrl = vehicle?.imageUrl.orEmpty()
    val transmission = vehicle?.transmission.orEmpty()
    // A missing reference id also drops the reservation, even when the price is present.
    val referenceId = reservation.referenceId ?: return null
    return CarUpsellReservationUiModel(
        brand,
        name,
        transmission,
        imageUrl,
        fuel,
        price,
        discount,
        referenceId
    )
}
