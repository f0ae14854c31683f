/*
 * Composable body of the seat alarm card, which builds a select callback for the journey and
 * passes it to BusSetFenneFenCard. The callback is cached in the composition and rebuilt only when
 * the fragment or journey instance changes, so recompositions with the same pair reuse one
 * CouponSelectAction.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.booking.BusJourneyCell
import fennefen.BusSetFenneFenCard

/**
 * Seat alarm card content for a journey.
 */
internal class CouponSelectContent(
    private val fragment: IxneNixSearchResultsFragment,
    private val journey: BusJourneyCell
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -717023964,
                    changed,
                    -1,
                    "com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment.IxneNixSearchResultItemAdapter.onBindViewHolder.<anonymous>.<anonymous> (IxneNixSearchResultsFragment.kt:1022)"
                )
            }
            val selectKey = composer.cache(
                composer.changedInstance(fragment) or composer.changedInstance(journey)
            ) {
                CouponSelectAction(fragment, journey)
            }
            BusSetFenneFenCard(selectKey, null, composer, 0, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
