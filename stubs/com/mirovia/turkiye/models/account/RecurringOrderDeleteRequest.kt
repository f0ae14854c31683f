// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.account

/** Request body; gson writes the fields under these names. */
data class RecurringOrderDeleteRequest(
    val AccountChangeKind: String? = null,
    val OrderId: String? = null,
    val AuthType: String? = null,
    val UserId: String? = null,
    val DeviceId: String? = null,
    val MerchantId: Long,
    val Reason: String? = null,
    val ReferenceNo: String? = null,
    val SourceChannel: String? = null
)
