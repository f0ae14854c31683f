/*
 * Payment request that adds a save_card flag to PaymentRequest2, forwarding the fail URL before
 * the success URL, and otherwise passes each JSON builder straight to the parent.
 */
package payment

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class SaveCardPaymentRequest(requestId: String, finalizeSuccessUrl: String, finalizeFailUrl: String, campaignCode: String) :
    PaymentRequest2(
        requestId,
        finalizeFailUrl,
        finalizeSuccessUrl,
        campaignCode
    ) {
    /**
     * Serialised by Gson under save_card; stays false unless the caller sets it.
     */
    @SerializedName("save_card")
    var saveCard = false

    override fun toRequestJson(): JsonObject {
        return super.toRequestJson()
    }

    override fun toReservationJson(reservationId: String): JsonObject {
        return super.toReservationJson(reservationId)
    }

    override fun toPaymentInfoJson(): JsonObject {
        return super.toPaymentInfoJson()
    }

    override fun toRequestLegacyJson(): JsonObject {
        return super.toRequestLegacyJson()
    }

}
