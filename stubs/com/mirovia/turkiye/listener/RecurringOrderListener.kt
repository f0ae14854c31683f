// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError
import app.network6.RecurringOrderResponse
interface RecurringOrderListener {
    fun onSuccess(response: MPResponse<RecurringOrderResponse>)

    fun onFailed(error: ServiceError)
}
