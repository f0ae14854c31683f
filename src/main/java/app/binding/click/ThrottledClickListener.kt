package app.binding.click

import android.view.View
import android.view.View.OnClickListener

/**
 * Fast clicking a view can cause its action to be performed multiple times.
 *
 * To avoid this problem, clicks then are processed at a reasonable pace.
 */
internal class ThrottledClickListener(
    private val delegate: OnClickListener
) : OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // Strictly greater: a click exactly 500 ms after the last handled one is dropped. The
        // first click always passes, since the timestamp starts at 0.
        if (now - lastClickTime > CLICK_INTERVAL) {
            delegate.onClick(v)
            // Only handled clicks reset the window, so dropped clicks never extend it.
            lastClickTime = now
        }
    }

    companion object {
        private const val CLICK_INTERVAL = 500

        /** All click listeners should pass here for debouncing. */
        @JvmStatic
        fun setThrottledClickListener(theze: View, listener: OnClickListener?) {
            // Pass null to remove listeners, don't use debouncing.
            if (listener == null) {
                theze.setOnClickListener(null)
                return
            }
            // There is just one listener per view.
            // Any subsequent listener replaces the current one.
            val debouncingListener = ThrottledClickListener(listener)
            theze.setOnClickListener(debouncingListener)
        }
    }
}
