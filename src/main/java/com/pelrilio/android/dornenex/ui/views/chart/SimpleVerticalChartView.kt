/*
 * Chart view whose whole look is a ChartDrawable set as its background, with colors that follow
 * the view's selected state. Height factor changes go straight to the drawable.
 */
package com.pelrilio.android.dornenex.ui.views.chart

import android.content.Context
import android.util.AttributeSet
import android.util.StateSet
import android.view.View
import app.support.ColorStateBuilder
import com.pelrilio.android.dornenex.R
import drawables.ChartDrawable

class SimpleVerticalChartView(context: Context, attrs:AttributeSet) : View(context,attrs) {

    /**
     * The lateinit field below has no initializer, so the drawable assigned here is not
     * overwritten afterwards.
     */
    init {
        setupDrawable()
    }

    private lateinit var chartDrawable : ChartDrawable

    private fun setupDrawable() {
        val colorState = ColorStateBuilder.create()
                .addState(ColorStateBuilder.selectedStateSet(), R.color.car_price_title)
                .addState(StateSet.WILD_CARD, R.color.permanent_beacon)
                .toColorStateList()

        chartDrawable = ChartDrawable(colorState)
        setHeightFactor(ChartDrawable.heightFactors.defaultFactor())
        background = chartDrawable
    }

    fun setHeightFactor(f: Float) {
        // A factor of exactly zero resets the drawable instead of being stored as its factor.
        if(f == 0F){
            chartDrawable.reset()
            return
        }
        chartDrawable.factor = f
    }

    companion object {
        const val MAX_SEGMENTS = 8
    }
}
