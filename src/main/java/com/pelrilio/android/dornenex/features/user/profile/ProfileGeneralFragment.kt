/*
 * Hosts the profile screen as a tab bar over a ViewPager2 with three pages from
 * ProfilePagerAdapter. The status bar colour is reset in onCreate and onDestroy. In between,
 * onCreateView switches it through BaseActivity.setStatusBarColor2 when the host is a
 * BaseActivity. Nested scrolling is turned off on the pager's inner RecyclerView. The tabs and
 * back button are wired in onViewCreated, after the binding exists.
 */
package com.pelrilio.android.dornenex.features.user.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TabsPagerBinding
import app.dialog.BaseActivity
import app.dialog.BaseFragment2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class ProfileGeneralFragment : BaseFragment2() {
    lateinit var binding: TabsPagerBinding

    override fun getToolbarTitle(): String =
        ResourceUtils.getString(R.string.profile)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with the reset in onDestroy, this brackets the colour change made in
        // onCreateView.
        resetStatusBarColor()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TabsPagerBinding.inflate(inflater).apply {
            setLifecycleOwner(this@ProfileGeneralFragment)
        }

        (activity as? BaseActivity)?.setStatusBarColor2(true)

        // ViewPager2 hosts its pages in an internal RecyclerView
        val recyclerView: RecyclerView? =
            binding.pager.children.firstOrNull { it is RecyclerView } as? RecyclerView

        // If the pager has no RecyclerView child, the null-safe call leaves nested scrolling
        // unchanged.
        recyclerView?.isNestedScrollingEnabled = false

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        resetStatusBarColor()
    }

    private fun setupBackButton() {
        binding.backButton.setOnClickListener(::onBackClicked)
    }

    private fun onBackClicked(view: View) {
        onBack(view)
    }

    private fun setupViewPager() {
        // The local copy reads the lateinit property once for the rest of the method.
        val binding = binding

        // Order must match the adapter's positions: 0 contact info, 1 passport, 2 mile card.
        val tabTitles = arrayListOf(
            ResourceUtils.getString(R.string.contact_info),
            ResourceUtils.getString(R.string.passport),
            ResourceUtils.getString(R.string.mile_card)
        )

        // Pages are created with childFragmentManager and this fragment's lifecycle, so they live
        // as children of this fragment.
        binding.pager.adapter = ProfilePagerAdapter(
            lifecycle,
            childFragmentManager
        )

        // The mediator calls the lambda once per adapter position and indexes tabTitles with it.
        // The adapter's count of 3 must not exceed the list's 3 entries, or the lookup throws
        // IndexOutOfBoundsException.
        val tabLayoutMediator =
            TabLayoutMediator(
                binding.tabs,
                binding.pager,
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = tabTitles[position]
            }
        tabLayoutMediator.attach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        setupBackButton()
    }

    companion object
}
