/*
 * Clears the selected campaign by sending null to the view model as a filter update.
 */
package com.pelrilio.android.dornenex.features.ixnenix

internal class CouponClearAction(
    private val fragment: IxneNixSearchResultsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.updateCampaign(null, isFilter = true)
    }
}
