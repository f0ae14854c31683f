/*
 * Gson body for choosing a package for a request's itineraries, with an optional package id and
 * package list plus version numbers that default to fixed values.
 */
package payment

import com.google.gson.annotations.SerializedName

/**
 * Only request_id, itineraries, packageId and insuranceVersion lack defaults, so every caller must
 * supply them.
 */
class PackageSelectionRequest(
    @SerializedName("request_id")
    private val request_id: String,

    @SerializedName("itineraries")
    private var itineraries: List<String>,

    @SerializedName("package_id")
    private var packageId: String?,

    @SerializedName("insurance_version")
    private var insuranceVersion: Int,

    @SerializedName("packages")
    private var packages: List<String>? = null,

    @SerializedName("additional_product_version")
    private val additionalProductVersion: Int? = 4,

    @SerializedName("invoice_version")
    private val invoiceVersion: Int = 1,

    @SerializedName("baggage_alternative_version")
    private val baggageAlternativeVersion: Int?=2,

    @SerializedName("offer_version")
    private val offerVersion: Int? = 2,
)
