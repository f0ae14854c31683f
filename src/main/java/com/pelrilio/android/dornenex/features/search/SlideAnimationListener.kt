/*
 * Swaps the header text for the search box around the header slide. While the header slides, the
 * search box is hidden; when the slide ends, the header is hidden and the search box slides in.
 */
package com.pelrilio.android.dornenex.features.search

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

internal class SlideAnimationListener(
    private val fragment: SearchContainerFragment,
    private val searchBoxSlide: TranslateAnimation,
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) {
        // INVISIBLE, not GONE, keeps the header's space in the layout, so the search box does not
        // shift while it animates.
        fragment.binding.headerTextView.visibility = View.INVISIBLE
        fragment.binding.searchBox.visibility = View.VISIBLE
        fragment.binding.searchBox.startAnimation(searchBoxSlide)
    }

    override fun onAnimationStart(animation: Animation?) {
        fragment.binding.headerTextView.visibility = View.VISIBLE
        fragment.binding.searchBox.visibility = View.INVISIBLE
    }
}
