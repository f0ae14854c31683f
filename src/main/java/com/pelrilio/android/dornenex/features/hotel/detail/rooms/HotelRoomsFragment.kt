/*
 * Shows a hotel's room offers in a list and sends each list action either to a dialog or to a
 * view-model call. onCreate fills the view model from HotelDataStore and starts loading offers,
 * and onViewCreated binds the header text and attaches the adapter. onResume subscribes to the
 * view model's LiveData and onPause unsubscribes, so the observers exist only while the screen is
 * resumed. New dates, whether from the calendar or the edit-search sheet, go back through
 * updateSearch. Signing in or finishing a detail-sheet action forces a full reload through
 * resetHotelSearch.
 */
package com.pelrilio.android.dornenex.features.hotel.detail.rooms

import app.analytics.EventTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseFragment
import app.booking.HotelRoomViewModel
import calendar.dialog.CalendarDialog
import peltevia.PelteViaBottomSheetFragment
import com.dornenex.model.entity.hotel.room.HotelRoomOffer
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.hotel.detail.HotelSearchDialog
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import app.databinding.DetailBinding3
import datastore.HotelDataStore
import app.hotel.ui.HotelDiscountBinder
import app.hotel.detail.HotelDetailViewModel
import app.hotel.detail.HotelSearchViewModel
import mapping.PriceBreakdownAdapter
import org.joda.time.DateTime
import app.picker.DateSelectListener
import hotel.roomdetail.CancellationPolicyDialog
import com.pelrilio.android.dornenex.features.hotel.detail.PriceBreakdownDialog // the price breakdown sheet (HotelPriceDialogFragment)
import hotel.roomdetail.HotelRoomDetailDialogFragment2 as HotelRoomDetailDialogFragment // the sheet is HotelRoomDetailDialogFragment2, as the detail adapter imports it
import app.hotel.review.HotelRoomAdapter
import java.util.Date
import javax.inject.Inject

/**
 * Also acts as the listener for the room detail sheet. That sheet calls onRoomSelected, onCancel
 * and onActionCompleted below.
 */
class HotelRoomsFragment : BaseFragment<DetailBinding3, HotelDetailViewModel>(R.layout.hotel_room_detail_activity), HotelRoomDetailDialogFragment.HotelDetailActionListener {

    /**
     * Built lazily on first access, which happens in setupRecyclerView. The callbacks read
     * viewModel when they run, not when they are created, so they always use the current search
     * parameters.
     */
    private val roomsAdapter: HotelRoomAdapter by lazy {
        HotelRoomAdapter(isActivityLoading(),
                { hotelRoom, description ->
                    HotelRoomDetailDialogFragment.create(hotelRoom,
                            viewModel.searchParameters,
                            description,
                            viewModel.singleOfferResponse.value!!,
                            viewModel.hotelDetail,
                            true
                    ).show(childFragmentManager, "hotel_room_detail_fragment")

                    // The click is tracked after show() is called, so an exception while building
                    // the sheet also skips tracking.
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.gtm_hotel_room_detail_click))
                },
                {
                    // Selecting from the list passes the adapter's item through unchanged.
                    // onRoomSelected instead builds the item itself from the raw offer.
                    viewModel.selectOffer(it)
                },
                {
                    // The calendar only allows dates from today to 365 days ahead. For example,
                    // opened on 1 March, it ends on 1 March of the next year, or 29 February after
                    // a leap day.
                    val topRangePeriod = 365
                    CalendarDialog.Launcher.showDepartureDialog(activityFragmentManager,
                            getString(R.string.search_dialog_single_title),
                            getString(R.string.search_dialog_header1),
                            getString(R.string.search_dialog_header2),
                            ResourceUtils.getString(R.string.gtm_hotel_detail_click),
                            viewModel.searchParameters.checkIn,
                            viewModel.searchParameters.checkOut,
                            Date(),
                            DateTime(Date()).plusDays(topRangePeriod).toDate(),
                            object : DateSelectListener {
                                override fun onDateSelect(startDate: Date, date: Date?) {
                                    // A range missing its second date does not start a search.
                                    // Only a full check-in and check-out pair reaches
                                    // updateSearch.
                                    if (date == null) return

                                    viewModel.updateSearch(startDate, date, viewModel.searchParameters.searchRoomParam, false) // applyDates: the new dates' offers
                                }
                            }
                    )
                },
                { priceBreakDownList, roomOffer ->
                    priceBreakDownList?.run {
                        // Runs only when the breakdown list is non-null, so a null list opens no
                        // dialog.
                        val adapter = PriceBreakdownAdapter(this)

                        PriceBreakdownDialog.newInstance(roomOffer, true, viewModel.searchParameters.nightCount, viewModel.searchParameters.roomCount, "", viewModel.hotelName) { it.adapter = adapter }
                                .show(childFragmentManager, "hotel_price_dialog_fragment")
                    }
                },
                { isRefundable, cancellationRules, _, isPossibleChange ->
                    try {
                        // Showing a dialog on a detached or removing fragment's child manager
                        // would throw. This guard skips the dialog in those states, and the catch
                        // drops anything else thrown while showing.
                        if (isAdded && !isRemoving && !isDetached) {
                            CancellationPolicyDialog.newInstance(viewModel.hotelName, staticMessageVisible = isPossibleChange, cancellable = isRefundable, list = cancellationRules)
                                    .show(childFragmentManager, "cancellation_info_bottom_sheet")
                        }
                    } catch(e: Exception) {
                    }
                },
                {
                    // The adapter's value is handed over as a string. The result comes back
                    // through viewModel.installments, which observeViewModel turns into a bottom
                    // sheet.
                    viewModel.showInstallments(it.toString()) // installmentRequest
                },
                viewModel::getOfferBadge, // checkForSpecialDiscount: the member's savings on an offer
                viewModel::getOfferIndex, // checkNonLoginDiscount: what signing in would save
                {
                    // After a successful login, the callback forces a full reload so that the
                    // offers reflect the signed-in state.
                    showLoginDialog()
                }
        )
    }

    private fun setupRecyclerView() {
        // A new LinearLayoutManager is made on each call. The call happens once per view, from
        // onViewCreated.
        binding.list.layoutManager = LinearLayoutManager(requireContext()) // rvHotelRooms: the binding's list
        binding.list.adapter = roomsAdapter
    }

    private fun bindHotelInfo() {
        binding.price.text = viewModel.hotelName
        binding.heading.text = viewModel.getHeadingText()
        binding.note.text = viewModel.getGuestText() // getNoteText: the searched guests
    }

    /**
     * The login dialog's completion runs resetHotelSearch, which reloads the detail and then its
     * offers.
     */
    private fun showLoginDialog() {
        HotelDiscountBinder.showLoginDialog(requireContext()) {
            resetHotelSearch()
        }
    }

    /**
     * lateinit: this must be injected before any observer reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var hotelDetailEditSearchViewModel: HotelSearchViewModel

    /**
     * onCreate reads this, so injection has to finish before super.onCreate returns control to
     * this class.
     */
    @Inject
    lateinit var hotelDataStore: HotelDataStore


    /**
     * Called from every onResume and paired with the removals in onPause, so observers never stack
     * up. Calling setOnClickListener again replaces the old listener rather than adding a second
     * one.
     */
    private fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            // The loading value itself is ignored. Any emission while a reservation is pending
            // starts the move to the reservation screen.
            viewModel.reservationResponse?.let { reservation ->
                hotelDataStore.setHotelDetail(viewModel.hotelDetail)

                // The detail is written to the store first, so it is already there when navigation
                // happens.
                val direction = RoomsFragmentDirections.actionRoomsToReservation(reservation, viewModel.searchParameters)
                // Clears the pending reservation once the user comes back from the reservation screen
                setFragmentResultListener("KEY_BACK_FROM_HOTEL_RESERVATION") { key, _ ->
                    viewModel.setReservation(null) // clearReservation
                    // Registering again with the same key replaces the earlier listener. Clearing
                    // the result stops it from being delivered a second time.
                    clearFragmentResult(key)
                }


                // The pending reservation stays set until the result listener clears it. Until
                // then, a later loading emission would navigate again.
                navigateSafely(direction)
                dismissProgress()
            }
        })

        viewModel.isPriceLoading.observe(viewLifecycleOwner, Observer { // refreshing: the offers' loading
            // Drives the refresh indicator from the price-loading state.
            isRefreshing(it)
        })

        binding.cancelButton.setOnClickListener { openEditSearch(it) }

        hotelDetailEditSearchViewModel.loadingEvent.observe(viewLifecycleOwner, Observer {
            // Only a true value triggers a search, so a false emission from the sheet is ignored.
            if (it) {
                viewModel.updateSearch( // searchRooms: the offers for the sheet's dates and rooms
                        hotelDetailEditSearchViewModel.checkInDate.value,
                        hotelDetailEditSearchViewModel.checkOutDate.value,
                        hotelDetailEditSearchViewModel.searchRoomParam, false
                )


                // Rebinds the header right away, because the heading and guest text depend on the
                // new search.
                bindHotelInfo()
            }
        })

        viewModel.roomOffers.observe(viewLifecycleOwner, Observer { // roomItemsLiveData: the offered rooms
            // A null or empty list shows the summary view and hides the title and the list. Any
            // non-empty list does the reverse.
            if (it.isNullOrEmpty()) {
                binding.summary.root.visibility = View.VISIBLE
                binding.footerText.hide() // tvTitle: the list's title
                binding.list.hide()
            } else {
                binding.summary.root.visibility = View.GONE
                binding.footerText.show()
                binding.list.show()
            }
            // A null value is passed on as an empty list, so the adapter never receives null.
            roomsAdapter.setItems(it ?: listOf())

            bindHotelInfo()
        })

        binding.confirmButton.setOnClickListener { onPrimaryButtonClick(it) }

        viewModel.installments.observe(viewLifecycleOwner, Observer { // installmentsLiveData
            if (it != null) {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.gtm_hotel_room_installment_click))

                PelteViaBottomSheetFragment.newInstance(it)
                .show(childFragmentManager, "fragment_card_installment")
            }
        })
    }

    private fun openEditSearch(view: View) {
        HotelSearchDialog.newInstance(viewModel.searchParameters)
            .show(childFragmentManager, "hotel_detail_edit_search_fragment")
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.gtm_hotel_room_list_search_edit_click))
    }

    private fun onPrimaryButtonClick(view: View) {
        // The confirm button just leaves this screen by popping the navigation back stack.
        navController.popBackStack()
    }

    override fun onRoomSelected(offer: HotelRoomOffer?) {
        // Wraps the raw offer with the current night and room counts before selecting it. For
        // example, 3 nights and 2 rooms are passed along with the offer.
        viewModel.selectOffer(HotelRoomViewModel(offer!!, viewModel.searchParameters.nightCount, viewModel.searchParameters.roomCount))
    }

    /**
     * Repeats the list's calendar callback, with the same 365-day window and the same full-range
     * check. Any change to one should be made to the other as well.
     */
    override fun onCancel() {
        CalendarDialog.Launcher.showDepartureDialog(activityFragmentManager,
                ResourceUtils.getString(R.string.search_dialog_single_title),
                ResourceUtils.getString(R.string.search_dialog_header1),
                ResourceUtils.getString(R.string.search_dialog_header2),
                ResourceUtils.getString(R.string.gtm_hotel_detail_click),
                viewModel.searchParameters.checkIn,
                viewModel.searchParameters.checkOut,
                Date(),
                DateTime(Date()).plusDays(365).toDate(),
                object : DateSelectListener {
                    override fun onDateSelect(startDate: Date, date: Date?) {
                        if (date == null) return

                        viewModel.updateSearch(startDate, date, viewModel.searchParameters.searchRoomParam, false)
                    }

                }
        )
    }

    override fun onActionCompleted() {
        resetHotelSearch()
    }

    /**
     * An empty title leaves the toolbar text blank.
     */
    override val toolbarTitle: String
        get() = ""

    override fun onPause() {
        super.onPause()

        // Removes the observers added in observeViewModel, and also any on message, so that
        // onResume can add them again without duplicates.
        viewModel.roomOffers.removeObservers(viewLifecycleOwner)
        viewModel.message.removeObservers(viewLifecycleOwner)
        hotelDetailEditSearchViewModel.loadingEvent.removeObservers(viewLifecycleOwner)
        viewModel.isPriceLoading.removeObservers(viewLifecycleOwner)
        viewModel.loading.removeObservers(viewLifecycleOwner)
        viewModel.installments.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()

        observeViewModel()
    }

    private fun resetHotelSearch() {
        // The force flag is set before loadHotelDetail runs, so that load sees it.
        viewModel.setForceReload(true) // loadRoomOffers(true): a forced reload
        viewModel.loadHotelDetail() // reloadRoomList: the detail, then its offers
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This page's view model is its own: the detail's hotel and search reach it through the store (as they reach the
        // detail), then the stay's offers load
        hotelDataStore.hotelDetail?.let { viewModel.setHotelDetail(it) }
        hotelDataStore.searchParameters?.let { viewModel.setSearchParameters(it) }
        // Runs even if the store held nothing. In that case the view model loads offers with
        // whatever it already had.
        viewModel.loadOffers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen is allowed to turn off while this page is showing.
        setKeepScreenOn(false)
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.gtm_hotel_room_list_load))

        // Binds the header once right away. It is bound again on each offer update and each search
        // from the edit sheet.
        bindHotelInfo()
        setupRecyclerView()
    }

    companion object

}
