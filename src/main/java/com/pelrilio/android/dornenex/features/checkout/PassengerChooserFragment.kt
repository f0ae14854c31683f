/*
 * Shows the user's saved passengers in a searchable list so one can be picked, then reports the
 * pick to whoever hosts this screen. The arguments supply passenger ids to leave out and an
 * optional birth-date range, and the view model filters by both when its item list arrives. A
 * search restarts loading in the view model and lets the next result rebuild the list. A pick or a
 * back press goes to a PassengerSelectionListener found in onAttach, or through returnResult when
 * none was found. When nothing matches, either a plain empty text or an add-passenger prompt is
 * shown.
 */
package com.pelrilio.android.dornenex.features.checkout

import analytics.Analytics as ScreenTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseActivity
import app.dialog.BaseFragment2
import app.booking.PassengerWrapper
import androidx.core.os.bundleOf
import checkout.PassengerChooserFragmentArgs
import checkout.PassengerSelectionListener
import com.dornenex.common.util.BindingAdapter
import com.dornenex.model.entity.PassengerEntity
import com.dornenex.model.response.BirthDateRangeResponse
import com.pelrilio.android.dornenex.BR
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity
import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.SearchResultsBinding6
import filter.FilterItem2
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import app.inject.PassengerViewModel

class PassengerChooserFragment :
    BaseFragment2(),

    SearchAndFilterView.SearchAndFilterListener {

    // Safe Args provide excludedPassengerIds
    val navArgs: PassengerChooserFragmentArgs by navArgs()
    /**
     * Set in onCreate and read by the items observer, so it must be filled before the view model
     * delivers its first list.
     */
    private lateinit var excludedPassengerIds: ArrayList<Int>

    // Validation for passengers
    private var dateRange: BirthDateRangeResponse? = null
    /**
     * Set in onAttach and cleared in onDetach; while it is null, results go out through
     * returnResult instead.
     */
    private var selectionListener: PassengerSelectionListener? = null



    // UI Components
    private lateinit var binding: SearchResultsBinding6
    lateinit var viewModel: PassengerViewModel
    /**
     * Once an adapter is built, later item emissions are ignored until onResume or a new search
     * clears this flag.
     */
    private var adapterAttached = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes priority; the early return stops the activity from replacing
        // it as the listener.
        if (parentFragment is PassengerSelectionListener) {
            selectionListener = parentFragment as PassengerSelectionListener
            return
        }
        if (context is PassengerSelectionListener) {
            selectionListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenTracker.trackScreen(ResourceUtils.getString(R.string.screen_passenger_chooser))
        // The plain-bundle keys below are read only when this reference is null.
        val chooserArgs: PassengerChooserFragmentArgs? = navArgs
        if (chooserArgs != null) {
            // Copied into an ArrayList so the field type matches the bundle path, which yields an
            // integer ArrayList.
            excludedPassengerIds = ArrayList(chooserArgs.excludedPassengerIds.toList())
            dateRange = chooserArgs.validBirthDateRange
            return
        }
        // Fall back to plain arguments when no navigation args are available
        arguments?.let {
            // The !! throws if the bundle lacks this key.
            excludedPassengerIds = it.getIntegerArrayList("ARGS_EXCLUDED_PASSENGERS")!!
            dateRange = it.getParcelable("ARG_DATE_RANGE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchResultsBinding6.inflate(
            inflater,
            container,
            false
        )
        viewModel = getViewModel(PassengerViewModel::class.java)

        // Loading starts before the observers are attached; a value already present is still
        // delivered once they observe.
        viewModel.reload()

        viewModel.progressState.observe(viewLifecycleOwner) {
            // After a pick or a back press this flag is false, so later progress changes no longer
            // toggle the spinner.
            if (shouldAutoShow) toggleProgress(it)
        }

        viewModel.items.observe(viewLifecycleOwner) { data ->
            if (adapterAttached) return@observe
            if (!data.isNullOrEmpty()) {
                binding.resultsList.visibility = View.VISIBLE
                binding.searchView.visibility = View.VISIBLE
                binding.emptyText.visibility = View.GONE

                // The list shown comes from the view model's filter, not from data; data only
                // decides between the list and the empty states.
                val passengerList = viewModel.filterPassengers(excludedPassengerIds, dateRange)

                if (!passengerList.isNullOrEmpty()) {
                    binding.resultsList.layoutManager = LinearLayoutManager(activity)
                    binding.resultsList.adapter = object :
                        BindingAdapter<PassengerWrapper>(
                            passengerList,
                            R.layout.layout_passenger_chooser_item
                        ) {
                        override fun onBindViewHolder(holder: BindingAdapter.BindingViewHolder, position: Int) {
                            // The fragment itself is bound as the callback, so the item layout can
                            // call onPassengerClicked.
                            holder.binding.setVariable(BR.item, passengerList[position])
                            holder.binding.setVariable(
                                BR.callback,
                                this@PassengerChooserFragment
                            )
                        }
                    }

                    // Prevents a later emission from replacing this adapter while the user is
                    // looking at it.
                    adapterAttached = true
                } else if (shouldShowEmptyId) {
                    binding.resultsList.visibility = View.GONE
                    shouldShowEmptyId = false
                    binding.emptyText.visibility = View.VISIBLE
                } else {
                    setupAddPassengerPrompt()
                }

            } else {
                if (shouldShowEmptyId) {
                    binding.resultsList.visibility = View.GONE
                    shouldShowEmptyId = false
                    binding.emptyText.visibility = View.VISIBLE
                } else {
                    setupAddPassengerPrompt()
                }
            }
        }

        // The search view starts with no filter items, and onItemsSelected ignores selections.
        binding.searchView.items = emptyList()
        binding.searchView.searchAndFilterListener = this
        binding.searchView.configure(
            ResourceUtils.getString(R.string.passenger_chooser_search_hint),
            "",
            R.color.grey_66,
            R.color.primary,
            R.drawable.bg_search_view_plan_flight
        )
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        selectionListener = null
    }

    /**
     * A progress state still on when the screen pauses is switched off, so it is not showing on
     * return.
     */
    override fun onPause() {
        super.onPause()

        val state = viewModel.progressState
        if (state.value == true) {
            state.value = false
        }
    }

    override fun onResume() {
        super.onResume()

        // Lets the next items emission rebuild the adapter, for example after coming back from the
        // passenger detail screen.
        adapterAttached = false
    }

    override fun onSearchTextChanged(searchedValue: String) {

        // Arms the one-time empty text and re-enables the adapter rebuild before the view model
        // searches.
        shouldShowEmptyId = true
        adapterAttached = false
        viewModel.searchPassengers(searchedValue)
    }

    override fun onItemsSelected(selectedItems: List<FilterItem2>) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        resetStatusBarColor()
        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)

        configureCollapsingToolbar(binding.appBarLayout, binding.toolbar, binding.collapsingToolbar, binding.coordinatorLayout, context?.getDrawable(R.drawable.ic_star))


        setBackgroundStyle(binding.contentLayout, false)

        binding.toolbar.title = getToolbarTitle()
        // The toolbar's back arrow goes to handleNavigationBack.
        binding.toolbar.setNavigationOnClickListener(::handleNavigationBack)
    }

    private fun handleNavigationBack(v: View) {
        // Leaving without a pick still reports a result: a null passenger with isShortListUpdate
        // false.
        sendPassengerResult(null, isShortListUpdate = false)
        shouldAutoShow = false
    }

    private var selectionInProgress = false

    private var shouldShowEmptyId = false

    private var shouldAutoShow = true
    
    /**
     * Either the listener or returnResult receives the result, never both; the bundle path uses
     * the keys "passenger" and "isShortListUpdate".
     */
    fun sendPassengerResult(passenger: PassengerWrapper?, isShortListUpdate: Boolean) {
        if (selectionListener != null) {
            // Use listener-based callback when the host listens for the selection
            selectionListener?.onPassengerSelected(passenger, isShortListUpdate)
        } else {
            returnResult(
                "RESULT_PASSENGER_DIALOG",
                bundleOf("passenger" to passenger, "isShortListUpdate" to isShortListUpdate)
            )
        }
    }

    override fun getToolbarTitle(): String =
        ResourceUtils.getString(R.string.pt_passenger_selection_title)



    /**
     * Replaces the list content with a no-record view and hides the search box, since there is
     * nothing to search.
     */
    private fun setupAddPassengerPrompt() {
        binding.resultsList.layoutManager = LinearLayoutManager(activity)

        binding.searchView.visibility = View.GONE


        val recyclerView = binding.resultsList
        bindNoRecordData(
            recyclerView,
            NoRecordData(
                "",
                ResourceUtils.getString(R.string.pt_passenger_selection_description),
                ResourceUtils.getString(R.string.all_add_passenger),
                ResourceUtils.getString(R.string.pt_passenger_selection_footer),
                animationFile = R.raw.no_passenger_found,
            )
        ) {
            // A blank PassengerEntity becomes the view model's selected passenger before the
            // detail screen opens, and that screen gets false as its third argument.
            viewModel.selectedPassenger = PassengerEntity()
            context?.let {
                PassengerDetailActivity.start(
                    it,
                    ResourceUtils.getString(R.string.passenger_chooser_page_title),
                    false
                )
            }
        }

        // Hidden so the empty text and the prompt never show together.
        binding.emptyText.visibility = View.GONE


    }

    companion object

    /**
     * The flag is set and cleared around a direct call, so it only blocks clicks that arrive while
     * sendPassengerResult is still running.
     */
    fun onPassengerClicked(item: PassengerWrapper, v: View) {
        if (selectionInProgress) return

        selectionInProgress = true
        
        sendPassengerResult(item, true)

        selectionInProgress = false
        // Stops progress updates from showing the spinner after a passenger has been picked.
        shouldAutoShow = false
    }
}
