package com.pelrilio.android.dornenex.features.flights.quickFilter

/**
 * A tap on a quick-filter chip (QuickOptionAdapter): a multi-option chip opens its options sheet,
 * a single-option chip is selected at once.
 */
sealed class QuickOptionAction {
    data class ShowOptions(val item: QuickOptionItem.Filter.MultiOptionSelection) : QuickOptionAction()

    data class Select(val item: QuickOptionItem.Filter.SingleSelection) : QuickOptionAction()
}
