// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.moneysend

/** Request body; gson writes the fields under these names. */
data class MoneySendRequest(
    val MerchantId: Long,
    val SenderAccount: String? = null,
    val SenderPhone: String? = null,
    val Amount: String? = null,
    val ReceiverName: String? = null,
    val ReceiverPhone: String? = null,
    val Description: String? = null,
    val ReferenceNo: String? = null,
    val TerminalGroupId: String? = null,
    val SourceChannel: String? = null,
    val CurrencyCode: String? = null,
    val AuthType: String? = null,
    val SecureType3D: String? = null,
    val ExtraInfo: String? = null,
    val MoneySendType: String? = null,
    val Extras: HashMap<String, String>? = null,
    val RecipientDetail: RecipientDetail
)
