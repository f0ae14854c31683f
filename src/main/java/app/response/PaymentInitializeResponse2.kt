/*
 * Gson model returned when a payment is initialized. It bundles the request id, campaigns,
 * flights, passengers, payment options and flags for price or departure changes. Several fields
 * are private with no accessor here, so only the public ones can be read from outside.
 */
package app.response

import com.dornenex.model.entity.PaymentType
import com.dornenex.model.response.BookPassenger
import com.dornenex.model.response.FlightDetails
import com.dornenex.model.response.FlightPriceDetail
import com.dornenex.model.response.OtherPaymentTypes
import com.dornenex.model.response.PaymentCampaign
import com.dornenex.model.response.PaymentDiscount
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.google.gson.annotations.SerializedName

class PaymentInitializeResponse2 {
    @SerializedName("request_id")
    val requestId: String? = null

    @SerializedName("available_campaigns")
    val availableCampaigns: HashMap<String, PaymentCampaign>? = null

    @SerializedName("discount")
    private val discount: PaymentDiscount? = null

    @SerializedName("prices")
    private val prices: FlightPriceDetail? = null

    @SerializedName("flights")
    val flights: FlightDetails? = null

    @SerializedName("passengers")
    val passengers: List<BookPassenger>? = null

    @SerializedName("main_payment_types")
    private val mainPaymentTypes: List<PaymentType>? = null

    @SerializedName("other_payment_types")
    private val otherPaymentTypes: OtherPaymentTypes? = null

    @SerializedName("redirect_to")
    val redirectTo: String? = null

    @SerializedName("terms_and_flight_rules")
    private val termsAndFlightRules: String? = null

    @SerializedName("privacy")
    private val privacy: String? = null

    @SerializedName("balance")
    private val balance: Double? = null

    /**
     * This flag defaults to false when its key is absent, and as a private field it is never read
     * in this class.
     */
    @SerializedName("is_virtual_interlining_alert")
    private val isVirtualInterliningAlert: Boolean = false

    @SerializedName("insurance_payment_alert")
    private val insurancePaymentAlert: String? = null

    /**
     * paymentInitializeData is the only mutable field, so it can be replaced after parsing.
     */
    @SerializedName("payment_initialize_data")
    var paymentInitializeData: PaymentInitializeResponseDetail? = null

    /**
     * price_mismatch_occurred and departure_time_changed read as false when the response omits
     * them.
     */
    @SerializedName("price_mismatch_occurred")
    val isPriceMismatchOccurred: Boolean = false

    @SerializedName("departure_time_changed")
    val isDepartureTimeChanged: Boolean = false
}
