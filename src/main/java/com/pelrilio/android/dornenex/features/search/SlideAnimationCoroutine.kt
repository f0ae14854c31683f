/*
 * After a 3000 ms wait, slides the header text up out of place and then, through
 * SlideAnimationListener, slides the search box up into place. Each slide lasts 500 ms.
 */
package com.pelrilio.android.dornenex.features.search

import android.view.animation.TranslateAnimation
import kotlinx.coroutines.delay

internal class SlideAnimationCoroutine(
    private val fragment: SearchContainerFragment,
) {
    suspend operator fun invoke() {
        delay(3000)
        // The search box starts one box height below its place and moves to zero offset; a 120 px
        // box moves from +120 to 0. An unmeasured view has height 0, so its slide does not move.
        val searchBoxSlide = TranslateAnimation(
            0f,
            0f,
            fragment.binding.searchBox.measuredHeight.toFloat(),
            0f,
        )
            .apply {
                duration = 500
            }
        // The header moves from its place to minus its own height, which is upward by its full
        // height.
        val textSlide = TranslateAnimation(
            0f,
            0f,
            0f,
            -1 * fragment.binding.headerTextView.measuredHeight.toFloat(),
        )
            .apply {
                duration = 500
                // This listener starts searchBoxSlide when the header slide ends, so the two
                // slides run one after the other.
                setAnimationListener(
                    SlideAnimationListener(
                        fragment,
                        searchBoxSlide
                    )
                )
            }
        fragment.binding.headerTextView.startAnimation(textSlide)
    }
}
