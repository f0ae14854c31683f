// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.account

/** Result of an account call: response code and description (an OTP step may follow). */
data class GeneralAccountResponse(
    val responseCode: String? = null,
    val description: String? = null,
)
