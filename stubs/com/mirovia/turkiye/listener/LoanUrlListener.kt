// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.threeD.Status3D
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.response.ServiceResponse
/** Outcome of the digital loan page shown in MPWebView; onPost when the return url is reached. */
interface LoanUrlListener {
    fun onInternalError(message: String?)

    fun onPost()

    fun onServiceError(serviceError: ServiceError?)

    fun onServiceResponse(response: ServiceResponse?)

    fun onSuccess(status3D: Status3D)
}
