/*
 * Runs the bus seat picker as a full-height bottom sheet. onCreate copies the BusAllocate argument
 * into the shared view model, so it must run before onCreateView reads journey data. onCreateView
 * builds two horizontal lists, starts the seat load and observes the view model for seat groups,
 * selected seats, prices, progress, errors and the booking result. The action button starts
 * booking. The booking result opens web payment or the passenger screen, or shows a dialog whose
 * confirmation clears the current selection.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornenex.common.util.SpeedyLinearLayoutManager
import com.dornenex.model.entity.bus.search.BusAllocate
import com.dornenex.model.entity.bus.search.BusBookResponse
import com.dornenex.model.entity.bus.search.BusSeatInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.analytics.EventTracker
import app.support.InsiderAnalytics
import app.dialog.BaseSheetDialogFragment
import app.dialog.MessageDialog
import app.dialog.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import app.databinding.HomeItemBinding
import app.bus.search3.BusSeatViewModel
import app.bus.search3.SeatAdapter
import app.bus.search3.SeatNumberAdapter
import app.bus.search3.SeatLayout
import app.ui.showBalloon
import mapping.ServiceError2
import app.alert.DialogController
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

class SelectBusSeatFragment : BaseSheetDialogFragment() {

    lateinit var binding: HomeItemBinding
    lateinit var selectSeatViewModel: BusSeatViewModel

    /**
     * Created only in bindSeatList, so it stays null until the first grouped-seat emission, and
     * the safe calls in onResetConfirmed then do nothing.
     */
    private var seatAdapter: SeatAdapter? = null

    companion object {}

    /**
     * Uses the full-height bottom sheet style, which lets the seat grid fill the screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DorneNexBottomSheetDialog(requireContext(), R.style.DorneNexBottomSheetDialogFullHeight)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectSeatViewModel = getViewModel(BusSeatViewModel::class.java)
        arguments?.let {
            // When arguments exist, a missing "busAllocate" entry throws.
            selectSeatViewModel.busAllocate = it.getParcelable<BusAllocate>("busAllocate")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeItemBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(this)
        // The seat list gets SpeedyLinearLayoutManager because scrollToLastSeat later scrolls it
        // with smoothScrollToPosition.
        binding.listView.layoutManager = SpeedyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.gridView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)


        selectSeatViewModel.selectedSeatsValue.observe(viewLifecycleOwner, Observer {
            bindJourneyAdapter(it)
        })

        // These two sources are observed with the fragment as owner, not the view lifecycle, so
        // that owner survives a view rebuild. Removing first keeps only one observer, and one
        // dialog per error, each time onCreateView runs again.
        selectSeatViewModel.errorEvent.removeObservers(this)
        selectSeatViewModel.errorEvent.observe(this, Observer {
            showDialogMessage(it)
        })

        selectSeatViewModel.errorMessage.removeObservers(this)

        selectSeatViewModel.errorMessage.observe(this, Observer {
            showMessageDialog(message = it)
        })

        binding.countText.visibility = if (selectSeatViewModel.isRefundableJourney()) View.GONE else View.VISIBLE
        // The subtitle shows only when a segment title exists, but its text comes from
        // journeyNumberLabel.
        binding.subtitleText.visibility = if(selectSeatViewModel.getSegmentTitle() != null ) View.VISIBLE else View.GONE
        binding.subtitleText.text = selectSeatViewModel.journeyNumberLabel
        binding.arrowImage.visibility = View.GONE
        // Posted so the TextView has been measured. Before that its layout is null and the arrow
        // would always stay hidden.
        binding.subtitleText.post {
            updateJourneyDetailButton()
        }
        binding.arrowImage.setOnClickListener(this::onJourneyDetailInfoClick)
        // Seat loading starts before the grouped-seat LiveData is observed, so a value it has
        // already set is delivered when observation begins.
        selectSeatViewModel.loadSeatData()

        selectSeatViewModel.getGroupedSeats().observe(viewLifecycleOwner, Observer {
            bindSeatList(it)
        })

        binding.mealText.setOnClickListener(this::onStopsClick)
        binding.iconImage.setOnClickListener(this::onCloseClick)
        selectSeatViewModel.seatsValidLiveData.observe(viewLifecycleOwner, Observer { onPriceRefreshRequested(it) })
        selectSeatViewModel.progressState.observe(viewLifecycleOwner, Observer { updateProgress(it) })
        selectSeatViewModel.bookingEnabledValue.observe(viewLifecycleOwner, Observer { showPaymentError(it) })
        selectSeatViewModel.getBookResponse().observe(viewLifecycleOwner, Observer { handleBookResponse(it) })
        // Booking starts before analytics. The try/catch only guards building the analytics
        // parameters, so a bad segment or arrival value cannot affect the booking already in
        // progress.
        binding.actionButton.setEnBtnClick {
            selectSeatViewModel.bookSeats()
            EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.eventTrack_bus_select_seat))

            try {
                val busAllocate = selectSeatViewModel.busAllocate

                val firstSegment = busAllocate.journeys.firstOrNull()?.segments?.firstOrNull()

                val parameters = hashMapOf<String, Any>()
                // The arrival value is split on a space. For a time part of "14:30:00", take(5)
                // sends "14:30". With no space, the time is empty and the whole value is sent as
                // the date.
                val arrivalDateTime = firstSegment?.arrivalDate?.split(" ")
                parameters["passenger_count"] = selectSeatViewModel.selectedSeatsCount
                parameters["brand"] = firstSegment?.company?.name ?: ""
                parameters["arrival_date"] = arrivalDateTime?.firstOrNull() ?: ""
                parameters["arrival_time"] = arrivalDateTime?.getOrNull(1)?.take(5).orEmpty()
                InsiderAnalytics.sendEventWithParams(Insider.Instance,  "bt_details_seats_button", parameters)
            } catch (e: Exception) {

            }
        }

        EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.eventTrack_bus_seat_selection_page))
        updatePriceViews()
        binding.actionButton.setEnabledState(true)
        // Labels are set only when no progress is showing at the moment the view is created.
        if (!isProgressShowing()) {
            setAccessibilityLabels()
        }
        return binding.root
    }



    /**
     * Only a true emission shows the payment-error dialog; false leaves the screen unchanged.
     */
    private fun showPaymentError(show: Boolean) {
        if (show) {
            val fragment = MessageDialog.newInstance(
                    ResourceUtils.accessor.getString(R.string.payment_error_title),
                    ResourceUtils.accessor.getString(R.string.payment_error_message),
                    null,
                    false,
                    false
            )

            fragment.show(childFragmentManager, "payment-error")
        }
    }

    /**
     * A null response does nothing. A non-null one follows one of three paths and is always logged
     * to Crashlytics at the end.
     */
    private fun handleBookResponse(response: BusBookResponse?) {
        if (response != null) {
            if(selectSeatViewModel.isRefundableBooking()){
                val segment = response.journeys.firstOrNull()
                // Web payment is used only when the first journey is a proxy booking and a
                // redirect URL exists. It passes the total discount, the service price (0 when
                // missing), a fixed "TRY" currency and the request id.
                if(segment?.infos?.proxyBooking == true && response.extra?.redirectTo != null){
                    try {
                        val title = ResourceUtils.accessor.getString(R.string.your_sail_cards_will_be_used)
                        val url = response.extra?.redirectTo!!
                        val amount = selectSeatViewModel.getTotalDiscount().toFloat()
                        val pay =response.journeys.firstOrNull()?.price?.service?.toFloat() ?:0f
                        val currencyCode = "TRY"
                        val transId = response.requestId
                        val action = BusSeatActions.toWebpaymentAction(title, url, amount, pay, currencyCode, transId)
                        findNavController().navigate(action)
                    }catch (e:Exception){

                    }
                }else{
                    // All other refundable bookings go to the passenger screen with the full
                    // response.
                    val action = BusSeatActions.toPassengerAction(response)
                    findNavController().navigate(action)
                }

            }else{
                // A non-refundable booking shows a cancelable warning. The non-null assertion on
                // extraInfo throws if it is missing, and the positive button resets the selection.
                context?.let { context ->
                    DialogController.Builder(context)
                            .setTitle(R.string.warning_title)
                            .setMessage(selectSeatViewModel.extraInfo!!)
                            .setPositiveButton(selectSeatViewModel.extraText)
                            .setCancelable(true)
                            .onPositive { dialog, which -> onResetConfirmed(dialog, which) }
                            .show()
                }
            }



            FirebaseCrashlytics.getInstance().log("Selected Bus Request Id : " + response.requestId)
        }
    }

    /**
     * The view model is cleared first, then the adapter's own selection state, then the whole list
     * is redrawn so no seat stays highlighted.
     */
    private fun onResetConfirmed(dialog: MaterialDialog, which: DialogAction) {
        selectSeatViewModel.resetSelection()
        seatAdapter?.clearSelections()
        seatAdapter?.notifyDataSetChanged()
    }

    /**
     * Null errors are ignored, and the dialog appears only when the host activity is a
     * BaseActivity; its callback does nothing.
     */
    private fun showDialogMessage(errorMessage: ServiceError2?) {
        if (errorMessage != null) {
            (activity as? BaseActivity)?.showMessageDialogWithCallback(errorMessage.message, this::onEmptyDialogClick, false)
        }
    }

    private fun onEmptyDialogClick(dialog: MaterialDialog, which: DialogAction) {

    }

    private fun showMessageDialog(message: String) {
        (activity as? BaseActivity)?.showMessageDialogWithCallback(message, this::onAlertDialogClick)
    }

    private fun onAlertDialogClick(dialog: MaterialDialog, which: DialogAction) {

    }

    private fun updateJourneyDetailButton() {
        val hasEllipsis: Boolean = binding.subtitleText.layout?.let { layout ->
            if (layout.lineCount > 0) {
                layout.getEllipsisCount(layout.lineCount - 1) > 0
            } else false
        } ?: false
        binding.arrowImage.visibility = if (hasEllipsis) View.VISIBLE else View.GONE
    }

    /**
     * Shows the full segment title in a balloon, since the subtitle may be cut off.
     */
    private fun onJourneyDetailInfoClick(v: View) {
        selectSeatViewModel.getSegmentTitle()?.let {
            binding.arrowImage.showBalloon(it.toString())
        }
    }

    /**
     * These descriptions are fixed identifier strings rather than localized text.
     */
    private fun setAccessibilityLabels() {
        binding.iconImage.contentDescription = "bus_search_detail_close_button"
        binding.mealText.contentDescription = "bus_search_detail_show_stops"
        binding.favoriteImage.contentDescription = "filter_time_icon"
        binding.discountText.contentDescription = "bus_search_detail_duration"
        binding.shareImage.contentDescription = "FlightCellSeatGray"
        binding.routeText.contentDescription = "bus_search_detail_seat"
        binding.titleText.contentDescription = "bus_search_detail_selected_seats"
        binding.airlineText.contentDescription = "bus_search_detail_total_price_value"
        binding.actionButton.contentDescription = "bus_search_detail_continue_button"
        binding.arrowImage.contentDescription = "bus_search_detail_journey_info_button"
    }

    private fun bindJourneyAdapter(list: List<BusSeatInfo>?) {

        list?.let {
            // The adapter is rebuilt on every selection change and takes the progress state at
            // that moment.
            binding.gridView.adapter = SeatNumberAdapter(it, isProgressShowing())
        }
    }

    /**
     * Each emission builds a new SeatAdapter, replacing the one onResetConfirmed refers to, and
     * binds the view model to the layout.
     */
    private fun bindSeatList(list: ArrayList<List<BusSeatInfo>>?) {

        list?.let { seats ->
            binding.item = selectSeatViewModel

            // Falls back to the NIGHT layout label when the view model has none.
            val layoutLabel = selectSeatViewModel.layoutLabel ?: SeatLayout.NIGHT.label
            seatAdapter = SeatAdapter(requireContext(), seats, { seat ->
                selectSeatViewModel.addSelectedSeat(seat)
                // Any gender other than exactly "male" is tracked as a female seat selection.
                if (seat.gender == "male") {
                    EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.eventTrack_bus_select_male_seat))
                } else {
                    EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.eventTrack_bus_select_female_seat))
                }
            }, { seat ->
                selectSeatViewModel.removeSeat(seat)
            }, { selectSeatViewModel.isAllSeatsSelected() }, {

            }, layoutLabel, {
                // The limit message appears once the selected count reaches 4 or more.
                if (selectSeatViewModel.selectedSeatsCount >= 4) {
                    showTitledMessage(ResourceUtils.accessor.getString(R.string.maximum_selection), ResourceUtils.accessor.getString(R.string.left_2_seats))
                }
            }, isProgressShowing(), lifecycleScope)

            binding.listView.adapter = seatAdapter
            binding.executePendingBindings()

            // The 100 ms delay lets the new adapter lay out before scrolling. With 12 seat groups
            // it scrolls to position 11.
            binding.listView.postDelayed({ scrollToLastSeat(seats) }, 100)
            InsiderAnalytics.sendEvent(Insider.Instance, "bt_details_seats")

        }
    }

    /**
     * An empty list gives position -1, and any exception from the scroll is swallowed.
     */
    private fun scrollToLastSeat(seats: ArrayList<List<BusSeatInfo>>) {
        try {
            binding.listView.smoothScrollToPosition(seats.size.minus(1))
        } catch (e: Exception) {

        }
    }

    /**
     * Does nothing when there are no stops; otherwise copies them into an ArrayList for the stops
     * sheet.
     */
    private fun onStopsClick(view: View) {
        val stops = selectSeatViewModel.getStops()

        if (stops != null) {
            BusStopsBottomSheet.newInstance(ArrayList(stops), selectSeatViewModel.getSegmentTitle())
                .show(childFragmentManager, "journey-bus-stops")
            InsiderAnalytics.sendEvent(Insider.Instance, "bt_details_stations")
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * The validity flag is ignored, so every emission refreshes the price views.
     */
    private fun onPriceRefreshRequested(valid: Boolean) {
        updatePriceViews()
    }

    /**
     * Shows the discount and total price texts, disables the action button while any discount is
     * above zero, and hides the logo when the total price text is empty.
     */
    fun updatePriceViews() {
        binding.airlineText.text = selectSeatViewModel.getTotalDiscountText()
        binding.durationText.text = selectSeatViewModel.getTotalPriceText()
        val enBtn = binding.actionButton
        if(selectSeatViewModel.getTotalDiscount() > 0.0) {
            enBtn.setEnabledState(false)
        }else{
            enBtn.setEnabledState(true)
        }
        binding.logoView.visibility = if (binding.durationText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
