// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.account

/** Request body; gson writes the fields under these names. */
data class RecurringOrderRegisterRequest(
    val OrderId: String? = null,
    val OrderDescription: String? = null,
    val MerchantID: Long,
    val Amount: String? = null,
    val Period: String? = null,
    val StartDate: String? = null,
    val SourceChannel: String? = null,
    val DeviceId: String? = null,
    val AuthType: String? = null,
    val CallBackUri: String? = null
)
