/*
 * Tabbed coupons screen made of a ViewPager2 fed by CouponPagerAdapter. TabLayoutMediator labels
 * its tabs from the fixed couponTypes list. The navigation argument type chooses the opening page,
 * and the toolbar uses the shared black collapsed style. When the fragment is destroyed, the
 * injected view model is asked to refresh coupons.
 */
package com.pelrilio.android.dornenex.features.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import coupons.CouponFragmentArgs
import coupons.CouponViewModel
import javax.inject.Inject
import app.databinding.TabbedMainBinding
import app.dialog.BaseActivity
import app.dialog.BaseFragment2
import app.listeners.FilterSelectionListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.coupons.model.CouponType
import com.pelrilio.android.dornenex.util.ResourceUtils

class CouponFragment :
    BaseFragment2(),
    FilterSelectionListener {
    lateinit var binding: TabbedMainBinding
    @Inject
    lateinit var viewModel: CouponViewModel

    /**
     * Navigation arguments for this screen. Their type field is used as the index of the page
     * shown first.
     */
    val couponsViewModel: CouponFragmentArgs by navArgs()

    override fun getToolbarTitle(): String =
        ResourceUtils.getString(R.string.menu_coupon)
    private var pagerAdapter: CouponPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = TabbedMainBinding.inflate(inflater)
        val activity = requireActivity()
        if (activity is BaseActivity) {
            activity.setSupportActionBar(binding.toolbar)
        }
        resetStatusBarColor()
        binding.toolbar.title = getToolbarTitle()

        pagerAdapter = CouponPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        // Keeps one page on each side of the current page alive off screen.
        binding.viewPager.offscreenPageLimit = 1

        (binding.tabLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.setMargins(0, 0, 0, 0)
        }
        binding.tabLayout.background = ResourceUtils.getDrawable(R.color.gray_separator)

        // The type is used directly as a page index, so 0 opens the first page. It is set before
        // the mediator attaches. Attaching builds the tabs and selects the pager's current item.
        binding.viewPager.setCurrentItem(couponsViewModel.type, true)

        configureBlackCollapsedStyle(
            binding.appBar,
            binding.toolbar,
            binding.collapsingToolbar,
            binding.coordinator,
        )

        // The mediator calls configureTab once for each adapter position to set that tab's label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, ::configureTab).attach()

        return binding.root
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // For example, position 2 gives the name of CouponType.Bus. A position past the five
        // listed types gets an empty label instead of throwing.
        tab.text = couponTypes.getOrNull(position)?.name ?: ""
    }

    override fun onDestroy() {
        // The refresh is requested before the base class runs its own teardown.
        viewModel.refreshCoupons()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetStatusBarColor()
    }


    companion object {
        /**
         * Order of the tab labels: index 0 is Flight and index 4 is Transfer.
         */
        val couponTypes: List<CouponType> = listOf(
            CouponType.Flight,
            CouponType.Hotel,
            CouponType.Bus,
            CouponType.Car,
            CouponType.Transfer
        )
    }

}
