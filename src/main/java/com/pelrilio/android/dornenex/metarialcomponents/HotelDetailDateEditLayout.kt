/*
 * A compound view with two date texts and an edit button, inflated from
 * hotel_detail_date_edit_layout. Its constructor fills both texts from XML attributes, forwards
 * edit-button clicks to editOutInBtnClick, and sets content descriptions depending on
 * AccessibilityStateChecker. setViewModel attaches a HotelDetailViewModel to the binding
 * afterwards.
 */
package com.pelrilio.android.dornenex.metarialcomponents

import aj.HotelDetailViewModel
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cg.HotelDetailDateEditLayoutBinding
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.AccessibilityStateChecker

class HotelDetailDateEditLayout(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    private val binding = DataBindingUtil.inflate<HotelDetailDateEditLayoutBinding>(
        LayoutInflater.from(context),
        R.layout.hotel_detail_date_edit_layout,
        this,
        true
    )

    /**
     * Looked up on every click, so it can be set after construction; while it is null, clicks are
     * ignored.
     */
    var editOutInBtnClick: (() -> Unit)? = null

    init {
        // Styleable indices: 0 = first text, 1 = second text
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.HotelDetailDateEditLayout,
            0,
            0
        ).apply {
            // getString returns null for an absent attribute, which leaves that text view empty.
            binding.firstDateTextView.text = getString(0)
            binding.secondDateTextView.text = getString(1)
            recycle()
        }

        binding.editButton.setOnClickListener {
            editOutInBtnClick?.invoke()
        }

        val mAccessibilityStateChecker = AccessibilityStateChecker(binding.root.context)
        // Descriptions are assigned only when isAccessibilityEnabled is false; otherwise the views
        // keep whatever the layout gives them.
        if (!mAccessibilityStateChecker.isAccessibilityEnabled) {
            setAccessibilityDescriptions()
        }
    }

    private fun setAccessibilityDescriptions() {
        binding.editButton.contentDescription = "hotel_detail_edit_search_button"
        binding.firstDateTextView.contentDescription = "hotel_detail_dates_label"
        binding.secondDateTextView.contentDescription = "hotel_detail_guest_count"

    }

    fun setViewModel(hotelDetailViewModel: HotelDetailViewModel) {
        binding.viewModel = hotelDetailViewModel
    }


}
