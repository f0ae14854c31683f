/*
 * Gson body for a flight change that pairs a request id and the selected baggage alternatives with
 * version numbers that have fixed defaults and may be overridden.
 */
package payment

import com.google.gson.annotations.SerializedName

data class FlightChangeRequest(
    @SerializedName("request_id")
    private var requestId: String,
    @SerializedName("additional_product_version")
    private var additionalProductVersion: Int = 4,
    @SerializedName("document_requirement_version")
    private val documentRequirementVersion: Int = 0,
    @SerializedName("invoice_version")
    private val invoiceVersion: Int= 1,
    @SerializedName("selectedBaggageAlternatives")
    private var selectedPackages: Map<String, *>,
    @SerializedName("selectedBaggageAlternativePackageId")
    private var packageId: String? = null,
)
