package com.pelrilio.android.dornenex.ui.views

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * A title over a subtitle that pulses while a search runs (the loading screens set both texts and start and
 * stop the pulse). Written from its callers, which name the two lines titleText/subtitleText (flights),
 * title/subtitle (hotels, cars) and tvFirst/tvSecond (buses).
 */
class TwoTextAnimatingProgress(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val titleText = AppCompatTextView(context)
    val subtitleText = AppCompatTextView(context)
    val title get() = titleText
    val subtitle get() = subtitleText
    val tvFirst get() = titleText
    val tvSecond get() = subtitleText
    private var pulse: ValueAnimator? = null

    init {
        orientation = VERTICAL
        addView(titleText)
        addView(subtitleText)
    }

    fun startAnimation() {
        if (pulse != null) return
        pulse = ObjectAnimator.ofFloat(subtitleText, View.ALPHA, 1f, 0.3f).apply {
            duration = 800L
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun stopAnimation() {
        pulse?.cancel()
        pulse = null
        subtitleText.alpha = 1f
    }

    /** Fades the two lines in, the second after the first (the car loading screen). */
    fun setup() {
        titleText.alpha = 0f
        subtitleText.alpha = 0f
        titleText.animate().alpha(1f).setDuration(300).start()
        subtitleText.animate().alpha(1f).setStartDelay(300).setDuration(300).start()
    }
}
