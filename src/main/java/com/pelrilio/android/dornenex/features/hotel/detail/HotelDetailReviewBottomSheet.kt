/*
 * Shows a hotel's reviews in a bottom sheet that is fixed open at 90% of screen height, with a
 * search field, two option pickers and a paged list. Text typed into the search field is debounced
 * through searchSubject before it asks viewModel for fresh reviews. Picker results come back
 * through onItemPicked, which reloads the reviews with the chosen index. Scrolling near the bottom
 * requests the next page, and the loadingMore flag keeps the same page from being requested twice.
 * viewModel must be assigned before the view is created, because onViewCreated uses it at once.
 */
package com.pelrilio.android.dornenex.features.hotel.detail

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventTracker
import com.dornenex.model.entity.common.BasicBottomListDialogModel
import com.dornenex.model.entity.hotel.detail.FilterItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelrilio.android.dornenex.R
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.PassengerFormBinding2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import app.hotel.adapter.HotelOfferAdapter
import app.hotel.review.mapFilterItem
import reviews.HotelReviewsContent
import app.dialog.BaseSheetDialogFragment
import app.dialog.ItemPickerDialog
import summary.HotelReviewSummary
import app.hotel.detail.HotelDetailViewModel

/**
 * Comes back from both pickers through ItemPickedListener and tells them apart by the tag each was
 * shown with.
 */
class HotelDetailReviewBottomSheet :
        BaseSheetDialogFragment(),
        ItemPickerDialog.ItemPickedListener {

    /**
     * Null between onDestroyView and the next onCreateView, so every access goes through a safe
     * call.
     */
    private var binding: PassengerFormBinding2? = null
    /**
     * Lateinit with no assignment here, so the caller sets it after newInstance; reading it first
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: HotelDetailViewModel

    private var infoContent: String? = null
    private var hotelName: String? = null
    private var reviewCountVisible: Boolean? = null

    private lateinit var adapter: HotelOfferAdapter

    /**
     * Set true locally in loadMore and then overwritten by the isLoadingMore observer, so a burst
     * of scroll events requests only one page.
     */
    private var loadingMore = false

    private var accommodationOption: BasicBottomListDialogModel? = null
    private var sortingOption: BasicBottomListDialogModel? = null
    private val accommodationTag = "accommodation"
    private val sortingTag = "sorting"

    private val disposables = CompositeDisposable()
    private val searchSubject = PublishSubject.create<String>()

    /**
     * Picks the default options by matching index, and each stays null if no entry matches; the
     * caller then writes their names into the two fields.
     */
    private fun restoreSelectedOptions() {
        binding?.itemList?.visibility = View.VISIBLE
        binding?.headerLayout?.visibility = View.GONE

        accommodationOption = viewModel.accommodationTypes.firstOrNull { it.index == 7 }
        sortingOption = viewModel.sortTypes.firstOrNull { it.index == 4 }
    }

    /**
     * The sortOptions and filterOptions observers act as triggers: each value pushed by
     * openAccommodationPicker or openSortingPicker shows one picker.
     */
    private fun observeViewModel() {
        viewModel.filterItemsLiveData.observe(viewLifecycleOwner, ::applyFilters)
        viewModel.isLoadingMore.observe(viewLifecycleOwner, ::onLoadingChanged)

        viewModel.sortOptions.observe(viewLifecycleOwner) {
            ItemPickerDialog.ItemPickerFactory.newInstance(
                viewModel.accommodationTypes,
                getString(R.string.search_accommodation_hint) // showConfirmButton = false: this picker has no confirm button
            )
                .show(childFragmentManager, accommodationTag)
        }

        viewModel.filterOptions.observe(viewLifecycleOwner) {
            ItemPickerDialog.ItemPickerFactory.newInstance(
                viewModel.sortTypes,
                getString(R.string.search_sort_hint) // showConfirmButton = false: this picker has no confirm button
            )
                .show(childFragmentManager, sortingTag)
        }
    }

    /**
     * Both null and an empty list hide the review list and show headerLayout instead, and the
     * adapter keeps its old items.
     */
    private fun applyFilters(list: List<FilterItem>?) {
        if (!list.isNullOrEmpty()) {
            adapter.submitList(list.map { it.mapFilterItem(viewModel.hotelIcons) })
            binding?.itemList?.visibility = View.VISIBLE
            binding?.headerLayout?.visibility = View.GONE
        } else {
            binding?.itemList?.visibility = View.GONE
            binding?.headerLayout?.visibility = View.VISIBLE
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        loadingMore = isLoading
    }

    /**
     * A quick edit such as "a", "ab", "ab " emits only "ab" after 400 ms without a new value, and
     * distinctUntilChanged skips it if the last query was also "ab".
     */
    private fun setupSearch() {
        disposables.add(
            searchSubject.debounce(400, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewModel.loadReviews(refresh = true, query = it) }
        )

        binding?.lastNameInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // Trimmed, so adding or removing only spaces does not start a new search.
                searchSubject.onNext(p0.toString().trim())
            }

        })
    }

    /**
     * Runs before observeViewModel, because applyFilters uses the lateinit adapter as soon as the
     * LiveData delivers a value.
     */
    private fun setupRecyclerView() {
        adapter = HotelOfferAdapter()
        binding?.itemList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@HotelDetailReviewBottomSheet.adapter
        }

        binding?.formScroll?.setOnScrollChangeListener { v: View, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            onScrolled(v, scrollY, oldScrollY)
        }
    }

    // Requests the next page when scrolling down near the bottom of the content.
    private fun onScrolled(view: View, scrollY: Int, oldY: Int) {
        // Assumes the listener sits on a NestedScrollView, so it measures from that view's last
        // child.
        val scroll = view as NestedScrollView
        // Pixels left below the visible area, e.g. a child bottom of 3000 minus (scrollY 1900 +
        // height 900) gives 200.
        val diff = (scroll.getChildAt(scroll.childCount - 1).bottom - (scroll.scrollY + scroll.height))
        // With diff 200 this loads only while scrolling down, when no load is running and
        // hasMorePages is true; a null hasMorePages counts as no more pages.
        if (diff <= 200 && scrollY > oldY && !loadingMore && viewModel.hasMorePages.value == true) loadMore()
    }

    private fun loadMore() {
        loadingMore = true
        viewModel.bumpRoomPage()
    }

    /**
     * Runs from the show listener, when the dialog's design_bottom_sheet container can be found.
     */
    private fun configureBottomSheet(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as DorneNexBottomSheetDialog
        dialog.findViewById<View>(R.id.design_bottom_sheet)?.let { view ->
            val height = (resources.displayMetrics.heightPixels * 0.9).toInt()
            view.layoutParams = view.layoutParams.apply {
                this.height = height
            }
            dialog.behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = false
                // With dragging turned off, a swipe cannot collapse or close the sheet, so
                // avatarImage's click listener does the dismissing.
                isDraggable = false
            }
        }
    }

    private fun openAccommodationPicker() {
        viewModel.sortOptions.value = true
    }

    private fun openSortingPicker() {
        viewModel.filterOptions.value = true
    }

    /**
     * Clearing lastNameInput goes through the TextWatcher too, so an empty query is also sent
     * after the debounce unless the last query was already empty.
     */
    private fun resetFilters() {
        binding?.firstNameInput?.setText(accommodationOption?.name)
        binding?.emailInput?.setText(sortingOption?.name)
        binding?.lastNameInput?.setText("")
        viewModel.resetSearchFilters()
    }

    override fun onItemPicked(
        itemPicked: Parcelable,
        selectedRadioButtonPosition: Int,
        dialogTag: String?
    ) {
        // Throws ClassCastException if a picker returns any other Parcelable; a tag that matches
        // neither case does nothing.
        val item = itemPicked as BasicBottomListDialogModel
        when (dialogTag) {
            accommodationTag -> {
                binding?.firstNameInput?.setText(item.name)
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_confirm_preferred_accommodation))
                // Each reload passes only the index just picked, together with refresh = true.
                viewModel.loadReviews(accommodationType = item.index, refresh = true)
            }

            sortingTag -> {
                binding?.emailInput?.setText(item.name)
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_confirm_preferred_sorting))
                viewModel.loadReviews(sortType = item.index, refresh = true)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            DorneNexBottomSheetDialog(requireContext(), R.style.ThemeOverlay_Material3_BottomSheetDialog)
        dialog.setOnShowListener { configureBottomSheet(it) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps the binding so that the later setup steps and the click handlers can reach its
        // views.
        return PassengerFormBinding2.inflate(inflater, container, false)
            .also {
                binding = it
            }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the search subscription only when the fragment itself is destroyed, not when its
        // view is.
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the observers of this view's owner and then drops the binding.
        viewModel.filterItemsLiveData.removeObservers(viewLifecycleOwner)
        viewModel.isLoadingMore.removeObservers(viewLifecycleOwner)
        viewModel.sortOptions.removeObservers(viewLifecycleOwner)
        viewModel.filterOptions.removeObservers(viewLifecycleOwner)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys must match those written in newInstance; a missing bundle leaves all three
        // null.
        infoContent = arguments?.getString("info_content")
        hotelName = arguments?.getString("hotel_name")
        reviewCountVisible = arguments?.getBoolean("review_count_visible")

        setupRecyclerView()
        observeViewModel()
        setupSearch()
        // The defaults are restored before their names go into the two picker fields, and then the
        // view model's filters are reset.
        restoreSelectedOptions()
        binding?.firstNameInput?.setText(accommodationOption?.name)
        binding?.emailInput?.setText(sortingOption?.name)
        viewModel.resetSearchFilters()

        binding?.composeHost?.setContent {
            // Read when the content is composed; with no section, hasReviews falls back to false
            // and the score texts stay null.
            val section = viewModel.reviewsWrapper
            HotelReviewsContent(
                summary = HotelReviewSummary(
                    hotelName = hotelName,
                    reviewCountVisible = reviewCountVisible ?: true,
                    // the view model's review summary is the detail's header row
                    hasReviews = section?.hasReviews() ?: false,
                    score = section?.hotelReviewScoreLocalized,
                    scoreText = section?.getFormattedReviewScore(),
                    reviewCount = section?.getFormattedReviewsTotalCount()
                ),
                onScoreCalculationClick = {
                    InfoBottomSheet.newInstance(
                        ResourceUtils.getString(R.string.reviews_title),
                        ResourceUtils.getString(R.string.hotel_review_scores_details),
                        true
                    )
                        .show(
                            childFragmentManager,
                            "HotelDetailScoreCalculationFragment"
                        )
                }, onInfoClick = {
                    infoContent?.let {
                        // Shown only when info_content was given; otherwise the click does
                        // nothing.
                        InfoBottomSheet.newInstance(
                            ResourceUtils.getString(R.string.how_calculated),
                            it,
                            false
                        )
                            .show(
                                childFragmentManager,
                                "HotelDetailScoreCalculationFragment"
                            )
                    }
                })
        }
        // hotelNameText: this binding has no such view; the summary above shows the hotel's name

        binding?.apply {
            avatarImage.setOnClickListener { dismiss() }
            firstNameInput.setOnClickListener { openAccommodationPicker() }
            emailInput.setOnClickListener { openSortingPicker() }
            // Tapping bodyLayout puts the default option names back and clears the search text.
            bodyLayout.setOnClickListener { resetFilters() }
        }
    }

    companion object {
        /**
         * Returns the base type, so a caller has to cast the result before it can set viewModel.
         */
        fun newInstance(
            infoContent: String,
            hotelName: String,
            reviewCountVisible: Boolean
        ): BaseSheetDialogFragment {
            return HotelDetailReviewBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("info_content", infoContent)
                    putString("hotel_name", hotelName)
                    putBoolean("review_count_visible", reviewCountVisible)
                }
            }
        }
    }
}
