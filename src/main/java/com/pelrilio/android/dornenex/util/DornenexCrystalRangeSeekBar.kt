/*
 * A range seek bar whose thumb height and width are both fixed at 34 dp, converted to pixels for
 * the view's context by TextSpanUtils.dpToPx.
 */
package com.pelrilio.android.dornenex.util

import android.content.Context
import android.util.AttributeSet
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar

class DornenexCrystalRangeSeekBar : CrystalRangeSeekbar {
    override fun getThumbHeight(): Float {
        return TextSpanUtils.dpToPx(34f, context)
    }

    override fun getThumbWidth(): Float {
        return TextSpanUtils.dpToPx(34f, context)
    }

    /**
     * Only the constructor that takes attributes is declared, as used when the view is inflated
     * from a layout.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

    }
}
