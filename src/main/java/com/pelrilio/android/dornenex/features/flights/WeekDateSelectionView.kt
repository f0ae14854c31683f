/*
 * A LinearLayout compound view that inflates a spinner row layout into itself when constructed and
 * passes a CalendarWeekState to that layout's binding.
 */
package com.pelrilio.android.dornenex.features.flights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.airport.CalendarWeekState
import app.databinding.SpinnerRowBinding

/**
 * The constructor takes a non-null AttributeSet, so the view is built by XML inflation or with an
 * attribute set supplied.
 */
class WeekDateSelectionView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    lateinit var binding: SpinnerRowBinding

    init {
        inflateBinding()
    }

    private
    fun inflateBinding() {
        // attachToParent is true, so the row's views become children of this layout. Because this
        // runs in init, the binding is already set when setWeekDateSelection is first called.
        binding = SpinnerRowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setWeekDateSelection(weekDateSelectionModel: CalendarWeekState) {
        binding.setViewModel(weekDateSelectionModel)
    }

}
