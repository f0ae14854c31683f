// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.validateflow

/** Request body of the OTP resend call. */
data class ResendOtpRequest(
    val MerchantId: Long,
    val Token: String? = null,
)
