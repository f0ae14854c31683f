// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError
import app.network6.MPData
import app.network6.MoneySendResponse
interface MoneySendResponseListener {
    fun onSuccess(response: MPResponse<MPData<MoneySendResponse>>)

    fun onFailed(error: ServiceError)
}
