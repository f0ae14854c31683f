package app.car.repository

import app.result.Result
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.data.car.model.request.credit.CreditScoreSendRequest
import com.dornenex.data.car.model.response.credit.CreditScoreResponse

/**
 * Takes the same request type as creditScoreSendApiCall; only the carNativeService method differs.
 */
internal suspend fun CarRepository.creditScoreResendApiCall(request: CreditScoreSendRequest): Result<CarApiBaseResponse<CreditScoreResponse>> =
    carNativeService.resendCreditScoreCode(
        request
    )
