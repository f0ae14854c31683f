/*
 * Shows the flight detail overview screen on top of BaseFragment. When the binding is created, it
 * reloads passengers and wires the view model's loading, error and service-error events to the
 * spinner and dialogs. It then fires the tracking calls and adds either one origin
 * FlightDetailFragment for a one-way search or an origin and a return fragment. Tapping the
 * toolbar opens the price breakdown sheet, and confirming it runs the same invoice navigation as
 * onCancel. passengerViewModel and searchViewModel are lateinit and both are read during
 * onBindingCreated, so they must be assigned before it runs.
 */
package com.pelrilio.android.dornenex.features.flights.flightdetail

import app.auth.ui.ActionListener
import app.analytics.EventTracker
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import app.dialog.BaseFragment
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.response.FlightPriceMismatchResponse
import com.dornenex.model.response.InvoiceData
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.PriceBottomSheetDialog
import com.pelrilio.android.dornenex.features.payment.PriceMismatchMessageDialog
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.databinding.OverviewBinding
import detail.DetailViewTracker
import dialogs.DialogAction
import dialogs.DialogController
import errors.ServiceError
import app.extensions.addFragmentSafely
import app.extensions.formatCurrency
import app.flightdetail.FlightDetailViewModel
import logging.EventLogger
import app.inject.PassengerViewModel
import pricing.PriceTierTracker
import app.support.InsiderAnalytics

class FlightsOverviewActivity() :
    BaseFragment<OverviewBinding, FlightDetailViewModel>(R.layout.overview),
    ActionListener,
    PriceBottomSheetDialog.PriceDetailDialogListener {

    lateinit var passengerViewModel: PassengerViewModel
    lateinit var searchViewModel: SearchViewModel

    /**
     * The toolbar title stays empty; the visible heading is written to titleText in
     * bindFlightDetails.
     */
    override val toolbarTitle: String get() {
        return ""
    }

    /**
     * Returns true for every item, so any menu item counts as handled, but only the home item
     * navigates back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateBack()
        }
        return true
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        animateStatusBarColor()
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        passengerViewModel.reload()
        binding.toolbarBinding.toolbarSplit.visibility = View.GONE

        // The observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed and do not pile up when the view is recreated.
        viewModel.loadingEvent.observe(viewLifecycleOwner) { setLoading(this, it) }
        viewModel.errorMessageEvent.observe(viewLifecycleOwner) { showErrorMessage(this, it) }
        viewModel.serviceErrorEvent.observe(viewLifecycleOwner) { showMessageDialog(this, it) }
        setupButtonListeners()
        // Tracking runs before the fragments are added, and both read
        // viewModel.flightDetailResponse directly, so the response has to be loaded before the
        // binding is created; nothing here waits for it.
        onFlightDetailsLoaded()
        bindFlightDetails()
    }

    private fun bindFlightDetails() {
        // With no response loaded, no title, fragments, toolbar click or mismatch dialog are set
        // up.
        if (viewModel.flightDetailResponse != null) {

            binding.titleText.text =
                ResourceUtils.accessor.getString(R.string.international_flight_selection_title)

            // A one-way search gets a single mode-2 fragment flagged both isOrigin and isLast. A
            // round trip gets a mode-2 origin fragment with labels shown and a mode-3 return
            // fragment flagged isLast in a second container, each findable by its tag.
            if (viewModel.flightDetailResponse!!.detail.searchParameters.isOneWay) {
                addFragmentSafely(
                    fragment = FlightDetailFragment.factory.create(
                        mode = 2,
                        isLast = true,
                        isOrigin = true
                    ),
                    tag = "origin",
                    allowStateLoss = false,
                    containerViewId = 2131364475
                )
            } else {
                addFragmentSafely(
                    fragment = FlightDetailFragment.factory.create(
                        mode = 2,
                        isOrigin = true,
                        skipLabels = false
                    ),
                    tag = "origin",
                    allowStateLoss = false,
                    containerViewId = 2131364475
                )

                addFragmentSafely(
                    fragment = FlightDetailFragment.factory.create(
                        mode = 3,
                        isLast = true
                    ),
                    tag = "return",
                    allowStateLoss = false,
                    containerViewId = 2131364799
                )
            }

            searchViewModel.returnFlight

            binding.toolbarBinding.root.setOnClickListener { view ->
                onPriceDetailClick(
                    this, view
                )
            }
            // Runs after the fragments are added, so the mismatch dialog opens over the populated
            // screen.
            viewModel.flightDetailResponse?.detail?.let { detail ->
                if (detail.isPriceMismatchOccured) {
                    showPriceMismatchDialog()
                }
            }
        }
    }

    fun navigateBack() {
        navController.navigateUp()
    }

    private fun setupButtonListeners() {
        // The back button click goes through onProceedClick, which navigates up just like the home
        // menu item.
        binding.backButton.setOnClickListener {
            onProceedClick(this, it)
        }
    }

    private fun trackDetailEvent() {
        val logger = EventLogger.getInstance(requireContext())

        // The return inside let exits the whole function, so exactly one event is logged. It is
        // Domestic only when search parameters exist and are domestic, and International in every
        // other case, including a missing response.
        viewModel.flightDetailResponse?.detail?.let { detail ->
            detail.searchParameters?.let { params ->
                if (params.isDomestic) {
                    logger.logEvent("Flight_Detail_Event Domestic")
                    return
                }
            }
        }

        logger.logEvent("Flight_Detail_Event International")
    }

    private fun trackDetailAnalytics() {
        try {

            // The map from buildTrackingParams is extended in place and sent as the event payload.
            // If searchParameters is null, the !! throws and the catch below swallows it, so
            // neither the event nor the user attributes are sent.
            val trackingParams = searchViewModel.buildTrackingParams()
            trackingParams["is_domestic"] = searchViewModel.searchParameters?.isDomestic ?: false
            trackingParams["is_member"] = searchViewModel.isMember
            trackingParams["is_direct"] = searchViewModel.searchParameters?.isDirect ?: false
            trackingParams["passenger_count"] = searchViewModel.searchParameters!!.passengerCount

            // Any missing link in the price chain gives 0.0, and price_text is the same value run
            // through formatCurrency.
            val price =
                viewModel.flightDetailResponse?.detail?.prices?.grandTotal?.toDouble() ?: 0.0
            trackingParams["price"] = price
            trackingParams["price_text"] = price.formatCurrency()
            trackingParams[""] = viewModel.isWrapperSelected

            var departureTime = viewModel.buildFlightInfoWrapper()?.departureTime ?: ""
            trackingParams["departure_time"] =  departureTime

            // Return keys are added only when a return date is set.
            if (!TextUtils.isEmpty(searchViewModel.searchParameters!!.returnDate)) {

                trackingParams["return_time"] =
                    viewModel.buildReturnFlightInfoWrapper()?.departureTime ?: ""

                trackingParams["return_arrival_date"] =
                    viewModel.buildReturnFlightInfoWrapper()?.firstOriginCode ?: ""

                trackingParams["return_arrival_time"] =
                    viewModel.buildReturnFlightInfoWrapper()?.firstDestinationCode ?: ""
            }

            trackingParams["brand"] =  viewModel.flightDetailResponse?.detail?.mainAirlineName ?: ""
            trackingParams["arrival_date"] = viewModel.buildFlightInfoWrapper()?.firstOriginCode ?: ""
            trackingParams["arrival_time"] = viewModel.buildFlightInfoWrapper()?.firstDestinationCode ?: ""

            val insider = Insider.Instance
            InsiderAnalytics.sendEvent(insider, "ft_flight_details", trackingParams)

            // Attributes are set only after the event has been sent. getValue throws when the map
            // lacks departure_days_to_flight, destination_city or origin_city, and that lands in
            // the catch, so the event goes out but the attributes do not.
            val userAttributes = HashMap<String, Any?>().apply {
                // Day counts are parsed through toString: "12" becomes 12.0, and a non-numeric
                // value becomes 0.
                put(
                    "ft_last_detailed_departure_days",
                    trackingParams.getValue("departure_days_to_flight").toString().toDoubleOrNull() ?: 0
                )
                put("ft_last_detailed_destination_city", trackingParams.getValue("destination_city"))
                put("ft_last_detailed_origin_city", trackingParams.getValue("origin_city"))
                put("ft_last_detailed_price_text", trackingParams.getValue("price_text"))
                put(
                    "ft_last_detailed_brand",
                    viewModel.buildFlightInfoWrapper()?.segments?.firstOrNull()?.marketingAirline
                        ?: ""
                )
                // Unlike the keys above, the return day count is copied only when present, so its
                // absence throws nothing.
                if (trackingParams.containsKey("return_days_to_flight")) {
                    put(
                        "ft_last_detailed_return_days",
                        trackingParams.getValue("return_days_to_flight").toString().toDoubleOrNull() ?: 0
                    )
                }
            }
            InsiderAnalytics.setUserAttributes(insider, userAttributes)

        } catch (e: Exception) {
            // Tracking failures are ignored.
        }
    }

    /**
     * Runs once per binding creation, in this order: detail view tracker (passenger count
     * defaulting to 1), price tier, analytics payload, domestic or international event, and then
     * the basket check event.
     */
    private fun onFlightDetailsLoaded() {
        DetailViewTracker.getInstance()
            .trackDetailView(
                viewModel.flightDetailResponse?.detail,
                searchViewModel.searchParameters?.passengerCount ?: 1
            )
        trackPriceTier()
        trackDetailAnalytics()
        trackDetailEvent()
        EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.flight_details_basket_check_event))
    }

    private fun trackPriceTier() {
        if (viewModel.flightDetailResponse != null) {
            if (viewModel.flightDetailResponse?.detail != null) {
                val infos = viewModel.flightDetailResponse?.detail?.infos
                if (infos != null) {
                    // The domestic tier applies only when isDomestic is true; false or missing
                    // search parameters count as international.
                    if (viewModel.flightDetailResponse?.detail?.searchParameters?.isDomestic == true) {
                        PriceTierTracker.trackDomesticTier()
                    } else {
                        PriceTierTracker.trackInternationalTier()
                    }

                    val amount = viewModel.flightDetailResponse?.detail?.prices?.grandTotal
                    // The high tier is strictly above 500: a grand total of 750 triggers it, while
                    // exactly 500 does not.
                    if (amount!! > 500f) {
                        PriceTierTracker.trackHighPriceTier()
                    }
                }
            }
        }
    }

    override fun onCancel() {
        val invoiceData = viewModel
            .flightDetailResponse?.detail?.invoiceData
        // A missing or empty country code counts as local: the invoice keeps the city id and gets
        // an empty foreign city code. Any other code zeroes the city id and copies
        // foreignCityCode.
        val countryCode = invoiceData?.countryCode.orEmpty()
        val isLocal = countryCode == ""

        // Missing ids default to 0 and missing names to empty strings, except countryName, which
        // has its own fallback literal.
        val invoice = InvoiceData(
            cityID = if (isLocal) invoiceData?.cityId ?: 0 else 0,
            cityName = invoiceData?.cityName.orEmpty(),
            countyName = invoiceData?.townName.orEmpty(),
            countyID = invoiceData?.townId ?: 0,
            countryCode = countryCode,
            countryName = invoiceData?.countryName ?: "Türkiye",
            foreignCityCode = if (isLocal) "" else invoiceData?.foreignCityCode
        )
        navigateSafely(FlightInvoiceDirections.Factory.toInvoiceAction(invoice))
    }

    override fun onPriceDetailConfirm() {
        // Confirming the price sheet reuses onCancel, so both paths end in the same invoice
        // navigation.
        onCancel()
    }

    /**
     * These helpers take the fragment as a parameter because companion functions have no instance;
     * being private, they are called only from this class.
     */
    companion object {
        private fun onPriceDetailClick(activity: FlightsOverviewActivity, view: View?) {
            val priceDetail = activity.viewModel.flightDetailResponse?.detail?.prices
            if (priceDetail != null) {
                PriceBottomSheetDialog.newInstance(
                    priceDetail,
                    ResourceUtils.accessor.getString(R.string.flight_charges),
                    true
                ).show(activity.childFragmentManager, "")
            }
        }

        private fun onProceedClick(activity: FlightsOverviewActivity, view: View?) {
            activity.navController.navigateUp()
        }

        private fun setLoading(activity: FlightsOverviewActivity, isLoading: Boolean) {
            activity.setRefreshing(isLoading)
        }

        /**
         * TextUtils.isEmpty is true for null or empty text, so a blank message opens no dialog;
         * dismissing the dialog navigates back.
         */
        private fun showErrorMessage(activity: FlightsOverviewActivity, message: String) {
            if (!TextUtils.isEmpty(message)) {
                activity.showMessageDialog(message, { dialog, action ->
                    onErrorDismissed(activity, dialog, action)
                }, false)
            }
        }

        private fun onErrorDismissed(
            activity: FlightsOverviewActivity,
            dialog: DialogController?,
            action: DialogAction?
        ) {
            activity.navigateBack()
        }

        private fun showMessageDialog(
            activity: FlightsOverviewActivity,
            serviceError: ServiceError?
        ) {
            if (!TextUtils.isEmpty(serviceError?.message)) {
                activity.showMessageDialog(serviceError?.message ?: "", { dialog, action ->
                    onSearchDialogAction(serviceError, activity, dialog, action)
                }, false)
            }
        }

        private fun onSearchDialogAction(
            serviceError: ServiceError?,
            activity: FlightsOverviewActivity,
            dialog: DialogController?,
            action: DialogAction?
        ) {
            // Only a service error whose action is exactly "search" restarts the flight search;
            // any other action, or a null error, goes back one screen.
            if (serviceError?.action == "search") {
                activity.navigateFlightStart()
            } else {
                activity.navigateBack()
            }
        }
    }

    fun showPriceMismatchDialog() {
        // Reads viewModel.priceDetail rather than the response's prices, and formats a missing
        // total as 0 with an empty currency.
        val formattedPrice = PriceFormatter.formatter.formatPrice(
            viewModel.priceDetail?.grandTotal ?: 0.0f,
            viewModel.priceDetail?.displayedCurrency ?: ""
        )
        // The description resource is parsed as HTML and turned back into plain text with
        // toString, so the markup is dropped from the dialog text.
        val priceMismatchResponse = FlightPriceMismatchResponse(
            title = ResourceUtils.accessor.getString(R.string.price_mismatch_title),
            description = Html.fromHtml(
                ResourceUtils.accessor.getString(
                    R.string.price_mismatch_description,
                    formattedPrice
                )
            ).toString(),
            logo = "",
            askText = ResourceUtils.accessor.getString(
                R.string.price_mismatch_ask,
                formattedPrice
            ),
            updateUrl = "",
            cancelUrl = "",
        )
        PriceMismatchMessageDialog.newInstance(priceMismatchResponse)
            .show(childFragmentManager, "price-mismatch-dialog")
    }
}
