// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.account

/** Request body; gson writes the fields under these names. */
data class CompleteRegistrationRequest(
    val MerchantId: Long,
    val UserId: String? = null,
    val Msisdn: String? = null,
    val SourceChannel: String? = null,
    val IsCompleted: Boolean? = null,
    val RegistrationToken: String? = null
)
