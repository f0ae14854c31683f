// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.account

/** Request body; gson writes the fields under these names. */
data class RecurringOrderUpdateRequest(
    val OrderId: String? = null,
    val OrderDescription: String? = null,
    val Amount: String? = null,
    val Period: String? = null,
    val MerchantID: Long,
    val StartDate: String? = null,
    val EndDate: String? = null,
    val SourceChannel: String? = null
)
