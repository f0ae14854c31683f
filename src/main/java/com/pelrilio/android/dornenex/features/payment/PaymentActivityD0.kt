/*
 * Adapts a (View, MotionEvent) callback to the touch handler: every event calls handleTouch, and
 * neither the view nor the event is passed on.
 */
package com.pelrilio.android.dornenex.features.payment

import android.view.MotionEvent
import android.view.View
import touch.TouchHandler

class PaymentActivityD0(private val touchHandler: TouchHandler) : Function2<View, MotionEvent, Unit> {
    override fun invoke(p1: View, p2: MotionEvent) {
        onTouch(p1, p2)
    }

    private fun onTouch(view: View, motionEvent: MotionEvent) {
        touchHandler.handleTouch()
    }
}
