// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.response.ServiceResponse
import com.mirovia.turkiye.results.ValidateTransaction3DResult
/** Outcome of the 3-D Secure page shown in MPWebView. */
interface Transaction3DListener {
    fun onInternalError(message: String?)

    fun onServiceError(serviceError: ServiceError?)

    fun onServiceResponse(response: ServiceResponse?)

    fun onSuccess(result: ValidateTransaction3DResult)
}
