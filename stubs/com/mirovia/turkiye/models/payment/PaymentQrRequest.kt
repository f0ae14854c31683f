// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.payment

/** Request body; gson writes the fields under these names. */
data class PaymentQrRequest(
    val CurrencyCode: String? = null,
    val Amount: String? = null,
    val CallbackUrl: String? = null,
    val Description: String? = null,
    val CustomerIp: String? = null,
    val CustomerEmail: String? = null,
    val OrderId: String? = null,
    val SequenceNo: Int? = null,
    val QrReferenceCode: String? = null,
    val ReferanceCode: String? = null,
    val ExtraInfo: String? = null,
    val SourceChannel: String? = null,
    val InstallmentCount: Int? = null,
    val MaxInstallment: Int? = null,
    val Timeout: Int? = null,
    val SessionId: String? = null,
    val MerchantId: Long,
    val QrTerminalId: String? = null,
    val Extras: HashMap<String, String>? = null
)
