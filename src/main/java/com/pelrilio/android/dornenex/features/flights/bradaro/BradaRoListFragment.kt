/*
 * Lists the user's price alarms and lets them narrow the list with two chips. The chips map to an
 * AlarmType and ask PriceAlertListViewModel to load that set. LiveData observers then either build
 * a new adapter or show the no-record view. The showAll flag, set by the chip handler, decides in
 * that empty view whether the chip group stays visible. As the adapter's listener, the fragment
 * starts a search for a one-way alarm and forwards deletes to the view model.
 */
package com.pelrilio.android.dornenex.features.flights.bradaro

import app.bradaro.BradaRoListAdapter
import app.bradaro.BradaRoListener
import app.bradaro.PriceAlertListViewModel
import app.analytics.EventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseActivity
import app.dialog.BaseFragment2
import com.dornenex.common.util.AlarmType
import com.google.android.material.chip.Chip
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.databinding.ChipFilterListBinding
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import listeners.FilterSelectionListener
import app.booking.PriceAlertWrapper
import app.preferences.CachedPreferences
import app.support.SessionHelper
import app.support.tagInsiderEvent

class BradaRoListFragment : BaseFragment2(), FilterSelectionListener, BradaRoListener {

    lateinit var viewModel: PriceAlertListViewModel
    lateinit var bradaRoAdapter: BradaRoListAdapter
    lateinit var sessionHelper: SessionHelper
    lateinit var searchViewModel: SearchViewModel
    lateinit var cachedPreferences: CachedPreferences
    lateinit var binding: ChipFilterListBinding


    /**
     * True while the ALLALARM filter is in force; only updateEmptyState reads it, to hide the chip
     * group.
     */
    private var showAll: Boolean = true


    override fun getToolbarTitle(): String =
        ResourceUtils.getString(R.string.alarms)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The factory's view models (as BradaRoFragment gets its own).
        viewModel = getViewModel(PriceAlertListViewModel::class.java)
        searchViewModel = getViewModel(SearchViewModel::class.java)
        binding = ChipFilterListBinding.inflate(layoutInflater)
        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)
        binding.toolbar.title = getToolbarTitle()
        resetStatusBarColor()
        configureBlackCollapsedStyle(
            binding.appBar,
            binding.toolbar,
            binding.collapsingToolbar,
            binding.coordinator,
        )
        setBackgroundStyle(binding.scrollContainer, false)
        setHasOptionsMenu(true)
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.key_screen_flight_price_alert))
        return binding.run { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        resetStatusBarColor()
        // Each errorEvent emission sends the Insider alarm-count event.
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            sendPriceAlertCountEvent()
            emptyStateTitle()
            emptyStateIcon()
        }

        // Observers are attached before setupChips triggers the first load, so its results reach
        // the adapter or the empty state.
        observeViewModel()
        setupRecyclerView()
        setupChips()
    }


    private fun observeViewModel() {

        viewModel.progressState.observe(viewLifecycleOwner) { isLoading ->
            toggleProgress(isLoading)
        }

        // Every non-empty emission replaces the adapter with a new one built from the full list,
        // and an empty list shows the no-record view.
        viewModel.alarmsLiveData.observe(viewLifecycleOwner) { response ->
            if (response.isEmpty()) {
                updateEmptyState()
            } else {
                bradaRoAdapter = BradaRoListAdapter(this, this, response)
                binding.recyclerView.adapter = bradaRoAdapter

            }
        }
        // Any emission shows the empty state, whatever value it carries.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            updateEmptyState()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { response ->
            showInfoDialog(response)
        }
    }

    private fun sendPriceAlertCountEvent() {
        // The count sent is always 0.
        Insider.Instance.tagInsiderEvent("membership_pricealert", hashMapOf<String, Any>().apply { put("count", 0) })
    }

    private fun emptyStateIcon(): Int {
        return R.drawable.ic_price_alarm_empty
    }

    private fun emptyStateTitle(): String {
        return ResourceUtils.getString(R.string.price_alarm_empty_title)
    }


    /**
     * A null itemAnimator turns off item change animations, and setHasFixedSize tells the list
     * that adapter changes do not alter its own size.
     */
    private fun setupRecyclerView(): RecyclerView {
        return binding.recyclerView.apply {
            itemAnimator = null
            setHasFixedSize(true)
        }
    }



    /**
     * On start, the list loads all alarms. After that, the first chip maps to EXPIREDALARM (1) and
     * the second to ACTIVEALARM (0), and one listener serves both chips.
     */
    private fun setupChips() {
        val firstChip: Chip = binding.firstChip
        val secondChip: Chip = binding.secondChip

        selectFilter(2)

        val listener = View.OnClickListener {
            val isFirstChecked = firstChip.isChecked
            val isSecondChecked = secondChip.isChecked

            // Example: only firstChip checked gives showAll false and selectFilter(1), which loads
            // EXPIREDALARM; both chips checked give showAll true and selectFilter(2), which loads
            // ALLALARM.
            when {
                isFirstChecked && !isSecondChecked -> {
                    showAll = false
                    selectFilter(1)
                }

                isSecondChecked && !isFirstChecked -> {
                    showAll = false
                    selectFilter(0)
                }

                else -> {
                    // Both or neither chip checked: show all alarms
                    showAll = true
                    selectFilter(2)
                }
            }
        }

        firstChip.setOnClickListener(listener)
        secondChip.setOnClickListener(listener)
    }


    private fun updateEmptyState() {
        // The no-record view's button opens a flight search with the default arguments.
        binding.recyclerView.bindNoRecordData(
            NoRecordData(
                "",
                ResourceUtils.getString(R.string.alarm_no_record_title),
                ResourceUtils.getString(R.string.alarm_no_record_detail),
                ResourceUtils.getString(R.string.flight_resume_dialog_button),
                animationFile = R.raw.lottie_no_record_data
            )
        ) {
            // A null context means the fragment is no longer attached, so the tap is ignored.
            if (context != null) {
                navigateToSearchResult(SearchContainerViewModel.getDefaultFlightArguments())
            }
        }

        // With all alarms shown, an empty list hides the filter chips; under a chip filter they
        // stay visible so the user can change it.
        if (showAll) {
            binding.chipGroup.visibility = View.GONE
        } else {
            binding.chipGroup.visibility = View.VISIBLE
        }
    }

    override fun onAlarmAdded(priceAlert: PriceAlertWrapper) {
        // Only one-way alarms start a search; taps on round-trip alarms do nothing.
        if (!priceAlert.isRoundTrip) {
            searchViewModel.onPriceAlertSelected(priceAlert)
            startFlightSearch(true)
        }
    }


    override fun onAlarmDeleted(priceAlert: PriceAlertWrapper) {
        // The delete is keyed by the wrapper's price field.
        viewModel.deleteAlarm(priceAlert.price)
    }

    /**
     * Positions outside 0 to 2 start no load.
     */
    private fun selectFilter(position: Int) {
        when (position) {
            0 -> viewModel.loadAlarmsForCurrentUser(AlarmType.ACTIVEALARM)
            1 -> viewModel.loadAlarmsForCurrentUser(AlarmType.EXPIREDALARM)
            2 -> viewModel.loadAlarmsForCurrentUser(AlarmType.ALLALARM)
        }

    }


    companion object {
        /**
         * Use this factory method to create a new instance of BradaRoListFragment
         * @return A new instance of fragment BradaRoListFragment
         */
        fun newInstance(): BradaRoListFragment {
            // The instance is created with no arguments.
            return BradaRoListFragment()
        }
    }
}
