/*
 * Tints a ProgressBar by its progress value on each setProgress call, starting from red and then
 * switching to magenta or yellow by range.
 */
package com.pelrilio.android.dornenex.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ProgressBar
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class ReviewProgressView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ProgressBar(context, attributeSet, defStyleAttr) {

    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        // Red stays only when no branch below matches, which is progress 0 or less.
        setProgressTintList(ColorStateList.valueOf(Color.RED))
        // Progress 7 and above, including values over 10, ends magenta; for example 8 first passes
        // the > 7 test.
        if (progress == 10)
            setProgressTintList(ColorStateList.valueOf(ResourceUtils.getColor(R.color.unicorn_magenta)))
        else if (progress > 9)
            setProgressTintList(ColorStateList.valueOf(ResourceUtils.getColor(R.color.unicorn_magenta)))
        else if (progress > 8)
            setProgressTintList(ColorStateList.valueOf(ResourceUtils.getColor(R.color.unicorn_magenta)))
        else if (progress > 7)
            setProgressTintList(ColorStateList.valueOf(ResourceUtils.getColor(R.color.unicorn_magenta)))
        else if (progress > 6)
            setProgressTintList(ColorStateList.valueOf(ResourceUtils.getColor(R.color.unicorn_yellow)))
        else if (progress > 5)
            setProgressTintList(ColorStateList.valueOf(ResourceUtils.getColor(R.color.unicorn_yellow)))
        else if (progress > 4)
            setProgressTintList(ColorStateList.valueOf(ResourceUtils.getColor(R.color.unicorn_yellow)))
        else if (progress > 3)
            setProgressTintList(ColorStateList.valueOf(ResourceUtils.getColor(R.color.unicorn_yellow)))
        else if (progress > 2)
            setProgressTintList(ColorStateList.valueOf(ResourceUtils.getColor(R.color.unicorn_yellow)))
        else if (progress > 0)
            setProgressTintList(ColorStateList.valueOf(ResourceUtils.getColor(R.color.unicorn_yellow)))
    }
}
