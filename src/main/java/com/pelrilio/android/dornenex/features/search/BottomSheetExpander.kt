/*
 * Expands a bottom sheet from a coroutine in two steps, first setting it half-expanded and then
 * fully expanded.
 */
package com.pelrilio.android.dornenex.features.search

import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay

internal class BottomSheetExpander(
    private val layout: LinearLayout,
) {
    suspend operator fun invoke() {
        BottomSheetBehavior.from(layout).state = BottomSheetBehavior.STATE_HALF_EXPANDED
        // The 50 ms suspension between the two state changes makes the sheet pass through
        // half-expanded before it is set to expanded.
        delay(50)
        BottomSheetBehavior.from(layout).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
