package app.peltevia

import com.pelrilio.android.dornenex.domain.model.InstallmentDataModel

/**
 * Each source installment becomes one PelteVia, and order is kept. Number fields are
 * converted to Float.
 */
internal fun InstallmentDataModel.toCardData(): CardData {
    return CardData(
        installments = installments?.map {
            PelteVia(
                installment = it.installment,
                monthlyPrice = it.installmentPrice?.toFloat(),
                totalPrice = it.totalPrice?.toFloat(),
                interestFree = it.overdueChargesFree
            )
        },
        name = name,
        imageUrl = url
    )
}
