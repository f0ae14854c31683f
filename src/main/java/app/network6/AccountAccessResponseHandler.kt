/*
 * Turns the three ErrorCallback events into AccountAccessRequestListener results. A ServiceError
 * goes to onFailed, and an ExceptionResponse becomes an HttpStatusNotSuccess error. In
 * onInternalError, the body is decoded with Gson into MPResponse<CardResponse> and passed to
 * onSuccess, and any decode failure is logged and reported as ResponseDecodeFailure.
 */
package app.network6

import com.google.gson.Gson
import com.mirovia.AccountAccessResponseType
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.AccountAccessRequestListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class AccountAccessResponseHandler(
    @JvmField val listener: AccountAccessRequestListener,
) : ErrorCallback {
    override fun onServiceError(error: ServiceError) {
        error.toString()
        // Any description containing the pinning text is cut down to exactly that phrase before
        // the listener sees it.
        if (error.responseDesc.toString().contains("Certificate pinning failure")) {
            error.responseDesc = "Certificate pinning failure"
        }
        listener.onFailed(error)
    }

    override fun onExceptionResponse(response: ExceptionResponse?) {
        response.toString()
        listener.onFailed(
            ServiceError(
                MPError.HttpStatusNotSuccess,
                response?.message,
                null,
                null,
                response,
            ),
        )
    }

    /**
     * For a null or empty body, Gson returns null, the cast then throws, and the catch reports
     * ResponseDecodeFailure. Because onSuccess runs inside the same try, an exception it throws is
     * also reported through onFailed.
     */
    override fun onInternalError(response: String?) {
        try {
            val mResponse =
                Gson()
                    .fromJson(response, AccountAccessResponseType().type) as MPResponse<com.mirovia.turkiye.models.account.CardResponse>
            listener.onSuccess(mResponse)
        } catch (e: Exception) {
            val errorMessage =
                ResponseErrorMessages.getErrorMessage(
                    MPError.ResponseDecodeFailure,
                    e.message ?: "",
                )
            Loggable.pushLog(errorMessage)
            listener.onFailed(
                ServiceError(
                    MPError.ResponseDecodeFailure,
                    errorMessage,
                ),
            )
        }
    }
}
