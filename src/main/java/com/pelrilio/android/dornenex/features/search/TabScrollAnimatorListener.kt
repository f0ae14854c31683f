/*
 * When an earlier animation ends, scrolls the tab layout back to its left edge over one second
 * with deceleration. It then passes control to TabScrollEndListener, which selects the view
 * model's tab.
 */
package com.pelrilio.android.dornenex.features.search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import com.google.android.material.tabs.TabLayout

internal class TabScrollAnimatorListener(
    private val layout: TabLayout,
    private val fragment: SearchContainerFragment,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Animates the horizontal offset from the current scrollX down to 0. Starting from 300,
        // the values fall quickly at first and slow down near 0.
        val animator = ValueAnimator.ofInt(layout.scrollX, 0).apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                scrollTabLayout(layout, it)
            }
            addListener(
                TabScrollEndListener(fragment)
            )
        }
        animator.start()
    }

    companion object {
        /**
         * The cast to Int holds because the animator was built with ofInt; the vertical scroll
         * stays 0.
         */
        private fun scrollTabLayout(layout: TabLayout, animation: ValueAnimator) =
            layout.scrollTo(animation.animatedValue as Int, 0)
    }
}
