/*
 * Shows tooltip balloons anchored above a view. showBalloon shows one at once and then makes the
 * view's clicks toggle it. showTextBalloon shows a one-off balloon that closes itself after two
 * seconds. Both close on a click on the balloon or a touch outside it.
 */
package app.ui

import android.view.Gravity
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

fun View.showBalloon(
    message: String,
    gravity: Int = Gravity.CENTER,
    widthRatio: Float = 0.8f
) {
    // Any ratio other than WRAP's float value is passed as a width ratio, 0.8 by default.
    val balloon = Balloon.Builder(context)
        .apply {
            // A ratio equal to BalloonSizeSpec.WRAP means the width wraps the content
            if (widthRatio == BalloonSizeSpec.WRAP.toFloat()) {
                setWidth(BalloonSizeSpec.WRAP)
            } else {
                setWidthRatio(widthRatio)
            }
            setHeight(BalloonSizeSpec.WRAP)
            setText(message)
            setTextColorResource(R.color.black)
            setTextSize(14f)
            setTextGravity(gravity)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowSize(10)
            setArrowPosition(0.5f)
            setPadding(8)
            setCornerRadius(8f)
            setTextLineSpacing(10f)
            setBackgroundColorResource(R.color.white)
            setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            // Ties the balloon to the view's lifecycle owner so the library can dismiss it with
            // that lifecycle; findViewTreeLifecycleOwner returns null when the view has none.
            setLifecycleOwner(this@showBalloon.findViewTreeLifecycleOwner())
            setFocusable(true)
            // The library flag leaves outside touches alone, and the outside-touch listener set at
            // the end of this function dismisses on them instead.
            setDismissWhenTouchOutside(false)
            setDismissWhenClicked(true)
            setDismissWhenShowAgain(true)
        }
        .build()
        .apply {
            showAlignTop(this@showBalloon)
        }

    // Replaces any click listener the view already had; each later click dismisses or reshows the
    // same balloon instance.
    setOnClickListener {
        toggleBalloon(balloon, this)
    }

    balloon.setOnBalloonOutsideTouchListener { _, _ ->
        balloon.dismiss()
    }
}
private fun toggleBalloon(
    balloon: Balloon,
    clickedView: View,
) {
    // Checking isShowing makes a click on the anchor flip visibility instead of showing the
    // balloon again.
    if (balloon.isShowing) {
        balloon.dismiss()
    } else {
        balloon.showAlignTop(clickedView)
    }
}

/**
 * Unlike showBalloon, this leaves the view's click listener alone, and each call builds a new
 * balloon.
 */
fun View.showTextBalloon(text: String) {
    val balloon = Balloon.Builder(context)
        .setWidth(BalloonSizeSpec.WRAP)
        .setHeight(BalloonSizeSpec.WRAP)
        .setText(text)
        .setTextColorResource(R.color.black)
        .setTextSize(15f)
        .setTextGravity(Gravity.CENTER)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        .setArrowSize(10)
        .setArrowPosition(0.5f)
        .setPadding(12)
        .setCornerRadius(8f)
        .setBackgroundColorResource(R.color.white)
        .setLifecycleOwner(this@showTextBalloon.findViewTreeLifecycleOwner())
        .setFocusable(true)
        .setDismissWhenTouchOutside(false)
        .setDismissWhenClicked(true)
        .setDismissWhenShowAgain(true)
        .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
        .setAutoDismissDuration(2000L)
        .build()
    
    // Shown at once; the auto-dismiss duration closes it after 2000 ms unless a click or an
    // outside touch closes it first.
    balloon.showAlignTop(this)
    balloon.setOnBalloonOutsideTouchListener { _, _ ->
        balloon.dismiss()
    }
}
