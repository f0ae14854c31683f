/*
 * Two-button rating view: the positive button reports CAN_BE_BETTER and the negative button
 * reports PERFECT to the CustomRatingListener given through setRatingListener. Clicks made before
 * a listener is set are dropped by the safe call.
 */
package com.pelrilio.android.dornenex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import rating.CustomRatingListener
import rating.RatingValue

import app.databinding.DialogButtonsBinding2

class CustomRatingView(context: Context, set: AttributeSet?) :
    ConstraintLayout(context, set) {

    private var binding: DialogButtonsBinding2? = null
    private var ratingListener: CustomRatingListener? = null

    init {
        initViews(context, set, 0)
    }

    private fun initViews(context: Context, set: AttributeSet?, i: Int) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout to this view, so the buttons exist before the
        // listeners are wired.
        binding =  DialogButtonsBinding2.inflate(inflater, this, true)
        binding?.positiveButton?.setOnClickListener(OnClickListener {
            onCanBeBetterClicked(this, it)
        })
        binding?.negativeButton?.setOnClickListener(OnClickListener {
            onPerfectClicked(this, it)
        })
    }

    /**
     * The clicked view argument is unused; the listener receives only the rating value.
     */
    private fun onCanBeBetterClicked(view: CustomRatingView, view1: View) {
        view.ratingListener?.onRatingSelected(RatingValue.CAN_BE_BETTER)
    }

    private fun onPerfectClicked(view: CustomRatingView, view1: View) {
        view.ratingListener?.onRatingSelected(RatingValue.PERFECT)
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setRatingListener(listener: CustomRatingListener) {
        this.ratingListener = listener
    }
}
