// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.account

/** Request body; gson writes the fields under these names. */
data class UpdateUserMsisdnRequest(
    val Msisdn: String? = null,
    val UserId: String? = null,
    val MerchantId: Long,
    val SourceChannel: String? = null
)
