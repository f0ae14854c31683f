/*
 * Represents one bus ticket as Gson reads it from JSON, and is Parcelable for passing between
 * Android components. Fields are private and read through explicit getters, with three exceptions:
 * shareUrl is public and defaults to null, and requestId and returnDate have no getter here.
 */
package com.pelrilio.android.dornenex.model.entity.bus.ticket

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field except returnDate and shareUrl is non-nullable, so calling the Kotlin constructor
 * requires a value for each of them.
 */
@Parcelize
data class BusTicket(
    @SerializedName("request_id")
    private val requestId: String,
    @SerializedName("status")
    private val status: String,
    @SerializedName("status_message")
    private val statusMessage: String,
    @SerializedName("departure_date")
    private val departureDate: String,
    @SerializedName("return_date")
    private val returnDate: String?,
    @SerializedName("origin_name")
    private val originName: String,
    @SerializedName("destination_name")
    private val destinationName: String,
    @SerializedName("company_name")
    private val companyName: String,
    @SerializedName("company_logo")
    private val companyLogo: String,
    @SerializedName("passengers_count")
    private val passengersCount: Int,
    @SerializedName("price")
    private val price: Double,
    @SerializedName("currency")
    private val currency: String,
    @SerializedName("pnrs")
    private val pnrs: String,
    @SerializedName("details_page")
    private val detailsPage: String,
    @SerializedName("share_url")
    val shareUrl: String? = null
) : Parcelable {
    fun getCompanyLogo(): String {
        return companyLogo
    }

    fun getCurrency(): String {
        return currency
    }

    /**
     * Dates are returned as the raw JSON strings, with no parsing or formatting here.
     */
    fun getDepartureDate(): String {
        return departureDate
    }

    fun getDestinationName(): String {
        return destinationName
    }

    fun getDetailsPage(): String {
        return detailsPage
    }

    fun getOriginName(): String {
        return originName
    }

    /**
     * The count is stored as given and is not checked against the ticket codes in pnrs.
     */
    fun getPassengersCount(): Int {
        return passengersCount
    }

    /**
     * pnrs is a single String exactly as given in the JSON, so callers must split or format it
     * themselves.
     */
    fun getPnrs(): String {
        return pnrs
    }

    /**
     * price is a Double stored apart from currency, so showing an amount needs both getPrice and
     * getCurrency.
     */
    fun getPrice(): Double {
        return price
    }

    fun getStatus(): String {
        return status
    }

    /**
     * status and statusMessage come from separate JSON keys, and nothing here checks that they
     * agree.
     */
    fun getStatusMessage(): String {
        return statusMessage
    }
}
