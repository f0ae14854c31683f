/*
 * Range seek bar whose thumbs are 34.dpToPx in both width and height. Only the constructor used
 * for inflating from XML is provided.
 */
package com.dornenex.common.util

import android.content.Context
import android.util.AttributeSet
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import app.extensions.dpToPx

class DornenexCrystalRangeSeekBar(context: Context, attrs: AttributeSet) : CrystalRangeSeekbar(context, attrs) {
    override fun getThumbHeight(): Float = 34.dpToPx(context)
    override fun getThumbWidth(): Float = 34.dpToPx(context)
}
