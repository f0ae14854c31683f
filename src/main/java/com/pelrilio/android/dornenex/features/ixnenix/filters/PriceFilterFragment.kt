/*
 * Shows a bottom sheet with a seek bar for choosing a maximum price and reports it to the parent
 * as a PriceFilterDto, or null when the upper bound is kept. newInstance packs the filter type,
 * price range, start value and route title into arguments, and onCreate unpacks them. onCreateView
 * maps seek bar progress to prices starting at minPrice in steps of priceStep. applyPriceFilter,
 * run by the close button, reads the current progress, reports through the listener chosen in
 * onAttach, dismisses and logs the chosen value.
 */
package com.pelrilio.android.dornenex.features.ixnenix.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.analytics.EventTracker
import app.databinding.VolumeControlBinding
import app.dialog.BaseSheetDialogFragment
import com.dornenex.common.util.PriceFormatter
import com.dornenex.common.util.SearchFilter
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems.PriceFilterDto
import com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment
import com.pelrilio.android.dornenex.features.flights.TwoWaySearchResultsFragment

class PriceFilterFragment: BaseSheetDialogFragment() {

    /**
     * Stays null when the parent matches none of the types in onAttach; applyPriceFilter then does
     * nothing, not even dismiss.
     */
    private var listener: OnFilterFragmentInteractionListener? = null

    private var routeTitle: String = ""
    private var defaultValue: Int = 0
    var priceFilterDto: PriceFilterDto? = null
        private set
    private var filterType: Int = 0
    private var currentPrice: Int = 0

    /**
     * Price units per seek bar step; with 1, each step is one unit.
     */
    private var priceStep: Int = 1

    lateinit var binding: VolumeControlBinding

    /**
     * Example: with minPrice 100 and maxPrice 500, progress 150 gives 250 and sends
     * PriceFilterDto(0, 250); progress 400 gives 500, which equals maxPrice, so null is sent.
     */
    fun applyPriceFilter() {
        if (null != listener) {
            val maxPrice = (priceFilterDto?.minPrice ?: 0) + binding.volumeSeekBar.progress.times(priceStep)

            // choosing the upper bound means no price filter
            if (priceFilterDto?.maxPrice == maxPrice) {
                listener?.onFilterSuccess(filterType, null, false)
            } else {
                listener?.onFilterSuccess(filterType, PriceFilterDto(0, maxPrice), false)
            }

            dismiss()

            // Only a SearchFilter whose code equals filterType is tracked; if none matches, no
            // event is sent.
            val event = SearchFilter.values().firstOrNull { it.code == filterType }
            event?.let { EventTracker.trackFilterSelected(it, maxPrice.toString()) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        when (val parent = parentFragment) {
            is OnFilterFragmentInteractionListener -> {
                listener = parent
            }
            is OneWaySearchResultsFragment -> {
                listener = parent
            }
            is TwoWaySearchResultsFragment -> {
                listener = parent
            }
            is IxneNixSearchResultsFragment -> {
                listener = parent
            }
            is AllFilterBusActivity -> {
                listener = parent
            }
            else -> {
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            routeTitle = it.getString(ARG_ROUTE_TITLE)!!
            priceFilterDto = it.getParcelable(ARG_PRICE_FILTER_DTO)
            // The start value arrives as a Double and is truncated, so 249.9 becomes 249.
            defaultValue = it.getDouble(ARG_DEFAULT_VALUE).toInt()
            filterType = it.getInt(ARG_TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = VolumeControlBinding.inflate(inflater, container, false)

        // The seek bar range covers min to max in price steps: 100 to 500 with step 1 gives 400
        // steps, and a missing dto gives 0.
        binding.volumeSeekBar.max = ((priceFilterDto?.maxPrice ?: 0) - (priceFilterDto?.minPrice ?: 0)) / priceStep
        // Example: defaultValue 300 with minPrice 100 starts the thumb at 200.
        binding.volumeSeekBar.progress = defaultValue - (priceFilterDto?.minPrice ?: 0)

        binding.maxLabel.text = PriceFormatter.formatter.formatWholeNumber(defaultValue.toFloat(), "TL")

        binding.volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // currentPrice and the label follow every progress change, whether it comes from
                // the user or from code.
                currentPrice = (priceFilterDto?.minPrice ?: 0) + progress.times(priceStep)
                binding.maxLabel.text = PriceFormatter.formatter.formatWholeNumber(currentPrice.toFloat(), "TL")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.minLabel.setOnClickListener {
            binding.volumeSeekBar.progress = priceFilterDto?.maxPrice ?: 0
            binding.maxLabel.text = PriceFormatter.formatter.formatWholeNumber((priceFilterDto?.maxPrice ?: 0).toFloat(), "TL")
        }
        binding.closeButton.setOnClickListener { applyPriceFilter() }

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * The key getters return the same keys that newInstance writes and onCreate reads.
     */
    companion object {
        private val ARG_ROUTE_TITLE = "route_title"
        private val ARG_PRICE_FILTER_DTO = "priceFilterDto"
        private val ARG_TYPE = "type"
        private val ARG_DEFAULT_VALUE = "defaultValue"

        fun newInstance(type: Int,
                        priceFilterDto: PriceFilterDto?,
                        defaultValue: Double,
                        routeTitle: String): PriceFilterFragment {
            val fragment = PriceFilterFragment()
            val args = Bundle()
            args.putString(getRouteTitleKey(), routeTitle)
            args.putParcelable(getPriceFilterDtoKey(), priceFilterDto)
            args.putDouble(getDefaultValueKey(), defaultValue)
            args.putInt(getTypeKey(), type)
            fragment.arguments = args
            return fragment
        }

        fun getRouteTitleKey(): String {
            return ARG_ROUTE_TITLE
        }

        fun getPriceFilterDtoKey(): String {
            return ARG_PRICE_FILTER_DTO
        }

        fun getTypeKey(): String {
            return ARG_TYPE
        }

        fun getDefaultValueKey(): String {
            return ARG_DEFAULT_VALUE
        }
    }

}
