/*
 * Exposes transfer search and bus banner calls from two injected APIs and returns their
 * Observables unchanged, so scheduling, retries and error handling are left to the subscriber.
 */
package app.masterpass

import android.annotation.SuppressLint
import app.response.ApiResponse
import app.transfer.api.TransferUrlApi
import bus.api.BusApi
import com.dornenex.model.entity.bus.home.BusBannerResponse
import com.dornenex.model.entity.transfer.TransferSearchResponse
import com.dornenex.model.request.transfer.TransferSearchRequest
import io.reactivex.Observable
import retrofit2.http.Body
import javax.inject.Inject

/**
 * Silences Android lint's check for discarded return values across this class.
 */
@SuppressLint("CheckResult")
class TransferBusRepository @Inject constructor(private val transferSearchServices: TransferUrlApi,
                            private val busServices: BusApi) {

    fun searchTransfers(@Body request: TransferSearchRequest): Observable<TransferSearchResponse> {
        return transferSearchServices.generateUrl(request)
    }

    fun getBusBanners(): Observable<ApiResponse<BusBannerResponse>> {
        return busServices.getBanners()
    }
}
