// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.payment

/** Result of the register-and-purchase call. */
data class RegisterAndPurchaseResponse(
    val responseCode: String? = null,
    val description: String? = null,
    val token: String? = null,
    val url3d: String? = null,
    val url3dSuccess: String? = null,
    val url3dFail: String? = null,
)
