// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.payment

/** Request body; gson writes the fields under these names. */
data class RegisterAndPurchaseRequest(
    val MerchantId: Long,
    val Msisdn: String? = null,
    val IdentityNo: String? = null,
    val CVV2: String? = null,
    val CardNo: String? = null,
    val OrderId: String? = null,
    val CardHolderName: String? = null,
    val ExpireDate: String? = null,
    val ReferanceCode: String? = null,
    val ExtraInfo: String? = null,
    val CallbackUrl: String? = null,
    val CustomerIp: String? = null,
    val TerminalGroupId: String? = null,
    val CurrencyCode: String? = null,
    val PaymentType: String? = null,
    val InstallmentNote: String? = null,
    val InstallmentCount: Int? = null,
    val SourceChannel: String? = null,
    val SubMerchant: SubMerchant? = null,
    val Rewards: ArrayList<Reward>? = null,
    val OrderDetails: OrderDetails? = null,
    val AuthType: String? = null,
    val DeviceId: String? = null,
    val OrderProductsDetails: OrderProductsDetails? = null,
    val BuyerDetails: BuyerDetails? = null,
    val BillDetails: BillDetails? = null,
    val DeliveryDetails: DeliveryDetails? = null,
    val OtherDetails: OtherDetails? = null,
    val Secure3DModel: String? = null,
    val Terminal: Terminal? = null,
    val SaveCard: Boolean? = null,
    val CustomParameters: CustomParameters? = null,
    val Extras: HashMap<String, String>? = null
)
