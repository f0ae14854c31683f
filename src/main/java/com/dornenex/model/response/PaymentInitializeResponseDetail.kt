/*
 * Describes the payment session the server sets up: the amount and currency to charge, an optional
 * pay-at-office amount, the links the payment screen needs, the accepted pay methods, stored
 * cards, wallet balance, price breakdowns, installment options and the user. Gson fills it from
 * the JSON keys named in SerializedName, and Parcelize lets it pass between screens.
 */
package com.dornenex.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Pay methods, stored cards and the failure and success URLs are var, so a caller may replace them
 * after parsing. Installments is a two-level map: each outer key leads to an inner map of items,
 * and either level may be null.
 */
@Parcelize
data class PaymentInitializeResponseDetail(

    @SerializedName("client") val client: Int,

    @SerializedName("category") val category: String?,

    @SerializedName("requestId") val requestId: String,

    @SerializedName("amount") val amount: Double,

    @SerializedName("currency") val currency: String,

    @SerializedName("payOnOfficeAmount") val payOnOfficeAmount: Double,

    @SerializedName("payOnOfficeCurrency") val payOnOfficeCurrency: String?,

    @SerializedName("locale") val locale: String?,

    @SerializedName("language") val language: String,

    @SerializedName("callbackUrl")
    val callbackUrl: String,

    @SerializedName("discountUrl")
    val discountUrl: String,

    @SerializedName("installmentUrl")
    val installmentUrl: String,

    @SerializedName("markupUrl")
    val markupUrl: String,

    @SerializedName("masterpassUrl")
    val masterpassUrl: String,

    @SerializedName("termsUrl")
    val termsUrl: String,

    @SerializedName("privacyUrl")
    val privacyUrl: String,

    @SerializedName("payMethods")
    var payMethods: List<CommonPaymentMethod>?,

    @SerializedName("walletBalance")
    val walletBalance: Double,

    @SerializedName("storedCards")
    var storedCards: List<CommonPaymentStoredCard>?,

    @SerializedName("messages")
    val messages: List<PaymentInitializeMessage>?,

    @SerializedName("breakdowns")
    val breakdowns: List<CommonPaymentPriceBreakdown>?,

    @SerializedName("installments")
    val installments: HashMap<String, HashMap<String, CommonPaymentInstallmentItem>?>?,

    @SerializedName("user")
    val user: CommonPaymentUser?,

    @SerializedName("failureUrl")
    var failureUrl: String?,

    @SerializedName("successUrl")
    var successUrl: String?,
) : Parcelable
