/*
 * Forwards a CreditScoreCheckRequest to carNativeService.checkCreditScore and returns its Result
 * unchanged.
 */
package app.car.repository

import app.result.Result
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.data.car.model.request.credit.CreditScoreCheckRequest
import com.dornenex.data.car.model.response.credit.CreditScoreResponse

/**
 * Returns the same CreditScoreResponse type as the send, resend and confirm calls.
 */
internal suspend fun CarRepository.creditScoreCheckApiCall(request: CreditScoreCheckRequest): Result<CarApiBaseResponse<CreditScoreResponse>> =
    carNativeService.checkCreditScore(
        request
    )
