/*
 * Posts a Gson JsonObject payload for the given payment id through carNativeService and returns
 * the Result without changing it.
 */
package app.car.repository

import app.result.Result
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.model.response.CommonCarFinalizeUrlData
import com.google.gson.JsonObject

internal suspend fun CarRepository.commonPaymentApiCall(
    paymentId: String,
    payload: JsonObject
): Result<CarApiBaseResponse<CommonCarFinalizeUrlData>> =
    carNativeService.postFinalizeUrl(paymentId, payload)
