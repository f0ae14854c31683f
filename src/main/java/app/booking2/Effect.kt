/*
 * Defines the sealed set of outputs a handler can emit, each carrying what its target needs: trip
 * data, a PDF address, phones with a credit check request, or an id with stored cards.
 */
package app.booking2

import com.dornenex.data.car.model.request.credit.CreditScoreCheckRequest
import com.dornenex.model.response.CommonPaymentStoredCard
import app.otp.OtpPhoneNumberUiModel
import com.pelrilio.android.dornenex.features.payment.model.TripData

sealed interface Effect {
    /**
     * tripData is a var, so it can be reassigned after creation, which also changes this
     * instance's equals and hashCode.
     */
    data class OpenPayment(var tripData: TripData) : Effect
    data class NavigateToPdfViewer(val pdfUrl: String) : Effect
    data class OpenDriverAnalysis(
        val phoneList: List<OtpPhoneNumberUiModel>,
        val request: CreditScoreCheckRequest,
    ) : Effect
    data class AskMergeMasterpassUser(
        val newUserId: String,
        val cards: List<CommonPaymentStoredCard>
    ) : Effect
}
