/*
 * Forwards a CreditScoreConfirmRequest to carNativeService.confirmCreditScoreCode and returns its
 * Result unchanged.
 */
package app.car.repository

import app.result.Result
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.data.car.model.request.credit.CreditScoreConfirmRequest
import com.dornenex.data.car.model.response.credit.CreditScoreResponse

/**
 * Its request type differs from CreditScoreSendRequest, which the send and resend calls share.
 */
internal suspend fun CarRepository.creditScoreConfirmApiCall(request: CreditScoreConfirmRequest): Result<CarApiBaseResponse<CreditScoreResponse>> =
    carNativeService.confirmCreditScoreCode(
        request
    )
