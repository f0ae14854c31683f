/*
 * Drives the hotel detail screen's single RecyclerView from one mixed list, items: getItemViewType
 * picks a row kind from each element's class, onCreateViewHolder builds the matching inner holder,
 * and bindItem fills it. Room rows carry most of the state. setItems keeps the unfiltered rooms in
 * allRooms, may insert a filter bar (an EmptyHolder), and picks a starting offer. A chip tap then
 * runs showLoader, followed by setSelectedChips, which rebuilds the room section from allRooms
 * through filterRoom. The checked offer is stored as a room/offer index pair in selectedOffer and
 * changed through selectOffer. A change is redrawn with the offer_selection_changed payload, so
 * only checkmarks animate instead of the whole row being rebuilt. Most holders are inner classes
 * that call back into the host activity and its viewModel for data, dialogs and navigation.
 */
package com.pelrilio.android.dornenex.features.hotel.detail.adapter

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.common.util.RemoteConfig
import com.dornenex.model.entity.hotel.detail.HotelCertificate
import com.dornenex.model.entity.hotel.detail.HotelPointOfInterest
import com.dornenex.model.entity.hotel.detail.HotelReview
import com.dornenex.model.entity.hotel.detail.InterestPoint
import com.dornenex.model.entity.hotel.room.HotelRoom
import com.dornenex.model.entity.hotel.room.HotelRoomOffer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailActivity
import com.pelrilio.android.dornenex.features.hotel.detail.HotelMapBottomSheet
import com.pelrilio.android.dornenex.features.hotel.mapviewer.HotelDetailMapActivity
import com.pelrilio.android.dornenex.features.hotel.mapviewer.HuaweiHotelDetailMapActivity
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView
import com.pelrilio.android.dornenex.model.wrapper.HotelDetailFacilityWrapper
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.bounce as playScaleAnimation // the tree's scale-up-and-back of a toggled button
import app.hotel.adapter.CampaignAdapter
import app.hotel.adapter.CelebrityAdapter
import app.hotel.adapter.HotelReviewAdapter as AllReviewsAdapter // the all-reviews row's list (onButtonClick opens the review sheet)
import hotel.facility.FacilityAdapter // the tree's adapter of a facility list (HotelFacility)
import app.hotel.adapter.FeatureAdapter
import app.hotel.adapter.FilterChip
import app.hotel.adapter.FilterChipAdapter
import app.hotel.adapter.HotelReviewAdapter2 as HotelReviewAdapter
import app.hotel.adapter.ImageViewerAdapter2 as ImageViewerAdapter
import app.hotel.adapter.InterestPointPagerAdapter
import app.hotel.adapter.LastVisitedHotelAdapter
import app.hotel.adapter.NearbyHotelAdapter
import app.hotel.adapter.RecommendedHotelAdapter
import app.hotel.adapter.ImageAdapter as RoomImageAdapter
import app.hotel.adapter.ExpandableItemAdapter as SuitabilityAdapter
import app.analytics.EventTracker
import bindings.AllReviewsBinding
import bindings.CampaignWidgetBinding
import app.databinding.ExpandableListBinding as CelebrityEventsBinding
import app.databinding.TextImageStackBinding as CheckInOutDateBinding
import bindings.ComponentHotelCertificateBinding
import bindings.ComponentHotelHeaderBinding
import bindings.FilterNoResultBinding
import bindings.HotelDetailRoomBinding
import bindings.HotelRulesBinding
import app.databinding.HotelFacilityBinding3 as ItemHotelFacilityBinding // the tree's facility row binding (HotelDetailFacilityWrapper)
import app.databinding.ResultListBinding2 as ItemHotelFacilityFeaturesBinding
import app.databinding.CardHeaderBinding as ItemHotelMapBinding // the tree's map row binding (list_item_hotel_detail_map)
import app.databinding.SearchResultBinding2 as ItemHotelSuitabilitiesBinding
import bindings.LastVisitedHotelsBinding
import app.databinding.CarouselBinding as NearbyHotelsBinding
import app.databinding.ImageTextCardBinding as OfferWarningBinding
import bindings.PointOfInterestBinding
import app.databinding.RecyclerBinding as RecommendedHotelsBinding
import bindings.RoomAmenityBinding
import bindings.RoomDescriptionBinding
import bindings.RoomFiltersBinding
import bindings.RoomGuestCriteriaBinding
import bindings.RoomLoaderBinding
import bindings.RoomOfferBinding
import app.databinding.LoginCardBinding as SignInBannerBinding
import hotel.roomdetail.HotelDetailDialog
import hotel.roomdetail.HotelRoomDetailDialogFragment2 as HotelRoomDetailDialogFragment
import hotel.roomdetail.PoliciesBottomSheet
import app.hotel.ui.HotelDiscountBinder
import com.bumptech.glide.Glide
import app.hotel.review.mapHotelReview
import services.NetworkUtils
import app.hotel.model.MemberDiscountInfo
import app.reviewsummary.HotelReviewModel
import app.booking.CelebrityEventList
import app.booking.EmptyHolder
import wrappers.FilterNoResultItem
import wrappers.HotelDetailAllReviewsWrapper
import wrappers.HotelDetailCampaignWrapper
import app.booking.HotelViewModelStrings as HotelDetailCheckInOutDateWrapper
import app.booking.FacilityFeatureList as HotelDetailFacilityFeaturesWrapper
import app.booking.HotelDetailHeaderWrapper
import app.booking.HotelDetailInfoWrapper as HotelDetailMapWrapper // that binding's model
import app.booking.NearbyHotelListWrapper as HotelDetailNearbyHotelsWrapper
import app.booking.ReservedSlotB as HotelDetailOfferWarningWrapper
import app.booking.HotelRoomGroup as HotelDetailRoomWrapper
import app.booking.SuitabilityList as HotelDetailSuitabilitiesWrapper
import wrappers.HotelImportantInfoWrapper
import app.booking.HotelRoomViewModel as HotelRoomOfferItem
import wrappers.HotelRulesWrapper
import app.booking.HotelSignInUpWrapper
import wrappers.LastVisitedHotelWrapper
import app.booking.RecommendedHotelList
import wrappers.RoomLoaderItem

/**
 * The adapter receives the host activity under the name fragment and uses it for context,
 * lifecycle, fragment managers and navigation. signedIn is fixed for the adapter's lifetime and is
 * read when holders are created or bound. The two discount lambdas and startLoginActivity are
 * handed to HotelDiscountBinder for every offer. startLoginActivity is also wired to the sign-in
 * banner's button.
 */
@Suppress("KotlinConstantConditions")
class HotelDetailAdapter(
    val fragment: HotelDetailActivity,
    val signedIn: Boolean,
    private val checkForSpecialDiscount: (HotelRoomOffer) -> MemberDiscountInfo?,
    private val checkNonLoginDiscount: (HotelRoomOffer) -> Int?,
    private val startLoginActivity: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the displayed rows in adapter order, and every notify position indexes into this
     * list. After setItems it is the very ArrayList the caller passed, because a cast does not
     * copy. Additions and removals made here are therefore visible through the caller's reference
     * too.
     */
    private var items = ArrayList<Any>()
    /**
     * These are the active filter chips, and an empty set means no filtering: filterRoom then
     * returns every room unchanged. setItems and resetFilters clear it, and setSelectedChips
     * replaces its whole content.
     */
    private val selectedChips = mutableSetOf<FilterChip>()
    /**
     * These are the room rows as setItems received them. Every filter pass starts from this list,
     * never from items, so deselecting a chip can bring back rooms that an earlier pass removed.
     */
    private var allRooms: List<HotelDetailRoomWrapper> = emptyList()
    /**
     * This is non-null exactly while a loader row sits in items. showLoader returns early when it
     * is set, so at most one loader is ever inserted. removeLoader and setItems reset it to null.
     */
    private var loaderItem: RoomLoaderItem? = null
    /**
     * This counts the header reviews added each time the review section expands, and nothing in
     * this adapter resets it. With three reviews, each expand adds two, so expanding twice leaves
     * it at 4.
     */
    var reviewsShown: Int = 0
    /**
     * The header's expand state lives on the adapter rather than on the holder, so it survives the
     * holder being rebound after notifyItemChanged(0).
     */
    var expanded = false
    /**
     * roomIndex counts only HotelDetailRoomWrapper elements in items, in their order, not adapter
     * positions. offerIndex is the position inside that room's offers list. null means no offer is
     * checked.
     */
    private var selectedOffer: RoomOfferSelection? = null
    /**
     * This is invoked at the end of every setSelectedChips call, after the list has been rebuilt
     * and notified.
     */
    private var onFilterChanged: (() -> Unit)? = null

    companion object

    /**
     * Being a data class, it compares by value, which lets selectOffer drop a tap on the offer
     * that is already selected without redrawing anything.
     */
    data class RoomOfferSelection(val roomIndex: Int, val offerIndex: Int)

    /**
     * setItems calls this last. It walks the room rows in order and selects the first offer
     * flagged isCheapestOffer, hands it to the viewModel with the search's night and room counts,
     * and stores the index pair. It writes selectedOffer directly and sends no notify, so rows
     * show the mark when they are next bound. If no room has a flagged offer, the selection is
     * cleared.
     */
    private fun autoSelectOffer() {
        val rooms = items.filterIsInstance<HotelDetailRoomWrapper>()
        for ((roomIdx, room) in rooms.withIndex()) {
            // isPreselected is in no model version: the offer the tree marks (isCheapestOffer) is the preselected one
            val offerIdx = room.room.offers?.indexOfFirst { it.isCheapestOffer } ?: continue
            // indexOfFirst returns -1 when nothing is flagged, so that room is skipped. For
            // example, room 0 with no flag and room 1 flagged at offer 2 gives the selection (1,
            // 2).
            if (offerIdx < 0) continue
            // offers was checked non-null a line above, which is what the !! relies on.
            val offer = room.room.offers!![offerIdx]
            fragment.viewModel.selectOffer(
                HotelRoomOfferItem(
                    offer,
                    fragment.viewModel.searchParameters.nightCount,
                    fragment.viewModel.searchParameters.roomCount
                )
            )
            selectedOffer = RoomOfferSelection(roomIdx, offerIdx)
            // Returning here means only the earliest flagged offer across all rooms is chosen, and
            // later rooms are not examined.
            return
        }
        /**
         * This is reached only when no room has a flagged offer, including when there are no room
         * rows at all.
         */
        selectedOffer = null
    }

    /**
     * Both indexes must match. When selectedOffer is null, each side compares null with an Int, so
     * the result is false for every row.
     */
    fun isOfferSelected(roomIndex: Int, offerIndex: Int): Boolean {
        return selectedOffer?.roomIndex == roomIndex && selectedOffer?.offerIndex == offerIndex
    }

    /**
     * Sends a payload-only change so that room rows animate their checkmarks instead of rebuilding
     * their offer views. The old room is notified only when it is a different room from the new
     * one; within one room, a single notify of that row updates both offers. Each index is checked
     * against the current room count, because filtering may have left fewer rooms than when the
     * old selection was made.
     */
    private fun notifySelectionChanged(old: RoomOfferSelection?, new: RoomOfferSelection) {
        val rooms = items.filterIsInstance<HotelDetailRoomWrapper>()
        if (old != null && old.roomIndex != new.roomIndex && old.roomIndex < rooms.size) {
            getAdapterPositionOfRoom(old.roomIndex)?.let {
                notifyItemChanged(it, "offer_selection_changed")
            }
        }
        // A new index beyond the current rooms is stored in selectedOffer but produces no redraw.
        if (new.roomIndex < rooms.size) {
            getAdapterPositionOfRoom(new.roomIndex)?.let {
                notifyItemChanged(it, "offer_selection_changed")
            }
        }
    }

    /**
     * The row kind depends only on the element's class. EmptyHolder stands for the room filter
     * bar. items must contain only classes whose kind has a branch in onCreateViewHolder; DEFAULT
     * and HOTEL_IMPORTANT_INFO have none there.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is HotelDetailHeaderWrapper -> ViewType.HEADER.ordinal
        is HotelDetailFacilityWrapper -> ViewType.FACILITY.ordinal
        is HotelSignInUpWrapper -> ViewType.SIGNIN_BANNER.ordinal
        is HotelDetailSuitabilitiesWrapper -> ViewType.SUITABILITIES.ordinal
        is HotelDetailMapWrapper -> ViewType.MAP.ordinal
        is HotelDetailFacilityFeaturesWrapper -> ViewType.FACILITY_FEATURES.ordinal
        is RoomLoaderItem -> ViewType.LOADER.ordinal
        is EmptyHolder -> ViewType.ROOM_FILTERS.ordinal
        is HotelDetailRoomWrapper -> ViewType.ROOMS.ordinal
        is HotelDetailOfferWarningWrapper -> ViewType.OFFER_WARNING.ordinal
        is HotelDetailAllReviewsWrapper -> ViewType.ALL_REVIEWS.ordinal
        is HotelRulesWrapper -> ViewType.HOTEL_RULES.ordinal
        is HotelImportantInfoWrapper -> ViewType.HOTEL_IMPORTANT_INFO.ordinal
        is HotelDetailNearbyHotelsWrapper -> ViewType.NEARBY_HOTELS.ordinal
        is RecommendedHotelList -> ViewType.RECOMMENDED_HOTELS.ordinal
        is CelebrityEventList -> ViewType.CELEBRITY_EVENTS.ordinal
        is LastVisitedHotelWrapper -> ViewType.LAST_VISITED_HOTELS.ordinal
        is HotelCertificate -> ViewType.HOTEL_CERTIFICATE.ordinal
        is HotelPointOfInterest -> ViewType.POINT_OF_INTEREST.ordinal
        is HotelDetailCampaignWrapper -> ViewType.CAMPAIGN.ordinal
        is HotelDetailCheckInOutDateWrapper -> ViewType.CHECK_IN_CHECKOUT_DATE.ordinal
        is FilterNoResultItem -> ViewType.FILTER_NO_RESULT.ordinal
        else -> ViewType.DEFAULT.ordinal
    }

    override fun getItemCount(): Int = items.size

    /**
     * The two-argument bind forwards an empty payload list, which always takes the full bindItem
     * path.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    /**
     * Inflates each row kind's layout, through DataBindingUtil with a layout id or through a
     * generated binding's inflate. Click listeners that need only adapter-wide data, such as the
     * rules row, are attached here once per holder rather than on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder? = when (viewType) {
            ViewType.HEADER.ordinal -> {
                HotelHeaderViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.component_hotel_header,
                        parent,
                        false
                    )
                )
            }

            ViewType.FACILITY.ordinal -> {
                HotelFacilityViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_hotel_facility,
                        parent,
                        false
                    )
                )
            }

            ViewType.SIGNIN_BANNER.ordinal -> {
                HotelSignInBannerViewHolder(
                    SignInBannerBinding.inflate(inflater, parent, false)
                )
            }

            ViewType.SUITABILITIES.ordinal -> {
                HotelSuitabilitiesViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.list_item_hotel_detail_suitabilities,
                        parent,
                        false
                    )
                )
            }

            ViewType.MAP.ordinal -> {
                HotelDetailMapViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.list_item_hotel_detail_map, // the layout of the tree's map row binding
                        parent,
                        false
                    )
                )
            }

            ViewType.FACILITY_FEATURES.ordinal -> {
                HotelFacilityFeaturesViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.list_item_hotel_facility_features,
                        parent,
                        false
                    )
                )
            }

            ViewType.HOTEL_CERTIFICATE.ordinal -> {
                HotelCertificateViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.component_hotel_certificate,
                        parent,
                        false
                    )
                )
            }

            ViewType.LOADER.ordinal -> {
                LoaderViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_hotel_detail_rooms_loader,
                        parent,
                        false
                    )
                )
            }

            ViewType.ROOMS.ordinal -> {
                val binding: HotelDetailRoomBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_hotel_detail_room,
                    parent,
                    false
                )
                // Content descriptions are set once, at creation, and only when signedIn was false
                // when the adapter was built. Holders created for signed-in users never receive
                // them.
                HotelRoomViewHolder(binding)
                    .apply {
                        if (!signedIn) {
                            setContentDescriptions(binding)
                        }
                    }
            }

            ViewType.OFFER_WARNING.ordinal -> {
                HotelOfferWarningViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.list_item_hotel_detail_offer_warning,
                        parent,
                        false
                    )
                )
            }

            ViewType.ALL_REVIEWS.ordinal -> {
                HotelAllReviewsViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.component_all_reviews,
                        parent,
                        false
                    )
                )
            }

            ViewType.HOTEL_RULES.ordinal -> {
                HotelRulesViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.component_hotel_rules,
                        parent,
                        false
                    )
                ).apply {
                    // These listeners read the viewModel at tap time, so they always use the
                    // current hotelDetail rather than the data from when the row was bound. The
                    // rules sheet opens only when policies is non-null; otherwise the tap is
                    // tracked and nothing else happens.
                    binding.txtHotelRules.setOnClickListener {
                        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_hotel_rules_click))
                        val policies = fragment.viewModel.hotelDetail.policies
                        if (policies != null) {
                            PoliciesBottomSheet.newInstance(
                                policies,
                                fragment.viewModel.hotelDetail.name ?: ""
                            ).show(fragment.activityFragmentManager, "hotel_rules_fragment")
                        }
                    }
                    binding.txtImportantInfo.setOnClickListener {
                        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_hotel_warnings_click))
                        // The important-info dialog receives the whole hotelDetail and opens on
                        // every tap, without a null check.
                        HotelDetailDialog.newInstance(fragment.viewModel.hotelDetail)
                            .show(fragment.activityFragmentManager, "hotel_important_fragment")
                    }
                    binding.txtHotelFacilities.setOnClickListener {
                        val facilities = fragment.viewModel.hotelFacilities
                        // With an empty facility list, the tap does nothing.
                        if (facilities.isNotEmpty()) {
                            fragment.showFacilityFeatures() // the activity's sheet of the same facility groups
                        }
                    }
                }
            }

            ViewType.NEARBY_HOTELS.ordinal -> {
                HotelNearbyHotelsViewHolder(
                    DataBindingUtil.inflate(inflater, R.layout.list_item_hotel_detail_nearby_hotels, parent, false)
                )
            }

            ViewType.RECOMMENDED_HOTELS.ordinal -> {
                RecommendedHotelsViewHolder(
                    DataBindingUtil.inflate(inflater, R.layout.list_item_hotel_detail_recommended_hotels, parent, false)
                )
            }

            ViewType.CELEBRITY_EVENTS.ordinal -> {
                CelebrityEventsViewHolder(
                    DataBindingUtil.inflate(inflater, R.layout.list_item_hotel_detail_celebrity_events, parent, false)
                )
            }

            ViewType.LAST_VISITED_HOTELS.ordinal -> {
                LastVisitedHotelsViewHolder(
                    LastVisitedHotelsBinding.inflate(inflater, parent, false)
                )
            }

            ViewType.POINT_OF_INTEREST.ordinal -> {
                PointOfInterestViewHolder(
                    PointOfInterestBinding.inflate(inflater, parent, false)
                )
            }

            ViewType.CAMPAIGN.ordinal -> {
                HotelCampaignViewHolder(
                    DataBindingUtil.inflate(inflater, R.layout.component_campeign_widget, parent, false)
                )
            }

            ViewType.CHECK_IN_CHECKOUT_DATE.ordinal -> {
                HotelDetailCheckInCheckOutDateViewHolder(
                    DataBindingUtil.inflate(inflater, R.layout.list_item_hotel_detail_check_in_check_out_date, parent, false)
                )
            }

            ViewType.ROOM_FILTERS.ordinal -> {
                HotelRoomFiltersViewHolder(
                    RoomFiltersBinding.inflate(inflater, parent, false)
                )
            }

            ViewType.FILTER_NO_RESULT.ordinal -> {
                HotelFilterNoResultViewHolder(
                    FilterNoResultBinding.inflate(inflater, parent, false)
                )
            }

            else -> null
        }

        // A kind with no branch above leaves holder null, and this !! throws a
        // NullPointerException.
        return holder!!
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // Only a room row whose payloads include offer_selection_changed takes the animation path.
        // RecyclerView can merge several payloads into one list, which is why contains is used
        // instead of an equality check. Every other case, including an empty payload list, does a
        // full rebind.
        if (payloads.isNotEmpty() && payloads.contains("offer_selection_changed")
            && holder.itemViewType == ViewType.ROOMS.ordinal
        ) {
            (holder as HotelRoomViewHolder).animateOfferSelection()
        } else {
            bindItem(holder, position)
        }
    }

    private fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold because itemViewType was derived from the class of items[position].
        // They rely on items not having changed without a matching notify since the view type was
        // computed.
        when (holder.itemViewType) {
            ViewType.HEADER.ordinal -> {
                val headerWrapper = items[position] as HotelDetailHeaderWrapper

                (holder as HotelHeaderViewHolder).apply {
                    binding.header = headerWrapper
                    binding.viewModel = fragment.viewModel
                    // These run after header and viewModel are set on the binding, because each of
                    // them reads binding.header or binding.viewModel.
                    bindRating()
                    bindImages()
                    bindFavorite()
                }
            }

            ViewType.FACILITY.ordinal -> {
                val facilityWrapper = items[position] as HotelDetailFacilityWrapper

                (holder as HotelFacilityViewHolder).apply {
                    // The wrapper must be set first, because populateFacility reads it back from
                    // binding.facilityWrapper.
                    binding.setFacilityWrapper(facilityWrapper)
                    bindFacility()
                    applyContentDescription()
                }
            }

            ViewType.SIGNIN_BANNER.ordinal -> {
                val item = items[position] as HotelSignInUpWrapper
                (holder as HotelSignInBannerViewHolder).bind(item, startLoginActivity)
            }

            ViewType.HOTEL_CERTIFICATE.ordinal -> {
                val certificate = items[position] as HotelCertificate
                (holder as HotelCertificateViewHolder).bind(certificate)
            }

            ViewType.SUITABILITIES.ordinal -> {
                val suitabilities = items[position] as HotelDetailSuitabilitiesWrapper
                (holder as HotelSuitabilitiesViewHolder).apply {
                    // populateSuitabilitiesData reads binding.data, so data is assigned before the
                    // call.
                    binding.data = suitabilities
                    populateSuitabilitiesData()
                }
            }

            ViewType.MAP.ordinal -> {
                val mapWrapper = items[position] as HotelDetailMapWrapper
                (holder as HotelDetailMapViewHolder).let {
                    it.binding.setModel(mapWrapper)
                }
            }

            ViewType.FACILITY_FEATURES.ordinal -> {
                val features = items[position] as HotelDetailFacilityFeaturesWrapper
                (holder as HotelFacilityFeaturesViewHolder).let {
                    // populateFacilityFeatures reads binding.item, so the item is assigned first.
                    it.binding.item = features
                    it.populateFacilityFeatures()
                }
            }

            ViewType.ROOMS.ordinal -> {
                val room = items[position] as HotelDetailRoomWrapper
                (holder as HotelRoomViewHolder).let {
                    it.binding.room = room
                    val rooms = items.filterIsInstance<HotelDetailRoomWrapper>()
                    // The index is counted among room rows only, matching
                    // RoomOfferSelection.roomIndex. indexOf uses equals, so two equal room
                    // wrappers would both get the first one's index.
                    it.setRoomIndex(rooms.indexOf(room))
                    // bindRoom rebuilds the offer views and then applies the stored selection
                    // without animation.
                    it.bindRoom()
                }
            }

            ViewType.OFFER_WARNING.ordinal -> {
                val item = items[position] as HotelDetailOfferWarningWrapper
                (holder as HotelOfferWarningViewHolder).let {
                    it.binding.setPaymentOption(item)
                    // The warning row only ever switches its root layout to visible.
                    it.showWarning()
                }
            }

            ViewType.ALL_REVIEWS.ordinal -> {
                val allReviewSection = items[position] as HotelDetailAllReviewsWrapper
                (holder as HotelAllReviewsViewHolder).run {
                    binding.reviews = allReviewSection
                    // populateData reads binding.reviews, so it runs after the assignment.
                    populateData()
                }
            }

            ViewType.HOTEL_RULES.ordinal -> {
                val item = items[position] as HotelRulesWrapper
                (holder as HotelRulesViewHolder).apply {
                    binding.rules = item
                    // bindRules takes its visibility flags from the viewModel, not from the rules
                    // item set above.
                    bindRules()
                }
            }

            ViewType.NEARBY_HOTELS.ordinal -> {
                val nearbyHotelList = items[position] as HotelDetailNearbyHotelsWrapper
                (holder as HotelNearbyHotelsViewHolder).run {
                    binding.items = nearbyHotelList
                    populateHotels()
                }
            }

            ViewType.RECOMMENDED_HOTELS.ordinal -> {
                // Safe casts and getOrNull mean a mismatched item or holder simply skips binding.
                // Any exception thrown while populating is swallowed, leaving the row with
                // whatever content it already had.
                try {
                    val recommendedHotelList = items.getOrNull(position) as? RecommendedHotelList
                    (holder as? RecommendedHotelsViewHolder)?.run {
                        recommendedHotelList?.let {
                            binding.items = it
                            populateHotels()
                        }
                    }
                } catch (_: Exception) {
                    // Ignore errors in recommended hotels
                }
            }

            ViewType.CELEBRITY_EVENTS.ordinal -> {
                val celebrityList = items.getOrNull(position) as? CelebrityEventList
                (holder as? CelebrityEventsViewHolder)?.run {
                    celebrityList?.let {
                        // The view event is tracked on every bind, so scrolling this row off
                        // screen and back tracks it again.
                        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_events_view))
                        binding.items = it
                        populateEvents()
                    }
                }
            }

            ViewType.LAST_VISITED_HOTELS.ordinal -> {
                (holder as? LastVisitedHotelsViewHolder)?.run {
                    // Unlike its safe-cast holder, this cast is unchecked and throws if the
                    // element is not a LastVisitedHotelWrapper.
                    items[position].let { item ->
                        bind(item as LastVisitedHotelWrapper)
                    }
                }
            }

            ViewType.POINT_OF_INTEREST.ordinal -> {
                (holder as? PointOfInterestViewHolder)?.run {
                    items[position].let { item ->
                        bind(item as HotelPointOfInterest)
                    }
                }
            }

            ViewType.CAMPAIGN.ordinal -> {
                val campaign = items[position] as HotelDetailCampaignWrapper
                (holder as HotelCampaignViewHolder).apply {
                    binding.campaign = campaign
                    populateCampaigns()
                }
            }

            ViewType.CHECK_IN_CHECKOUT_DATE.ordinal -> {
                (holder as HotelDetailCheckInCheckOutDateViewHolder).binding.setModel(
                    items[position] as HotelDetailCheckInOutDateWrapper) // the binding's model has only its setter public
            }

            ViewType.ROOM_FILTERS.ordinal -> {
                (holder as HotelRoomFiltersViewHolder).bindFilters()
            }

            ViewType.FILTER_NO_RESULT.ordinal -> {
                (holder as HotelFilterNoResultViewHolder).trackNoResult()
            }
        }
    }

    /**
     * Removes all room, loader, and filter no-result items from items.
     * Used when transitioning between loading, results, and filter-only states.
     */
    private fun removeFilterItems() {
        // The filter bar (EmptyHolder) is kept, so a loader inserted next lands right after it.
        // Indexes are removed from highest to lowest so that those still pending stay valid. With
        // rooms at 5, 6 and 7, removing 7, then 6, then 5 works, whereas removing 5 first would
        // shift the other two down by one.
        items.withIndex()
            .filter {
                it.value is HotelDetailRoomWrapper || it.value is FilterNoResultItem || it.value is RoomLoaderItem
            }
            .map { it.index }
            .sortedDescending()
            .forEach { pos ->
                items.removeAt(pos)
                notifyItemRemoved(pos)
            }
    }

    /**
     * Selects the pre-selected offer from the filtered rooms, or falls back to the first offer
     * of the first room. Updates the ViewModel with the selected offer.
     */
    private fun selectInitialOffer(rooms: List<HotelDetailRoomWrapper>) {
        // This is called only with a non-empty filtered list, whose order matches the room rows
        // just placed in items, so the indexes it produces line up with getAdapterPositionOfRoom.
        // The flagged offer is preferred. For example, two rooms with no flagged offer and a first
        // room offering three choices give (0, 0).
        var selection: RoomOfferSelection? = null
        var offer: HotelRoomOffer? = null
        for ((roomIdx, room) in rooms.withIndex()) {
            // Rooms with null offers are skipped by the flag search. If the first room has null
            // offers, the fallback below also finds nothing.
            val offers = room.room.offers ?: continue
            val offerIdx = offers.indexOfFirst { it.isCheapestOffer } // isPreselected: see autoSelectOffer
            if (offerIdx >= 0) {
                selection = RoomOfferSelection(roomIdx, offerIdx)
                offer = offers[offerIdx]
                break
            }
        }

        if (selection == null) {
            // The fallback considers only the first room's first offer. When that room has an
            // empty offer list, no selection is made and the old selectedOffer stays in place.
            val firstOffer = rooms.firstOrNull()?.room?.offers?.firstOrNull()
            if (firstOffer != null) {
                selection = RoomOfferSelection(0, 0)
                offer = firstOffer
            }
        }

        selection?.let {
            // This updates selectedOffer and sends payload notifies. setSelectedChips follows with
            // notifyDataSetChanged anyway, which rebinds every row.
            selectOffer(it.roomIndex, it.offerIndex)
        }
        offer?.let {
            // The adapter-side selection (above) and the viewModel-side selection are set
            // separately. Both are needed for the row checkmark and the viewModel's chosen offer
            // to agree.
            fragment.viewModel.selectOffer(
                HotelRoomOfferItem(
                    it,
                    fragment.viewModel.searchParameters.nightCount,
                    fragment.viewModel.searchParameters.roomCount
                )
            )
        }
    }

    /**
     * Sets content descriptions for room view accessibility.
     * Only applied when the user is not signed in.
     */
    private fun setContentDescriptions(binding: HotelDetailRoomBinding) {
        // These are fixed literal strings rather than string resources, so they are the same in
        // every locale.
        binding.imgRoom.contentDescription = "hotel_detail_room_image_view"
        binding.txtRoomType.contentDescription = "hotel_detail_room_type_label"
        binding.btnRoomType.contentDescription = "hotel_detail_room_type_button"
    }

    /**
     * The cast throws ClassCastException unless the list is an ArrayList at runtime, and the
     * caller's list is then edited in place. Any filter bar or no-result item left from an earlier
     * pass is stripped, allRooms is recaptured, and chips are cleared. A new filter bar is added
     * only when no offer warning row is present. This method sends no notify; its caller is left
     * to refresh the view.
     */
    fun setItems(list: List<Any>) {
        items = list as ArrayList<Any>
        loaderItem = null

        items.removeAll { it is EmptyHolder || it is FilterNoResultItem }

        // This snapshot is taken after the removals and before addRoomFilters inserts an
        // EmptyHolder, so it holds only room wrappers.
        allRooms = items.filterIsInstance<HotelDetailRoomWrapper>()
        selectedChips.clear()

        val hasWarning = items.any { it is HotelDetailOfferWarningWrapper }
        if (!hasWarning && allRooms.isNotEmpty()) addRoomFilters()
        // Auto-selection runs last, so the room indexes it stores count the final room rows.
        autoSelectOffer()
    }

    /**
     * Inserts the room filters header before the first room when the rooms offer
     * more than one choice in a filter group.
     */
    private fun addRoomFilters() {
        // Chip groups are built with nothing selected, and only whether either group has two or
        // more chips matters here. For example, offers with concepts A and B give a concept group
        // of 2, so the bar is inserted. One concept plus one refund type empties both groups, so
        // no bar is added.
        val rooms = items.filterIsInstance<HotelDetailRoomWrapper>()
        if (rooms.isNotEmpty() && buildFilterChips(rooms).hasMultipleChips) {
            val firstRoomIndex = items.indexOfFirst { it is HotelDetailRoomWrapper }
            if (firstRoomIndex >= 0) {
                // Inserting at the first room's index places the bar directly above the rooms and
                // moves each room down one position.
                items.add(firstRoomIndex, EmptyHolder())
            }
        }
    }

    fun setOnFilterChanged(callback: (() -> Unit)?) {
        onFilterChanged = callback
    }

    // The activity's choose-room button asks these (setOnSelectionChanged, isSelectionActive, confirmSelection): an
    // offer tapped in a room row is an active selection until the button confirms it.
    private var onSelectionChanged: (() -> Unit)? = null
    /**
     * This is true from an offer card tap until confirmSelection. Automatic selections
     * (autoSelectOffer, selectInitialOffer) do not set it.
     */
    private var selectionActive = false

    fun setOnSelectionChanged(callback: (() -> Unit)?) {
        onSelectionChanged = callback
    }

    fun isSelectionActive(): Boolean = selectionActive

    /**
     * Confirmation only clears the flag and informs the listener; selectedOffer is left unchanged.
     */
    fun confirmSelection() {
        selectionActive = false
        onSelectionChanged?.invoke()
    }

    /**
     * Inserts the loader item into the adapter, replacing any existing room/filter result items.
     */
    private fun showLoader() {
        // A second chip change while the loader is showing leaves the list alone.
        if (loaderItem != null) return
        // Removing the rooms and any no-result item first means the loader replaces them, with the
        // filter bar kept above it.
        removeFilterItems()
        val loader = RoomLoaderItem()
        loaderItem = loader
        // Because removeFilterItems keeps the EmptyHolder, findInsertPosition normally resolves to
        // the slot right after the filter bar.
        val pos = findInsertPosition()
        items.add(pos, loader)
        notifyItemInserted(pos)
    }

    /**
     * Inserts the room filters header and the filtered rooms into items.
     * The header is always inserted so it stays visible even when zero rooms
     * match the active chip selection; in that case a no-result item follows it.
     */
    private fun insertFilteredRooms(filteredRooms: List<HotelDetailRoomWrapper>) {
        // Loader rows are left in place here; setSelectedChips removes the loader afterwards. This
        // method sends no notify, because its caller refreshes the whole list.
        items.removeAll { it is EmptyHolder || it is HotelDetailRoomWrapper || it is FilterNoResultItem }

        val idx = items.indexOfFirst { it is HotelDetailCheckInOutDateWrapper }
        // The bar goes right after the check-in/check-out date row, or at the end of the list when
        // there is none. For example, a date row at 3 puts the bar at 4 and the first room at 5.
        val insertIdx = if (idx >= 0) idx + 1 else items.size

        items.add(insertIdx, EmptyHolder())
        // With no matching rooms and no chips, only the bar is added; the no-result row appears
        // only while some chip is active.
        if (filteredRooms.isNotEmpty()) {
            items.addAll(insertIdx + 1, filteredRooms)
        } else if (selectedChips.isNotEmpty()) {
            items.add(insertIdx + 1, FilterNoResultItem())
        }
    }

    /**
     * Finds the insertion position for room items: after the room filters header if present,
     * else after the check-in/check-out date item, else at the first room, or at the end of the list.
     */
    private fun findInsertPosition(): Int {
        // Positions are tried in a fixed order: after the filter bar, then after the date row,
        // then at the first room, and finally the end of the list. With no bar and a date row at
        // index 2, the result is 3.
        var pos = items.indexOfFirst { it is EmptyHolder }
        if (pos != -1) return pos + 1
        pos = items.indexOfFirst { it is HotelDetailCheckInOutDateWrapper }
        if (pos != -1) return pos + 1
        return items.indexOfFirst { it is HotelDetailRoomWrapper }.takeIf { it >= 0 } ?: items.size
    }

    /**
     * Removes the loader item from items if present, notifying the adapter.
     */
    private fun removeLoader() {
        // idx can be -1 when the loader was already dropped from items by other edits. In that
        // case only the field is reset and no removal is notified.
        loaderItem?.let {
            val idx = items.indexOf(it)
            if (idx >= 0) {
                items.removeAt(idx)
                notifyItemRemoved(idx)
            }
            loaderItem = null
        }
    }

    /** Given a room index, finds the corresponding adapter position in items. */
    private fun getAdapterPositionOfRoom(roomIndex: Int): Int? {
        // Room indexes are converted to adapter positions with two linear scans. null is returned
        // when the index is past the current room count.
        val rooms = items.filterIsInstance<HotelDetailRoomWrapper>()
        if (roomIndex >= rooms.size) return null
        val target = rooms[roomIndex]
        // indexOf uses equals, so the position of the first equal wrapper is returned.
        return items.indexOf(target).takeIf { it >= 0 }
    }

    /**
     * This changes only the adapter-side selection and its redraw. Callers update the viewModel
     * themselves, as both the offer card click and selectInitialOffer do.
     */
    fun selectOffer(roomIndex: Int, offerIndex: Int) {
        val old = selectedOffer
        val new = RoomOfferSelection(roomIndex, offerIndex)
        // Re-tapping the selected offer changes nothing and sends no notify.
        if (old == new) return
        selectedOffer = new
        notifySelectionChanged(old, new)
    }

    /**
     * Updates the currently selected chips and refreshes the room list.
     * Filtered rooms are inserted into items, the initial offer is chosen,
     * and [onFilterChanged] is invoked.
     */
    fun setSelectedChips(selectedChips: Set<FilterChip>) {
        this.selectedChips.clear()
        this.selectedChips.addAll(selectedChips)
        // Each room is filtered from the unfiltered copy, and mapNotNull drops rooms left without
        // a matching offer. For example, three rooms of which one matches gives a list of one.
        val filteredRooms = allRooms.mapNotNull { filterRoom(it) }
        insertFilteredRooms(filteredRooms)
        // The loader is removed after the new rooms are inserted. Its position notify is followed
        // by the full refresh below.
        removeLoader()
        // With no rooms left, no initial offer is chosen and selectedOffer is not changed here.
        if (filteredRooms.isNotEmpty()) selectInitialOffer(filteredRooms)
        // A full refresh covers every structural change made above, which were not notified
        // individually.
        notifyDataSetChanged()
        // The listener runs after the list is refreshed, so it sees the new item count and the
        // no-result state.
        onFilterChanged?.invoke()
    }

    /**
     * Clears all filter chips and resets the room list to its original unfiltered state.
     */
    fun resetFilters() {
        // The clear-event is tracked before the rebuild. Passing an empty set restores every room
        // from allRooms, and no no-result row is added.
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_room_filter_cleared))
        selectedChips.clear()
        setSelectedChips(emptySet())
    }

    /**
     * Returns true when the adapter is showing the filter "no results" item.
     */
    fun hasFilterNoResult(): Boolean {
        // This returns true only while the no-result row is in items, which insertFilteredRooms
        // adds only when a chip is active and no room matched.
        if (items.isEmpty()) return false
        return items.any { it is FilterNoResultItem }
    }

    /**
     * The header holder combines the image pager, the rating, the favorite button, the review
     * preview and the location link. Its flags keep observers and scroll listeners from being
     * registered twice when the holder is rebound.
     */
    inner class HotelHeaderViewHolder(
        val binding: ComponentHotelHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var view: View = itemView
        private var reviewsRecyclerView: RecyclerView = binding.recyclerViewHotelReviews
        private var imagesRecyclerView: RecyclerView = binding.recyclerViewHotelDetailImageViewer
        private val reviewsAdapter = HotelReviewAdapter()
        private var imagesAdapter: ImageViewerAdapter = ImageViewerAdapter()
        /**
         * There is one snap helper per holder; snapping makes the horizontal image list stop on
         * whole pages.
         */
        private val snapHelper = androidx.recyclerview.widget.PagerSnapHelper()
        /**
         * These two flags are set on the first bind. Later binds skip adding observers and scroll
         * listeners, which would otherwise stack up and fire more than once per event.
         */
        private var favoriteObserved = false
        private var imagesScrollListenerAdded = false
        /**
         * This is the header whose indexLiveData this holder currently observes, so the
         * observation can be dropped when a different header is bound.
         */
        private var observedHeader: HotelDetailHeaderWrapper? = null
        /**
         * When the wrapper's index changes, for example through goPrevious or goNext, the image
         * list scrolls smoothly to that page.
         */
        private val indexObserver = Observer<Int> {
            binding.recyclerViewHotelDetailImageViewer.smoothScrollToPosition(it)
        }

        init {
            // Setting a lifecycle owner lets LiveData used in the binding's layout expressions
            // update the views while the screen's view lifecycle is active.
            binding.lifecycleOwner = fragment.viewLifecycleOwner
            binding.headerClickArea.setOnClickListener {
                // handleHeaderClick / refreshHeader: no version of the screen has them; the tap is tracked
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_details_button))
            }
            // The review toggle, the see-all link and the location area are wired once at
            // creation. The handlers read binding.header when tapped.
            binding.layoutReviewsToggle.setOnClickListener { onReviewsToggle() }
            binding.txtSeeAllReviews.setOnClickListener { fragment.showReviews() }
            binding.layoutHotelLocation.setOnClickListener { onMapClick() }
        }

        /**
         * This does nothing when the header has no reviews. Expanding shows at most the first two
         * reviews in a non-scrolling list. Collapsing hides the list and the see-all link. Both
         * paths then rebind the header row.
         */
        private fun onReviewsToggle() {
            val reviews = binding.header?.reviews
            if (!reviews.isNullOrEmpty()) {
                if (!expanded) {
                    expanded = true
                    binding.imgReviewsArrow.setImageResource(R.drawable.ic_keyboard_arrow_up)
                    reviewsRecyclerView.visibility = View.VISIBLE
                    binding.txtSeeAllReviews.visibility = View.VISIBLE
                    // Vertical scrolling is disabled so this nested list never scrolls by itself
                    // inside the page.
                    val linearLayoutManager = object : LinearLayoutManager(fragment.requireContext()) {
                        override fun canScrollVertically(): Boolean = false
                    }
                    linearLayoutManager.setAutoMeasureEnabled(false)
                    reviewsRecyclerView.layoutManager = linearLayoutManager
                    val shownReviews = ArrayList<HotelReview>()
                    // Only the first two reviews are shown in the header
                    for ((index, review) in (binding.header?.reviews ?: ArrayList()).withIndex()) {
                        // The loop breaks at index 2, so at most indexes 0 and 1 are added, and
                        // reviewsShown grows by that number on every expand.
                        if (index > 1) break
                        shownReviews.add(review)
                        reviewsShown += 1
                    }
                    reviewsAdapter.setReviews(shownReviews)
                    reviewsRecyclerView.adapter = reviewsAdapter
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_detail_review_detail))
                } else {
                    expanded = false
                    binding.txtSeeAllReviews.visibility = View.GONE
                    reviewsRecyclerView.visibility = View.GONE
                    binding.imgReviewsArrow.setImageResource(R.drawable.ic_keyboard_arrow_down)
                }
                // The header is assumed to sit at adapter position 0. This is a full rebind with
                // no payload, so bindRating, bindImages and bindFavorite all run again.
                notifyItemChanged(0)
            }
        }

        /**
         * Requires a bound header, because its name and coordinates are read with !!. When
         * NetworkUtils.isGmsAvailable returns true, HotelDetailMapActivity opens; otherwise
         * HuaweiHotelDetailMapActivity opens. The show-map event is tracked either way.
         */
        private fun onMapClick() {
            itemView.context
            if (NetworkUtils.isGmsAvailable(fragment.requireActivity())) {
                HotelDetailMapActivity.start(
                    fragment.requireActivity(),
                    binding.header!!.hotelName,
                    binding.header!!.hotelLatitude,
                    binding.header!!.hotelLongitude,
                    fragment.viewModel.hotelId.toString(),
                    true
                )
            } else {
                HuaweiHotelDetailMapActivity.start(
                    fragment.requireActivity(),
                    binding.header!!.hotelName,
                    binding.header!!.hotelLatitude,
                    binding.header!!.hotelLongitude,
                    fragment.viewModel.hotelId.toString(),
                    true
                )
            }
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_detail_show_map))
        }

        /**
         * updateFavorite(false) runs on every bind, and a tap calls updateFavorite(true). Both
         * observers are registered only on the holder's first bind, tied to the screen's view
         * lifecycle. Each favoriteChanged emission shows an added or removed toast.
         */
        fun bindFavorite() {
            binding.viewModel?.updateFavorite(false)
            if (!favoriteObserved) binding.viewModel?.favoriteChanged?.observe(fragment.viewLifecycleOwner) { added ->
                if (added) {
                    Toast.makeText(
                        fragment.requireContext(),
                        ResourceUtils.getString(R.string.hotel_added_to_favorites),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        ResourceUtils.getString(R.string.hotel_removed_from_favorites),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            if (!favoriteObserved) binding.viewModel?.isFavorite?.observe(fragment.viewLifecycleOwner) { favorite ->
                if (favorite) {
                    binding.imgBtnHotelFav.setImageResource(R.drawable.ic_icon_favorited)
                } else {
                    binding.imgBtnHotelFav.setImageResource(R.drawable.ic_icon_not_favorite)
                }
                // The scale animation plays on every isFavorite emission, including the first
                // value delivered when observing starts.
                binding.imgBtnHotelFav.playScaleAnimation()
            }
            favoriteObserved = true
            binding.imgBtnHotelFav.setOnClickListener {
                binding.viewModel?.updateFavorite(true)
            }
        }

        /**
         * binding.header and its images list must be non-null, because both are read with !!. The
         * images adapter and layout manager are reassigned on every bind, but the scroll listener
         * is added only once.
         */
        fun bindImages() {
            imagesRecyclerView.layoutManager =
                LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)

            imagesAdapter.setImages(binding.header!!.images!!)
            imagesRecyclerView.setHasFixedSize(true)
            imagesRecyclerView.adapter = imagesAdapter

            // PagerSnapHelper returns early when it is attached again to the same RecyclerView, so
            // repeated binds do not stack snap helpers.
            snapHelper.attachToRecyclerView(imagesRecyclerView)

            // The page indicator is refreshed from the wrapper's stored index, so a rebind keeps
            // the page the user had reached.
            binding.header!!.updatePageIndicator(binding.header!!.getCurrentIndex())
            // The listener reads binding.header when scrolling ends rather than capturing it, so
            // after a rebind it updates whichever header is currently bound.
            if (!imagesScrollListenerAdded) imagesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val firstVisibleItemPosition: Int =
                            layoutManager.findFirstVisibleItemPosition()
                        // After snapping, the first visible item is the page that was settled on.
                        // Storing it keeps the previous and next arrows in step with swipes.
                        binding.header!!.setCurrentIndex(firstVisibleItemPosition)
                        binding.imgPreviousImage.visibility =
                            if (binding.header!!.hasPrevious()) View.VISIBLE else View.GONE
                        binding.imgNextImage.visibility =
                            if (binding.header!!.hasNext()) View.VISIBLE else View.GONE
                    }
                }
            })
            imagesScrollListenerAdded = true

            // SingleLiveEvent wraps each observer, so removeObserver(indexObserver) would find nothing.
            observedHeader?.indexLiveData?.removeObservers(fragment.viewLifecycleOwner)
            // The new header is recorded before observing, so the next bind can remove exactly
            // this observation.
            observedHeader = binding.header
            binding.header!!.indexLiveData.observe(fragment.viewLifecycleOwner, indexObserver)

            binding.imgPreviousImage.setOnClickListener { // the wrapper has no click events: the arrows' own clicks
                binding.header!!.goPrevious()
            }

            binding.imgNextImage.setOnClickListener {
                binding.header!!.goNext()
            }

            // This applies the header and viewModel variables to the views immediately instead of
            // on the next frame.
            binding.executePendingBindings()
        }

        /**
         * binding.header and its ratingStars must be non-null for the !!. A value above 0, such as
         * 4.5, is shown against a maximum of 5; 0 or below hides the bar.
         */
        fun bindRating() {
            val maxReviewRate = 5
            val rating = binding.header?.ratingStars!!
            if (rating > 0f) {
                binding.ratingBarHotel.max = maxReviewRate
                binding.ratingBarHotel.rating = binding.header?.ratingStars ?: 0f
                return
            }
            binding.ratingBarHotel.visibility = View.GONE
        }
    }

    /**
     * Builds the concept and cancellation filter chip groups from the given rooms.
     *
     * Scans all offers in every room to extract distinct concept descriptions
     * and cancellation types ([RefundType]) and turns them into [FilterChip]s,
     * marked as selected when their key is in [selected]. A group with fewer
     * than two chips is left empty.
     */
    private fun buildFilterChips(
        rooms: List<HotelDetailRoomWrapper>,
        selected: Set<String> = emptySet()
    ): FilterChipGroups {
        // Linked sets keep chips in the order first met across rooms and offers. They drop repeats
        // according to FilterChip's equals.
        val conceptChips = linkedSetOf<FilterChip>()
        val cancellationChips = linkedSetOf<FilterChip>()

        for (room in rooms) {
            // Rooms whose offers are null add no chips.
            for (offer in room.room.offers ?: continue) {
                val concept = offer.concept
                concept?.description?.takeIf { it.isNotEmpty() }?.let { desc ->
                    val key = "concept_${offer.concept?.code}"
                    conceptChips.add(FilterChip(key, desc, key in selected))
                }

                // Only room-class codes that match a RefundType produce a cancellation chip.
                // Unknown codes are ignored.
                offer.roomClass?.code?.let { code ->
                    RefundType.fromCode(code)?.let {
                        val key = "cancellation_${it.code}"
                        cancellationChips.add(FilterChip(key, it.label, key in selected))
                    }
                }
            }
        }

        // A group with a single chip comes back empty, so it is neither shown nor counted by
        // hasMultipleChips. For example, concepts {A, B} with only NRF refunds give 2 concept
        // chips and no cancellation chips.
        return FilterChipGroups(
            if (conceptChips.size < 2) emptyList() else conceptChips.toList(),
            if (cancellationChips.size < 2) emptyList() else cancellationChips.toList(),
        )
    }

    /**
     * Filters a room's offers by the currently active filter chips.
     *
     * When no chips are selected, the room is returned unchanged.
     * Otherwise only offers whose concept and cancellation type match the
     * selected chips of each group are kept; a group without selection matches all.
     *
     * @param room The room with all its offers to be filtered.
     * @return A copy of the room with only matching offers, or null if none remain.
     */
    private fun filterRoom(room: HotelDetailRoomWrapper): HotelDetailRoomWrapper? {
        // With no active chips the same wrapper instance is returned, so the unfiltered rows equal
        // the wrappers in allRooms.
        if (selectedChips.isEmpty()) return room

        // Prefixes are stripped so that the keys compare directly against offer concept codes and
        // room-class codes.
        val conceptKeys = selectedChips
            .filter { it.key.startsWith("concept_") }
            .map { it.key.removePrefix("concept_") }
            .toSet()
        val cancellationKeys = selectedChips
            .filter { it.key.startsWith("cancellation_") }
            .map { it.key.removePrefix("cancellation_") }
            .toSet()

        val filteredOffers = room.room.offers?.filter { offer ->
            val conceptMatch = conceptKeys.isEmpty() || offer.concept?.code in conceptKeys
            val cancellationMatch = cancellationKeys.isEmpty() || offer.roomClass?.code in cancellationKeys

            conceptMatch && cancellationMatch
        }

        // A null offer list or no matching offers drops the room entirely.
        if (filteredOffers.isNullOrEmpty()) return null

        // A new room is built with only the kept offers. Every other field is passed through from
        // the original room.
        val filteredRoom = HotelRoom(
            room.room.reference,
            room.room.type,
            filteredOffers,
            room.room.information,
            room.room.alerts,
            room.room.description,
            room.room.images,
            room.room.facilities
        )
        // The new wrapper takes isRefundable from the unfiltered wrapper, along with its roomIndex
        // and guestCount.
        return HotelDetailRoomWrapper(
            filteredRoom,
            room.roomIndex,
            room.guestCount,
            room.isRefundable()
        )
    }

    /**
     * The filter bar row shows the chips built from every room and turns chip changes into a
     * loader followed by a filtered rebuild.
     */
    inner class HotelRoomFiltersViewHolder(
        private val binding: RoomFiltersBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var chips: List<FilterChip>? = null
        /**
         * The chip adapter calls back on every selection change, so each chip toggle starts a new
         * filter pass.
         */
        private val filterChipAdapter = FilterChipAdapter { onChipSelectionChanged() }

        /**
         * The selection is copied before posting, so the pass uses the chips exactly as they were
         * at the tap. Each post defers to a later main-thread message. The loader is inserted in
         * one message and filtering runs in the next, not inside the chip adapter's own callback.
         */
        private fun onChipSelectionChanged() {
            val selected = filterChipAdapter.getSelectedChips().toSet()
            binding.recyclerFilterChips.post {
                showLoader()
                binding.recyclerFilterChips.post {
                    setSelectedChips(selected)
                }
            }
        }

        /**
         * Shows the concept and cancellation filter chips built from all rooms,
         * keeping the current chip selection.
         */
        fun bindFilters() {
            // Keys from the adapter's active chips mark which built chips come back selected. This
            // keeps the bar's selection across rebinds.
            val selectedKeys = selectedChips.map { it.key }.toSet()
            // The layout manager and adapter are set only once per holder; later binds just submit
            // a new list.
            if (binding.recyclerFilterChips.adapter == null) {
                binding.recyclerFilterChips.layoutManager =
                    LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
                binding.recyclerFilterChips.adapter = filterChipAdapter
            }
            // Chips come from allRooms rather than the visible rooms, so an option stays available
            // even when the current filter hides every room offering it.
            val chipList = buildFilterChips(allRooms, selectedKeys).allChips
            chips = chipList
            filterChipAdapter.submitList(chipList)
        }
    }

    inner class HotelCampaignViewHolder(
        val binding: CampaignWidgetBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var view: View = itemView
        private var recyclerView: RecyclerView = binding.recyclerCampaigns
        /**
         * Tapping a campaign opens its detail through the activity.
         */
        private val campaignAdapter = CampaignAdapter { campaign -> fragment.showCampaignDetail(campaign) }

        fun populateCampaigns() {
            // The layout manager is replaced on every bind; a null campaign list is shown as an
            // empty one.
            recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
            campaignAdapter.submitList(binding.campaign?.campaigns ?: emptyList())
            recyclerView.adapter = campaignAdapter
        }
    }

    inner class CelebrityEventsViewHolder(
        val binding: CelebrityEventsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var view: View = itemView
        private var recyclerView: EnRecyclerView = binding.recyclerView
        private val celebrityAdapter = CelebrityAdapter(signedIn)

        fun populateEvents() {
            val events = binding.items?.celebrityEventItems
            // With no events, the list is hidden. Its visibility is set on every bind, so a
            // recycled holder does not keep an earlier state.
            if (!events.isNullOrEmpty()) {
                recyclerView.visibility = View.VISIBLE
                celebrityAdapter.setCelebrities(events, fragment::onCelebrityEventClicked)
                recyclerView.adapter = celebrityAdapter
                return
            }
            recyclerView.visibility = View.GONE
        }
    }

    inner class LastVisitedHotelsViewHolder(
        private val binding: LastVisitedHotelsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A new adapter and layout manager are created on every bind. Tapping a hotel is passed to
         * the activity.
         */
        fun bind(item: LastVisitedHotelWrapper) {
            val adapter = LastVisitedHotelAdapter(item.hotels, fragment::onLastVisitedHotelClicked) // the name the tree's LastVisitedHotelClickHandler calls
            binding.recyclerLastVisitedHotels.layoutManager =
                LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
            binding.recyclerLastVisitedHotels.adapter = adapter
        }
    }

    inner class HotelNearbyHotelsViewHolder(
        val binding: NearbyHotelsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var view: View = itemView
        private var recyclerView: EnRecyclerView = binding.secondRow
        private val nearbyHotelAdapter = NearbyHotelAdapter(signedIn)

        /**
         * A null wrapper list is shown as empty, and hotel taps go to the activity's
         * onNearbyHotelClicked.
         */
        fun populateHotels() {
            nearbyHotelAdapter.setNearbyHotels(
                binding.items?.hotelWrappers ?: emptyList(),
                fragment::onNearbyHotelClicked
            )
            recyclerView.adapter = nearbyHotelAdapter
            binding.itemCell.attachToRecyclerView(recyclerView)
        }
    }

    inner class RecommendedHotelsViewHolder(
        val binding: RecommendedHotelsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var view: View = itemView
        private var recyclerView: EnRecyclerView = binding.recyclerView
        private val recommendedHotelAdapter = RecommendedHotelAdapter(signedIn)

        /**
         * An empty or null list, or any exception while reading or submitting it, hides the
         * horizontal list instead of failing the bind.
         */
        fun populateHotels() {
            try {
                val hotels = binding.items?.getRecommendedItems()
                if (!hotels.isNullOrEmpty()) {
                    recyclerView.visibility = View.VISIBLE
                    recommendedHotelAdapter.submitHotels(hotels, fragment::onRecommendedHotelClicked)
                    recyclerView.adapter = recommendedHotelAdapter
                    return
                }
                recyclerView.visibility = View.GONE
            } catch (e: Exception) {
                recyclerView.visibility = View.GONE
            }
        }
    }

    inner class HotelFacilityViewHolder(
        val binding: ItemHotelFacilityBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var view: View = itemView

        /**
         * The tap listener is set again on each bind, and every tap opens the same facility sheet
         * as the rules row.
         */
        fun bindFacility() {
            binding.featureContainer.setOnClickListener {
                fragment.showFacilityFeatures()
            }
            populateFacility()
        }

        fun applyContentDescription() {
            // This applies only when signedIn was false at construction.
            if (!signedIn) {
                binding.featureContainer.contentDescription = "cl_see_all"
            }
        }

        /**
         * Nothing is changed when the wrapper is null or hasPreviewFacilities is false, so the
         * views keep their earlier content.
         */
        private fun populateFacility() {
            binding.facilityWrapper?.let { wrapper ->
                if (wrapper.hasPreviewFacilities()) { // the wrapper's names: the first group's type, icon link and first facilities
                    binding.titleText.text = wrapper.firstGroupDescription

                    val imageUrl = wrapper.firstGroupName
                    if (!imageUrl.isNullOrEmpty()) {
                        binding.iconImage.visibility = View.VISIBLE
                        // Glide shows the placeholder while loading and the same drawable on
                        // failure.
                        Glide.with(itemView.context)
                            .load(imageUrl)
                            .placeholder(com.google.android.material.R.drawable.mtrl_ic_cancel)
                            .error(com.google.android.material.R.drawable.mtrl_ic_cancel)
                            .into(binding.iconImage)
                    } else {
                        binding.iconImage.visibility = View.GONE
                    }

                    val facilityAdapter = FacilityAdapter()
                    val bottomRecyclerView = binding.facilityList
                    // A new two-column grid and a new adapter are created on every bind. Nested
                    // scrolling is turned off so the grid moves with the page.
                    bottomRecyclerView.layoutManager = GridLayoutManager(itemView.context, 2)
                    bottomRecyclerView.adapter = facilityAdapter
                    bottomRecyclerView.isNestedScrollingEnabled = false
                    facilityAdapter.updateFacilities(wrapper.previewFacilities)
                }
            }
        }
    }

    /**
     * A room row shows its images, then builds one card per offer with its amenities, refund
     * label, installment link and discounts, and draws which offer is selected. Offer cards are
     * rebuilt on each full bind and only redrawn on the selection payload.
     */
    inner class HotelRoomViewHolder(
        val binding: HotelDetailRoomBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This is the zero-based index of the slider image shown in the counter. Arrow taps and
         * scroll stops update it, and each bind resets it to 0.
         */
        private var selectedImage = 0
        private lateinit var roomImageAdapter: RoomImageAdapter
        /**
         * The remote flag is read once, when the holder is created. Holders that already exist
         * keep the value they read.
         */
        private val imageSliderEnabled = RemoteConfig.getBoolean("HOTEL_DETAIL_NEW_ROOM_IMAGE_SLIDER")
        private var view: View = itemView
        /**
         * The value stays -1 until setRoomIndex. Real indexes are 0 or more, so isOfferSelected
         * never matches a holder that has not yet been given a room.
         */
        private var roomIndex = -1
        /**
         * Bindings are kept in the same order as the room's offers, so a list index here doubles
         * as the offerIndex in RoomOfferSelection.
         */
        private val offerViews = mutableListOf<RoomOfferBinding>()
        private var imageScrollListenerAdded = false

        init {
            // Tapping the detail button, the image or the room info area all open the same room
            // detail dialog.
            binding.btnRoomDetail.setOnClickListener { showRoomDetail() }
            binding.imgRoom.setOnClickListener { showRoomDetail() }
            binding.layoutRoomInfo.setOnClickListener { showRoomDetail() }
        }

        /**
         * HotelDiscountBinder receives the adapter's two discount checks and startLoginActivity
         * for this offer.
         */
        private fun bindDiscounts(offerBinding: RoomOfferBinding, offer: HotelRoomOffer) {
            HotelDiscountBinder.bindSpecialDiscount(offerBinding, checkForSpecialDiscount, offer)
            HotelDiscountBinder.bindNonLoginDiscount(offerBinding, checkNonLoginDiscount, offer, startLoginActivity)
        }

        /**
         * Fills the slider from the bound room's image URLs, setting the room name, the capacity
         * badge and the price text. The image list adapter is replaced on every bind.
         */
        private fun bindImageSlider() {
            val images = binding.room?.getImageUrls() ?: emptyList()

            binding.txtSliderRoomName.text = binding.room?.getRoomTypeName()

            binding.viewRoomBadge.visibility =
                if (binding.room?.hasValidCapacity() == true) View.VISIBLE
                else View.GONE

            binding.txtSliderRoomInfo.text = binding.room?.getPriceText()

            roomImageAdapter = RoomImageAdapter(images)
            binding.recyclerRoomImages.layoutManager = LinearLayoutManager(
                fragment.requireContext(), RecyclerView.HORIZONTAL, false
            )
            binding.recyclerRoomImages.adapter = roomImageAdapter

            selectedImage = 0
            updateImageCounter()

            // The scroll listener is added once. When scrolling settles, it records the first
            // visible image and refreshes the counter.
            if (!imageScrollListenerAdded) binding.recyclerRoomImages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

                        if (firstVisiblePosition != RecyclerView.NO_POSITION) {
                            selectedImage = firstVisiblePosition
                            updateImageCounter()
                        }
                    }
                }
            })
            imageScrollListenerAdded = true

            // The arrow listeners capture this bind's images list. Previous stops at 0, and next
            // stops at the last index: with 3 images, a tap at index 2 does nothing.
            binding.btnPreviousImage.setOnClickListener {
                if (selectedImage > 0) {
                    selectedImage--
                    binding.recyclerRoomImages.smoothScrollToPosition(selectedImage)
                    updateImageCounter()
                }
            }

            binding.btnNextImage.setOnClickListener {
                if (selectedImage < images.size - 1) {
                    selectedImage++
                    binding.recyclerRoomImages.smoothScrollToPosition(selectedImage)
                    updateImageCounter()
                }
            }
        }

        /**
         * The counter is one-based. Index 0 of 5 reads 1/5. A count of 0 leaves the text
         * unchanged.
         */
        private fun updateImageCounter() {
            val totalCount = binding.room?.getImageCount() ?: 0
            if (totalCount > 0) {
                binding.txtImageCounter.text = "${(selectedImage + 1)}/$totalCount"
            }
        }

        private fun setupAmenityView(amenityBinding: RoomAmenityBinding) {
            val textView = amenityBinding.txtAmenity
        }

        /**
         * Called on every full bind, this rebuilds all offer views from binding.room.offers and
         * then applies the stored selection without animation.
         */
        fun bindRoom() {
            val offers = binding.room?.offers ?: emptyList()
            val container = binding.layoutRoomOffers

            // Clearing both the container and offerViews keeps rebinds from stacking cards, and
            // keeps list indexes equal to offer indexes.
            container.removeAllViews()
            offerViews.clear()
            // Installments are hidden only when the remote flag is on and the room reports
            // isRefundable exactly false. Both true and null leave them visible.
            val hideInstallmentsForNonTrHotel =
                RemoteConfig.getBoolean("HIDE_INSTALLMENTS_FOR_NON_TR_HOTELS") &&
                        binding.room?.isRefundable() == false

            // The slider flag chooses between the static image area and the slider. Only the
            // slider path binds images here.
            if (imageSliderEnabled) {
                binding.layoutRoomImage.visibility = View.GONE
                binding.layoutRoomImageSlider.visibility = View.VISIBLE
                bindImageSlider()
            } else {
                binding.layoutRoomImage.visibility = View.VISIBLE
                binding.layoutRoomImageSlider.visibility = View.GONE
            }

            // Each card is inflated with the container for layout parameters but not attached yet;
            // it is added after all its parts are filled.
            offers.forEachIndexed { offerIndex, offer ->
                val offerBinding: RoomOfferBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(fragment.requireContext()),
                    R.layout.component_hotel_detail_room_offer,
                    container,
                    false
                )
                offerBinding.offer = offer

                offerViews.add(offerBinding)

                // Taksit alanını gizle
                offerBinding.layoutInstallment.visibility =
                    if (hideInstallmentsForNonTrHotel) View.GONE else View.VISIBLE

                // The order of a tap is: adapter-side selection with a payload redraw, then the
                // viewModel's offer, then the selection flag the activity reads, and finally the
                // listener.
                offerBinding.cardOffer.setOnClickListener {
                    selectOffer(roomIndex, offerIndex)
                    fragment.viewModel.selectOffer(offer)
                    selectionActive = true
                    onSelectionChanged?.invoke()
                }

                offer.offer.priceBreakDowns?.filter { it.active == true }

                // One amenity view is added to this offer's card for each amenity.
                for (amenity in offer.getAmenities()) {
                    val offerAmenityBinding: RoomAmenityBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(fragment.requireContext()),
                        R.layout.component_hotel_room_amenity,
                        container,
                        false
                    )
                    offerAmenityBinding.amenity = amenity
                    if (!signedIn) setupAmenityView(offerAmenityBinding)
                    offerBinding.layoutAmenities.addView(offerAmenityBinding.root)
                }

                // The refund type is looked up from roomClassName. An unknown or null code hides
                // the whole refund area.
                RefundType.fromCode(offer.roomClassName)?.let { refundType ->
                    offerBinding.txtRefundType.text = refundType.label
                    offerBinding.txtRefundType.setTextColor(refundType.color)
                    offerBinding.imgRefundInfo.setColorFilter(refundType.color)
                    offerBinding.layoutRefund.visibility = View.VISIBLE

                    val isNonRefundable = refundType == RefundType.NON_REFUNDABLE

                    // NON_REFUNDABLE cards have no click handler and hide the info icon. Partial
                    // and normal refund types open the cancellation info.
                    if (!isNonRefundable) {
                        offerBinding.layoutRefund.setOnClickListener {
                            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_cancel_rules_view))
                            // In this branch the type is PARTIAL_REFUNDABLE or NORMAL_REFUNDABLE,
                            // so isRefundable is always true here and isNonRefundable is false.
                            val isRefundable = (refundType == RefundType.NORMAL_REFUNDABLE ||
                                    refundType == RefundType.PARTIAL_REFUNDABLE)
                            fragment.showCancellationInfo(
                                isRefundable,
                                offer.getCancellationRules(),
                                offerBinding.txtRefundType.text.toString(),
                                isNonRefundable
                            )
                        }
                    } else {
                        offerBinding.imgRefundInfo.visibility = View.GONE
                    }
                } ?: run {
                    offerBinding.layoutRefund.visibility = View.GONE
                }

                for (description in offer.getExtras()) {
                    val offerDescriptionBinding: RoomDescriptionBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(fragment.requireContext()),
                        R.layout.component_hotel_room_description,
                        container,
                        false
                    )
                    // eğer description içerisinde Değişiklik yapılamaz ifadesi bulunursa
                    // sadece bu ifadeyi bold yapmak istiyoruz
                    val text = offerDescriptionBinding.txtDescription.text
                    val spannableString = SpannableString(text)
                    val startIndex = text!!.indexOf("Değişiklik yapılamaz")
                    if (startIndex >= 0) spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        startIndex + 20,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    offerDescriptionBinding.txtDescription.text = spannableString
                }

                for (criteria in offer.getFacilities()) {
                    val guestCriteriaDescriptionBinding: RoomGuestCriteriaBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(fragment.requireContext()),
                        R.layout.component_hotel_room_guest_criterias,
                        container,
                        false
                    )
                    guestCriteriaDescriptionBinding.guestCriteria = criteria
                }

                // The card is attached to the container only after its amenities and refund area
                // are filled.
                container.addView(offerBinding.root)
                binding.room?.offers?.firstOrNull()?.getPriceWithCurrency()

                offerBinding.offer?.getAmenities()
                // The installment tap is wired only when installments are shown, and it passes
                // this offer's price to the activity.
                if (!hideInstallmentsForNonTrHotel) {
                    offerBinding.layoutInstallment.setOnClickListener {
                        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_installment_options_clicked))
                        fragment.onInstallmentsClicked(offer.price)
                    }
                }
                // Discounts are bound from the offer's inner HotelRoomOffer, which is the type the
                // discount lambdas take.
                bindDiscounts(offerBinding, offer.offer)
            }

            // Checkmarks are set right away, without animation, so a freshly built card already
            // shows the current selection.
            updateOfferSelection()

            binding.btnPriceDetails.setOnClickListener {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_room_change_date_click))
                fragment.showPriceBreakdown()
            }
        }

        /**
         * This is the payload path. It changes only the check icon and the stroke on existing
         * cards, using list positions as offer indexes.
         */
        fun animateOfferSelection() {
            offerViews.forEachIndexed { listIndex, offerBinding ->
                val isSelected = isOfferSelected(roomIndex, listIndex)
                animateOfferCheckmark(offerBinding, isSelected)
            }
        }

        fun updateOfferSelection() {
            offerViews.forEachIndexed { listIndex, offerBinding ->
                val isSelected = isOfferSelected(roomIndex, listIndex)
                updateOfferCheckmark(offerBinding, isSelected)
            }
        }

        /**
         * Selected cards get the selected check drawable and the first stroke color; all others
         * get the plain drawable and the second color. These are the same targets
         * animateOfferCheckmark animates toward.
         */
        private fun updateOfferCheckmark(offerBinding: RoomOfferBinding, isSelected: Boolean) {
            if (isSelected) {
                offerBinding.imgOfferCheck.setImageResource(R.drawable.ic_check_box_selected_green)
            } else {
                offerBinding.imgOfferCheck.setImageResource(R.drawable.ic_check_box)
            }

            if (isSelected) {
                offerBinding.cardOffer.setStrokeColor(Color.parseColor("#2DC44D"))
            } else {
                offerBinding.cardOffer.setStrokeColor(Color.parseColor("#D7DDDB"))
            }
        }

        /**
         * The icon animates only when the target drawable differs from the current one, judged by
         * comparing constantState with a freshly loaded copy. It shrinks to 0.8 over 100 ms, swaps
         * the image, then grows back to full size over another 100 ms.
         */
        private fun animateOfferCheckmark(offerBinding: RoomOfferBinding, isSelected: Boolean) {
            val newDrawableRes =
                if (isSelected) R.drawable.ic_check_box_selected_green else R.drawable.ic_check_box

            val currentDrawable = offerBinding.imgOfferCheck.drawable
            val isChanging = currentDrawable?.constantState != itemView.context.getDrawable(
                newDrawableRes
            )?.constantState

            if (isChanging) {
                offerBinding.imgOfferCheck.animate().scaleX(0.8f).scaleY(0.8f).setDuration(100).withEndAction {
                    offerBinding.imgOfferCheck.setImageResource(newDrawableRes)
                    offerBinding.imgOfferCheck.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                }.start()
            }

            // The stroke fades between ARGB colors over 200 ms, and only when its current color
            // differs from the target.
            val currentStrokeColor = offerBinding.cardOffer.strokeColor
            val targetStrokeColor =
                if (isSelected) Color.parseColor("#2DC44D") else Color.parseColor("#D7DDDB")

            if (currentStrokeColor != targetStrokeColor) {
                val colorAnimator =
                    ValueAnimator.ofArgb(currentStrokeColor, targetStrokeColor).apply {
                        duration = 200
                        addUpdateListener { animator ->
                            offerBinding.cardOffer.setStrokeColor(animator.animatedValue as Int)
                        }
                    }
                colorAnimator.start()
            }
        }

        fun setRoomIndex(roomIndex: Int) {
            this.roomIndex = roomIndex
        }

        /**
         * binding.room, the activity binding's viewModel and singleOfferResponse.value must all be
         * non-null at tap time for the !! calls. Choosing an offer in the dialog triggers a full
         * list refresh.
         */
        fun showRoomDetail() {
            itemView.context
            val room = binding.room?.room
            val dialog = HotelRoomDetailDialogFragment.create(
                room!!,
                fragment.binding.viewModel!!.searchParameters,
                binding.room!!.getRoomTypeName(),
                fragment.binding.viewModel!!.singleOfferResponse.value!!,
                fragment.binding.viewModel!!.hotelDetail,
                true
            )
            dialog.setOnOfferSelected { notifyDataSetChanged() }
            dialog.show(fragment.childFragmentManager, "hotel_room_detail_fragment")
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_detail_room_detail))
        }
    }

    /**
     * Since the progress view is made visible at creation, the loader row needs no bind step.
     */
    inner class LoaderViewHolder(
        private val binding: RoomLoaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var view: View = itemView

        init {
            binding.progressLoader.visibility = View.VISIBLE
        }
    }

    inner class HotelRulesViewHolder(
        val binding: HotelRulesBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private var view: View = itemView

        /**
         * The three rows and their dividers are shown or hidden from viewModel state on each bind.
         * Important info has no divider to toggle.
         */
        fun bindRules() {
            val hotelFacilitiesEmpty = fragment.viewModel.hotelFacilities.isEmpty()
            val showHotelPolicies = fragment.viewModel.hasHotelPolicies
            val showImportantInfo = fragment.viewModel.hasImportantInfo

            // Show hotel facilities if available
            if (!hotelFacilitiesEmpty) {
                binding.txtHotelFacilities.visibility = View.VISIBLE
                binding.dividerHotelFacilities.visibility = View.VISIBLE
            } else {
                binding.txtHotelFacilities.visibility = View.GONE
                binding.dividerHotelFacilities.visibility = View.GONE
            }

            // Show hotel rules if available
            if (showHotelPolicies) {
                binding.txtHotelRules.visibility = View.VISIBLE
                binding.dividerHotelRules.visibility = View.VISIBLE
            } else {
                binding.txtHotelRules.visibility = View.GONE
                binding.dividerHotelRules.visibility = View.GONE
            }

            // Show important information if available
            if (showImportantInfo) {
                binding.txtImportantInfo.visibility = View.VISIBLE
            } else {
                binding.txtImportantInfo.visibility = View.GONE
            }
        }
    }

    inner class HotelSignInBannerViewHolder(
        private val binding: SignInBannerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Nothing is set when the wrapper has no sign-in model. The login button runs the given
         * callback, which bindItem passes as startLoginActivity.
         */
        fun bind(wrapper: HotelSignInUpWrapper, onLoginClick: () -> Unit) {
            wrapper.earlyBookingSignInUpUiModel?.let { signInUp ->
                binding.loginCard.setTitle(signInUp.title)
                binding.loginCard.setOnLoginClickListener { onLoginClick() }
            }
        }
    }

    inner class HotelSuitabilitiesViewHolder(
        val binding: ItemHotelSuitabilitiesBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private var view: View = itemView
        private var recyclerView: RecyclerView = binding.listView
        private val suitabilityAdapter = SuitabilityAdapter()

        init {
            // The "see more" tap passes the full suitability list, not just the two shown in the
            // row.
            binding.subtitleView.setOnClickListener {
                fragment.showSuitabilities(binding.data?.suitabilityItems ?: emptyList())
            }
        }

        /**
         * The row shows at most the first two suitabilities in a non-scrolling list. The subtitle
         * link appears only when there are more; for example, 5 items show 2 plus the link.
         */
        fun populateSuitabilitiesData() {
            val suitabilities = binding.data?.suitabilityItems ?: emptyList()

            val linearLayoutManager = object : LinearLayoutManager(fragment.requireContext()) {
                override fun canScrollVertically(): Boolean = false
            }
            linearLayoutManager.setAutoMeasureEnabled(false)
            recyclerView.layoutManager = linearLayoutManager

            suitabilityAdapter.setItems(suitabilities.take(2))
            recyclerView.adapter = suitabilityAdapter

            if (suitabilities.size > 2) binding.subtitleView.visibility =
                View.VISIBLE else binding.subtitleView.visibility = View.GONE
        }
    }

    inner class HotelDetailMapViewHolder(
        val binding: ItemHotelMapBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var view: View = itemView
        private var addressView: TextView = binding.subtitleView // the binding's address text
        /**
         * The expand state belongs to the holder, not to an item, so a recycled holder carries it
         * over to whatever row it binds next.
         */
        private var addressExpanded = false

        init {
            binding.arrow.setOnClickListener { // its expand arrow
                if (!addressExpanded) {
                    addressExpanded = true
                    addressView.visibility = View.VISIBLE
                } else {
                    addressExpanded = false
                    addressView.visibility = View.GONE
                }
                // After the address view is toggled, the row is rebound at its current position.
                // The check skips this when the holder is no longer bound to a position.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) notifyItemChanged(bindingAdapterPosition)
            }
            binding.priceView.setOnClickListener { onMapClick() } // its link text
        }

        /**
         * When NetworkUtils.isGmsAvailable returns true, a map bottom sheet opens on the current
         * screen. Otherwise HuaweiHotelDetailMapActivity starts. The header's location tap opens
         * HotelDetailMapActivity instead of the sheet.
         */
        private fun onMapClick() {
            if (NetworkUtils.isGmsAvailable(fragment.requireContext())) {
                HotelMapBottomSheet.newInstance(
                    fragment.viewModel.hotelName,
                    fragment.viewModel.latitude,
                    fragment.viewModel.longitude,
                    fragment.viewModel.hotelId.toString(),
                    true
                ).show(fragment.activityFragmentManager, "hotel_detail_map_fragment")
                return
            }
            HuaweiHotelDetailMapActivity.start(
                fragment.requireActivity(),
                fragment.viewModel.hotelName,
                fragment.viewModel.latitude,
                fragment.viewModel.longitude,
                fragment.viewModel.hotelId.toString(),
                true
            )
        }
    }

    inner class HotelFacilityFeaturesViewHolder(
        val binding: ItemHotelFacilityFeaturesBinding
    ) : RecyclerView.ViewHolder(binding.getRoot()) { // the binding's root field is its inner layout, not the row's view
        private var view: View = itemView
        private var recyclerView: RecyclerView = binding.recyclerView
        private val featureAdapter = FeatureAdapter(signedIn)

        init {
            // The see-all tap passes every facility item, including those without a description.
            binding.priceView.setOnClickListener {
                val facilities = binding.item?.facilityItems ?: emptyList()
                fragment.showAllFacilityFeatures(facilities)
            }
        }

        fun populateFacilityFeatures() {
            val features = binding.item?.facilityItems ?: emptyList()

            // The list is shown only when at least one item has a non-empty description. Otherwise
            // the subtitle replaces both the list and the see-all link; for example, three items
            // that all have blank descriptions show only the subtitle.
            val showFacilityFeatures = features.any { !it.description.isNullOrEmpty() }

            if (showFacilityFeatures) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.subtitleView.visibility = View.GONE
                binding.priceView.visibility = View.VISIBLE
                val linearLayoutManager = object : LinearLayoutManager(fragment.requireContext()) {
                    override fun canScrollVertically(): Boolean = false
                }
                linearLayoutManager.setAutoMeasureEnabled(false)
                recyclerView.layoutManager = linearLayoutManager

                featureAdapter.setFilteredFeatures(features)
                recyclerView.adapter = featureAdapter
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.subtitleView.visibility = View.VISIBLE
                binding.priceView.visibility = View.GONE
            }
        }
    }

    inner class HotelCertificateViewHolder(
        private val binding: ComponentHotelCertificateBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var view: View = itemView

        /**
         * Each certificate's block is visible only when its value is non-empty. Numbers are
         * formatted through the certification string resource, and names come from their own
         * resources.
         */
        fun bind(hotelDetailCertificate: HotelCertificate) {
            binding.txtCertificatesTitle.text = ResourceUtils.getString(R.string.hotel_certificates)

            binding.layoutTursab.txtCertificateNumber.text =
                formatCertificateNumber(hotelDetailCertificate.tursab.orEmpty())
            binding.layoutLeed.txtCertificateNumber.text =
                formatCertificateNumber(hotelDetailCertificate.leed.orEmpty())
            binding.layoutWeChef.txtCertificateNumber.text =
                formatCertificateNumber(hotelDetailCertificate.weChef.orEmpty())
            binding.layoutGreenKey.txtCertificateNumber.text =
                formatCertificateNumber(hotelDetailCertificate.greenKey.orEmpty())

            binding.layoutTursab.txtCertificateName.text = ResourceUtils.getString(R.string.tursab)
            binding.layoutLeed.txtCertificateName.text = ResourceUtils.getString(R.string.leed)
            binding.layoutWeChef.txtCertificateName.text = ResourceUtils.getString(R.string.we_chef)
            binding.layoutGreenKey.txtCertificateName.text = ResourceUtils.getString(R.string.green_key)

            binding.layoutTursab.root.visibility =
                if (!hotelDetailCertificate.tursab.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.layoutLeed.root.visibility =
                if (!hotelDetailCertificate.leed.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.layoutWeChef.root.visibility =
                if (!hotelDetailCertificate.weChef.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.layoutGreenKey.root.visibility =
                if (!hotelDetailCertificate.greenKey.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        fun formatCertificateNumber(number: String?): String {
            // Callers pass orEmpty values, so the null fallback is not reached from bind.
            return ResourceUtils.getString(R.string.certification, number ?: "")
        }
    }

    inner class HotelDetailCheckInCheckOutDateViewHolder(
        val binding: CheckInOutDateBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var view: View = itemView

        init {
            // Tapping anywhere on the row opens date selection. The model is set separately in
            // bindItem.
            binding.root.setOnClickListener {
                fragment.showDateSelection()
            }
        }
    }

    inner class HotelOfferWarningViewHolder(val binding: OfferWarningBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var view: View = itemView

        /**
         * Because the row only ever makes itself visible, a recycled holder is never hidden by
         * this call.
         */
        fun showWarning() {
            binding.rootLayout.visibility = View.VISIBLE
        }
    }

    inner class HotelAllReviewsViewHolder(val binding: AllReviewsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var view: View = itemView
        private var recyclerView: RecyclerView = binding.recyclerViewHotelAllReviews
        /**
         * Tapping inside the reviews list opens the full reviews screen.
         */
        private val reviewsAdapter = AllReviewsAdapter { fragment.showReviews() }
        private var reviewItems = ArrayList<Any>()

        fun populateData() {
            val linearLayoutManager = object : LinearLayoutManager(fragment.requireContext()) {
                override fun canScrollVertically(): Boolean = false
            }
            linearLayoutManager.setAutoMeasureEnabled(false)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.isNestedScrollingEnabled = false

            reviewItems = ArrayList()
            reviewItems.addAll(binding.reviews?.reviewItems ?: emptyList())
            // Each review is mapped with the hotel's icon set before submission; null reviews
            // produce an empty list.
            reviewsAdapter.submitList(
                binding.reviews?.reviews?.map { it.mapHotelReview(fragment.viewModel.hotelIcons) }
                    ?: emptyList()
            )

            val hotelReview = fragment.viewModel.hotelDetail // the header's review texts are the detail's reviewInfo
            reviewsAdapter.updateContent( // HotelReviewAdapter's setter of the header (info text, score model)
                hotelReview.reviewInfo?.infoContent ?: "",
                HotelReviewModel(
                    fragment.viewModel.hotelName,
                    reviewCount = binding.reviews?.reviewCount,
                    rating = binding.reviews?.score,
                    subtitle = binding.reviews?.scoreText,
                    summary = hotelReview.reviewInfo?.infoTitle,
                    ratingAverages = hotelReview.hotelRating
                )
            )
            recyclerView.adapter = reviewsAdapter
        }
    }

    inner class HotelFilterNoResultViewHolder(private val binding: FilterNoResultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only tracking is done here, on every bind; the row's text comes from its layout.
         */
        fun trackNoResult() {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_room_filter_no_result))
        }
    }

    inner class PointOfInterestViewHolder(private val binding: PointOfInterestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The tab listener is added on the first bind only, so rebinds do not stack listeners.
         */
        private var tabListenerAdded = false

        /**
         * Up to eight groups are built in a fixed order, skipping any with null or empty points,
         * so tab i and page i always describe the same group. For example, if only airports and
         * beaches have points, there are two tabs in that order.
         */
        fun bind(item: HotelPointOfInterest) {
            binding.txtAddress.text = fragment.viewModel.hotelDetail.address?.address ?: "" // fullAddress: the address's text

            val groups = mutableListOf<Pair<String, List<InterestPoint>>>()

            fun addGroup(title: String, interestPoints: List<InterestPoint>?) {
                if (!interestPoints.isNullOrEmpty()) {
                    groups.add(title to interestPoints)
                }
            }

            addGroup(
                ResourceUtils.getString(R.string.transport_access_points),
                item.publicTransportations // the model's name of the transport points
            )
            addGroup(
                ResourceUtils.getString(R.string.cultural_heritage_sites),
                item.culturalHeritageSites
            )
            addGroup(
                ResourceUtils.getString(R.string.city_centers),
                item.cityCenters
            )
            addGroup(
                ResourceUtils.getString(R.string.historical_attractions),
                item.historicalAndTouristicPlaces // the model's name of the historical places
            )
            addGroup(
                ResourceUtils.getString(R.string.airports),
                item.airports
            )
            addGroup(
                ResourceUtils.getString(R.string.touristic_attractions),
                item.touristicAttractions
            )
            addGroup(
                ResourceUtils.getString(R.string.beach_access),
                item.beachAccess
            )
            addGroup(
                ResourceUtils.getString(R.string.beaches),
                item.beaches
            )

            val tabs = groups.map { it.first }
            val contents = groups.map { it.second }

            // A new pager adapter is created on every bind, and its page list is the same contents
            // list the map button reads.
            binding.viewPagerInterestPoints.adapter = InterestPointPagerAdapter(fragment, contents)

            // The mediator sets each tab's title from tabs by position and resets its text style
            // once the tab is created.
            TabLayoutMediator(
                binding.tabLayoutInterestPoints,
                binding.viewPagerInterestPoints
            ) { tab, position ->
                tab.text = tabs[position]
                styleTab(tab)
            }.attach()

            // Every existing tab is styled again right after attach.
            for (i in 0 until binding.tabLayoutInterestPoints.tabCount) {
                styleTab(binding.tabLayoutInterestPoints.getTabAt(i))
            }
            if (!tabListenerAdded) binding.tabLayoutInterestPoints.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    styleTab(tab)
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    styleTab(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    styleTab(tab)
                }
            })
            tabListenerAdded = true
            // requireActivity is called only while the activity is attached. Otherwise the button
            // keeps whatever state it had before.
            if (fragment.isAdded && !fragment.isDetached && fragment.activity != null) {
                if (NetworkUtils.shouldHideMap(fragment.requireActivity())) {
                    binding.btnShowOnMap.visibility = View.GONE
                    return
                }
                binding.btnShowOnMap.visibility = View.VISIBLE
                binding.btnShowOnMap.setOnClickListener {
                    // The map receives the points of the page currently shown, because contents
                    // and the pager pages share indexes.
                    val points = contents[binding.viewPagerInterestPoints.currentItem]
                    fragment.onInterestPointsClicked(points)
                }
            }
        }

        /**
         * Every TextView directly inside the tab's view is set to a normal typeface. This is
         * applied on creation and on selected, unselected and reselected events.
         */
        private fun styleTab(tab: TabLayout.Tab?) {
            val tabView: ViewGroup? = tab?.view
            if (tabView != null) {
                val childCount = tabView.childCount
                for (i in 0 until childCount) {
                    val child = tabView.getChildAt(i)
                    (child as? TextView)?.setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }

    /**
     * Only ordinals are used, as view type ints within this adapter. Entries may be reordered, but
     * each row kind needs its own entry and matching branches in getItemViewType,
     * onCreateViewHolder and bindItem.
     */
    enum class ViewType {
        HEADER, ROOMS, ROOM_FILTERS, FILTER_NO_RESULT, LOADER, FACILITY, SIGNIN_BANNER, ALL_REVIEWS, NEARBY_HOTELS, RECOMMENDED_HOTELS, CELEBRITY_EVENTS, LAST_VISITED_HOTELS, SUITABILITIES, MAP, FACILITY_FEATURES, HOTEL_RULES, HOTEL_CERTIFICATE, OFFER_WARNING, HOTEL_IMPORTANT_INFO, DEFAULT, POINT_OF_INTEREST, CAMPAIGN, CHECK_IN_CHECKOUT_DATE
    }

    /**
     * Holder for the filter chip groups.
     *
     *   - conceptChips: concept descriptions found in the offers
     *   - cancellationChips: [RefundType] values found in the offers
     *
     * The [hasMultipleChips] flag determines whether the filter bar should be displayed.
     */
    private data class FilterChipGroups(
        val conceptChips: List<FilterChip>,
        val cancellationChips: List<FilterChip>
    ) {
        /**
         * Concept chips come first, then cancellation chips, which is the order the filter bar
         * shows.
         */
        val allChips = conceptChips + cancellationChips

        /**
         * Because buildFilterChips empties single-chip groups, this is true exactly when at least
         * one group has two or more chips.
         */
        val hasMultipleChips = conceptChips.size > 1
                || cancellationChips.size > 1
    }

    /**
     * Cancellation policies of hotel offers, each with its code, a Turkish label
     * and a color for UI rendering.
     */
    enum class RefundType(
        val code: String,
        val label: String,
        @ColorInt val color: Int
    ) {
        /**
         * The codes are the values behind cancellation chip keys, such as cancellation_NRF, and
         * are matched against room-class codes.
         */
        NON_REFUNDABLE("NRF", "İptal edilemez", Color.parseColor("#727E7C")),
        PARTIAL_REFUNDABLE("PRF", "Kısmi İptal", Color.parseColor("#EAA61A")),
        NORMAL_REFUNDABLE("NOR", "Ücretsiz İptal", Color.parseColor("#009581"));

        companion object {
            /**
             * Resolves a RefundType from its code (e.g. "NRF", "PRF", "NOR").
             * Returns null if the code does not match any known cancellation policy.
             */
            fun fromCode(code: String?): RefundType? {
                // The match is an exact, case-sensitive string comparison over all entries. A null
                // code finds no entry, so the result is null.
                return entries.find { it.code == code }
            }
        }
    }
}
