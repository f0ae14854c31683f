// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.loan

import com.mirovia.turkiye.models.payment.BillDetails
import com.mirovia.turkiye.models.payment.BuyerDetails
import com.mirovia.turkiye.models.payment.DeliveryDetails
import com.mirovia.turkiye.models.payment.MokaSubDealerDetails
import com.mirovia.turkiye.models.payment.OrderDetails
import com.mirovia.turkiye.models.payment.OrderProductsDetails
import com.mirovia.turkiye.models.payment.OtherDetails
import com.mirovia.turkiye.models.payment.SubMerchant
import com.mirovia.turkiye.models.payment.Terminal

/** Request body; gson writes the fields under these names. */
data class LoanRequest(
    val CustomerId: String? = null,
    val OrderId: String? = null,
    val OrderRef: String? = null,
    val OrderNo: String? = null,
    val Description: String? = null,
    val BillDetails: BillDetails? = null,
    val BuyerDetails: BuyerDetails? = null,
    val CallbackUrl: String? = null,
    val CurrencyCode: String? = null,
    val Amount: String? = null,
    val DeliveryDetails: DeliveryDetails? = null,
    val IsInstallment: Boolean? = null,
    val ExtraInfo: String? = null,
    val MerchantId: Long,
    val MokaSubDealerDetails: MokaSubDealerDetails? = null,
    val OrderDetails: OrderDetails? = null,
    val BuyerNote: String? = null,
    val OrderProductsDetails: OrderProductsDetails? = null,
    val OtherDetails: OtherDetails? = null,
    val ReferanceNo: String? = null,
    val SourceChannel: String? = null,
    val SubMerchant: SubMerchant? = null,
    val Terminal: Terminal? = null,
    val TerminalGroupId: String? = null,
    val LoanNote: String? = null,
    val Extras: HashMap<String, String>? = null
)
