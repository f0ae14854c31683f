/*
 * Price range input with two text fields, where secondInput holds the minimum and firstInput holds
 * the maximum. Construction sets the title from an XML attribute, prefills both fields from the
 * shared FilterHotelManager price filter and attaches one text watcher to both fields. Every edit
 * then sends a PriceFilterDto of the current minimum and maximum to the listener, tagged with
 * type, and tracks an analytics event. setFilterListener and setFilterType must be called first
 * for those reports to arrive correctly tagged; until then only the event is tracked.
 */
package com.pelrilio.android.dornenex.metarialcomponents

import app.analytics.EventTracker
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.TextInputBinding3
import com.dornenex.common.util.AccessibilityChecker
import com.dornenex.model.entity.common.PriceFilterDto
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.ixnenix.filters.OnFilterFragmentInteractionListener
import com.pelrilio.android.dornenex.model.FilterHotelManager
import app.hotel.detail.HotelDetailViewModel
import app.text2.CallbackTextWatcher

class EnHotelFilterPrice(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding: TextInputBinding3 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.text_input_moleculis3, this, true)

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.HotelFilterPrice, 0, 0)
        val errorText = attributes.getString(0)
        binding.errorText.text = errorText

        attributes.recycle()

        // Read once here, so later changes in the shared manager don't reach these fields.
        val priceFilter = FilterHotelManager.getSharedFilterManager().priceFilter

        priceFilter?.min?.let {
            // Zero is left as an empty field, which getMinPrice reads back as 0 anyway.
            if (it != 0) binding.secondInput.setText(it.toString())
        }

        priceFilter?.max?.let {
            if (it != 0) binding.firstInput.setText(it.toString())
        }

        // The range check runs only when the maximum field loses focus.
        binding.firstInput.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                isPriceRangeValid()
            }
        }

        val callback = CallbackTextWatcher(
            onChanged = { text, _, _, _ ->
                listener?.onFilterChanged(
                    type,
                    PriceFilterDto(getMinPrice(), getMaxPrice())
                )

                EventTracker.trackFilterApplied("price", "", true)
            }
        )
        // Added after prefilling, so the prefilled text sends no report.
        binding.secondInput.addTextChangedListener(callback)
        binding.firstInput.addTextChangedListener(callback)

        // The descriptions are set only when no accessibility service is reported as enabled.
        if (!AccessibilityChecker(binding.root.context).isAccessibilityServiceEnabled()) {
            setAccessibilityLabels()
        }
    }

    private fun getMinPrice(): Int {
        val text = binding.secondInput.text
        // Blank or empty text gives 0 and "250" gives 250; non-digit text or a number beyond Int
        // range makes toInt throw.
        return if (text != null && !text.isBlank()) binding.secondInput.text.toString().toInt() else 0
    }

    private fun getMaxPrice(): Int {
        val text = binding.firstInput.text
        return if (text != null && !text.isBlank()) binding.firstInput.text.toString().toInt() else 0
    }

    private fun setAccessibilityLabels() {
        with(binding) {
            errorText.contentDescription = "filter_price_title"
            secondInputLayout.contentDescription = "filter_min_price_textfiled"
            firstInputLayout.contentDescription = "filter_max_price_textfiled"
        }
    }

    /**
     * Each setText("") fires the watcher: with 100 and 500 entered, clearing sends (0, 500) and
     * then (0, 0), tracking two events.
     */
    fun clearInputs() {
        with(binding) {
            secondInput.setText("")
            secondInput.isEnabled = false
            secondInput.isEnabled = true

            firstInput.setText("")
            firstInput.isEnabled = false
            firstInput.isEnabled = true
        }
    }

    private var listener: OnFilterFragmentInteractionListener? = null

    fun setFilterListener(listener: OnFilterFragmentInteractionListener) {
        this.listener = listener
    }

    fun setFilterType(int: Int) {
        type = int
    }

    var type: Int = 0

    fun setFilterTittleText(filterText: String) {
        binding.errorText.text = filterText
    }

    // Valid unless both prices are numbers and the minimum is not below the maximum
    fun isPriceRangeValid(): Boolean {
        val minimumPrice = binding.secondInput.text.toString().toIntOrNull()
        val maximumPrice = binding.firstInput.text.toString().toIntOrNull()

        return if (minimumPrice != null && maximumPrice != null) {
            // Example: 100 and 100 give false, 50 and 200 give true, and "abc" or an empty field
            // gives true.
            minimumPrice < maximumPrice
        } else {
            true
        }
    }

    fun setViewModel(hotelDetailViewModel: HotelDetailViewModel) {
    }
}
