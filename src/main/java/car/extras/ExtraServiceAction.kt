/*
 * User actions the extra services screen can send: navigating on or back, showing options,
 * expanding or checking a product, picking an option, clearing modal state, or opening the total
 * price sheet.
 */
package car.extras

sealed interface ExtraServiceAction {
    data object ContinueNextPage : ExtraServiceAction

    data class ShowOptions(val additionalProduct: CarExtraServiceUiModel) : ExtraServiceAction

    data class ProductExpanded(val additionalProduct: CarExtraServiceUiModel, val isExpanded: Boolean) :
        ExtraServiceAction

    /**
     * Carries the new check state together with the product it applies to.
     */
    data class ProductChecked(val additionalProduct: CarExtraServiceUiModel, val isChecked: Boolean) :
        ExtraServiceAction

    data class SelectExtraServiceOption(val option: CarExtraServiceOptionUiModel) : ExtraServiceAction

    data object Back : ExtraServiceAction
    data object ClearModelState : ExtraServiceAction

    data object ShowTotalPriceSheet : ExtraServiceAction
}
