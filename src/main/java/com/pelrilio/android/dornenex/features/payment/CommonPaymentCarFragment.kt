/*
 * Runs the car variant of the shared payment screen. Once the view exists, it fetches an
 * activity-scoped CommonPaymentCarViewModel, hands it to the base PaymentFragment and reshapes the
 * header. It answers the PaymentActionListener callbacks mostly by sending analytics events. The
 * finalize callbacks build CarPaymentDirections from the view model's request id and Masterpass
 * repository, mark the finalize as started, then navigate. While resumed, it observes the refresh
 * and price-change streams and opens a detail sheet or a price-change sheet. carViewModel must be
 * assigned in onViewCreated before any other member reads it.
 */
package com.pelrilio.android.dornenex.features.payment

import app.analytics.EventTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import car.payment.CarDetailInfoSheet
import car.payment.CarPaymentInfoDialogFragment
import app.campaign.model.CarSearchFragment
import com.dornenex.model.entity.payment.InstallmentCard
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.car.reservation.model.PriceChangeModalUiModel
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.car.reservation.PriceChangeSheetFragment

// PaymentFragment.nativePaymentViewModel is the flight screen's; the car screen's own view model
// (handed over through setNativePaymentViewModel) is carViewModel.
class CommonPaymentCarFragment : PaymentFragment(), PaymentActionListener {
    /**
     * Assigned only in onViewCreated, and only when the screen is not yet initialized and a
     * payment initialize response exists; any member that reads it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var carViewModel: CommonPaymentCarViewModel

    /**
     * Left empty, so a cancelled payment sends no event and triggers no navigation from this
     * screen.
     */
    override fun onPaymentCancelled() {}
    override fun onPaymentRetried() {
        // PaymentActionListener.onPaymentRetried is abstract: nothing to call
    }

    fun trackPaymentClick(insiderLogTag: String, item: InstallmentCard?) {
        // Only reads carViewModel; nothing is tracked for car payments.
        carViewModel
    }

    /**
     * Opens the car detail sheet in the activity's fragment manager and logs that it was shown; it
     * is reached from the refreshEvent observer set up in onResume.
     */
    fun showResultSheet() {
        CarDetailInfoSheet.show3(supportFragmentManager)
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_car_payment_arac_detayi_g_ster))
    }

    /**
     * Reports the dismissal with the request id attached; any exception while reading the id or
     * sending the event is caught and dropped, so the dismissal itself goes on.
     */
    override fun onMasterpassLoginDismissed() {
        try {
            val extraInfo = HashMap<String, String>()
            extraInfo["request_id"] = carViewModel.getRequestId()
            EventTracker.sendEvent(ResourceUtils.getString(R.string.event_car_payment_masterPassLogin_dismiss), extraInfo)
        } catch (e: Exception) {
        }
    }

    override fun onInstallmentCardSelected(card: InstallmentCard?) {
        trackPaymentClick("rc_payment_button", card)
    }

    override fun onCommonPriceDialogShown() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_flight_payment_summary_view_show_dialog))
    }

    override fun onDiscountApplied() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_discount_applied))
    }

    /**
     * The selected type is inserted into the car format string, so each payment type yields its
     * own event name.
     */
    override fun onPaymentTypeSelected(type: String) {
        EventTracker.trackSimpleEvent(
            String.format(ResourceUtils.getString(R.string.event_payment_payment_type_selected_car), type),
        )
    }

    override fun onCouponCheck() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_car_payment_coupon_check))
    }

    /**
     * Builds the Masterpass finalize destination from the callback's values plus the view model's
     * Masterpass repository.
     */
    override fun openMasterpassFinalize(
        requestId: String,
        fintechId: String?,
        transactionId: String?,
        title: String,
        backEndUrl: String,
        appReturnUrl: String,
        amount: Double,
        sosType: Int,
        isInternational: Boolean,
    ) {
        val directions =
            CarPaymentDirections.toMasterpassFinalize(
                requestId,
                fintechId,
                transactionId,
                title,
                backEndUrl,
                appReturnUrl,
                sosType,
                isInternational,
                carViewModel.getMasterpassRepository(),
            )
        // The view model is told a finalize has started before navigation leaves this screen; the
        // web path below keeps the same order.
        carViewModel.onFinalizeStarted()
        navigateTo(directions)
    }

    override fun openWebFinalize(
        title: String,
        url: String,
        amount: Double,
        activeSubStep: Int,
        isInternational: Boolean,
    ) {
        // Unlike the Masterpass path, the request id comes from the view model rather than the
        // caller, and the view model's can-pay flag is passed along.
        val directions =
            CarPaymentDirections.toWebFinalize(
                carViewModel.getRequestId(),
                url,
                title,
                carViewModel.getMasterpassRepository(),
                carViewModel.getCanPay(),
            )
        carViewModel.onFinalizeStarted()
        navigateTo(directions)
    }

    override fun onFinalizeBack() {
    }

    override fun onPaymentFinished() {
        val extras = hashMapOf<String, String>()
        extras["home"] = "1"
        EventTracker.sendEvent(ResourceUtils.getString(R.string.event_finished_payment), extras)
    }

    /**
     * Logs the car payment funnel view once per fragment creation, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_view_car_payment_funnel))
    }

    /**
     * Observers are removed here and re-added in onResume, so each resume cycle leaves one
     * observer per stream instead of stacking a new lambda every time the screen returns.
     */
    override fun onPause() {
        super.onPause()
        carViewModel.refreshEvent.removeObservers(viewLifecycleOwner)
        carViewModel.getPriceChangeModal().removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        carViewModel.refreshEvent.observe(viewLifecycleOwner) {
            showResultSheet()
        }
        carViewModel.getPriceChangeModal().observe(viewLifecycleOwner) {
            openPriceChangeSheet(it)
        }
        // Runs on every resume, not only the first one.
        carViewModel.logSearchEvent()
    }

    /**
     * Shows the price-change sheet with a listener: confirming only logs an event, while an error
     * sends the user back to search with a parsed request.
     */
    private fun openPriceChangeSheet(response: PriceChangeModalUiModel) {
        val sheet =
            PriceChangeSheetFragment.newInstance(response).apply {
                setListener(
                    object : PriceChangeSheetFragment.PriceChangeSheetListener {
                        override fun onConfirm() {
                            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_pasa_reservation_car_payment_new_campaign_price))
                        }

                        // Turns the search URL from the failed price check into a car search
                        // request and switches the container to the search tab, passing the
                        // parcelable request and an IS_CAR_SEARCH_REQUEST flag of true in the
                        // arguments.
                        override fun onError(searchUrl: String) {
                            val searchRequest = carViewModel.parseSearchRequest(searchUrl)
                            val args = Bundle()
                            args.putParcelable(
                                "CAR_SEARCH_REQUEST",
                                searchRequest,
                            )
                            args.putBoolean(
                                "IS_CAR_SEARCH_REQUEST",
                                true,
                            )
                            // Qualified with the fragment because this code runs inside the
                            // anonymous listener object nested in the sheet's apply block.
                            this@CommonPaymentCarFragment.setActiveSegment(
                                SearchContainerViewModel.SEARCH_TAB_ID,
                                args,
                            )
                            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_pasa_reservation_car_payment_check_last_campaign))
                        }
                    },
                )
            }
        // The fixed tag is the name the sheet is registered under in the activity's fragment
        // manager.
        sheet.show(supportFragmentManager, "PriceChangeSheetFragment")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set-up runs only while isInitialized() reports false. If paymentInitializeResponse is
        // null, the apply block is skipped and carViewModel stays unassigned, but
        // setViewCreated(true) still runs.
        if (!isInitialized()) {
            paymentInitializeResponse?.apply {
                // Scoped to the activity under the fixed key NativePaymentViewModel, so the
                // instance outlives this fragment's view and is shared with anything in the
                // activity that asks for that key and class.
                carViewModel =
                    ViewModelProviders.of(
                        requireActivity(),
                        viewModelFactory,
                    ).get("NativePaymentViewModel", CommonPaymentCarViewModel::class.java)
                setNativePaymentViewModel(carViewModel)
                carViewModel.onInitialized()
                readArguments()
                // The header shows the card state's spannable title, or no text when cardState is
                // null, while the flight-specific labels, arrow, edit button and passenger count
                // are hidden.
                binding.headerBinding.spannableRouteText.text =
                    carViewModel.cardState
                        ?.spannableTitle
                binding.headerBinding.spannableRouteText.visibility = View.VISIBLE
                binding.headerBinding.departureTitleLabel.visibility = View.GONE
                binding.headerBinding.landingTitleLabel.visibility = View.GONE
                binding.headerBinding.departureHourLabel.visibility = View.GONE
                binding.headerBinding.imgArrowContainer.visibility = View.GONE
                binding.headerBinding.searchEditButton.visibility = View.GONE
                binding.headerBinding.passengerCountContainer.visibility = View.GONE
                // Loading is switched off only on this first-initialization path.
                binding.setLoading(false)
            }
            setViewCreated(true)
        }
        // Checked on every view creation, outside the initialization guard: when there are extra
        // service costs, the total label gets a fixed caption and its container is hidden.
        if (carViewModel.hasExtraServicesCost()) {
            binding.footerBinding.totalText.text = "Şu an ödenecek tutar"
            binding.footerBinding.totalContainer.visibility = View.GONE
        }
        // Falls back to the generic route title string when titleData holds no value yet.
        binding.routeTitle = carViewModel.titleData.value ?: ResourceUtils.getString(R.string.payment_route_title)
    }

    /**
     * The dialog's callback builds a car search starter from the view model and sends it to the
     * start destination, using CarSearchFragment.STARTER_KEY both as the navigation key and as the
     * bundle entry name.
     */
    override fun showCancelDialog() {
        CarPaymentInfoDialogFragment.show(supportFragmentManager) {
            val bundle = Bundle().apply { putParcelable(CarSearchFragment.STARTER_KEY, carViewModel.buildSearchStarter()) }
            navigateBusStartDestination(CarSearchFragment.STARTER_KEY, bundle)
        }
    }
}
