/*
 * Touch callback that dismisses the held Balloon on any touch, ignoring the view and event
 * arguments.
 */
package com.pelrilio.android.dornenex.features.payment

import android.view.MotionEvent
import android.view.View
import com.skydoves.balloon.Balloon

internal class BalloonTouchListener(
    private val balloon: Balloon
) : (View, MotionEvent) -> Unit {
    override fun invoke(p1: View, p2: MotionEvent) {
        balloon.dismiss()
    }

}
