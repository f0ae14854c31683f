/*
 * Copies session data from a flow reply into DefaultValues, overwriting every field on each call
 * so nothing from an earlier session survives. The next endpoint comes from the Content-Location
 * header, and each missing value is stored as an empty string.
 */
package app.network6

import com.mirovia.turkiye.models.payment.PaymentResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse
import com.mirovia.turkiye.mp.Loggable
import okhttp3.Headers

object VerifyResultStore {
    fun storeVerifySession(headers: Headers, verifyResponse: VerifyResponse) {
        // Header lookup ignores case; the endpoint is logged only when present.
        val newEndpoint = headers["content-location"]?.toString()

        newEndpoint?.let { Loggable.pushLog("newEndpoint:  $it") }

        DefaultValues.endpoint = newEndpoint ?: ""
        DefaultValues.token = verifyResponse.token ?: ""
        DefaultValues.url3d = verifyResponse.url3d ?: ""
        DefaultValues.url3dSuccess = verifyResponse.url3dSuccess ?: ""
        DefaultValues.url3dFail = verifyResponse.url3dFail ?: ""
        DefaultValues.urlIFrame = verifyResponse.urlIFrame ?: ""
        DefaultValues.urlIFrameSuccess = verifyResponse.urlIFrameSuccess ?: ""
        DefaultValues.urlIFrameFail = verifyResponse.urlIFrameFail ?: ""
    }

    fun storePaymentSession(headers: Headers, verifyResponse: PaymentResponse) {
        val newEndpoint = headers["content-location"]?.toString()

        newEndpoint?.let { Loggable.pushLog("newEndpoint:  $it") }

        DefaultValues.endpoint = newEndpoint ?: ""
        DefaultValues.token = verifyResponse.token ?: ""
        DefaultValues.url3d = verifyResponse.url3d ?: ""
        DefaultValues.url3dSuccess = verifyResponse.url3dSuccess ?: ""
        DefaultValues.url3dFail = verifyResponse.url3dFail ?: ""
        // A payment reply carries no iFrame URLs, so those fields are cleared.
        DefaultValues.urlIFrame = ""
        DefaultValues.urlIFrameSuccess = ""
        DefaultValues.urlIFrameFail = ""
    }

}
