/*
 * Maps each entry of the response into an InstallmentDataModel with its installment options
 * converted; null data gives an empty list.
 */
package app.hotel.mapping

import com.pelrilio.android.dornenex.domain.model.InstallmentDataModel
import installment.PelteViaResponse

fun PelteViaResponse.toInstallmentDataModels(): List<InstallmentDataModel> {
    return data?.map {
        InstallmentDataModel(
            installments = it.installments.toInstallmentModels(),
            name = it.name,
            url = it.url
        )
    } ?: emptyList()
}
