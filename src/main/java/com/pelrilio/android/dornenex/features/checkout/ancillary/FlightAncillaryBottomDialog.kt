/*
 * Shows a bottom sheet where the user picks baggage options for one flight direction. onCreate
 * reads the direction and flight detail from the navigation args, narrows the view model's offers
 * to that direction, and sets the airline and header. onCreateView binds the layout, records the
 * current selections in optionSelections and hands the offers to FlightAncillaryAdapter, which
 * calls refreshPrice on changes. The switch re-lists the offers and may reset selections. Confirm
 * resets each option's selection from optionSelections before dismissing, and every dismissal
 * posts an empty fragment result under RESULT_KEY.
 */
package com.pelrilio.android.dornenex.features.checkout.ancillary

import app.analytics.EventTracker
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.flight.baggage.BaggageViewModel
import app.flight.baggage.FlightAncillaryBottomDialogArgs
import app.dialog.BaseSheetDialogFragment
import com.dornenex.common.util.BaggageCategory
import com.dornenex.model.entity.flights.FlightDetailBaggageItem
import com.dornenex.model.response.FlightDetailResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.SettingsBinding
import javax.inject.Inject

/**
 * Bottom sheet dialog for ancillary (baggage) selection.
 */
class FlightAncillaryBottomDialog : BaseSheetDialogFragment() {

    /**
     * onCreate reads this view model, so it must be injected before onCreate runs.
     */
    @Inject
    lateinit var viewModel: BaggageViewModel
    lateinit var binding: SettingsBinding
    val args: FlightAncillaryBottomDialogArgs by navArgs()

    private var flightDetailResponse: FlightDetailResponse? = null
    /**
     * Maps each offerId to the selected state recorded by fillSelectionMap. Options without an
     * offerId are not stored, and normalizeSelections treats an id missing from the map as
     * unselected.
     */
    private val optionSelections = hashMapOf<String, Boolean>()
    /**
     * The default is overwritten in onCreate from args.searchType.
     */
    private var direction: BaggageCategory = BaggageCategory.departure

    companion object {
        /**
         * The result bundle is always empty, so listeners learn only that the sheet closed.
         */
        val RESULT_KEY = "RESULT_ANCILLARY_SELECTION"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside the sheet do not close it; only dismiss calls from confirm
        // or completedEvent do.
        isCancelable = false

        // valueOf throws IllegalArgumentException when searchType is not the exact name of a
        // BaggageCategory constant.
        direction = BaggageCategory.valueOf(args.searchType)
        flightDetailResponse = args.flightDetailResponse

        viewModel.directionType = direction
        // Filtering and the selection text update happen only when the response has offers;
        // otherwise the view model's offers are left as they were.
        flightDetailResponse?.detail?.offers?.let {
            viewModel.filterOffersByDirection(it)
            viewModel.updateSelectionText()
        }

        // Takes the marketing airline of the first segment of the first flight in the chosen
        // direction. A null anywhere along the chain gives a null code.
        val airlineCode = when (direction) {
            BaggageCategory.departure -> flightDetailResponse
                ?.detail
                ?.flights?.departure
                ?.firstOrNull()
                ?.segments?.firstOrNull()
                ?.marketingAirline

            BaggageCategory.returnFlight -> flightDetailResponse
                ?.detail
                ?.flights?.returnFlights
                ?.firstOrNull()
                ?.segments?.firstOrNull()
                ?.marketingAirline
        }

        // When airlines lacks the marketing airline's code, or the code is missing, the value is
        // null.
        viewModel.airlines.setValue(
            flightDetailResponse
                ?.detail
                ?.airlines
                ?.firstOrNull { it.codeAlias == airlineCode }
        )

        viewModel.headerText.setValue(viewModel.offers.summarize(direction))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DorneNexBottomSheetDialog(requireContext(), R.style.AnotherBottomSheetTheme).apply {
            // Once shown, the sheet opens fully expanded and cannot be dragged, so a swipe cannot
            // hide it.
            setOnShowListener { expandBottomSheet(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = SettingsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // This runs before the adapter is attached, so the map holds the selections as they were
        // when the sheet opened.
        fillSelectionMap()


        // Each completion event closes the sheet and sends a reload tracking event.
        viewModel.completedEvent.observe(this) {
            dismiss()

            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.query_flight_reload_results))
        }


        binding.profilePicture.setOnClickListener(::onConfirmClicked)

        val linearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = true
        }

        val adapter = FlightAncillaryAdapter(inflater, ::refreshPrice)

        val hasSingle = viewModel.offers.hasSingleOffer(direction)
        val hasMultiple = viewModel.offers.hasMultipleOptions(direction)
        val hasPartial = viewModel.offers.hasPartialMatch(direction)

        // The show-all row appears only when the direction has a single offer and there is more
        // than one baggage item; a null list counts as zero.
        binding.showAllOptionsLayout.isVisible =
            hasSingle && (viewModel.offers.baggageItems?.size ?: 0) > 1

        // The switch starts on only for a single offer with neither multiple options nor a partial
        // match. For example, single=true, multiple=false, partial=false gives on, and the adapter
        // below receives false.
        binding.workSwitch.isChecked = hasSingle && !hasMultiple && !hasPartial
        binding.workSwitch.setOnCheckedChangeListener { _, toggled ->
            onShowAllToggled(adapter, toggled)
        }

        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.internalItemContainer.layoutManager = linearLayoutManager
        // The adapter gets the inverse of the switch, matching what onShowAllToggled passes, so
        // the first listing agrees with the switch.
        adapter.updateOffers(
            viewModel.offers,
            direction,
            !binding.workSwitch.isChecked
        )
        binding.internalItemContainer.adapter = adapter

        viewModel.updateRouteText(flightDetailResponse, direction)

        adjustContentHeight()
        setAccessibilityLabels()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        requireActivity().supportFragmentManager.setFragmentResult(RESULT_KEY, bundleOf())
    }

    /**
     * Options are read with optionsFor(direction, true). When two options share an offerId, the
     * later one overwrites the earlier.
     */
    private fun fillSelectionMap() {
        viewModel.offers.baggageItems?.forEach { item ->
            item.optionsFor(direction, true).forEach { opt ->
                opt.offerId?.let { optionSelections[it] = opt.isSelected() }
            }
        }
    }

    /**
     * Keeps the items that have at least one offer whose type equals direction.key. Items with
     * null offers are dropped, and a null list gives an empty list.
     */
    private fun getSelectableItems(): List<FlightDetailBaggageItem> {
        return viewModel.offers?.baggageItems?.filter {
            val offers = it.offers ?: return@filter false
            offers.any { offer -> offer.type == direction.key }
        } ?: listOf()
    }

    private fun expandBottomSheet(di: DialogInterface) {
        // The cast holds because onCreateDialog builds this dialog type.
        val dialog = di as DorneNexBottomSheetDialog
        val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        sheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
    }

    private fun onConfirmClicked(view: View) {
        // Selections are settled before dismiss, so they are final when onDismiss posts the
        // result.
        normalizeSelections()
        dismiss()

    }

    private fun onShowAllToggled(
        adapter: FlightAncillaryAdapter,
        toggled: Boolean,
    ) {
        if (toggled) {
            // Selections are reset only when the switch turns on; turning it off keeps them.
            resetSelectionsForMode()
        }
        adapter.updateOffers(
            viewModel.offers,
            direction,
            !toggled
        )
        // The price is refreshed after the adapter update so it reflects any reset.
        refreshPrice()

        // Any exception from building or sending the tracking event is swallowed, so the toggle
        // itself is unaffected.
        try {val trackData = hashMapOf<String, String>().apply {
            put("isOn",  if(toggled) "on" else "off")
        }
        EventTracker.sendEvent(ResourceUtils.getString(R.string.select_ancillary_modal_switch_toggled),trackData)

        }catch (e:Exception){}
    }

    // Restores the stored selections; the option without an offer id is cleared when a paid option
    // is selected and becomes the selection when nothing else is selected.
    private fun normalizeSelections() {
        viewModel.offers.baggageItems?.forEach { item ->
            val opts = item.optionsFor(direction)
            opts.forEach { option -> option.offerId?.let { option.setSelected(optionSelections[it] == true) } }
            // Example: stored {A: true} with options [no-id selected, A, B] makes A true and B
            // false. The count is 2, so the no-id option is cleared. Only the first no-id option
            // is touched.
            if (opts.count { it.isSelected() } > 1) {
                opts.firstOrNull { it.isSelected() && it.offerId != null }
                    ?.also { selected -> opts.firstOrNull { it.offerId == null }?.setSelected(false) }
            } else if (opts.none { it.isSelected() }) {
                opts.firstOrNull { it.offerId == null }?.setSelected(true)
            }
        }
    }

    private fun setAccessibilityLabels() {
        // Fixed identifier strings are used here, not localized resource text.
        binding.priceBar.confirmButton.contentDescription = "ancillary_modal_upgrade_button"
        binding.priceBar.priceTextControl.contentDescription = "ancillary_modal_price_label"
        binding.priceBar.bottomSheetTitle.contentDescription = "ancillary_modal_price_title_label"
    }

    /**
     * Nothing changes unless the direction has multiple options or a partial match. Example:
     * options [cabin, 20kg, 30kg] with both flags end as cabin off, 20kg on, 30kg off.
     */
    private fun resetSelectionsForMode() {
        val multiple = viewModel.offers.hasMultipleOptions(direction)
        val partial = viewModel.offers.hasPartialMatch(direction)

        if (!multiple && !partial) return

        getSelectableItems().forEach { item ->
            val item = item.offers?.firstOrNull { it.type == direction.key }
            item?.let {
                // An item whose first segment has no options is skipped.
                val opts = it.segments?.firstOrNull()?.options ?: return@forEach
                opts.forEachIndexed { idx, opt ->
                    if (partial && opt.offer?.isCabinBaggage == true) opt.setSelected(false)
                    // Among the options that are not cabin baggage, including those with a null
                    // offer, only the first stays selected.
                    if (multiple && opt.offer?.isCabinBaggage != true) opt.setSelected(idx == opts.indexOfFirst { it.offer?.isCabinBaggage != true })
                }
            }
        }
    }

    private fun adjustContentHeight() {
        // Uses the application's resources rather than the fragment's context.
        val displayMetrics = DorneNexApplication.instance.resources.displayMetrics
        val set = ConstraintSet()
        set.clone(binding.container)
        // The list is capped at half the screen height; a 2000-pixel screen gives 1000 pixels.
        set.constrainHeight(
            R.id.internalItemContainer,
            (displayMetrics.heightPixels * 0.5).toInt()
        )
        set.applyTo(binding.container)
    }

    /**
     * The adapter calls this as its callback, and so does the toggle. It reads binding, so it
     * works only after onCreateView.
     */
    fun refreshPrice() {
        binding.priceBar.setTotalPrice(viewModel.getTotalPrice())
        viewModel.updateSelectionText()
    }

}
