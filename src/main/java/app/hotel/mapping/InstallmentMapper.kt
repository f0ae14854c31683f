/*
 * Copies each installment field one to one into a domain InstallmentModel; the list extension maps
 * the elements in order and turns a null list into an empty one.
 */
package app.hotel.mapping

import com.pelrilio.android.dornenex.domain.model.InstallmentModel
import installment.Installment

fun Installment.toInstallmentModel(): InstallmentModel = InstallmentModel(
    installment = installment,
    installmentPrice = installmentPrice,
    monthlyPrice = monthlyPrice,
    percent = percent,
    realPercent = realPercent,
    totalPrice = totalPrice,
    overdueChargesFree = overdueChargesFree
)

fun List<Installment>?.toInstallmentModels(): List<InstallmentModel> {
    return this?.map { it.toInstallmentModel() } ?: emptyList()
}
