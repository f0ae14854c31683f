/*
 * Adapts ErrorCallback results for a link-to-merchant request to a LinkToMerchantListener. Service
 * errors pass straight through, a server exception body becomes an HttpStatusNotSuccess error
 * carrying its message, and the raw success body is decoded with Gson into an MPResponse and
 * handed to onSuccess.
 */
package app.network6

import com.google.gson.Gson
import com.mirovia.LinkToMerchantResponseType
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.LinkToMerchantListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class LinkToMerchantResponseHandler(private val listener: LinkToMerchantListener) :
    ErrorCallback {

    override fun onServiceError(error: ServiceError) {
        listener.onFailed(error)
    }

    override fun onExceptionResponse(response: ExceptionResponse?) {
        listener.onFailed(
            ServiceError(
                MPError.HttpStatusNotSuccess,
                response?.message,
                exceptionResponse = response
            )
        )
    }

    override fun onInternalError(json: String?) {
        // Anything thrown here, including by the listener's onSuccess, is logged and reported as
        // ResponseDecodeFailure instead of propagating.
        try {
            val type = LinkToMerchantResponseType().type
            val response: MPResponse<com.mirovia.turkiye.models.account.LinkToMerchantResponse> = Gson().fromJson(json, type)

            listener.onSuccess(response)
        } catch (e: Exception) {
            val msg = ResponseErrorMessages.getErrorMessage(
                MPError.ResponseDecodeFailure,
                e.message ?: ""
            )

            Loggable.pushLog(msg)

            listener.onFailed(ServiceError(MPError.ResponseDecodeFailure, msg))
        }
    }
}
