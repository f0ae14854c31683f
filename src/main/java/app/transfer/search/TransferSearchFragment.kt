/*
 * Runs the transfer search form. It binds TransferSearchViewModel to the layout, opens location
 * pickers and date or time dialogs, writes the chosen values back into the view model, and
 * navigates to a web payment screen when the view model publishes a search URL. Locations come
 * back through two activity-result launchers. Dates and times come back through calendar
 * callbacks, the slot picker's onItemPicked, or a fragment result that carries a campaign date.
 * Most view-model observers are attached in onResume and removed in onPause, while the last saved
 * search is applied once per view in onViewCreated.
 */
package app.transfer.search

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventTracker
import app.databinding.HotelDetailBinding8
import app.dialog.BaseFragment2
import app.dialog.ItemPickerDialog
import app.picker.DateSelectListener
import app.picker.TimeSelectListener
import app.search2.SearchCallbacks
import calendar.dialog.CalendarDialog
import calendarutil.DateUtils
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.RemoteConfig
import com.dornenex.common.util.vibrate
import com.dornenex.model.entity.transfer.TransferLocation
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.car.search.CarTime
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.features.transfer.TransferSearchInfo
import com.pelrilio.android.dornenex.features.transfer.location.SearchTransferLocationActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import app.date.DateFormats
import history.HistoryAdapter
import history.HistoryItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.LocalTime
import preferences.EnUygunPreferences
import java.util.Date

class TransferSearchFragment : BaseFragment2(), SearchCallbacks, TimePickerDialog.OnTimeSetListener,
    ItemPickerDialog.ItemPickedListener {

    // Skips the tab refresh in onResume when coming back from the location picker.
    private var skipResumeSearch = false
    /**
     * Holds the form state; the layout reads it as hotelItem, and every picker callback writes
     * into it before refreshBinding redraws.
     */
    @Inject
    lateinit var viewModel: TransferSearchViewModel
    /**
     * Shared container state; used here only to reselect the transfer tab in onResume.
     */
    @Inject
    lateinit var searchContainerViewModel: SearchContainerViewModel
    /**
     * Assigned in onCreateView, so any member that touches it must run after that point.
     */
    lateinit var binding: HotelDetailBinding8

    /**
     * Used to remember the transfer tab as the last one searched, written after each search
     * submit.
     */
    @Inject
    lateinit var dorneNexPreferences: EnUygunPreferences

    /**
     * Created in setupCarTimeList and fed by the homeHistoryItems observer; stays null until the
     * view is created, so the observer uses a safe call.
     */
    var adapter: HistoryAdapter? = null
        private set

    /**
     * Declared as a field initializer because activity-result launchers must be registered before
     * the fragment is created. Only RESULT_OK changes state, so a cancelled picker keeps the
     * previous pickup location.
     */
    private val pickupLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Set to null if the result carries no "selected_car_location" extra, which clears
                // the pickup rather than keeping the old one.
                viewModel.fromLocation = (
                    result.data?.getParcelableExtra<TransferLocation>("selected_car_location")
                )
                viewModel.refreshLabels()
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_ApplicationHomeScreen_RentACar_PickupPointSelection))
            }
        }

    /**
     * Mirrors pickupLauncher, but writes toLocation and logs the drop-off selection event.
     */
    private val dropoffLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.toLocation = (
                    result.data?.getParcelableExtra<TransferLocation>("selected_car_location")
                )
                viewModel.refreshLabels()
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_ApplicationHomeScreen_RentACar_DropoffPointSelection))
            }
        }

    override fun getToolbarTitle(): String = ""

    /**
     * Inflates the layout and wires it to the view model before listeners are set, because
     * setupListeners and setupCarTimeList both dereference binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_transfer, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not update on their
        // own.
        binding.lifecycleOwner = this
        binding.hotelItem = viewModel
        binding.searchParams = this
        setupListeners()
        setupCarTimeList()
        return binding.root
    }

    /**
     * Attaches the five observers that unbindObservers later removes. It is called from onResume,
     * so it runs again after every pause.
     */
    private fun observeViewModel() {
        // Empty or null history hides the title, the clear button and the list together. The
        // adapter still receives the value either way, so old cards are replaced.
        viewModel.homeHistoryItems.observe(viewLifecycleOwner) { items ->
            if (items.isNullOrEmpty()) {
                binding.rcvLastSearches.title.hide()
                binding.rcvLastSearches.clearAll.hide()
                binding.rcvLastSearches.recyclerView.hide()
            } else {
                binding.rcvLastSearches.title.show()
                binding.rcvLastSearches.clearAll.show()
                binding.rcvLastSearches.recyclerView.show()
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_ApplicationHomeScreen_RentACar_LastSearchList))
            }
            adapter?.setItems(items)
        }
        // A true value starts a full search through onSearch; false does nothing.
        viewModel.historyVisible.observe(viewLifecycleOwner) { visible ->
            if (visible) onSearch()
        }
        // A null URL is ignored. A non-null one becomes a payment navigation carrying the
        // departure time and both place names, each name falling back to "" when its location is
        // unset.
        viewModel.searchResult.observe(viewLifecycleOwner) { url ->
            url?.let {
                val flightSearchDto = TransferSearchInfo(
                    dateIso = viewModel.departureDate.toString(DateFormats.dateTimePattern()),
                    pickupLocation = viewModel.fromLocation?.placeName ?: "",
                    dropoffLocation = viewModel.toLocation?.placeName ?: ""
                )

                navigateTo(
                    SearchNavigation.transferWebPayment(
                        ResourceUtils.getString(R.string.service_transfer), url, false, flightSearchDto
                    )
                )
            }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            error?.let { showInfoDialog(it.message) }
        }
        viewModel.progressState.observe(viewLifecycleOwner) { isLoading ->
            toggleProgress(isLoading)
        }
    }

    /**
     * Submits through the view model, then logs the event and stores the transfer tab index inside
     * a coroutine tied to the view's lifecycle.
     */
    private fun onSearch() {
        viewModel.submitSearch()
        viewLifecycleOwner.lifecycleScope.launch {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_ApplicationHomeScreen_RentACar_SearchTransfer))
            dorneNexPreferences.saveTab(SearchContainerViewModel.transferTabIndex())
        }
    }

    /**
     * Sets skipResumeSearch before launching so the onResume that follows the picker's return
     * leaves the tab selection alone. Pickup passes FlightLegType.Landing as the search type and
     * an empty exclusion list.
     */
    private fun openPickupLocationPicker() {
        val intent = Intent(activity, SearchTransferLocationActivity::class.java).apply {
            putExtra("title", ResourceUtils.getString(R.string.location_select))
            putExtra("prefixTitle", ResourceUtils.getString(R.string.transfer) + ": ")
            putExtra("searchType", FlightLegType.Landing.value)
            putExtra("exludeSlugs", arrayListOf<String>())
        }
        skipResumeSearch = true
        pickupLauncher.launch(intent)
    }

    /**
     * Same flow as the pickup picker, but with drop-off titles and FlightLegType.Departure as the
     * search type.
     */
    private fun openDropoffLocationPicker() {
        val intent = Intent(activity, SearchTransferLocationActivity::class.java).apply {
            putExtra("title", ResourceUtils.getString(R.string.search_car_drop_off_title))
            putExtra("prefixTitle", ResourceUtils.getString(R.string.search_car_drop_off_page) + ": ")
            putExtra("searchType", FlightLegType.Departure.value)
            putExtra("exludeSlugs", arrayListOf<String>())
        }
        skipResumeSearch = true
        dropoffLauncher.launch(intent)
    }

    /**
     * Date-and-time calendar used when the SHOW_DATE_TIME_PICKER flag is on. The window runs from
     * now to now plus 364 days, and both the date and the time start at the current departure
     * value.
     */
    private fun showDateRangePicker() {
        val defaultDepartureDate = viewModel.departureDate
        val maxDate: Date = DateTime(Date()).plusDays(364).toDate()
        val minDate: Date = Date()
        CalendarDialog.showSingleDateDialog(
            parentFragmentManager,
            pageTitle = ResourceUtils.getString(R.string.date),
            selectedDate = defaultDepartureDate.toDate(),
            minDate = minDate,
            maxDate = maxDate,
            listener = object : DateSelectListener {
                // Dates always go through updateDate as a departure; endDate is ignored because
                // this is a single-date dialog.
                override fun onDateSelect(startDate: Date, endDate: Date?) {
                    updateDate(
                        FlightLegType.Departure,
                        DateUtils.year(startDate),
                        DateUtils.month(startDate),
                        DateUtils.dayOfMonth(startDate)
                    )
                }
            },
            timeSelectListener = object : TimeSelectListener {
                // Only the start time is used. The binding is refreshed directly here because this
                // path does not go through updateDate.
                override fun onTimeSelect(startTime: LocalTime, time: LocalTime?) {
                    viewModel.setDepartureTime(startTime.hourOfDay, startTime.minuteOfHour)
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_app_transfer_search_whenwhere_pickup_click))
                    refreshBinding()
                }
            },
            headerFirstTimeTitle = ResourceUtils.getString(R.string.select_time),
            selectedTime = defaultDepartureDate
        )
    }

    /**
     * Date-only variant of showDateRangePicker with the same 364-day window and no time listener,
     * so picking here leaves the departure time as it was.
     */
    private fun showDatePickerFallback() {
        val selectedDate: Date = viewModel.departureDate.toDate()
        CalendarDialog.showSingleDateDialog(
            parentFragmentManager,
            pageTitle = ResourceUtils.getString(R.string.date),
            selectedDate = selectedDate,
            minDate = Date(),
            maxDate = DateTime(Date()).plusDays(364).toDate(),
            listener = object : DateSelectListener {
                override fun onDateSelect(startDate: Date, endDate: Date?) {
                    updateDate(
                        FlightLegType.Departure,
                        DateUtils.year(startDate),
                        DateUtils.month(startDate),
                        DateUtils.dayOfMonth(startDate)
                    )
                }
            },
        )
    }

    /**
     * Reassigning the variable and executing pending bindings forces the layout to re-read the
     * view model at once after setters that may not notify it.
     */
    private fun refreshBinding() {
        binding.hotelItem = viewModel
        binding.executePendingBindings()
    }

    /**
     * Undoes observeViewModel. The errorMessage observer from setupListeners is not in this list,
     * so it stays attached for the whole view lifetime.
     */
    private fun unbindObservers() {
        viewModel.homeHistoryItems.removeObservers(viewLifecycleOwner)
        viewModel.historyVisible.removeObservers(viewLifecycleOwner)
        viewModel.searchResult.removeObservers(viewLifecycleOwner)
        viewModel.errorEvent.removeObservers(viewLifecycleOwner)
        viewModel.progressState.removeObservers(viewLifecycleOwner)
    }

    private fun setupListeners() {
        // Registered once per view, not once per resume, unlike the observers in observeViewModel.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showInfoDialog(message)
        }

        // Does nothing when the view model has no banner URL; the campaigns event is logged only
        // when navigation happens.
        binding.imageView3.setOnClickListener {
            viewModel.getBannerUrl()?.let { bannerUrl ->
                navigateTo(SearchNavigation.campaignDetail("", bannerUrl, false, SearchContainerViewModel.transferTabIndex()))
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_ApplicationHomeScreen_RentACar_Campaigns))
            }
        }

        binding.dropOffLocation.setOnClickListener {
            openDropoffLocationPicker()
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_ApplicationHomeScreen_RentACar_DropoffPointClick))
        }

        binding.pickupLocation.setOnClickListener {
            openPickupLocationPicker()
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_ApplicationHomeScreen_RentACar_PickupPointClick))
        }

        // The remote flag chooses the calendar dialog or a time-slot list. The slot list's answer
        // arrives in onItemPicked under the tag given here, and the pickup-time click event is
        // logged in both cases.
        binding.departureDateRel.setOnClickListener {
            if (RemoteConfig.getBoolean("SHOW_DATE_TIME_PICKER")) {
                showDateRangePicker()
            } else {
                val slots = viewModel.getTimeSlots(true)
                ItemPickerDialog.newInstance(
                    slots,
                    ResourceUtils.getString(R.string.select_time),
                    lottie = false,
                    textAlignment = true
                )
                    .show(childFragmentManager, "pickuptime-selection")
            }
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_ApplicationHomeScreen_RentACar_PickupTimeClick))
        }

        // Same steps as onSearch, plus a vibration that fires only when canSearch is true.
        // submitSearch is called even when canSearch returns false.
        binding.btnSearch.setOnClickListener {
            if (viewModel.canSearch()) {
                context?.vibrate()
            }
            viewModel.submitSearch()
            viewLifecycleOwner.lifecycleScope.launch {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_ApplicationHomeScreen_RentACar_SearchTransfer))
                dorneNexPreferences.saveTab(SearchContainerViewModel.transferTabIndex())
            }
        }
    }

    /**
     * Builds the horizontal recent-search strip. Taps on items other than TransferHistory are
     * ignored.
     */
    private fun setupCarTimeList() {
        adapter = HistoryAdapter { item ->
            if (item is HistoryItem.TransferHistory) {
                viewModel.selectHomeHistory(item)
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_ApplicationHomeScreen_RentACar_LastSearchClick))
            }
        }
        binding.rcvLastSearches.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = this@TransferSearchFragment.adapter
        }
        // Clears history only after the user confirms; the negative choice does nothing. The
        // clear-searches event is logged when the dialog opens, not when the user confirms.
        binding.rcvLastSearches.clearAll.setOnClickListener {
            showConfirmDialog(
                ResourceUtils.getString(R.string.delete_all_history),
                ResourceUtils.getString(R.string.are_you_sure),
                ResourceUtils.getString(R.string.yes),
                ResourceUtils.getString(R.string.no),
                { _, _ ->
                    viewModel.deleteSearchHistory()
                },
                { _, _ ->
                    // No action needed
                },
                false
            )
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_ApplicationHomeScreen_RentACar_ClearSearches))
        }
    }

    /**
     * Required by TimePickerDialog.OnTimeSetListener but empty; times reach the view model through
     * onItemPicked or the calendar's time listener.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {}

    /**
     * Re-attaching the observers makes each LiveData deliver its current value to the new
     * observer. The skip flag is read once and then cleared, so only the first resume after a
     * location picker skips the tab reselect.
     */
    override fun onResume() {
        super.onResume()
        observeViewModel()
        if (!skipResumeSearch) {
            searchContainerViewModel.selectTab(tabIndex = SearchContainerViewModel.transferTabIndex())
        }
        skipResumeSearch = false
        viewModel.loadSearchHistory()
    }

    /**
     * Removing the observers here keeps observeViewModel from stacking a second copy of each
     * observer on the next resume.
     */
    override fun onPause() {
        super.onPause()
        unbindObservers()
    }

    /**
     * Loads saved searches off the main thread and applies only the first one. With none saved, it
     * just refreshes the labels. The subscription is added to the view model's disposables, not to
     * the view's lifecycle.
     */
    private fun observeTransferHistory() {
        viewModel.getSearchHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ histories ->
                val history = histories?.firstOrNull()
                if (history != null) {
                    viewModel.applyHistory(history)
                } else {
                    viewModel.refreshLabels()
                }
                binding.hotelItem = viewModel
                binding.executePendingBindings()
            }, { })
            .addTo(viewModel.disposables)
    }

    /**
     * The campaign result key ends with the transfer tab index, so results meant for other tabs
     * are not received here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeTransferHistory()
        viewModel.loadBanner()
        val campaignKey = "CAMPAING_SEARCH_DATE_RESULT_" + SearchContainerViewModel.transferTabIndex()
        getSupportFragmentManager2().setFragmentResultListener(campaignKey, viewLifecycleOwner) { _, bundle ->
            val startDateRaw = bundle.getString("CAMPAIGN_SEARCH_START_DATE") ?: return@setFragmentResultListener
            val parts = startDateRaw.split(".")
            val day = parts[0].toInt()
            val month = parts[1].toInt()
            val year = parts[2].toInt()
            viewModel.setDepartureDate(day, month, year)
            refreshBinding()
        }
    }

    override fun onSearchStarted() {
    }

    /**
     * Takes year, month, day but calls the view model setters with day, month, year. Types other
     * than Departure and Landing change nothing, yet the binding is refreshed in every case.
     */
    fun updateDate(typeOfDate: FlightLegType, year: Int, month: Int, day: Int) {
        when (typeOfDate) {
            FlightLegType.Departure -> {
                viewModel.setDepartureDate(day, month, year)
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_ApplicationHomeScreen_RentACar_PickupDateClick))
            }
            FlightLegType.Landing -> {
                viewModel.setReturnDate(day, month, year)
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_ApplicationHomeScreen_RentACar_DropoffDateClick))
            }
            else -> {}
        }
        refreshBinding()
    }

    /**
     * Opens a date dialog chosen by the same remote flag as the date row, and logs the drop-off
     * date event either way.
     */
    override fun onSearchFinished() {
        if (RemoteConfig.getBoolean("SHOW_DATE_TIME_PICKER")) {
            showDateRangePicker()
        } else {
            showDatePickerFallback()
        }
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_ApplicationHomeScreen_RentACar_DropoffDateClick))
    }

    /**
     * The item must be a CarTime, or the cast throws. Only "pickuptime-selection", the tag used in
     * setupListeners, changes the view model; any other tag still refreshes the binding.
     */
    override fun onItemPicked(item: Parcelable, index: Int, customTag: String?) {
        val carTime = item as CarTime
        val hour = carTime.date.hourOfDay
        val minute = carTime.date.minuteOfHour
        when (customTag) {
            "pickuptime-selection" -> {
                viewModel.setDepartureTime(hour, minute)
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_app_transfer_search_whenwhere_pickup_click))
            }
            "dropofftime-selection" -> {}
        }
        refreshBinding()
    }

    companion object {
        /**
         * Plain constructor call that passes no arguments; the injected fields are populated
         * elsewhere.
         */
        fun create(): TransferSearchFragment = TransferSearchFragment()
    }
}
