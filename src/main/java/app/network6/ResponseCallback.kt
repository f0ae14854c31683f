/*
 * Turns an OkHttp result into ErrorCallback calls: transport failures and undecodable replies go
 * to onServiceError, replies outside 200–299 go to onExceptionResponse with the decoded exception,
 * and 2xx replies go to onInternalError with the raw body. Along the way it clears
 * ApiClient.correlationId and sets it again for 202 replies and for 200 replies to non-verify
 * requests. In those same two cases it also stores session data in VerifyResultStore, and for 202
 * replies it fires a flow event chosen by the response code.
 */
package app.network6

import com.google.gson.Gson
import com.mirovia.PaymentResponseType
import com.mirovia.VerifyResponseType
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse
import com.mirovia.turkiye.mp.EventFirer
import com.mirovia.turkiye.mp.Events
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ResponseCallback(
    private val listener: ErrorCallback,
    private val verifyRequest: Boolean
) : Callback {

    override fun onResponse(call: Call, response: Response) {
        try {
            // The body can be read only once, so it is kept for logging and both decodes. The
            // correlation id is cleared for every reply, so an id survives only if this reply
            // supplies one.
            val content = response.body?.string()
            ApiClient.correlationId = null

            // A reply whose media type is not application/json (with or without a charset suffix)
            // is never decoded. A body without a content type falls through to decoding.
            if (response.body?.contentType()?.let { it.type != "application" || it.subtype != "json" } == true) {
                Loggable.pushLog("Response: $content")
                listener.onServiceError(
                    ServiceError(MPError.WrongMimeType)
                )
                return
            }

            // Both shapes are decoded from the same text before the status is checked; malformed
            // JSON throws here and is reported through the catch as ResponseDecodeFailure.
            val decodedMPResult: MPResponse<VerifyResponse> = Gson().fromJson(content, VerifyResponseType().type)
            val decodedPaymentResult: MPResponse<PaymentResponse> = Gson().fromJson(content, PaymentResponseType().type)

            if (response.isSuccessful) {
                Loggable.pushLog("Response: $content")

                // 202: the flow needs a further step, the response code tells which one
                if (response.code == 202) {
                    ApiClient.correlationId = decodedMPResult.correlationId
                    // The cast throws if result is missing, which also ends in the catch.
                    val verifyResult = decodedMPResult.result as VerifyResponse
                    VerifyResultStore.storeVerifySession(response.headers, verifyResult)

                    // A code outside this list fires no event, though the session is already
                    // stored and the listener is still called below; for example 5008 fires
                    // OTP_REQUIRED.
                    when (verifyResult.responseCode?.toInt()) {
                        5001 -> EventFirer.fireEvent(Events.CARD_VERIFY_REQUIRED)
                        5000 -> EventFirer.fireEvent(Events.RTA_REQUIRED)
                        5008 -> EventFirer.fireEvent(Events.OTP_REQUIRED)
                        5009 -> EventFirer.fireEvent(Events.LOAN_URL_REQUIRED)
                        5010 -> EventFirer.fireEvent(Events.THREE_D_REQUIRED)
                        5012 -> EventFirer.fireEvent(Events.OVERDRAFT)
                    }
                } else if (response.code == 200 && !verifyRequest) {
                    // Reached for a 200 reply to a request whose URL did not contain "verify"; a
                    // 200 to a verify request stores nothing and leaves the correlation id
                    // cleared.
                    ApiClient.correlationId = decodedMPResult.correlationId
                    VerifyResultStore.storePaymentSession(response.headers, decodedPaymentResult.result as PaymentResponse)
                }

                // Every reply in the 200–299 range, including 202, ends here with the raw body;
                // the handlers decode it into their own success model.
                listener.onInternalError(content)
            } else {
                Loggable.pushLog("Response Error: $content")
                // The decoded exception object may be null.
                listener.onExceptionResponse(decodedMPResult.exception)
            }
        } catch (e: Exception) {
            Loggable.pushLog("Response Exception :$e")

            // An exception thrown by the listener inside the try also lands here; a null exception
            // message leaves the error message null.
            listener.onServiceError(
                ServiceError(
                    MPError.ResponseDecodeFailure,
                    e.message?.let { ResponseErrorMessages.getErrorMessage(
                        MPError.ResponseDecodeFailure,
                        it
                    ) }
                )
            )
        }
    }

    /**
     * Called for network errors, timeouts, cancellation and certificate pin mismatches, which are
     * reported with the same ResponseDecodeFailure code as a bad body.
     */
    override fun onFailure(call: Call, e: IOException) {
        Loggable.pushLog("Response onFailure: $e")

        listener.onServiceError(
            ServiceError(
                MPError.ResponseDecodeFailure,
                e.message?.let { ResponseErrorMessages.getErrorMessage(MPError.ResponseDecodeFailure, it) }
            )
        )
    }
}
