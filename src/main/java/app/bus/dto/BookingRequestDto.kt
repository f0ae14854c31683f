/*
 * Carries a booking request's passengers and contact under a request id, serialized by Gson with
 * the snake_case names in its annotations. The contact-required and subscription flags default to
 * false, the legacy-app flag to true, and additional products to an empty list.
 */
package app.bus.dto

import com.dornenex.model.dto.bus.payment.Contact
import com.google.gson.annotations.SerializedName
import passenger.PassengerDto

class BookingRequestDto(
    @SerializedName("request_id")
    private val requestId: String,
    @SerializedName("passengers")
    private val passengerList: List<PassengerDto>,
    @SerializedName("contact")
    private val contact: Contact,
    @SerializedName("is_contact_required")
    private val isContactRequired: Boolean = false,
    @SerializedName("subscription")
    private val subscription: Boolean = false,

    @SerializedName("is_legacy_app")
    private val isLegacyApp: Boolean = true,
    @SerializedName("additional_products")
    private val additionalProducts: List<String> = listOf()
)
