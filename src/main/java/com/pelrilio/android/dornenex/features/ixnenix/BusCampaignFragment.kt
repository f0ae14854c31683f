/*
 * Shows a carousel of bus campaigns passed in through the fragment arguments, keeping only those
 * whose apiIsActive is true. onCreate reads the list, and onViewCreated filters it and launches
 * setupCampaignAdapter in the view lifecycle scope. The adapter is built with the stored gift
 * package slug and is given close, click and visibility callbacks. A click stores the chosen
 * campaign's slug in AppPreferences and shows a balloon message, and a stored slug that matches no
 * campaign is cleared when the view is created. The status bar colour is animated while campaigns
 * are visible and reset when they are closed, clicked or hidden.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import app.analytics.EventTracker
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseFragment2
import app.bus.search3.CampaignAdapter
import com.dornenex.model.entity.bus.search.CampaignBusSRP
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TravelUiUtils
import com.pelrilio.android.dornenex.util.fadeIn
import com.pelrilio.android.dornenex.util.fadeOut
import com.pelrilio.android.dornenex.util.hide
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import app.databinding.PagerRecyclerBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import preferences.AppPreferences

class BusCampaignFragment : BaseFragment2() {

	lateinit var binding: PagerRecyclerBinding
	private lateinit var campaignAdapter: CampaignAdapter
	private lateinit var campaigns: List<CampaignBusSRP>
	private lateinit var visibleCampaigns: List<CampaignBusSRP>
	@Inject
	lateinit var preferences: AppPreferences

	/**
	 * Work runs in a coroutine because the adapter needs the stored slug from the preferences flow
	 * before it can be built. The local binding copy lets the callbacks refer to the binding of
	 * this view.
	 */
	private fun setupCampaignAdapter(): Job {
		val binding = this.binding
		return viewLifecycleOwner.lifecycleScope.launch {

			// Initialize the adapter
			campaignAdapter = CampaignAdapter(
				onClose = {
					binding.recyclerViewCampaigns.fadeOut() // Hide the carousel
					binding.recyclerviewPagerIndicatorHorizontal.fadeOut() // Hide indicator
					binding.rvCampaignRoot.hide()

					// Animate status bar back to default
					applyWindowStyle()
				},
				recyclerView = binding.recyclerViewCampaigns,
				gifPackageSlug = preferences.getBusGiftPackageSlug().first() ?: "",
				onItemClick = { campaign ->
					showInstallmentWarning(campaign.infoText ?: ResourceUtils.getString(R.string.gift_campaign_success_message))
					viewLifecycleOwner.lifecycleScope.launch {
						// The write gets its own coroutine because the click callback does not
						// suspend. A campaign without a slug is stored as an empty string.
						preferences.setBusGiftPackageSlug(campaign.slug ?: "") // Update preferences
					}
					applyWindowStyle()

				},
				onItemsUpdated = { isVisible ->
					if (isVisible) {
						// Animate status bar color only when the campaign becomes visible
						val window = requireActivity().window
						TravelUiUtils.helper.animateStatusBarColor(window, requireContext())
					} else {
						applyWindowStyle()
					}
				}
			)

			// Set the items for the adapter
			campaignAdapter.setItems(visibleCampaigns)

			// Handle indicator visibility based on item count
			if (visibleCampaigns.size > 1) {
				binding.recyclerviewPagerIndicatorHorizontal.fadeIn()
			} else {
				binding.recyclerviewPagerIndicatorHorizontal.hide()
			}

			binding.recyclerViewCampaigns.adapter = campaignAdapter
			binding.recyclerviewPagerIndicatorHorizontal.attachToRecyclerView(this@BusCampaignFragment.binding.recyclerViewCampaigns)
			binding.recyclerViewCampaigns.addOnScrollListener(object : RecyclerView.OnScrollListener() {
				override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
					super.onScrollStateChanged(recyclerView, newState)
					// RecyclerView scroller idle olduğunda full tekrar bağla
					if (newState == RecyclerView.SCROLL_STATE_IDLE) {
						campaignAdapter.refreshVisibleItems()
					}
				}
			})
		}
	}

	// Restores the default status bar style
	private fun applyWindowStyle() {
		val window = requireActivity().window

		TravelUiUtils.helper.resetStatusBarColor(window, requireContext())
	}

	/**
	 * The balloon spans 95% of the width with no arrow, closes after 2000 ms or on click, and is
	 * tied to this fragment's lifecycle.
	 */
	private fun showInstallmentWarning(text: String) {
		val balloon =
			Balloon.Builder(requireContext())
				.setWidthRatio(0.95F)
				.setHeight(BalloonSizeSpec.WRAP)
				.setText(text)
				.setTextColorResource(R.color.white)
				.setTextSize(15f)
				.setTextGravity(Gravity.START)
				.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
				.setArrowSize(0)
				.setArrowPosition(0.5f)
				.setPadding(12)
				.setCornerRadius(8f)
				.setBackgroundColorResource(R.color.black_alpha_85uli)
				.setBalloonAnimation(BalloonAnimation.OVERSHOOT)
				.setLifecycleOwner(this)
				.setFocusable(true)
				.setDismissWhenTouchOutside(false)
				.setDismissWhenClicked(true)
				.setDismissWhenShowAgain(true)
				.setAutoDismissDuration(2000L)
				.build()


		balloon.showAlignBottom(binding.viewForInstallmentWarningPopup)

		// Touches outside the balloon dismiss it through this listener rather than through the
		// builder option.
		balloon.setOnBalloonOutsideTouchListener { _, _ ->
			balloon.dismiss()
		}
	}


	override fun getToolbarTitle() = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		arguments?.let {
			// A missing list becomes an empty one.
			campaigns = it.getParcelableArrayList<CampaignBusSRP>("campaign_bus_srp") ?: arrayListOf()
		}

	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		super.onCreateView(inflater, container, savedInstanceState)
		binding = PagerRecyclerBinding.inflate(inflater)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Only campaigns with apiIsActive exactly true are kept, so null counts as inactive. This
		// must run before setupCampaignAdapter, whose coroutine reads visibleCampaigns.
		visibleCampaigns = campaigns.filter { it.apiIsActive == true }
		setupCampaignAdapter()

		// Clear the stored slug when it matches none of the campaigns
		viewLifecycleOwner.lifecycleScope.launch {
			val currentSlug = preferences.getBusGiftPackageSlug().first() ?: ""

			// The check uses the full list, inactive campaigns included, so the slug of an
			// inactive campaign is kept. An empty list always clears the slug.
			if (!campaigns.any { it.slug == currentSlug }) {
				preferences.clearBusGiftPackageSlug()
			}
		}

		// Track page view
		EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.page_view_bus_campaign))
	}

	companion object FACTORY {

		/**
		 * The list goes into the arguments bundle under the key that onCreate reads, so it is
		 * restored when the fragment is recreated.
		 */
		fun newInstance(campaignBusSRP: ArrayList<CampaignBusSRP>): BusCampaignFragment {
			return BusCampaignFragment().apply {
				val bundle = Bundle().apply {
					putParcelableArrayList("campaign_bus_srp", campaignBusSRP)
				}
				arguments = bundle
			}
		}

	}
}
