/*
 * Forwards a CreditScoreSendRequest to carNativeService.sendCreditScoreCode and returns its Result
 * unchanged.
 */
package app.car.repository

import app.result.Result
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.data.car.model.request.credit.CreditScoreSendRequest
import com.dornenex.data.car.model.response.credit.CreditScoreResponse

/**
 * Suspends until carNativeService returns, so it must be called from a coroutine.
 */
internal suspend fun CarRepository.creditScoreSendApiCall(request: CreditScoreSendRequest): Result<CarApiBaseResponse<CreditScoreResponse>> =
    carNativeService.sendCreditScoreCode(
        request
    )
