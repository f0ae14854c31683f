package com.pelrilio.android.dornenex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * Stand-in for the PagerSlidingTabStrip library view (a tab row for a ViewPager), not the real one: the library is not served here.
 * It stands under the package the code imports. Only the member the tree uses: setViewPager, one tab per page, titled with the
 * adapter's page title; a tab tapped shows its page.
 */
class PagerSlidingTabStrip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    private val tabsContainer = LinearLayout(context).also { addView(it) }

    fun setViewPager(pager: ViewPager) {
        tabsContainer.removeAllViews()
        val adapter = pager.adapter ?: return
        for (i in 0 until adapter.count) {
            tabsContainer.addView(TextView(context).apply {
                text = adapter.getPageTitle(i)
                setOnClickListener { pager.currentItem = i }
            })
        }
    }
}
