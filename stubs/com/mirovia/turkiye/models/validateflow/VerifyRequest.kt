// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.validateflow

/** Request body; gson writes the fields under these names. */
data class VerifyRequest(
    val OtpCode: String? = null,
    val Token: String? = null
)
