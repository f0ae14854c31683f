/*
 * Gets a string list from carNativeService.getWaitingBanner and returns its Result unchanged.
 */
package app.car.repository

import app.result.Result
import com.dornenex.data.car.model.CarApiBaseResponse

internal suspend fun CarRepository.waitingBannerApiCall(): Result<CarApiBaseResponse<List<String>>> =
    carNativeService.getWaitingBanner()
