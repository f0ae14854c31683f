package tooltip

import android.content.Context
import android.view.Gravity
import android.view.View
import com.skydoves.balloon.Balloon

/**
 * Tooltip shown next to an anchor view, built on the Balloon library: the layout is inflated as
 * the content, and gravity picks the side of the anchor (START, END, TOP, else below).
 */
class TooltipPopup private constructor(private val balloon: Balloon, private val anchor: View, private val gravity: Int) {

    fun findViewById(id: Int): View? = balloon.getContentView().findViewById(id)

    fun show() = when (gravity) {
        Gravity.START -> balloon.showAlignStart(anchor)
        Gravity.END -> balloon.showAlignEnd(anchor)
        Gravity.TOP -> balloon.showAlignTop(anchor)
        else -> balloon.showAlignBottom(anchor)
    }

    class Builder(context: Context) {
        private val builder = Balloon.Builder(context)
        private var anchor: View? = null
        private var gravity = Gravity.BOTTOM

        fun anchor(view: View) = apply { anchor = view }
        fun gravity(gravity: Int) = apply { this.gravity = gravity }
        fun focusable(focusable: Boolean) = apply { builder.setFocusable(focusable) }
        /** Dismisses the tooltip when the tooltip itself is touched. */
        fun dismissOnTouch(dismiss: Boolean) = apply { builder.setDismissWhenClicked(dismiss) }
        fun showArrow(show: Boolean) = apply { builder.setIsVisibleArrow(show) }
        fun layout(layoutRes: Int) = apply { builder.setLayout(layoutRes) }
        /** Dismisses the tooltip when the user touches outside it. */
        fun cancelable(cancelable: Boolean) = apply { builder.setDismissWhenTouchOutside(cancelable) }
        fun backgroundColor(color: Int) = apply { builder.setBackgroundColor(color) }
        fun build() = TooltipPopup(builder.build(), anchor!!, gravity)
    }
}
