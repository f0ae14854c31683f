/*
 * Shows two horizontal, day-by-day price lists, one for departure and one for return, fed from
 * PriceHistoryViewModel, and writes the chosen days back into the shared search request. On every
 * onResume the current search request is copied into the view model and reload is called. When
 * departureList then emits, both adapters are rebuilt from the lists' current values, and each
 * list scrolls to its first cell whose isRefundable() is true. Row taps reach onDateSelected
 * because the fragment is bound as each row's listener. onSearchClicked turns the view model's
 * chosen cells into request dates, validates them, and then either starts the search or shows the
 * error.
 */
package dalnolia

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.booking.FlightPriceHistoryCell
import app.databinding.SisterBinding
import app.date.DateFormats
import app.date.DateParser
import app.dialog.BaseFragment2
import app.extensions.enableCenterOnTouch
import app.filter.FilterSelectionListener
import com.dornenex.common.util.BindingAdapter
import com.dornenex.common.util.ResponseStatus
import com.pelrilio.android.dornenex.BR
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.sisters.SisterActivity
import com.pelrilio.android.dornenex.util.ResourceUtils

class DalnoLiaFragment : BaseFragment2(), FilterSelectionListener {

    companion object {
        fun newInstance(): DalnoLiaFragment {
            return DalnoLiaFragment()
        }
    }

    override fun getToolbarTitle() = ResourceUtils.getString(R.string.alternative_dates_title)

    // Injected with the screen (PriceHistoryViewModel is constructor-injected).
    @javax.inject.Inject lateinit var viewModel: PriceHistoryViewModel
    /**
     * Assigned only in onDateSelected, so reading one before the first tap in its list throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SisterBinding
    lateinit var selectedReturn: FlightPriceHistoryCell
    lateinit var selectedDeparture: FlightPriceHistoryCell

    /**
     * Runs on every departureList emission, so each time a new adapter replaces the old one,
     * holding a snapshot of the list (or an empty list if none has been published).
     */
    private fun setupDepartureList() {
        val binding = this.binding
        val adapter =
            object : BindingAdapter<FlightPriceHistoryCell>(viewModel.departureList.value.orEmpty(), R.layout.list_item_alternative_dates_departure) {
                override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                    holder.binding.apply {
                        // The row gets its cell as `it` and this fragment as `listener`, which
                        // lets the layout call onDateSelected.
                        setVariable(BR.it, getItems()?.get(position))
                        setVariable(BR.listener, this@DalnoLiaFragment)
                    }
                }
            }
        binding.listView.adapter = adapter
        val manager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        manager.isAutoMeasureEnabled = false
        binding.listView.layoutManager = manager
        // The scroll is queued after the adapter and layout manager are attached, so it targets
        // the list just built.
        scrollToSelected(binding.listView, manager, true)
    }

    /**
     * Reads returnList at the moment departureList emits; reload publishes returnList first, so
     * this sees the freshly fetched return cells.
     */
    private fun setupReturnList() {
        val binding = this.binding
        val adapter = object :
            BindingAdapter<FlightPriceHistoryCell>(viewModel.returnList.value.orEmpty(), R.layout.list_item_alternative_dates_return) {
            override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                holder.binding.apply {
                    setVariable(BR.it, getItems()?.get(position))
                    setVariable(BR.listener, this@DalnoLiaFragment)
                }
            }
        }
        binding.extraListView.adapter = adapter
        val manager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        manager.isAutoMeasureEnabled = false
        binding.extraListView.layoutManager = manager
        scrollToSelected(binding.extraListView, manager, false)
    }

    /**
     * A null origin becomes "", and the other request fields are copied as they are; the fetch
     * then runs with these values.
     */
    private fun syncSearchState() {
        val request = viewModel.searchViewModel.searchRequest
        viewModel.originCode = request.origin ?: ""
        viewModel.destinationCode = request.destination
        viewModel.departureDate = request.departure
        viewModel.returnDate = request.`return`
        viewModel.cabinClass = request.cabinClass
        viewModel.reload()
    }

    /**
     * Returns 0 when the position has no laid-out view.
     */
    private fun findItemWidth(recyclerView: RecyclerView, position: Int): Int {
        return recyclerView.layoutManager?.findViewByPosition(position)?.width ?: 0
    }

    /**
     * Picks the first cell whose isRefundable() is true, and returns -1 for a null list, an empty
     * list, or no match.
     */
    private fun findSelectedIndex(isDeparture: Boolean): Int {
        val list = if (isDeparture) viewModel.departureList.value else viewModel.returnList.value
        for (i in 0 until (list?.size ?: 0)) {
            if (list != null && list[i].isRefundable()) {
                return i
            }
        }
        return -1
    }

    /**
     * SNAP_TO_START only brings the target's start edge into view; scrollToSelected centres the
     * item with a second scroll.
     */
    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    private fun scrollToSelected(
        recyclerView: RecyclerView,
        linearLayoutManager: LinearLayoutManager,
        isDeparture: Boolean
    ) {
        // Posted so the lookup and scroll run after the RecyclerView has had a chance to lay out
        // the new adapter.
        recyclerView.post {
            val position = findSelectedIndex(isDeparture)
            if (position != -1) {
                val smoothScroller = CenterSmoothScroller(recyclerView.context)
                smoothScroller.targetPosition = position
                linearLayoutManager.startSmoothScroll(smoothScroller)
                // After 100 ms the item is centred. For example, with a width of 1080, an item 200
                // wide and view.left at 700, offset = 700 − (1080 − 200)/2 = 260, which moves the
                // item's left edge to 440. If the view is still not laid out by then, no centring
                // happens.
                recyclerView.postDelayed({
                    val view = linearLayoutManager.findViewByPosition(position)
                    if (view != null) {
                        val itemWidth = findItemWidth(recyclerView, position)
                        val recyclerWidth = recyclerView.width
                        val offset = view.left - (recyclerWidth - itemWidth) / 2
                        recyclerView.smoothScrollBy(offset, 0)
                    }
                }, 100)
            }
        }
    }

    /**
     * Flags the tapped cell in the view model, then redraws the new row and the previously stored
     * row so both rebind with their selected state. For example, if the stored index is 3 and the
     * tapped index is 5, rows 5 and 3 are refreshed and 5 is stored. A null index falls back to
     * row 0.
     */
    fun onDateSelected(selectedDate: FlightPriceHistoryCell, isReturn: Boolean) {
        viewModel.updateSelection(selectedDate, isReturn)
        if (isReturn) {
            selectedReturn = selectedDate
            val index = viewModel.returnList.value?.indexOf(selectedDate)
            binding.extraListView.adapter?.notifyItemChanged(index ?: 0)
            binding.extraListView.adapter?.notifyItemChanged(viewModel.returnIndex ?: 0)
            viewModel.returnIndex = index
        } else {
            selectedDeparture = selectedDate
            val index = viewModel.departureList.value?.indexOf(selectedDate)
            binding.listView.adapter?.notifyItemChanged(index ?: 0)
            binding.listView.adapter?.notifyItemChanged(viewModel.departureIndex ?: 0)
            viewModel.departureIndex = index
        }
    }

    /**
     * The dates come from the view model's selectedReturn and selectedDeparture (first
     * isRefundable() cell), not from this fragment's fields. A null result from reformatDate
     * writes "".
     */
    fun onSearchClicked() {
        viewModel.selectedReturn?.let {
            val isoReturnDate =
                DateParser.reformatDate(it.flightCode, DateFormats.sourcePattern, DateFormats.targetPattern)
            viewModel.searchViewModel.searchRequest.`return` = isoReturnDate ?: ""
        }
        viewModel.selectedDeparture?.let {
            val isoDepartureDate =
                DateParser.reformatDate(it.flightCode, DateFormats.sourcePattern, DateFormats.targetPattern)
            viewModel.searchViewModel.searchRequest.departure = isoDepartureDate ?: ""
        }
        viewModel.searchViewModel.setReturnRequired(false)
        // The direct-flight flag is true only when the departure cell is nonstop and either the
        // request has no return date or the return cell is nonstop too. For example, a nonstop
        // departure with a set return date and a connecting return gives false.
        if (viewModel.validateSelection()) {
            viewModel.searchViewModel.setDirectFlight(viewModel.searchViewModel.isReturnDateEmpty()
                .let {
                    viewModel.selectedDeparture?.isNonstop() == true && (it || viewModel.selectedReturn?.isNonstop() == true)
                })
            startFlightSearch()
        } else {
            // On a one-way search with no departure cell, validateSelection sets no message, so
            // any earlier message or GENERAL_ERROR is shown.
            showInfoDialog(
                viewModel.errorMessage.value ?: ResourceUtils.getString(R.string.GENERAL_ERROR)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The page's SisterBinding is bound on fragment_alternative_dates (R.layout.sister is the screen's SisterBinding2 layout).
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alternative_dates, container, false)
        binding.setVariable(BR.listener, this)
        binding.setVariable(BR.presenter, viewModel)
        binding.setVariable(BR.title, viewModel.searchViewModel.routeTitle)
        binding.setVariable(BR.from, viewModel.searchViewModel.originCode)
        binding.setVariable(BR.to, viewModel.searchViewModel.destinationCode)
        // `as?` gives null unless parentFragment is a SisterActivity.
        binding.setActivity(parentFragment as? SisterActivity)
        // Only departureList is observed, so both lists are rebuilt together on its emissions.
        viewModel.departureList.observe(viewLifecycleOwner) {
            setupDepartureList()
            setupReturnList()
            binding.setPresenter(viewModel)
            binding.executePendingBindings()
        }
        binding.extraListView.enableCenterOnTouch()
        binding.listView.enableCenterOnTouch()
        // progressState is set true when a reload subscribes and false when it ends.
        viewModel.progressState.observe(viewLifecycleOwner) {
            toggleProgress(it, 0)
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            it?.let { error ->
                if (error.errorCode == ResponseStatus.NORECORD.code) {
                    if (!viewModel.searchViewModel.hasSearchResult()) {
                        binding.contentLayout.visibility = View.INVISIBLE
                        binding.bottomLayout.visibility = View.VISIBLE
                        binding.priceView.text = ResourceUtils.getString(R.string.sorry_en)
                    }
                } else {
                    showInfoDialog(error.message)
                }
            }
        }
        binding.submitButton.setEnBtnClick {
            onSearchClicked()
        }
        return binding.root
    }

    /**
     * Every resume refetches, including a return from the flight search.
     */
    override fun onResume() {
        super.onResume()
        syncSearchState()
    }
}
