/*
 * Routes a tab pick to the form's view model and to analytics. The first tab calls
 * onFirstTabSelected and tracks the male string, while any other tab, or a null tab, calls
 * onSecondTabSelected and tracks the Woman string.
 */
package com.pelrilio.android.dornenex.features.checkout

import analytics.Analytics
import com.google.android.material.tabs.TabLayout
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.StringResources
import databinding.PassengerFormFragment

class TabSelectionListener(private val fragment: PassengerFormFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null && tab.position == 0) {
            fragment.getViewModel()?.onFirstTabSelected()
            Analytics.track(StringResources.getString(R.string.male))
        } else {
            fragment.getViewModel()?.onSecondTabSelected()
            Analytics.track(StringResources.getString(R.string.Woman))
        }
    }

    /**
     * Reselecting or leaving a tab has no effect.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // do nothing
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // do nothing
    }
}
