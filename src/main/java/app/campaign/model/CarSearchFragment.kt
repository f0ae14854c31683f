/*
 * Runs the car rental search form: the user picks pickup and drop-off locations, dates, times, a
 * daily or monthly mode, a month count and a driver age, and this fragment hands every choice to
 * CarSearchViewModel, then redraws through refreshView. Input comes back by several routes:
 * activity-result launchers for locations, onItemPicked for list dialogs (matched by dialog tag),
 * CalendarDialog listeners for dates, and fragment-result listeners on the activity's fragment
 * manager for deep links, campaign dates, search requests and starters. onSearch turns the view
 * model state into a CarSearchStarter and navigates to results. The skipDefaultSearch flag is
 * shared by the location pickers, onViewCreated and onResume, and view model observers are
 * attached in onResume and removed in onPause.
 */
package app.campaign.model

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.RadioGroup
import android.widget.TimePicker
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventTracker
import app.date.ceilToHalfHour
import app.dialog.BaseFragment
import app.dialog.ItemPickerDialog
import app.databinding.PaymentMethodBinding3
import app.picker.DateSelectListener
import app.picker.TimeSelectListener
import calendar.dialog.CalendarDialog
import calendarutil.DateUtils
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.RemoteConfig
import com.dornenex.common.util.TripDirection
import com.dornenex.common.util.vibrate
import com.dornenex.data.car.model.request.CarSearchRequest
import com.dornenex.data.car.model.response.CarDeepLinkResponse
import com.dornenex.model.entity.car.CarLocationItem
import com.dornenex.model.entity.car.SearchPriviRaItem
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.car.location.SearchCarLocationActivity
import com.pelrilio.android.dornenex.features.car.search.CarDriverAge
import com.pelrilio.android.dornenex.features.car.search.CarMonth
import com.pelrilio.android.dornenex.features.car.search.CarSearchStarter
import com.pelrilio.android.dornenex.features.car.search.CarTime
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog as DialogController
import history.HistoryAdapter
import history.HistoryItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.LocalTime
import preferences.EnUygunPreferences
import java.util.Date
import javax.inject.Inject

class CarSearchFragment : BaseFragment<PaymentMethodBinding3, CarSearchViewModel>(R.layout.fragment_search_car),
    TimePickerDialog.OnTimeSetListener, ItemPickerDialog.ItemPickedListener {
    /**
     * Injected container view model; onResume asks it to refresh the current tab unless the
     * fragment is returning from a location picker.
     */
    @Inject
    lateinit var searchContainerViewModel: SearchContainerViewModel
    /**
     * Set in setupResultsList during onViewCreated; the history observer calls it with ?. so a
     * list emitted before setup is simply not shown.
     */
    private var listAdapter: HistoryAdapter? = null

    /**
     * Set to true just before a location picker is launched. onViewCreated reads it to skip the
     * history and banner load, and onResume reads it to skip the tab refresh and then clears it,
     * so only the first resume after a picker is affected.
     */
    private var skipDefaultSearch = false

    companion object {
        /**
         * Used both as the fragment-result request key and as the bundle key that holds the
         * CarSearchStarter.
         */
        val STARTER_KEY = "car_search_starter"

        /**
         * Stores the possibly null deep link response in the arguments; with null,
         * handleDeepLinkArguments finds no search parameters and the screen falls back to search
         * history.
         */
        fun newInstance(carDeepLinkResponse: CarDeepLinkResponse?): CarSearchFragment {
            val fragment = CarSearchFragment()
            val bundle = Bundle()
            bundle.putParcelable("CAR_DEEPLINK_RESPONSE", carDeepLinkResponse)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * A deep link in the arguments takes priority and stops the history load. Otherwise the
     * history stream is read on the io scheduler and delivered on the main thread; the first item
     * prefills the form, or, on an empty list, only the UI texts are refreshed. The subscription
     * is tied to the view model's disposables, not to the view's lifetime. Errors are swallowed.
     */
    private fun loadSearchHistory() {
        if (handleDeepLinkArguments()) return

        viewModel.getSearchHistoryStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { items: List<SearchPriviRaItem> ->
                    val firstItem = items.firstOrNull()
                    if (firstItem != null) {
                        viewModel.applyHistoryItem(firstItem)
                    } else {
                        viewModel.refreshUiTexts()
                    }
                    // Redraws in both branches, because the view model was changed outside the
                    // binding.
                    refreshView()
                },
                {
                    /* ignore for now */
                },
            )
            .addTo(viewModel.disposables)
    }

    /**
     * Returns true when the arguments carried search parameters: they are applied, the form is
     * redrawn and a search starts at once. Otherwise a listener for the same key is registered on
     * the activity's fragment manager for the view's lifetime, so a deep link that is posted later
     * as a fragment result gets the same handling.
     */
    private fun handleDeepLinkArguments(): Boolean {
        val params = arguments?.getParcelable<CarDeepLinkResponse>("CAR_DEEPLINK_RESPONSE")?.searchParameters

        return if (params != null) {
            viewModel.applyDeepLink(params)
            refreshView()
            onSearch()
            // Removing the argument makes the deep link one-shot, so a later onViewCreated on this
            // instance does not search again.
            arguments?.remove("CAR_DEEPLINK_RESPONSE")
            true
        } else {
            getActivityFragmentManager().setFragmentResultListener(
                "CAR_DEEPLINK_RESPONSE",
                viewLifecycleOwner,
            ) { key, bundle ->
                handleDeepLinkResult(key, bundle)
            }
            false
        }
    }

    /**
     * Fragment-result form of the deep link path; a response without search parameters is ignored,
     * and the key argument is not used.
     */
    private fun handleDeepLinkResult(
        key: String,
        bundle: Bundle,
    ) {
        val deepLinkResponse = bundle.getParcelable<CarDeepLinkResponse>("CAR_DEEPLINK_RESPONSE")
        val searchParameters = deepLinkResponse?.searchParameters

        searchParameters?.let { params ->
            viewModel.applyDeepLink(params)
            refreshView()
            onSearch()
        }
    }

    /**
     * Called from every onResume and paired with the removal in onPause; without that removal each
     * resume would add another observer, and one search event would start several searches.
     */
    private fun observeViewModel() {
        // Only a true value starts a search; false is ignored.
        viewModel.searchEvent.observe(viewLifecycleOwner) { event ->
            if (event) {
                onSearch()
            }
        }
        // A non-empty list shows the title, the clear button and the list, and logs an event.
        // LiveData sends its current value to a new observer, so this also runs again after each
        // resume. An empty list hides all three views.
        viewModel.getSearchHistory().observe(viewLifecycleOwner) { items: List<HistoryItem> ->
            if (items.isNotEmpty()) {
                binding.historySection.title.show2()
                binding.historySection.clearAll.show2()
                binding.historySection.recyclerView.show2()
                EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.carSearchHistorySectionTitle))
            } else {
                binding.historySection.title.hide()
                binding.historySection.clearAll.hide()
                binding.historySection.recyclerView.hide()
            }
            listAdapter?.setItems(items)
        }
    }

    /**
     * Returns without navigating when validation fails or no pickup location is set. Monthly mode
     * reuses the pickup location for drop-off and takes the monthly start and return dates. Daily
     * mode falls back to the pickup location when no drop-off is chosen: pickup X with no drop-off
     * gives a starter with X for both. Dates are passed as the toString of the view model's date
     * values.
     */
    private fun onSearch() {
        if (!viewModel.validateSearch()) return
        val departureLocation = viewModel.pickUpLocation ?: return
        val isMonthly = viewModel.getSearchMode().value == Period2.MONTHLY
        val landingLocation = if (isMonthly) departureLocation else viewModel.dropOffLocation ?: departureLocation
        val startDate = if (isMonthly) viewModel.getMonthlyStartDate().toString() else viewModel.getPickUpDate().toString()
        val landingDate = if (isMonthly) viewModel.getMonthlyReturnDate().toString() else viewModel.getReturnDate().toString()
        // Defaults to DAILY when the mode LiveData holds no value yet.
        val period = viewModel.getSearchMode().value ?: Period2.DAILY
        // 0 when no month is selected; the driver age reads the selected entry's month field and
        // defaults to 30 when none is selected.
        val month = viewModel.getMonths().firstOrNull { it.selected }?.month ?: 0
        val age = viewModel.getDriverAges().firstOrNull { it.selected }?.month ?: 30
        val startedFromCampaign = viewModel.getRequestedAges()
        val starter =
            CarSearchStarter(
                pickUpLocation = departureLocation,
                dropOffLocation = landingLocation,
                pickUpDate = startDate,
                dropOffDate = landingDate,
                searchType = period,
                selectedMonth = month,
                driverAge = age,
                campaigns = startedFromCampaign,
            )
        // The tab save runs in a coroutine that is launched but not awaited, so navigation does
        // not wait for it.
        context?.vibrate()
        EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.searchCarButton))
        viewLifecycleOwner.lifecycleScope.launch {
            dorneNexPreferences.saveTab(SearchContainerViewModel.currentTabId())
        }
        navigateSafely(
            SearchNavigation.carNative(starter),
        )
    }

    /**
     * Preferences store, used here to save the current tab id when a search starts.
     */
    @Inject
    lateinit var dorneNexPreferences: EnUygunPreferences

    /**
     * Listeners and the history list are set up before any data is loaded. The history and banner
     * load is skipped when coming back from a location picker, so the user's new choice is not
     * overwritten by a history prefill.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupResultsList()
        setupViewIds()
        if (!skipDefaultSearch) {
            loadSearchHistory()
            viewModel.loadBanner()
        }
        // The key includes the current tab id, so this listener receives only campaign dates
        // posted for this tab.
        val campaignDateKey: String = "CAMPAING_SEARCH_DATE_RESULT_" + SearchContainerViewModel.currentTabId()
        getActivityFragmentManager().setFragmentResultListener(campaignDateKey, viewLifecycleOwner) { key, bundle ->
            handleCampaignDateResult(key, bundle)
        }
        getActivityFragmentManager().setFragmentResultListener("CAR_SEARCH_REQUEST", viewLifecycleOwner) { key, bundle ->
            handleCarSearchRequestResult(key, bundle)
        }
    }

    /**
     * Expects the date as day, month and year separated by dots, split at index 0, 1 and 2 and
     * passed in that order; a bundle without the string changes nothing.
     */
    private fun handleCampaignDateResult(key: String, bundle: Bundle) {
        val searchDate = bundle.getString("CAMPAIGN_SEARCH_START_DATE") ?: return
        val parts = searchDate.split(".")
        val day = parts[0].toInt()
        val month = parts[1].toInt()
        val year = parts[2].toInt()
        viewModel.setPickUpDateFromPicker(day, month, year)
        refreshView()
    }

    /**
     * getParcelable may return null, and the result goes to applySearchRequest as is before the
     * redraw.
     */
    private fun handleCarSearchRequestResult(key: String, bundle: Bundle) {
        val request = bundle.getParcelable<CarSearchRequest>("CAR_SEARCH_REQUEST")
        viewModel.applySearchRequest(request)
        refreshView()
    }

    /**
     * Gives the included flight-info text views the pickup and return ids; the content
     * descriptions are set only when isActivityLoading() is false.
     */
    private fun setupViewIds() {
        binding.apply {
            flightInfo.apply {
                text2.id = R.id.pickup_date
                if (!isActivityLoading())
                    text1.contentDescription = "car_dropoff_date_title"
                text4.id = R.id.return_date
                text3.id = R.id.return_time
            }
            if (!isActivityLoading())
                searchButton.contentDescription = "car_search_button"
        }
    }

    /**
     * The starter listener uses the fragment itself as its lifecycle owner, not the view's, so it
     * stays registered across view recreation until the fragment is destroyed; registering again
     * for the same key replaces the earlier listener.
     */
    private fun setupListeners() {
        getActivityFragmentManager().setFragmentResultListener(STARTER_KEY, this) { key, bundle ->
            handleStarterResult(key, bundle)
        }

        // Copies each banner's appBanner into the banner error LiveData; a null banner writes
        // null.
        viewModel.getHomeBanner().observe(viewLifecycleOwner) { banner ->
            viewModel.getBannerError().value = banner?.appBanner
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showMessage2(message)
        }

        binding.departureLocation.setOnClickListener {
            onDepartureLocationClicked(it)
        }

        binding.returnLocation.setOnClickListener {
            onReturnLocationClicked(it)
        }

        binding.searchHistoryButton.setOnClickListener {
            onSearchHistoryClicked(it)
        }

        binding.dailyPickupSection.root.setOnClickListener {
            onPickupDateContainerClicked(it)
        }
        binding.monthlyPickupSection.root.setOnClickListener {
            onPickupDateCardClicked(it)
        }
        binding.returnDate.setOnClickListener {
            onReturnDateClicked(it)
        }
        binding.pickupTime.setOnClickListener {
            onPickupTimeClicked(it)
        }
        binding.dropoffTime.setOnClickListener {
            onDropoffTimeClicked(it)
        }

        binding.monthlyPickupTimeContainer.setOnClickListener {
            onMonthlyPickupTimeClicked(it)
        }

        // Period type toggle (Daily/Monthly)
        binding.rentalTypeGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            onRentalTypeChanged(radioGroup, checkedId)
        }
        binding.monthCard.setOnClickListener {
            onMonthSelectClicked(it)
        }

        binding.driverAgeContainer.setOnClickListener {
            onDriverAgeClicked(it)
        }
        binding.searchButton.setOnClickListener {
            onSearchButtonClicked(it)
        }
    }

    /**
     * Applies the starter only when the bundle holds the key; no redraw is done here.
     */
    private fun handleStarterResult(
        key: String,
        bundle: Bundle,
    ) {
        if (bundle.containsKey(STARTER_KEY)) {
            viewModel.applyStarter(bundle.getParcelable<CarSearchStarter>(STARTER_KEY))
        }
    }

    private fun onDepartureLocationClicked(anchor: View) {
        openDepartureLocationPicker()
        EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.carDepartureCity))
    }

    private fun onReturnLocationClicked(anchor: View) {
        openLandingLocationPicker()
        EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.carReturnCity))
    }

    /**
     * Opens the campaign detail screen with the banner text as its URL and logs an event; when
     * getBannerText() is null, the click does nothing.
     */
    private fun onSearchHistoryClicked(anchor: View) {
        viewModel.getBannerText()?.let { url ->
            navigateSafely(
                SearchNavigation.campaignDetail(
                    "",
                    url,
                    false,
                    SearchContainerViewModel.currentTabId(),
                ),
            )
            EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.eventLabelHomeCarSolnoRa))
        }
    }

    /**
     * The daily and monthly pickup sections both open the same pickup date flow.
     */
    private fun onPickupDateContainerClicked(anchor: View) {
        showPickupDate()
    }

    private fun onPickupDateCardClicked(anchor: View) {
        showPickupDate()
    }

    private fun onReturnDateClicked(anchor: View) {
        showReturnDate()
    }

    /**
     * A remote-config flag chooses between the combined date-time calendar and a plain time list.
     * The dialog tag is what onItemPicked matches to call setPickUpTime, so the two strings must
     * stay equal.
     */
    private fun onPickupTimeClicked(anchor: View) {
        if (RemoteConfig.getBoolean("SHOW_DATE_TIME_PICKER")) {
            showDateRangePicker(TripDirection.DEPARTURE)
        } else {
            val items = viewModel.buildTimeSlots(true)
            ItemPickerDialog.newInstance(
                items = items,
                title = ResourceUtils.getString3(R.string.carPickupTime),
            ).show(childFragmentManager, "pickuptime-selection")
        }
        EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.eventLabelSelectPickUpTime))
    }

    /**
     * Same flow for the return time; "dropofftime-selection" routes the pick to setReturnTime.
     */
    private fun onDropoffTimeClicked(anchor: View) {
        if (RemoteConfig.getBoolean("SHOW_DATE_TIME_PICKER")) {
            showDateRangePicker(TripDirection.RETURN)
        } else {
            val items = viewModel.buildTimeSlots(false)
            ItemPickerDialog.newInstance(
                items = items,
                title = ResourceUtils.getString3(R.string.carReturnTime),
            ).show(childFragmentManager, "dropofftime-selection")
        }
        EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.eventLabelSelectDropOffTime))
    }

    // Monthly Time Picker
    private fun onMonthlyPickupTimeClicked(anchor: View) {
        // The list path uses its own tag so that onItemPicked calls setMonthlyStartTime; the
        // calendar path reports through onTimeSelect, which calls setPickUpTime.
        if (RemoteConfig.getBoolean("SHOW_DATE_TIME_PICKER")) {
            showDateRangePicker(TripDirection.DEPARTURE)
        } else {
            val items = viewModel.buildTimeSlots(true)
            ItemPickerDialog.newInstance(
                items = items,
                title = ResourceUtils.getString3(R.string.carPickupTime),
            ).show(childFragmentManager, "monthly-pickuptime-selection")
        }
        EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.eventLabelSelectPickUpTime))
    }

    // Rental Type Changed (Daily/Monthly)
    private fun onRentalTypeChanged(
        radioGroup: RadioGroup,
        checkedId: Int,
    ) {
        // Sets the mode in the view model and swaps the daily views for the monthly ones. On
        // monthly, the month label is refreshed from the selected month: 0 shows the placeholder
        // and 3 shows "3 ay". With no selected entry, the label is left as it is.
        when (checkedId) {
            R.id.daily_radio -> {
                viewModel.getSearchMode().value = Period2.DAILY
                binding.timeContainer.show2()
                binding.dailyPickupSection.root.show2()
                binding.flightInfo.root.show2()
                binding.monthCard.hide()
                binding.monthlyPickupSection.root.hide()
                binding.monthlyPickupTimeContainer.hide()
                EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.eventLabelSelectDaily))
            }
            R.id.monthly_radio -> {
                viewModel.getSearchMode().value = Period2.MONTHLY
                binding.timeContainer.hide()
                binding.dailyPickupSection.root.hide()
                binding.flightInfo.root.hide()
                binding.monthCard.show2()
                binding.monthlyPickupSection.root.show2()
                binding.monthlyPickupTimeContainer.show2()
                val monthsValue = viewModel.getMonths().firstOrNull { it.selected }?.month
                monthsValue?.let { binding.monthText.text = if (it == 0) "Seçiniz" else "$it ay" }
                EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.eventLabelSelectMonthly))
            }
        }
    }

    /**
     * The pick returns through onItemPicked as a CarMonth, because this fragment is the
     * ItemPickedListener.
     */
    private fun onMonthSelectClicked(anchor: View) {
        ItemPickerDialog.newInstance(
            items = viewModel.getMonths(),
            title = ResourceUtils.getString3(R.string.carRentalPeriod),
        ).show(childFragmentManager, "month-selection")
    }

    /**
     * The chosen age returns through onItemPicked as a CarDriverAge.
     */
    private fun onDriverAgeClicked(anchor: View) {
        EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.carDriverAge))
        ItemPickerDialog.newInstance(
            items = viewModel.getDriverAges(),
            title = ResourceUtils.getString3(R.string.carDriverAgeTitle),
        ).show(childFragmentManager, "driver-age-selection")
    }

    /**
     * This check reads the radio button, not the view model mode: monthly with month 0 shows a
     * message and stops. Everything else passes to onSearch, which runs its own validation.
     */
    private fun onSearchButtonClicked(anchor: View) {
        // Validate monthly period
        val selectedMonth = viewModel.getMonths().firstOrNull { it.selected }?.month ?: 0
        if (binding.monthlyRadio.isChecked && selectedMonth == 0) {
            showMessage2("Lütfen aylık kiralama süresini seçiniz.")
            return
        }
        onSearch()
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user must choose one of the two
     * buttons; only the positive one clears history.
     */
    private fun onClearHistoryClicked(anchor: View) {
        showConfirmDialog(
            title = ResourceUtils.getString3(R.string.appBarConfirmDuplicateSearch),
            message = ResourceUtils.getString3(R.string.removePriviRaMessage),
            positiveText = ResourceUtils.getString3(R.string.removeFlightHistory),
            cancelTitle = ResourceUtils.getString3(R.string.panelCancel),
            onPositiveCallback = ::confirmClearHistory,
            onNegativeCallback = ::noOpDialogAction,
            isCancelable = false,
        )
        EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.eventLabelClearPriviRa))
    }

    /**
     * Passed as the negative callback, which the dialog helper needs as a function.
     */
    private fun noOpDialogAction(
        controller: DialogController,
        action: DialogAction,
    ) {
        /* NO OP */
    }

    private fun confirmClearHistory(
        controller: DialogController,
        action: DialogAction,
    ) {
        // Accepting clears the stored history; rejecting does nothing.
        viewModel.clearSearchHistory()
    }

    /**
     * Launchers are created in property initializers, because registerForActivityResult must be
     * called before the fragment is created, never later from a click handler.
     */
    private val departureLocationLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult -> handleDepartureResult(result) }

    private val landingLocationLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult -> handleLandingResult(result) }

    /**
     * Only RESULT_OK updates the drop-off location; a cancelled picker leaves the form unchanged.
     * The extra may be absent, and then null reaches setDropOffLocation.
     */
    private fun handleLandingResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.setDropOffLocation(result.data?.getParcelableExtra<CarLocationItem>("selected_car_location"))
            viewModel.refreshUiTexts()
            EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.eventLabelLandingChanged))
        }
    }

    /**
     * Same handling for the pickup location.
     */
    private fun handleDepartureResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.setPickUpLocation(result.data?.getParcelableExtra<CarLocationItem>("selected_car_location"))
            viewModel.refreshUiTexts()
            EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.eventLabelDepartureChanged))
        }
    }

    /**
     * The flag is set before launch, so the resume after returning skips the tab refresh and, if
     * the view was recreated, the history prefill.
     */
    private fun openDepartureLocationPicker() {
        val intent = Intent(activity, SearchCarLocationActivity::class.java)
        intent.putExtra("title", ResourceUtils.getString3(R.string.selectCarPickUpTitle))
        intent.putExtra("prefixTitle", ResourceUtils.getString3(R.string.departurePlaceholder) + ": ")
        intent.putExtra("searchType", FlightLegType.Departure.value)
        intent.putExtra("exludeSlugs", ArrayList<String>())
        skipDefaultSearch = true
        departureLocationLauncher.launch(intent)
    }

    /**
     * Same as the departure picker, but with drop-off texts and the Landing leg value.
     */
    private fun openLandingLocationPicker() {
        val intent = Intent(activity, SearchCarLocationActivity::class.java)
        intent.putExtra("title", ResourceUtils.getString3(R.string.selectCarDropOffTitle))
        intent.putExtra("prefixTitle", ResourceUtils.getString3(R.string.destinationPlaceholder) + ": ")
        intent.putExtra("searchType", FlightLegType.Landing.value)
        intent.putExtra("exludeSlugs", ArrayList<String>())
        skipDefaultSearch = true
        landingLocationLauncher.launch(intent)
    }

    /**
     * Empty, so the base fragment shows no toolbar title.
     */
    override val toolbarTitle: String get() = ""

    /**
     * Only HistoryItem.PriviRa entries react to a click, and they go to selectHomeHistory; the
     * list scrolls horizontally, and the clear-all button is wired here because it belongs to the
     * history section.
     */
    private fun setupResultsList() {
        val adapter =
            HistoryAdapter { item ->
                if (item is HistoryItem.PriviRa) {
                    viewModel.selectHomeHistory(item)
                    EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.eventLabelPriviRaItem))
                }
            }
        listAdapter = adapter
        binding.historySection.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        binding.historySection.clearAll.setOnClickListener { onClearHistoryClicked(it) }
    }

    private fun showPickupDate() {
        if (RemoteConfig.getBoolean("SHOW_DATE_TIME_PICKER")) {
            showDateRangePicker(TripDirection.DEPARTURE)
        } else {
            showDatePicker(true)
        }
        EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.eventLabelPickup))
    }

    /**
     * Mirrors showPickupDate for the return side.
     */
    private fun showReturnDate() {
        if (RemoteConfig.getBoolean("SHOW_DATE_TIME_PICKER")) {
            showDateRangePicker(TripDirection.RETURN)
        } else {
            showDatePicker(false)
        }
        EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.eventLabelReturnComeback))
    }

    /**
     * Preselects either the monthly or the daily dates according to the mode. Selection runs from
     * now to 422 days ahead, and the same day may be picked for both ends. direction tells the
     * calendar which end of the range is being edited.
     */
    private fun showDateRangePicker(direction: TripDirection) {
        val isMonthly = viewModel.getSearchMode().value == Period2.MONTHLY
        val startDateTime = if (isMonthly) viewModel.getMonthlyStartDate() else viewModel.getPickUpDate()
        val returnDateTime = if (isMonthly) viewModel.getMonthlyReturnDate() else viewModel.getReturnDate()
        val maxDate = DateTime(Date()).plusDays(422).toDate()

        CalendarDialog.showDepartureDialog(
            fragmentManager = parentFragmentManager,
            pageTitle = ResourceUtils.getString3(R.string.selectCarDateText),
            firstDateTitle = ResourceUtils.getString3(R.string.selectCarPickupDate),
            secondDateTitle = ResourceUtils.getString3(R.string.selectCarDropOffDate),
            returnDateWarningText = ResourceUtils.getString3(R.string.selectCarReturnDate),
            selectedStartDate = startDateTime.toDate(),
            selectedEndDate = returnDateTime.toDate(),
            listener =
                object : DateSelectListener {
                    // The start date is applied as pickup and the end date as return, so the form
                    // is redrawn twice. With no end date, year 0, month 0 and day 1 are passed for
                    // the return.
                    override fun onDateSelect(
                        startDate: Date,
                        endDate: Date?,
                    ) {
                        applyDateSelection(FlightLegType.Departure, DateUtils.year(startDate), DateUtils.month(startDate), DateUtils.dayOfMonth(startDate))
                        val year = if (endDate != null) DateUtils.year(endDate) else 0
                        val month = if (endDate != null) DateUtils.month(endDate) else 0
                        val dayOfMonth = if (endDate != null) DateUtils.dayOfMonth(endDate) else 1
                        applyDateSelection(FlightLegType.Landing, year, month, dayOfMonth)
                    }
                },
            timeSelectListener =
                object : TimeSelectListener {
                    // The pickup time is always applied; the return time and its event only when
                    // an end time is given.
                    override fun onTimeSelect(
                        startTime: LocalTime,
                        endTime: LocalTime?,
                    ) {
                        viewModel.setPickUpTime(startTime.hourOfDay, startTime.minuteOfHour)
                        EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.eventLabelPickUpTimeChanged))
                        if (endTime != null) {
                            viewModel.setReturnTime(endTime.hourOfDay, endTime.minuteOfHour)
                            EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.eventLabelDropOffTimeChanged))
                        }
                    }
                },
            headerFirstTimeTitle = ResourceUtils.getString3(R.string.carPickupTime),
            headerSecondTimeTitle = ResourceUtils.getString3(R.string.carReturnTime),
            selectedStartTime = startDateTime,
            selectedEndTime = returnDateTime,
            isSameDaySelectable = true,
            minDate = Date(),
            maxDate = maxDate,
            calendarType = direction,
        )
    }

    /**
     * For the return date the earliest allowed day is the pickup value rounded with
     * ceilToHalfHour; for the pickup it is now. The upper bound comes from the view model.
     */
    private fun showDatePicker(isPickupDate: Boolean) {
        val isMonthly = viewModel.getSearchMode().value == Period2.MONTHLY
        val startDateTime = if (isMonthly) viewModel.getMonthlyStartDate() else viewModel.getPickUpDate()
        val returnDateTime = if (isMonthly) viewModel.getMonthlyReturnDate() else viewModel.getReturnDate()

        val selectedDate =
            if (isPickupDate) startDateTime.toDate() else returnDateTime.toDate()
        val maxDate = viewModel.getMaxDate().toDate()
        val minDate =
            if (isPickupDate) {
                Date()
            } else {
                startDateTime.ceilToHalfHour()
                    .toDate()
            }
        CalendarDialog.showSingleDateDialog(
            fragmentManager = parentFragmentManager,
            pageTitle = if (isPickupDate) ResourceUtils.getString3(R.string.selectCarPickupDate) else getString(R.string.selectCarDropOffDate),
            selectedDate = selectedDate,
            minDate = minDate,
            maxDate = maxDate,
            listener =
                object : DateSelectListener {
                    // A single date goes to pickup or return, depending on which picker was
                    // opened.
                    override fun onDateSelect(
                        startDate: Date,
                        endDate: Date?,
                    ) {
                        applyDateSelection(
                            if (isPickupDate) FlightLegType.Departure else FlightLegType.Landing,
                            DateUtils.year(startDate),
                            DateUtils.month(startDate),
                            DateUtils.dayOfMonth(startDate),
                        )
                    }
                },
        )
    }

    /**
     * Takes year, month and day but hands them to the view model as day, month and year.
     * FlightLegType values other than Departure and Landing change nothing, yet the form is still
     * redrawn.
     */
    fun applyDateSelection(
        typeOfDate: FlightLegType,
        year: Int,
        month: Int,
        day: Int,
    ) {
        when (typeOfDate) {
            FlightLegType.Departure -> {
                viewModel.setPickUpDateFromPicker(day, month, year)
                EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.eventLabelPickupDateChanged))
            }
            FlightLegType.Landing -> {
                viewModel.setReturnDateFromPicker(day, month, year)
                EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.eventLabelReturnDateChanged))
            }
            else -> {}
        }
        refreshView()
    }

    /**
     * Rebinds the view model and runs the pending bindings at once, so the views show the new
     * state before this call returns.
     */
    private fun refreshView() {
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    /**
     * Pairs with observeViewModel in onResume, so a paused screen reacts to no search event.
     */
    override fun onPause() {
        super.onPause()
        viewModel.searchEvent.removeObservers(viewLifecycleOwner)
        viewModel.getSearchHistory().removeObservers(viewLifecycleOwner)
    }

    /**
     * Reattaches observers, then reloads history through the view model. The tab refresh is
     * skipped only on the resume right after a location picker, and clearing the flag makes the
     * next resume refresh normally.
     */
    override fun onResume() {
        super.onResume()
        observeViewModel()
        viewModel.loadSearchHistory()
        if (!skipDefaultSearch)
            searchContainerViewModel.refreshTab(currentTab = SearchContainerViewModel.currentTabId())
        skipDefaultSearch = false
    }

    override fun onTimeSet(
        view: TimePicker?,
        hourOfDay: Int,
        minute: Int,
    ) {
    }

    /**
     * Dispatches on the picked item's type. A CarTime is routed by dialog tag, and an unknown tag
     * sets nothing but still redraws. A CarMonth or CarDriverAge swaps the selection inside its
     * list.
     */
    override fun onItemPicked(
        item: Parcelable,
        position: Int,
        tag: String?,
    ) {
        when (item) {
            is CarTime -> {
                // Hour and minute come from the item's date value; its date part is not used.
                val hour = item.date.hourOfDay
                val minute = item.date.minuteOfHour
                when (tag) {
                    "pickuptime-selection" -> {
                        viewModel.setPickUpTime(hour, minute)
                        EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.eventLabelPickUpTimeChanged))
                    }
                    "dropofftime-selection" -> {
                        viewModel.setReturnTime(hour, minute)
                        EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.eventLabelDropOffTimeChanged))
                    }
                    "monthly-pickuptime-selection" -> {
                        viewModel.setMonthlyStartTime(hour, minute)
                        EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.eventLabelPickUpTimeChanged))
                    }
                }
                refreshView()
            }
            is CarMonth -> {
                val picked = item.month
                binding.monthText.text = if (picked == 0) "Seçiniz" else "$picked ay"
                // Only the picked entry and the earlier selected entry are copied. With months 0
                // (selected), 3 and 6, picking 3 clears 0 and selects 3 while 6 stays as it is, so
                // exactly one entry stays selected.
                val updated =
                    viewModel.getMonths().map { model ->
                        if (model.month == picked || model.selected) model.copy(selected = model.month == picked) else model
                    }
                viewModel.setMonths(updated)
                // Recomputes the monthly return date from the new month count before the redraw.
                viewModel.updateMonthlyReturn()
                refreshView()
            }

            is CarDriverAge -> {
                // The chosen age is read from the item's month field and sent as the "age"
                // parameter.
                EventTracker.sendEvent(ResourceUtils.getString3(R.string.eventLabelDriverAgeChanged), hashMapOf("age" to item.month.toString()))
                // Same selection swap as for months, keyed on month; after it, only texts are
                // refreshed, with no full redraw.
                val updated =
                    viewModel.getDriverAges().map { model ->
                        if (model.month == item.month || model.selected) model.copy(selected = model.month == item.month) else model
                    }
                viewModel.setDriverAges(updated)
                viewModel.refreshUiTexts()
            }
        }
    }
}
