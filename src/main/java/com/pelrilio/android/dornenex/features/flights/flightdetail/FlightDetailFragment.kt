/*
 * Shows the details of one trip leg as a list: onCreateView reads the fragment arguments, copies
 * response data and flags from FlightDetailViewModel into FlightDetailsViewModel, and registers
 * LiveData observers on the view lifecycle. Each non-null segment list that arrives installs a new
 * inner adapter. The adapter takes its count, view types and items from FlightDetailsViewModel by
 * position and binds one of three row layouts. The fragment passes itself into every row binding,
 * so its public methods (balloons, dialogs, expand toggle) are reachable from the layouts.
 * newInstance writes the argument keys that onCreateView reads, so the two must stay in step.
 */
package com.pelrilio.android.dornenex.features.flights.flightdetail

import app.analytics.EventTracker
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.showBalloon
import app.booking.FlightSegmentItem
import cache.PreferencesCache
import app.auth.ui.ActionListener
import app.callbacks.ColorParser
import com.dornenex.common.util.BindingAdapter
import com.pelrilio.android.dornenex.model.entity.flights.SegmentAttributes
import com.google.android.flexbox.FlexboxLayout
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import app.dialog.BaseFragment2
import common.ProviderPackageInfoDialog
import app.dialog.WebPageFragment
import app.databinding.FlexTagsBindingBase
import app.databinding.FlightDetailBaseBinding
import app.databinding.FlightDetailBinding10
import app.databinding.FlightDetailFragmentBinding
import app.databinding.FlightDetailRowBinding
import app.databinding.ItemIconBinding
import app.databinding.RecyclerBinding2
import app.popup.InfoDialogFragment
import javax.inject.Inject
import app.fare.FareDetailItem
import preferences.AppPreferences
import androidx.core.content.ContextCompat
import app.flightdetail.FlightDetailViewModel
import app.flightdetail.FlightDetailsViewModel

class FlightDetailFragment: BaseFragment2() {

    /**
     * Holds the response, airline/airport lists and flight-info builders; assigned in
     * onCreateView, so touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FlightDetailViewModel

    /**
     * Receives the copied state and drives the list; every adapter method and row handler reads
     * from it.
     */
    lateinit var flightDetailViewModel: FlightDetailsViewModel

    lateinit var binding : RecyclerBinding2
    private var footerCallback: ActionListener? = null
    /**
     * Read by the duration rows to show or hide their warning tags; only this fragment can change
     * it.
     */
    var showTooltip: Boolean = false
        private set
    private var showBff: Boolean = false

    @Inject lateinit var appPreferences : AppPreferences

    @Inject lateinit var preferencesCache: PreferencesCache

    override fun getToolbarTitle() = ResourceUtils.getString(R.string.flight_details)

    /**
     * A parent fragment that implements ActionListener takes precedence over the host activity; if
     * neither implements it, footerCallback stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is ActionListener) {
            footerCallback = parentFragment as ActionListener
        } else if (context is ActionListener) {
            footerCallback = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerBinding2.inflate(inflater, container, false)

        viewModel = getViewModel(FlightDetailViewModel::class.java)
        flightDetailViewModel = getViewModel(FlightDetailsViewModel::class.java)

        // The ?: defaults apply only when arguments is null. With a Bundle that lacks a key,
        // getInt returns 0 and getBoolean returns false, so such a Bundle gives trip type 0 and
        // false flags, not the defaults shown.
        val tripType = arguments?.getInt("flight-type") ?: 1
        val flightInfoWrapper = viewModel.getFlightInfoWrapperByType(tripType)
        showTooltip = arguments?.getBoolean("show-tooltip") ?: false
        showBff = arguments?.getBoolean("is-show-bff") ?: false
        flightDetailViewModel.dirty = showBff
        // The !! throws NullPointerException if no wrapper exists for this trip type, so the view
        // is never created in that case.
        flightDetailViewModel.flightInfo = flightInfoWrapper!!
        // Set to true only when the flight carries a provider package.
        flightDetailViewModel.pendingSearch = flightInfoWrapper.flightInfo.providerPackage != null
        val response = viewModel.flightDetailResponse
        // Response entries come first and the local list is appended without removing duplicates.
        // findAirlineName keeps the last match, so for a duplicated code the name from
        // viewModel.airlines wins.
        flightDetailViewModel.airlines = (response?.detail?.airlines ?: listOf()) + viewModel.airlines
        flightDetailViewModel.airports = (response?.detail?.airports ?: listOf()) + viewModel.airports
        // Filters are shown only when the route has changed and the leg is trip type 3.
        flightDetailViewModel.showFilters = (viewModel.hasRouteChanged() && tripType == 3)
        flightDetailViewModel.showPrices = viewModel.hasPriceChanged()
        flightDetailViewModel.returnText = response?.lastSegmentCode
        flightDetailViewModel.departureText = response?.departureAirport
        flightDetailViewModel.originText = response?.arrivalAirport
        flightDetailViewModel.destinationText = response?.firstSegmentName
        flightDetailViewModel.warnings = viewModel.warnings
        flightDetailViewModel.tripType = tripType
        // The title defaults to empty and the four display flags default to true, again only when
        // arguments is null.
        flightDetailViewModel.tripLabel = arguments?.getString("title") ?: ""
        flightDetailViewModel.flagS = arguments?.getBoolean("show-title") ?: true
        flightDetailViewModel.flagR = arguments?.getBoolean("show-flight-rule") ?: true
        flightDetailViewModel.flagT = arguments?.getBoolean("show-bold-title") ?: true
        flightDetailViewModel.flagQ = arguments?.getBoolean("show-last_seat") ?: true
        // Each emission goes to bindSegmentList, which ignores null lists.
        flightDetailViewModel.segments.observe(viewLifecycleOwner, Observer {
            bindSegmentList(it)
        })

        val progress = flightDetailViewModel.progressState
        progress.observe(viewLifecycleOwner) {
            toggleProgress(it)
        }

        val rulesData = flightDetailViewModel.rulesData

        // Each emission opens the rules page titled with the flight-rules string, with null
        // content shown as empty text, and then logs a completed-request event.
        rulesData.observe(viewLifecycleOwner) {
            viewModel.flightDetailResponse?.detail?.getCalendarParameters()
            WebPageFragment.newInstance(ResourceUtils.getString(R.string.flight_rules), "", it ?: "")
                .show(childFragmentManager, "")
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_request_completed))
        }


        // The background colour depends on trip type. Type 2 uses only the departure package
        // colour and type 3 only the return colour. Type 1 runs both blocks, so when both colours
        // exist the return colour, applied second, is the one that remains.
        if (tripType == 1 || tripType == 2) {
            val departure = viewModel.buildFlightInfoWrapper()
            departure?.flightInfo?.selectedProviderPackage?.color?.let {
                binding.emptyView.setBackgroundColor(ColorParser.parseColor(it))
            }
        }

        if (tripType == 1) {
            val departure = viewModel.buildReturnFlightInfoWrapper()
            departure?.flightInfo?.selectedProviderPackage?.color?.let {
                binding.emptyView.setBackgroundColor(ColorParser.parseColor(it))
            }
        }

        if (tripType == 3) {
            val departure = viewModel.buildReturnFlightInfoWrapper()
            departure?.flightInfo?.selectedProviderPackage?.color?.let {
                binding.emptyView.setBackgroundColor(ColorParser.parseColor(it))
            }
        }

        flightDetailViewModel.populateSegments()
        val layoutManager =
            LinearLayoutManager(activity)
        binding.listView.layoutManager = layoutManager
        // This event is logged every time the view is created, for example again when returning
        // from the back stack.
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.app_rezervasyon))

        // The content description is set only when checkActivityState() returns false.
        if(!checkActivityState()) {
            updateContentDescription(tripType)
        }
        return binding.root
    }

    /**
     * Clears the flexbox and then adds up to four chips in a fixed order (baggageSize,
     * baggageWeight, refundable, airline). Each chip is added only when its value is non-null, and
     * a null attributes object leaves the layout empty.
     */
    private fun addSegmentAttributes(layout: FlexboxLayout, segmentAttributes: SegmentAttributes?) {
        layout.removeAllViews()
        if (segmentAttributes != null) {
            val airline = segmentAttributes.airline
            val totalLuggage = segmentAttributes.baggageSize
            val baggageWeight = segmentAttributes.baggageWeight
            val refund = segmentAttributes.refundable
            totalLuggage?.let {
                val binding = ItemIconBinding.inflate(layoutInflater, layout, true)
                binding.setSubtitle(ResourceUtils.getString(R.string.seat_details_seat_distance))
                // The value is shown under the seat-distance label with a "cm" suffix, for example
                // 78 becomes "78 cm".
                binding.setTitle("$it cm")
                binding.setIcon(ResourceUtils.getDrawable(R.drawable.seat_distance_gray))
            }
            baggageWeight?.let {
                val binding = ItemIconBinding.inflate(layoutInflater, layout, true)
                // Only the exact string "0" selects the not-available text; every other value
                // selects the available text.
                val text = if (it == "0") ResourceUtils.getString(R.string.seat_details_wifi_not_available) else ResourceUtils.getString(R.string.seat_details_wifi_available)
                binding.setIcon(ResourceUtils.getDrawable(R.drawable.wifi_gray))
                binding.setTitle(text)
                binding.setSubtitle(ResourceUtils.getString(R.string.seat_details_wifi))
                // These fixed ids repeat in every row that contains this chip.
                binding.titleView.id = R.id.fd_detail_row_title
                binding.subtitleView.id = R.id.fd_detail_row_subtitle
                binding.iconView.id = R.id.fd_detail_row_icon
            }
            refund?.let {
                val binding = FlightDetailFragmentBinding.inflate(layoutInflater, layout, true)
                val text = if (it) ResourceUtils.getString(R.string.seat_details_food) else ResourceUtils.getString(R.string.seat_details_food_false)
                binding.setDetailModel(FareDetailItem(ContextCompat.getDrawable(requireContext(), R.drawable.bg_flight_tag_warning_stroke), R.color.ticket_code_processed, null, R.drawable.food_gray, text, ""))
            }
            airline?.let {
                val binding = FlightDetailFragmentBinding.inflate(layoutInflater, layout, true)
                val note = ResourceUtils.getStringWithArg(R.string.seat_details_plane, it)
                binding.setDetailModel(FareDetailItem(ContextCompat.getDrawable(requireContext(), R.drawable.bg_flight_tag_warning_stroke), R.color.ticket_code_processed, null, R.drawable.ic_flight_small, note, ""))
                // The second assignment overwrites the first, so the view ends up with
                // fd_detail_icon.
                binding.iconView.id = R.id.icon_flight_black
                binding.iconView.id = R.id.fd_detail_icon
            }
        }
    }

    /**
     * Compares each airline code with the operating airline of the first segment and keeps
     * overwriting result, so the last match wins. It returns "" when airlines is null or nothing
     * matches.
     */
    private fun findAirlineName(): String {
        var result = ""
        flightDetailViewModel.airlines?.forEach {
            if (it.code == (flightDetailViewModel.flightInfo.segments.firstOrNull()?.operatingAirline ?: "")) {
                result = it.name
            }
        }
        return result
    }

    /**
     * The list is used only as a non-null trigger. The new adapter reads its data from the view
     * model, and replacing the adapter makes the RecyclerView rebind every row.
     */
    private fun bindSegmentList(it: List<*>?) {
        it?.let {
            binding.listView.adapter = FlightDetailAdapter()
            binding.setViewModel(flightDetailViewModel)
        }
    }

    inner class FlightDetailAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The item is fetched before the holder type is checked and is read differently by
            // each branch, so the view model must return the matching shape for each view type.
            val item = flightDetailViewModel.getSegmentAt(position)
            val isClubEuturky = preferencesCache.isClubMember

            when(holder) {
                is FlightDetailViewHolder -> {
                    val binding = holder.binding as FlightDetailBinding10
                    binding.setVariable(139, item)
                    binding.setVariable(1, this@FlightDetailFragment)
                    binding.setVariable(211, flightDetailViewModel)

                    // The third details row appears only on the first list position. It is reset
                    // in both directions because holders are recycled.
                    if (position == 0) {
                        binding.detailsRowThree.show()
                    } else {
                        binding.detailsRowThree.hide()
                    }

                    // The tag container is hidden whenever the flight has no provider package.
                    if (flightDetailViewModel.flightInfo.flightInfo.providerPackage == null) {
                        binding.tagsContainer.hide()
                    }

                    binding.segmentFour.titleView.id = R.id.fd_segment_four_row_title
                    binding.segmentFour.subtitleView.id = R.id.fd_segment_four_subtitle

                    binding.segmentOne.titleView.id = R.id.segment_one_row_title
                    binding.segmentOne.subtitleView.id = R.id.segment_one_subtitle

                    binding.segmentTwo.titleView.id = R.id.segment_two_row_title
                    binding.segmentTwo.subtitleView.id = R.id.segment_two_row_subtitle

                    // Clearing first stops a recycled holder from accumulating amenity rows from
                    // an earlier position.
                    binding.amenitiesLayout.removeAllViews()

                    val items = flightDetailViewModel.getSegmentItems(position)
                    items.forEach {
                        val icons = FlightDetailRowBinding.inflate(LayoutInflater.from(context), binding.amenitiesLayout, true)
                        icons.setItem(it)
                        icons.setDetail(this@FlightDetailFragment)
                    }

                    addSegmentAttributes(binding.flexTags, flightDetailViewModel.getSegmentAttributes(position))
                }

                is TransitViewHolder -> {

                    val binding = holder.binding as FlightDetailBaseBinding
                    // The cast is unchecked: a non-Pair item throws ClassCastException here, while
                    // wrongly typed members fail only when they are read below.
                    val result = item as Pair<Boolean, Spannable>

                    binding.setVariable(207, result.second)
                    binding.setVariable(126, result.first)
                    binding.setVariable(1, this@FlightDetailFragment)
                    binding.setVariable(211, flightDetailViewModel)

                    // Club membership is passed only when the pair's first value is true;
                    // otherwise false is bound.
                    if (result.first) {
                        binding.setVariable(116, isClubEuturky)
                    } else {
                        binding.setVariable(116, false)
                    }

                }

                is FlightDurationViewHolder -> {

                    val binding = holder.binding as FlexTagsBindingBase

                    binding.setVariable(70, item)

                    // Warning items are rebuilt on every bind of this row, and the layout is
                    // cleared first so they do not pile up.
                    val warnings = flightDetailViewModel.buildWarningItems()

                    binding.tagsLayout.removeAllViews()

                    warnings.forEach {
                        val warningView = FlightDetailRowBinding.inflate(LayoutInflater.from(context), binding.tagsLayout, true)
                        warningView.setItem(it)
                        warningView.setDetail(this@FlightDetailFragment)
                    }

                    // Visibility is set both ways so a recycled holder cannot keep a state from
                    // another row.
                    if (!showTooltip) {
                        binding.tagsLayout.hide()
                    } else {
                        binding.tagsLayout.show()
                    }
                }
            }

        }

        /**
         * The returned type is passed to onCreateViewHolder, so the view model's type codes decide
         * which layout each row gets.
         */
        override fun getItemViewType(position: Int): Int {
            return flightDetailViewModel.getSegmentItemType(position)
        }

        override fun getItemCount(): Int {
            return flightDetailViewModel.getSegmentCount()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // 1: flight segment, 2: transit, anything else: flight duration
            return when(viewType) {
                1 -> {
                    val flightDetailBinding = FlightDetailBinding10.inflate(LayoutInflater.from(activity), parent, false)
                    FlightDetailViewHolder(flightDetailBinding)
                }

                2 -> {
                    val flightDetailBinding = FlightDetailBaseBinding.inflate(LayoutInflater.from(activity), parent, false)
                    TransitViewHolder(flightDetailBinding)
                }

                else -> {
                    val binding = FlexTagsBindingBase.inflate(LayoutInflater.from(activity), parent, false)
                    FlightDurationViewHolder(binding)
                }
            }
        }

    }

    /**
     * These holders only wrap a binding; all data is set in onBindViewHolder.
     */
    class FlightDetailViewHolder(binding: ViewDataBinding): BindingAdapter.BindingViewHolder(binding)

    class TransitViewHolder(binding: ViewDataBinding) : BindingAdapter.BindingViewHolder(binding)

    /**
     * The name and items are passed through as they are, so both arrive as null when the flight
     * has no provider package.
     */
    fun openProviderPackageInfo() {
        ProviderPackageInfoDialog.newInstance(flightDetailViewModel.flightInfo.flightInfo.providerPackage?.name, flightDetailViewModel.flightInfo.flightInfo.providerPackage?.items, ResourceUtils.getString(R.string.ok_common)).show(childFragmentManager, "provider-package-info")
    }

    /**
     * Trip type 2 gets the departure prefix and every other type gets the return prefix. Values
     * are joined with "-", and a missing flight number appears as the literal text "null", for
     * example "flight_detail_return-<airline>-<provider>-null".
     */
    private fun updateContentDescription(tripType: Int) {
        val bookingProvider = flightDetailViewModel.flightInfo.flightInfo.bookingProvider ?: ""

        val flightNumber = flightDetailViewModel.flightInfo.segments.firstOrNull()?.flightNumber

        if(tripType == 2) {
            binding.listView.contentDescription = "flight_detail_departure-${findAirlineName()}-$bookingProvider-$flightNumber"
        }else {
            binding.listView.contentDescription = "flight_detail_return-${findAirlineName()}-$bookingProvider-$flightNumber"
        }
    }

    fun showInfoBalloon(view: View) {
        view.showBalloon(ResourceUtils.getString(R.string.special_ticket_info_message), Gravity.START)
    }

    fun showFlightTagBalloon(view: View, flightTag: FareDetailItem) {
        view.showBalloon(flightTag.description, Gravity.START)
    }

    /**
     * Does nothing when the flag is false. Otherwise the message depends on whether the preference
     * is saved, and both variants use the same dialog tag.
     */
    fun showVirtualInterliningInfo(isVtPriceChanged: Boolean) {
        if (isVtPriceChanged) {
            if(flightDetailViewModel.isPreferenceSaved()) {
                InfoDialogFragment(ResourceUtils.getString(R.string.virtual_interlining_description))
                    .show(childFragmentManager, "info_virtual_interlining")
            } else {
                InfoDialogFragment(ResourceUtils.getString(R.string.virtual_interlining_description_manuel))
                    .show(childFragmentManager, "info_virtual_interlining")
            }
        }
    }

    /**
     * Flips the observable expanded flag of the segment; bound views pick up the change through
     * data binding.
     */
    fun toggleSegmentExpanded(segment: FlightSegmentItem) {
        segment.expanded.set(!segment.expanded.get())
    }

    class FlightDurationViewHolder(binding: ViewDataBinding) :
        BindingAdapter.BindingViewHolder(binding)

    companion object {
        /**
         * The defaults here differ from the fallbacks in onCreateView: showTooltip defaults to
         * true here but falls back to false there, and tripType 1 is always written here, so the
         * getInt fallback never applies to fragments built through this method.
         */
        fun newInstance(
            title: String = "",
            tripType: Int = 1,
            showTitle: Boolean = true,
            showBoldTitle: Boolean = true,
            showFlightRule: Boolean = true,
            showLastSeat: Boolean = true,
            showTooltip: Boolean = true,
            showBff: Boolean = false
        ): FlightDetailFragment {
            return FlightDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putInt("flight-type", tripType)
                    putBoolean("show-title", showTitle)
                    putBoolean("show-bold-title", showBoldTitle)
                    putBoolean("show-flight-rule", showFlightRule)
                    putBoolean("show-last_seat", showLastSeat)
                    putBoolean("show-tooltip", showTooltip)
                    putBoolean("is-show-bff", showBff)
                }
            }
        }
    }
}
