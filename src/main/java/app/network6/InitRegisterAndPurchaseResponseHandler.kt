/*
 * Maps ErrorCallback events onto an InitRegisterAndPurchaseListener. Service errors go to onFailed
 * as they are, and an ExceptionResponse becomes an HttpStatusNotSuccess error. In onInternalError,
 * the body is decoded into MPResponse<RegisterAndPurchaseResponse> and handed to onSuccess.
 */
package app.network6

import com.google.gson.Gson
import com.mirovia.InitRegisterResponseType
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.InitRegisterAndPurchaseListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class InitRegisterAndPurchaseResponseHandler(
    @JvmField val listener: InitRegisterAndPurchaseListener,
) : ErrorCallback {
    override fun onServiceError(error: ServiceError) {
        listener.onFailed(error)
    }

    override fun onExceptionResponse(response: ExceptionResponse?) {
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
     * A null or empty body decodes to null and the cast throws, as does any other decode error,
     * and the catch logs it and reports ResponseDecodeFailure. An exception thrown by onSuccess
     * lands in the same catch.
     */
    override fun onInternalError(response: String?) {
        try {
            val mResponse =
                Gson()
                    .fromJson(response, InitRegisterResponseType().type) as MPResponse<com.mirovia.turkiye.models.payment.RegisterAndPurchaseResponse>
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
