/*
 * Wraps an Android GestureDetector whose only overridden callback, onDoubleTap, stores the
 * double-tap's x and y in private fields and sets tapCount to 1.
 */
package gesture

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration

/**
 * Çift dokunma (double-tap) olayının konumunu GestureDetector ile kaydeden sınıf.
 *
 * "touchSlop" varsayılan olarak sistemin dokunma eşiğinin iki katıdır.
 */
class DoubleTapDetector @SuppressLint("ExecutorRegistration") constructor(
    private val context: Context,
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop * 2,
    private val doubleTapDistance: Int = 0,
    private val listener: DoubleTapListener
) {

    /**
     * Passes only context, listener and a zero doubleTapDistance, so touchSlop takes the primary
     * constructor's default expression.
     */
    @SuppressLint("ExecutorRegistration")
    constructor(context: Context, listener: DoubleTapListener) : this(
        context = context,
        doubleTapDistance = 0,
        listener = listener
    )

    interface DoubleTapListener

    private var tapCount: Int = 0
    private var lastX: Float = 0F
    private var lastY: Float = 0F
    private var ready: Boolean = true

    /**
     * Built once from the constructor's context; every gesture other than a double tap keeps
     * SimpleOnGestureListener's default handling.
     */
    private var detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Çift dokunmanın konumunu kaydeder
        override fun onDoubleTap(e: MotionEvent): Boolean {
            // MotionEvent.x and y are relative to the view that received the event, so the saved
            // position is in that view's coordinates.
            lastX = e.x
            lastY = e.y
            tapCount = 1
            // Returning true tells GestureDetector that the double tap was consumed.
            return true
        }
    })

    private var enabled: Boolean = true

    companion object
}
