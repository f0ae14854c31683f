/*
 * Composable body for the coupons row: reads the campaign list and filter text from the view model
 * and renders them with BusSolnoRaList, routing banner clicks, banner shows and selection clearing
 * back to the fragment through small handler objects. Each callback is cached per fragment
 * instance, so recompositions reuse the same references.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import solnora.BusSolnoRaList

internal class CouponsContent(
    private val fragment: IxneNixSearchResultsFragment
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2142102377,
                    changed,
                    -1,
                    "com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment.IxneNixSearchResultItemAdapter.BusCouponsViewHolder.bind.<anonymous> (IxneNixSearchResultsFragment.kt:1129)"
                )
            }
            // Both values are read anew each time this body runs, so the list shows the view
            // model's state at that moment.
            val campaigns = fragment.viewModel.campaigns
            val filterInfoText = fragment.viewModel.filterInfoText

            // Callbacks are remembered until the fragment instance changes
            val onClicked = composer.cache(composer.changedInstance(fragment)) {
                // Bound reference to a new handler, so taps go through its campaign code check.
                CouponBannerClickHandler(fragment)::onCouponBannerClicked
            }
            val onShown = composer.cache(composer.changedInstance(fragment)) {
                CouponBannerShowHandler(fragment)::onCouponBannerShown
            }
            val onSelectionClear = composer.cache(composer.changedInstance(fragment)) {
                CouponClearAction(fragment)
            }

            BusSolnoRaList(
                solnoRaList = campaigns,
                onClicked = onClicked,
                onShown = onShown,
                userSelectionString = filterInfoText,
                onSelectionClear = onSelectionClear,
                composer,
                0,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
