/*
 * Lists the events the extras and assurances screen can raise. Because the interface is sealed, a
 * when over it must cover every case. Checking or expanding a product sends the product together
 * with its new checked or expanded value, and ShowOptionsAction sends the product whose options
 * should open. An option pick sends only the chosen option, and the objects carry no data.
 */
package com.pelrilio.android.dornenex.features.car.extraServices.model

import car.extras.CarExtraServiceOptionUiModel
import car.extras.CarExtraServiceUiModel

/** What the extras and assurances page sends to its fragment (CarExtraServicesAndAssuranceView's actions). */
sealed interface CarExtraServiceAndAssuranceEvent {
    data object BackAction : CarExtraServiceAndAssuranceEvent
    data object ClearModelStateAction : CarExtraServiceAndAssuranceEvent
    data object ContinueNextPageAction : CarExtraServiceAndAssuranceEvent
    data class ProductCheckedAction(val additionalProduct: CarExtraServiceUiModel, val isChecked: Boolean) : CarExtraServiceAndAssuranceEvent
    data class ProductExpandedAction(val additionalProduct: CarExtraServiceUiModel, val isExpanded: Boolean) : CarExtraServiceAndAssuranceEvent
    data class SelectExtraServiceOptionAction(val option: CarExtraServiceOptionUiModel) : CarExtraServiceAndAssuranceEvent
    data class ShowOptionsAction(val additionalProduct: CarExtraServiceUiModel) : CarExtraServiceAndAssuranceEvent
    data object ShowTotalPriceSheetAction : CarExtraServiceAndAssuranceEvent
}
