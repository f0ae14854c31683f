/*
 * Finalization request that forwards its id, URLs and campaign code to PaymentRequest2, with the
 * fail URL placed before the success URL.
 */
package payment

import com.google.gson.JsonObject

class FinalizeRequest(
    requestId: String,
    finalizeSuccessUrl: String,
    finalizeFailUrl: String,
    campaignCode: String
) : PaymentRequest2(requestId, finalizeFailUrl, finalizeSuccessUrl, campaignCode) {

    override fun toPaymentInfoJson(): JsonObject {
        return super.toPaymentInfoJson()
    }
}
