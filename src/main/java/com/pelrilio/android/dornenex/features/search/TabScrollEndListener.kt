/*
 * After the tab scroll-back ends, selects the view model's selected tab in the tab strip. If the
 * view model reports that tab as near the tab count, it also asks the fragment to scroll to it.
 */
package com.pelrilio.android.dornenex.features.search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class TabScrollEndListener(
    private val fragment: SearchContainerFragment,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Passing false selects the tab without updating the indicator position.
        fragment.binding.viewPagerTabStrip.selectTab(
            fragment.binding.viewPagerTabStrip.getTabAt(fragment.viewModel.getSelectedTab()),
            false
        )
        if (fragment.viewModel.isNearTab(fragment.binding.viewPagerTabStrip.tabCount)) {
            fragment.scrollToSelectedTab()
        }
    }
}
