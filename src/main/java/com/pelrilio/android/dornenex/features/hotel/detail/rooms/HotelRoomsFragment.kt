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
import roomdetail.HotelPriceDialogFragment
import hotel.roomdetail.HotelRoomDetailDialogFragment2 as HotelRoomDetailDialogFragment // the sheet is HotelRoomDetailDialogFragment2, as the detail adapter imports it
import app.hotel.review.HotelRoomAdapter
import java.util.Date
import javax.inject.Inject

class HotelRoomsFragment : BaseFragment<DetailBinding3, HotelDetailViewModel>(R.layout.hotel_room_detail_activity), HotelRoomDetailDialogFragment.HotelDetailActionListener {

    /**
     * Built lazily on first use in setupRecyclerView, so viewModel must be ready by then.
     * isActivityLoading() is read once here and not re-read later.
     */
    private val roomsAdapter: HotelRoomAdapter by lazy {
        HotelRoomAdapter(isActivityLoading(),
                { hotelRoom, description ->
                    HotelRoomDetailDialogFragment.create(hotelRoom,
                            viewModel.getHotelSearchParameters(),
                            description,
                            viewModel.getHotelOfferResponseLiveData().value!!,
                            viewModel.getHotelDetail(),
                            true
                    ).show(childFragmentManager, "hotel_room_detail_fragment")

                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.gtm_hotel_room_detail_click))
                },
                {
                    viewModel.selectOffer(it)
                },
                {
                    // Dates can be picked from today up to 365 days ahead, e.g. opened on the 1st
                    // of a month, the last pickable day is one year later, give or take a day in
                    // leap years.
                    val topRangePeriod = 365
                    CalendarDialog.Launcher.showSingleDateDialog(activityFragmentManager,
                            getString(R.string.search_dialog_single_title),
                            getString(R.string.search_dialog_header1),
                            getString(R.string.search_dialog_header2),
                            ResourceUtils.getString(R.string.gtm_hotel_detail_click),
                            viewModel.getHotelSearchParameters().checkIn,
                            viewModel.getHotelSearchParameters().checkOut,
                            Date(),
                            DateTime(Date()).plusDays(topRangePeriod).toDate(),
                            object : DateSelectListener {
                                override fun onDateSelect(startDate: Date, date: Date?) {
                                    // The dialog may report only a start date; dates are applied
                                    // only once both ends are chosen.
                                    if (date == null) return

                                    viewModel.applyDates(startDate, date)
                                }
                            }
                    )
                },
                { priceBreakDownList, roomOffer ->
                    priceBreakDownList?.run {
                        val adapter = PriceBreakdownAdapter(this)

                        HotelPriceDialogFragment.newInstance(roomOffer, true) { adapter }
                                .show(childFragmentManager, "hotel_price_dialog_fragment")
                    }
                },
                { isRefundable, cancellationRules, _, isPossibleChange ->
                    try {
                        // Showing a dialog on childFragmentManager after the fragment has left its
                        // host throws, so the callback is ignored then, and any exception from
                        // showing is swallowed.
                        if (isAdded && !isRemoving && !isDetached) {
                            CancellationPolicyDialog.newInstance(viewModel.getHotelName(), isRefundable = isRefundable, isPossibleChange = isPossibleChange, cancellationRules = cancellationRules)
                                    .show(childFragmentManager, "cancellation_info_bottom_sheet")
                        }
                    } catch(e: Exception) {
                    }
                },
                {
                    viewModel.installmentRequest(it.toString())
                },
                viewModel::checkForSpecialDiscount,
                viewModel::checkNonLoginDiscount,
                {
                    showLoginDialog()
                }
        )
    }

    private fun setupRecyclerView() {
        binding.rvHotelRooms.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHotelRooms.adapter = roomsAdapter
    }

    private fun bindHotelInfo() {
        binding.price.text = viewModel.getHotelName()
        binding.heading.text = viewModel.getHeadingText()
        binding.note.text = viewModel.getNoteText()
    }

    private fun showLoginDialog() {
        HotelDiscountBinder.showLoginDialog(context) {
            resetHotelSearch()
        }
    }

    @Inject
    lateinit var hotelDetailEditSearchViewModel: HotelSearchViewModel

    @Inject
    lateinit var hotelDataStore: HotelDataStore


    private fun observeViewModel() {
        // This fires on every loading change, but navigation happens only once a reservation
        // response exists.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            viewModel.reservationResponse?.let { reservation ->
                hotelDataStore.setHotelDetail(viewModel.getHotelDetail())

                val direction = HotelRoomsFragmentDirections.toReservation(reservation, viewModel.getHotelSearchParameters())
                // Clears the pending reservation once the user comes back from the reservation screen
                setFragmentResultListener("KEY_BACK_FROM_HOTEL_RESERVATION") { key, _ ->
                    viewModel.clearReservation()
                    clearFragmentResult(key)
                }


                // The progress is dismissed only after navigation has been requested.
                navigateSafely(direction)
                dismissProgress()
            }
        })

        viewModel.refreshing.observe(viewLifecycleOwner, Observer {
            isRefreshing(it)
        })

        binding.cancelButton.setOnClickListener { openEditSearch(it) }

        hotelDetailEditSearchViewModel.loadingEvent.observe(viewLifecycleOwner, Observer {
            if (it) {
                // Only a true event starts a search, using the dates and room parameters from the
                // edit-search view model.
                viewModel.searchRooms(
                        hotelDetailEditSearchViewModel.checkInDate.value,
                        hotelDetailEditSearchViewModel.checkOutDate.value,
                        hotelDetailEditSearchViewModel.searchRoomParam
                )


                // The header text is rebound because the search parameters it reads may have
                // changed.
                bindHotelInfo()
            }
        })

        viewModel.roomItemsLiveData.observe(viewLifecycleOwner, Observer {
            // Both a null and an empty list show the summary view instead of the room list.
            if (it.isNullOrEmpty()) {
                binding.summary.root.visibility = View.VISIBLE
                binding.tvTitle.hide()
                binding.rvHotelRooms.hide()
            } else {
                binding.summary.root.visibility = View.GONE
                binding.tvTitle.show()
                binding.rvHotelRooms.show()
            }
            // A null list is passed on as an empty one, so the adapter never holds stale rooms.
            roomsAdapter.setItems(it ?: listOf())

            bindHotelInfo()
        })

        binding.confirmButton.setOnClickListener { onPrimaryButtonClick(it) }

        viewModel.installmentsLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.gtm_hotel_room_installment_click))

                PelteViaBottomSheetFragment.newInstance(it)
                .show(childFragmentManager, "fragment_card_installment")
            }
        })
    }

    private fun openEditSearch(view: View) {
        HotelSearchDialog.newInstance(viewModel.getHotelSearchParameters())
            .show(childFragmentManager, "hotel_detail_edit_search_fragment")
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.gtm_hotel_room_list_search_edit_click))
    }

    private fun onPrimaryButtonClick(view: View) {
        navController.Q()
    }

    override fun onRoomSelected(offer: HotelRoomOffer?) {
        // The offer must not be null; the night and room counts come from the current search
        // parameters.
        viewModel.selectOffer(HotelRoomViewModel(offer!!, viewModel.getHotelSearchParameters().nightCount, viewModel.getHotelSearchParameters().roomCount))
    }

    override fun onCancel() {
        // Uses the same range as the adapter's date callback: today up to 365 days ahead.
        CalendarDialog.Launcher.showSingleDateDialog(activityFragmentManager,
                ResourceUtils.getString(R.string.search_dialog_single_title),
                ResourceUtils.getString(R.string.search_dialog_header1),
                ResourceUtils.getString(R.string.search_dialog_header2),
                ResourceUtils.getString(R.string.gtm_hotel_detail_click),
                viewModel.getHotelSearchParameters().checkIn,
                viewModel.getHotelSearchParameters().checkOut,
                Date(),
                DateTime(Date()).plusDays(365).toDate(),
                object : DateSelectListener {
                    override fun onDateSelect(startDate: Date, date: Date?) {
                        if (date == null) return

                        viewModel.applyDates(startDate, date)
                    }

                }
        )
    }

    override fun onActionCompleted() {
        resetHotelSearch()
    }

    override val toolbarTitle: String
        get() = ""

    override fun onPause() {
        super.onPause()

        // Observers are added again on every onResume with the same viewLifecycleOwner. Removing
        // them here keeps each LiveData from getting duplicate observers, which would run
        // navigation and dialogs more than once.
        viewModel.roomItemsLiveData.removeObservers(viewLifecycleOwner)
        viewModel.messageEvent.removeObservers(viewLifecycleOwner)
        hotelDetailEditSearchViewModel.loadingEvent.removeObservers(viewLifecycleOwner)
        viewModel.refreshing.removeObservers(viewLifecycleOwner)
        viewModel.loading.removeObservers(viewLifecycleOwner)
        viewModel.installmentsLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()

        // Observers are attached only while resumed, so updates made while paused arrive as the
        // latest value on resume.
        observeViewModel()
    }

    private fun resetHotelSearch() {
        // Both calls force a reload; this runs after login and after a room detail action
        // completes.
        viewModel.loadRoomOffers(true)
        viewModel.reloadRoomList(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen is allowed to turn off while this list is shown.
        setKeepScreenOn(false)
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.gtm_hotel_room_list_load))

        bindHotelInfo()
        setupRecyclerView()
    }

    companion object

}
