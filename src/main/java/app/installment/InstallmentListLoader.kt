/*
 * Loads installment options for a request from the hotel search repository and turns each emitted
 * response into domain models.
 */
package app.installment

import app.hotel.mapping.toInstallmentDataModels
import com.pelrilio.android.dornenex.domain.model.InstallmentDataModel
import hotel.repository.HotelSearchRepository
import io.reactivex.Observable
import javax.inject.Inject

class InstallmentListLoader @Inject constructor(
    private val repository: HotelSearchRepository
) {

    fun fetchInstallments(requestId: String, amount: String, pageSize: Int): Observable<List<InstallmentDataModel>> {
        return repository.fetchInstallments(requestId, amount, pageSize)
            .map { response ->
                if (!response.data.isNullOrEmpty()) {
                    response.toInstallmentDataModels()
                } else {
                    emptyList()
                }
            }
    }
}
