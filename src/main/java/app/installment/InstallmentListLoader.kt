package app.installment

import app.hotel.mapping.InstallmentDataMapper
import com.pelrilio.android.dornenex.domain.model.InstallmentDataModel
import hotel.repository.HotelSearchRepository
import io.reactivex.l_2

class InstallmentListLoader(
    private val repository: HotelSearchRepository
) {

    fun fetchInstallments(requestId: String, amount: String, pageSize: Int): l_2<List<InstallmentDataModel>> {
        return repository.fetchInstallments(requestId, amount, pageSize)
            .map { response ->
                if (!response.data.isNullOrEmpty()) {
                    InstallmentDataMapper.toInstallmentDataModels(response)
                } else {
                    emptyList()
                }
            }
    }
}
