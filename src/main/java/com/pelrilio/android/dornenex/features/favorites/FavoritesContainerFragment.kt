/*
 * Shows the favorites screen as a toolbar above a two-tab ViewPager, and the navigation arguments
 * read through navArgs choose its styling. onCreateView inflates the binding, applies the optional
 * status-bar and white-style changes, and gets FavoritesViewModel from a provider scoped to this
 * fragment. onViewCreated then attaches the pager adapter and the tab titles. It has to run second
 * because setupTabs uses the binding that onCreateView assigns.
 */
package com.pelrilio.android.dornenex.features.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TravelUiUtils
import app.databinding.MainTabsBinding2 as MainTabsBinding
import app.dialog.BaseFragment2 as BaseFragment
import app.favorites.FavoritesContainerFragmentArgs
import app.favorites.FavoritesPagerAdapter
import app.favorites.FavoritesViewModel

class FavoritesContainerFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainTabsBinding
    override fun getToolbarTitle() = ""
    lateinit var viewModel: FavoritesViewModel
    /**
     * Despite its name, this holds the navigation arguments, not a ViewModel; its flags choose the
     * styling and the pager setup.
     */
    val favoritesViewModel: FavoritesContainerFragmentArgs by navArgs()


    companion object {
        // Attaches an empty arguments Bundle instead of going through navigation.
        fun createInstance() = FavoritesContainerFragment().apply {
            val bundle = Bundle()
            arguments = bundle
        }
    }

    private fun setupTabs() {
        val tabHeaders = arrayListOf(
            ResourceUtils.getString(R.string.ff_ucak_ve_otel_fiyat_alarimlari),
            ResourceUtils.getString(R.string.ff_otobus_ve_arac_fiyat_alarimlari)
        )

        binding.viewPager.adapter = FavoritesPagerAdapter(
            favoritesViewModel.isWhiteStyle,
            this.lifecycle,
            childFragmentManager,
        )

        // The mediator asks for a title for each page position, and tabHeaders has only two
        // entries, so the adapter must supply at most two pages for this lookup to stay in range.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabHeaders[position]
        }.attach()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = MainTabsBinding.inflate(inflater, container, false)
        if (favoritesViewModel.hideBottomNavigation) {
            activity?.let {
                TravelUiUtils.helper.animateStatusBarColorWhiteSmoke(it.window, requireContext())
            }
            binding.tabLayout.background =
                ResourceUtils.getDrawable(R.drawable.tab_layout_white_style)
        }
        binding.toolbar.title = ResourceUtils.getString(R.string.ff_favoriler)
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        if (favoritesViewModel.isWhiteStyle) {
            // The close icon is passed only when showCloseButtonOnAppBar is set; otherwise null
            // goes to configureCollapsingToolbar.
            val closeButton = if (favoritesViewModel.showCloseButtonOnAppBar) {
                ResourceUtils.getDrawable(R.drawable.ic_close)
            } else {
                null
            }
            configureCollapsingToolbar(
                binding.appBar,
                binding.toolbar,
                binding.collapsingToolbar,
                binding.coordinator,
                closeButton
            )
            setBackgroundStyle(binding.contentLayout, false)
            val layoutParams =
                binding.tabLayout.layoutParams as ViewGroup.MarginLayoutParams

            // setMargins takes pixels: 90 on the left and right, 0 on the top and bottom.
            layoutParams.setMargins(90, 0, 90, 0)
            binding.frameContainer.background =
                ResourceUtils.getDrawable(R.drawable.favorites_whtie_style_container_background)
        }
        // Scoped to this fragment, so the same instance comes back across configuration changes
        // until the fragment is finally destroyed.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FavoritesViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
    }
}
