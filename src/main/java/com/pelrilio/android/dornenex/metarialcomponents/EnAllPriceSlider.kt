/*
 * Shows a maximum-price slider for search filters and reports the chosen limit to an
 * OnFilterFragmentInteractionListener. The init block inflates the layout, takes the title from
 * styled attributes, and sets fixed content descriptions when no accessibility service is enabled.
 * bindFilter must run before the slider reports anything, because it stores the listener, position
 * and initialValue and sets up the value, the range and the touch listeners. When a drag is
 * released, applyPriceFilter sends null if the value equals initialValue, otherwise a 0..value
 * PriceFilterDto, and then logs the filter event. resetPrice puts back initialValue and sends
 * null.
 */
package com.pelrilio.android.dornenex.metarialcomponents

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.analytics.EventTracker
import app.databinding.SliderLayoutBinding
import com.dornenex.common.util.AccessibilityChecker
import com.dornenex.common.util.PriceFormatter
import com.dornenex.common.util.SearchFilter
import com.dornenex.common.util.ServiceType
import com.dornenex.model.entity.common.PriceFilterDto
import com.google.android.material.slider.Slider
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.ixnenix.filters.OnFilterFragmentInteractionListener

class EnAllPriceSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    private var listener: OnFilterFragmentInteractionListener? = null

    private var priceFilter: PriceFilterDto? = null
    /**
     * The slider value that counts as "no filter". Releasing on exactly this value reports null
     * instead of a price range.
     */
    private var initialValue = 0
    /**
     * Index of this filter, passed to the listener and matched against SearchFilter codes for
     * tracking.
     */
    private var position = 0
    private var routeTitle = ""

    private var price = 0
    private var useLandingDescriptions = false

    private lateinit var binding: SliderLayoutBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.en_all_price_filter, this, true)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.EnAllPriceSlider, 0, 0
        )

        // Index 0 of the EnAllPriceSlider styleable array supplies the title text.
        binding.titleText.text = typedArray.getString(0)
        typedArray.recycle()

        // When an accessibility service is running, the layout's own descriptions are kept.
        // Otherwise, the fixed strings below replace them.
        useLandingDescriptions = AccessibilityChecker(context).isAccessibilityServiceEnabled()

        if (!useLandingDescriptions) {
            binding.titleText.contentDescription = "filter_departure_title"
            binding.subtitleText.contentDescription = "filter_departure_price_value"
            binding.slider.contentDescription = "filter_departure_price_slider"
        }
    }

    /**
     * Called only when a touch is released, so the listener gets one report per drag instead of
     * one per value change.
     */
    private fun onTouchFinished(slider: EnAllPriceSlider) = slider.applyPriceFilter()

    private fun updateValueLabel(binding: SliderLayoutBinding, slider: Slider, value: Float, fromUser: Boolean) {
        // Runs on every value change, including setValue calls, so the label follows the thumb
        // while dragging.
        binding.subtitleText.text = PriceFormatter.formatWholeNumber(value, "TL")
    }

    private fun applyPriceFilter() {
        // toInt truncates the value, so 1499.7 becomes 1499.
        val value = binding.slider.value.toInt()
        listener?.apply {
            // For example, with initialValue 2000, releasing at 2000 clears the filter, and
            // releasing at 1500 sends PriceFilterDto(min = 0, max = 1500). The min is always 0,
            // whatever the slider's valueFrom is.
            if (value == initialValue) {
                onFilterSuccess(position, null)
            } else {
                onFilterSuccess(position, PriceFilterDto(min = 0, max = value))
            }
            // Tracking sits inside listener?.apply, so it runs only when a listener is set and
            // only if some SearchFilter has a code equal to position.
            SearchFilter.values()
                .find { it.code == position }?.let { searchFilter ->
                    EventTracker.trackFilterSelected(searchFilter, value.toString())
                }
        }
    }

    fun resetPrice() {
        // setValue fires the change listener, so the label updates. The listener then gets null,
        // just as when the slider is released on initialValue.
        binding.slider.setValue(initialValue.toFloat())
        listener?.onFilterSuccess(position, null)
    }

    fun bindFilter(filterType: String,
                   position: Int,
                   priceFilter: PriceFilterDto?,
                   price: Double,
                   routeTitle: String,
                   maxPrice: Int?,
                   dateChanged: Boolean,
                   isReturnFlight: Boolean? = null,
                   listener: OnFilterFragmentInteractionListener) {
        this.listener = listener

        if (filterType == ServiceType.Flight.label) {
            // The route title is shown in parentheses only for the Flight service type.
            binding.valueText.text = "(${routeTitle})"
        }

        this.position = position
        this.priceFilter = priceFilter
        this.price = price.toInt()
        this.routeTitle = routeTitle
        // A null maxPrice gives 0 here, which the else branch below may replace with the starting
        // slider value.
        this.initialValue = maxPrice?:0

        if (dateChanged) {
            binding.slider.setValue(price.toFloat())
            binding.subtitleText.text = PriceFormatter.formatWholeNumber(price.toFloat(), "TL")

        } else {
            // A price of 0.0 falls back to priceFilter.max, and then to 0. For example, price 0.0
            // with a filter max of 3500 starts the slider at 3500.
            binding.slider.setValue(if (price == 0.0) priceFilter?.max?.toFloat()?:0f else price.toFloat())

            if (initialValue == 0) {
                // With no maxPrice given, the starting position becomes the "no filter" value.
                initialValue = binding.slider.value.toInt()
            }

            binding.subtitleText.text = PriceFormatter.formatWholeNumber(binding.slider.value, "TL")
        }
        binding.slider.apply {
            val min = priceFilter?.min?.toFloat()?:0f
            // The upper bound is maxPrice when it is non-null and non-zero, otherwise
            // priceFilter.max, otherwise 0.
            val max = if (maxPrice == null || maxPrice == 0) {
                priceFilter?.max?.toFloat()?:0f
            } else {
                maxPrice.toFloat()
            }

            // If the range is empty, for example min 500 and max 500, the slider gets the range
            // 0..501 and the value 0, the label shows 500, and the slider is disabled. No
            // listeners are added, so nothing is reported.
            if (min >= max) {
                valueFrom = 0f
                valueTo = min + 1
                setValue(0f)
                binding.subtitleText.text = PriceFormatter.formatWholeNumber(min, "TL")

                isEnabled = false
            } else {
                valueFrom = min
                valueTo = max
                addOnChangeListener { slider, value, fromUser -> updateValueLabel(binding, slider, value, fromUser) }
                addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                    @SuppressLint("RestrictedApi")
                    override fun onStartTrackingTouch(slider: Slider) { }

                    @SuppressLint("RestrictedApi")
                    override fun onStopTrackingTouch(slider: Slider) {
                        onTouchFinished(this@EnAllPriceSlider)
                    }
                })
            }
        }

        // Only an explicit false counts here; null keeps the departure descriptions. The landing
        // strings also apply only when no accessibility service is running.
        if (isReturnFlight == false && !useLandingDescriptions) {
            binding.titleText.contentDescription = "filter_landing_title"
            binding.subtitleText.contentDescription = "filter_landing_price_value"
            binding.slider.contentDescription = "filter_landing_price_slider"
        }
    }

}
