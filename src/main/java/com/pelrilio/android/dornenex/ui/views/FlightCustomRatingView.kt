/*
 * Rating view on a card layout: tapping the header reports CAN_BE_BETTER and tapping the body
 * reports PERFECT to the listener given through setRatingListener. Taps made before a listener is
 * set are ignored. It follows the same flow as CustomRatingView, using aliased listener and value
 * types.
 */
package com.pelrilio.android.dornenex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import rating.CustomRatingListener as FlightRatingListener
import rating.RatingValue as FlightRatingValue

import app.databinding.FlightCardBinding

class FlightCustomRatingView(context: Context, set: AttributeSet?) :
    ConstraintLayout(context, set) {

    private var binding: FlightCardBinding? = null
    private var ratingListener: FlightRatingListener? = null

    init {
        initViews(context, set, 0)
    }

    private fun initViews(context: Context, set: AttributeSet?, i: Int) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attached to this view at once, so both click targets exist before the listeners are set.
        binding =  FlightCardBinding.inflate(inflater, this, true)
        binding?.headerLayout?.setOnClickListener{
            onCanBeBetterClicked(this, it)
        }
        binding?.bodyLayout?.setOnClickListener {
            onPerfectClicked(this, it)
        }
    }

    /**
     * The tapped view argument is unused; only the rating value reaches the listener.
     */
    private fun onCanBeBetterClicked(view: FlightCustomRatingView, view1: View) {
        view.ratingListener?.onRatingSelected(FlightRatingValue.CAN_BE_BETTER)
    }

    private fun onPerfectClicked(view: FlightCustomRatingView, view1: View) {
        view.ratingListener?.onRatingSelected(FlightRatingValue.PERFECT)
    }

    /**
     * Holds a single listener, and a new call replaces the old one.
     */
    fun setRatingListener(listener: FlightRatingListener) {
        this.ratingListener = listener
    }
}
