/*
 * Shows one coupon type's coupons in a vertical list, driven by the LiveData of an injected
 * CouponViewModel. The type arrives in the fragment arguments and is copied onto the view model
 * when the view is created. Each resume asks the view model to load coupons, forcing the load only
 * on the first resume. A non-empty list replaces the list adapter, while an empty state shows a
 * no-record view whose button either hands off to search or opens a login sheet, and logging in
 * from that sheet forces a fresh load.
 */
package com.pelrilio.android.dornenex.features.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.auth.ui.AuthBottomSheet
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import app.dialog.BaseFragment2
import app.databinding.ItemRecyclerBinding
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.campaigns.CampaignCategory
import com.pelrilio.android.dornenex.features.coupons.model.CouponType
import com.pelrilio.android.dornenex.features.coupons.model.EmptyCoupon
import com.pelrilio.android.dornenex.features.coupons.model.getTitleResId
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import coupons.CouponAdapter
import coupons.CouponViewModel
import javax.inject.Inject
import coupons2.CouponUiModel
import filter.FilterSelectionListener

class CouponListFragment : BaseFragment2(), FilterSelectionListener {
    lateinit var binding: ItemRecyclerBinding

    @Inject
    lateinit var viewModel: CouponViewModel

    /**
     * Stays false until the end of the first onResume, so only that resume passes isForce = true
     * to loadCoupons.
     */
    private var notFirstVisit = false

    companion object Factory {
        private const val TAG = "CouponListFragment"
        fun newInstance(listType: CouponType): CouponListFragment {
            return CouponListFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onCreateView, otherwise couponType is
                    // left null there.
                    putParcelable("listTypeArg", listType)
                }
            }
        }
    }

    override fun getToolbarTitle(): String = ""

    /**
     * Maps each coupon type to the slug of the campaign category with the same name, for the
     * search hand-off.
     */
    private fun resolveCampaignSlug(type: CouponType): String {
        return when (type) {
            CouponType.Flight -> CampaignCategory.Flight.slug
            CouponType.Hotel -> CampaignCategory.Hotel.slug
            CouponType.Bus -> CampaignCategory.Bus.slug
            CouponType.Car -> CampaignCategory.Car.slug
            CouponType.Transfer -> CampaignCategory.Transfer.slug
        }
    }

    private fun observeViewModel() {
        viewModel.progressState.observe(viewLifecycleOwner) { setNoticeVisible(it) }

        // Null or empty lists are ignored, so the previous adapter stays in place; empty results
        // are shown through emptyCouponState instead.
        viewModel.couponsData.observe(viewLifecycleOwner) { coupons ->
            if (!coupons.isNullOrEmpty()) {
                renderCoupons(coupons)
            }
        }

        viewModel.emptyCouponState.observe(viewLifecycleOwner) { emptyCoupon ->
            if (emptyCoupon != null) {
                showEmptyCoupon(emptyCoupon)
            }
        }
    }

    private fun renderCoupons(coupons: List<CouponUiModel>) {
        // A new adapter is built for every emitted list, replacing the old one rather than
        // updating it.
        val adapter = CouponAdapter(
            list = coupons,
            onUseClick = { couponCode ->
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_coupon_coupon_clicked))
                showCouponDialog(couponCode)
            },
            onDetailClick = { slugUrl ->
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_coupon_campaign_detail_clicked))
                navigateTo(
                    CouponNavDirections.actionCouponToCampaignDetail(
                        campaignId = "",
                        campaignSlug = slugUrl,
                        false
                    )
                )
            }
        )
        binding.recyclerView.adapter = adapter
    }

    private fun showCouponDialog(couponCode: String) {
        val dialog = CouponCodeBottomSheet.newInstance(couponCode)
        dialog.show(parentFragmentManager, "CouponDialogFragment")
    }

    private fun showEmptyCoupon(emptyCoupon: EmptyCoupon) {
        // Read once here, so the click handler below and the tracking at the end use the login
        // state at render time, not at click time.
        val loggedIn = viewModel.isLoggedIn()
        binding.recyclerView.bindNoRecordData(
            NoRecordData(
                buttonTitle = emptyCoupon.buttonTitleText,
                detail = emptyCoupon.descriptionText,
                title = emptyCoupon.titleText,
                animationFile = R.raw.lt_empty_list_search
            )
        ) {
            if (loggedIn) {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_coupon_search_clicked))
                // Hands the campaign slug of the current coupon type to the search screen
                getSupportFragmentManager2().setFragmentResult(
                    "COUPON_TO_CAMPAIGN",
                    bundleOf(
                        "ARGS_CAMPAIGN_SLUG" to (viewModel.couponType?.let { resolveCampaignSlug(it) } ?: "")
                    )
                )

                // The fragment result is set before navigating; with no coupon type the slug sent
                // is an empty string.
                navigateToSearchResult(SearchContainerViewModel.create())
            } else {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_coupon_search_clicked))
                showLoginPrompt()
            }
        }

        // Fires each time the empty state renders while logged out, separately from the click
        // event.
        if (!loggedIn) {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.coupon_not_logged_in))
        }
    }

    private fun setNoticeVisible(value: Boolean) {
        // Falls back to the generic coupon icon when no coupon type was passed.
        val iconRes = viewModel.couponType?.iconResId ?: R.drawable.ic_socket_coupon
        if (value) {
            val tag = TAG
            showProgressDialog(tag = tag, progressIcon = iconRes)
        } else {
            dismissProgressByTag(TAG)
        }
    }

    private fun showLoginPrompt() {
        // Removes any sheet already under the accountLogin tag first, so repeated clicks do not
        // stack two login sheets.
        parentFragmentManager.findFragmentByTag("accountLogin")?.let {
            parentFragmentManager.beginTransaction().remove(it).commit()
        }
        // Login and register both force a reload so the list reflects the new session, and every
        // outcome resets the status bar color.
        AuthBottomSheet.create(
            onLogin = {
                viewModel.loadCoupons(isForce = true)
                resetStatusBarColor()
            },
            onRegister = {
                viewModel.loadCoupons(isForce = true)
                resetStatusBarColor()
            },
            onCancel = {
                resetStatusBarColor()
            },
            isFullScreen = false
        ).show(parentFragmentManager, "accountLogin")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemRecyclerBinding.inflate(inflater)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Set before the observers and before onResume calls loadCoupons, since the progress icon
        // and the resume tracking both read couponType.
        viewModel.couponType = arguments?.getParcelable("listTypeArg")
        observeViewModel()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Only the first visit asks for a list view update
        viewModel.loadCoupons(isForce = !notFirstVisit)
        notFirstVisit = true
        // Tracks an event named by the coupon type's title string on every resume, and is skipped
        // when the type is null.
        viewModel.couponType?.let {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(it.getTitleResId()))
        }
    }
}
