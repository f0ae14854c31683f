/*
 * Composable lambda that wraps the seat alarm card for one journey in AppTheme. On each call it
 * either runs its body, with tracing only while a trace is active, or skips to the end of its
 * group so the earlier output is kept. The themed content is held through rememberComposableLambda
 * around a CouponSelectContent built from the same fragment and journey.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.booking.BusJourneyCell
import dialog.AppTheme

/**
 * Top-level composable for the seat alarm section.
 */
internal class CouponSelectComposable(
    private val fragment: IxneNixSearchResultsFragment,
    private val journey: BusJourneyCell
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed decide the skip: changed = 2 gives 2 and 3 = 2, so the first
        // argument is false and shouldExecute may skip; changed = 0 gives true and forces a run.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    791152455,
                    changed,
                    -1,
                    "com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment.IxneNixSearchResultItemAdapter.onBindViewHolder.<anonymous> (IxneNixSearchResultsFragment.kt:1021)"
                )
            }
            AppTheme(
                rememberComposableLambda(
                    -717023964,
                    true,
                    CouponSelectContent(fragment, journey),
                    composer,
                    54
                ) as Function2<Composer, Int, Unit>,
                composer, 6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
