/*
 * Hosts the tabbed PNR screen. It inflates its binding, sets the toolbar, and fills a pager with
 * one page for each entry of a string array. It keeps the view model's selectedTabIndex in step
 * with the page the user lands on, and a navigation argument can preset that index before the
 * pager moves to it. Whenever the pager listener changes the stored index, showTabMessage records
 * an analytics event for tabs 0 to 3. The view model is injected, so injection must happen before
 * onCreateView reads it.
 */
package com.pelrilio.android.dornenex.features.pnr

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import app.analytics.EventTracker
import app.databinding.TabbedPagerBinding2
import app.dialog.BaseActivity
import app.dialog.BaseFragment2
import app.listener.FilterSelectionListener
import app.pnrrequest.PnrRequestViewModel
import app.pnrrequest.SearchNavigation
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import javax.inject.Inject

class PnrRequestFragment : BaseFragment2(), FilterSelectionListener {

    val argsViewModel : SearchNavigation by navArgs()

    @Inject
    lateinit var viewModel: PnrRequestViewModel
    lateinit var binding: TabbedPagerBinding2

    override fun getToolbarTitle() = ResourceUtils.getString(R.string.pnr_operations)

    override fun getScreenName(): String {
        return ResourceUtils.getString(R.string.pnr_query)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TabbedPagerBinding2.inflate(inflater)

        binding.toolbar.title = ResourceUtils.getString(R.string.pnr_operations)

        val view = binding.root

        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)

        // Keeps up to four pages on each side of the current one alive, rather than recreating
        // them during swipes.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = PnrPagerAdapter(childFragmentManager, resources.getStringArray(R.array.pnr_request_tabs))
        // Only a tab index of 0 or above overrides the view model. An index of -1 or lower keeps
        // whichever tab the view model already stores.
        if(this.argsViewModel.selectTabIndex > -1) {
            this.viewModel.selectedTabIndex = this.argsViewModel.selectTabIndex
        }
        // Links the tabs to the pager, so tab titles come from the adapter's getPageTitle and
        // tapping a tab moves the pager.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            @SuppressLint("SuspiciousIndentation")
            override fun onPageSelected(position: Int) {
                // Stores the new tab before tracking, because showTabMessage reads the tab from
                // the view model.
                this@PnrRequestFragment.viewModel.selectedTabIndex = position

                this@PnrRequestFragment.showTabMessage()
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // A zero offset means the pager has come to rest on position. Comparing it with
                // the stored index stops a tab already handled by onPageSelected from being
                // tracked a second time.
                if (positionOffset == 0f && position != this@PnrRequestFragment.viewModel.selectedTabIndex) {
                    this@PnrRequestFragment.viewModel.selectedTabIndex = position

                    this@PnrRequestFragment.showTabMessage()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // Runs after the argument override and after the listener is attached. The pager therefore
        // opens on the stored tab without animation, and a page change made here reaches the
        // listener.
        this.binding.viewPager.setCurrentItem(this.viewModel.selectedTabIndex, false)

        return view
    }

    fun showTabMessage() {
        // Indexes 0 to 3 each map to one event name. Any other index records nothing.
        when(this.viewModel.selectedTabIndex) {
            0 -> {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.listPnr))
            }
            1 -> {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.queryPnr))
            }

            2 -> {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.newPnrRequestButtonTitle))
            }

            3 -> {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.previousPnrRequestButtonTitle))
            }
        }
    }

    companion object
}
