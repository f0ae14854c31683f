/*
 * Checkbox whose state changes are accepted only from a real touch or from a small set of allowed
 * caller classes. Each constructor installs the same touch listener, which records whether the
 * latest touch event was a finger lift. performClick and toggle go ahead only while that flag is
 * set, and setChecked checks the calling class on the stack against the companion allowlist.
 * Rejected calls change nothing and only log a RestrictedMethod error.
 */
package com.mirovia.turkiye.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.mp.Loggable
import app.network6.ResponseErrorMessages

@SuppressLint("ClickableViewAccessibility")
class MPCheckBox : AppCompatCheckBox {
    /**
     * True only right after an ACTION_UP touch; any other touch action resets it, and performClick
     * clears it once a click goes through.
     */
    private var isUserInteraction = false

    constructor(context: Context) : super(context) {
        // Returning false lets the event continue to the normal touch handling, which issues the
        // click after the finger lifts, so the flag is already set when performClick runs.
        setOnTouchListener { _, event ->
            isUserInteraction = event.action == MotionEvent.ACTION_UP
            false
        }
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        setOnTouchListener { _, event ->
            isUserInteraction = event.action == MotionEvent.ACTION_UP
            false
        }
    }

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        setOnTouchListener { _, event ->
            isUserInteraction = event.action == MotionEvent.ACTION_UP
            false
        }
    }

    override fun performClick(): Boolean {
        // The flag is cleared only after super.performClick, because the framework click calls
        // toggle, which reads the same flag.
        return if (isUserInteraction) {
            val result = super.performClick()
            isUserInteraction = false
            result
        } else {
            val errorMessage = ResponseErrorMessages.getErrorMessage(MPError.RestrictedMethod, "[performClick]")
            Loggable.pushLog(errorMessage)
            false
        }
    }

    override fun setChecked(checked: Boolean) {
        // stackTrace[1] is the direct caller of setChecked, for example CompoundButton when the
        // framework toggles the box.
        val stackTraceElement = Throwable().stackTrace
        Loggable.pushLog(stackTraceElement[1].className)
        val callerClassName = Throwable().stackTrace[1].className
        // Only the checkbox classes themselves may change the checked state.
        for (allowedClassName in constClassName) {
            if (callerClassName.equals(allowedClassName, true)) {
                super.setChecked(checked)
                return
            }
        }
        // No allowed caller matched, so the checked state stays as it was.
        val errorMessage = ResponseErrorMessages.getErrorMessage(MPError.RestrictedMethod, "[SetChecked]")
        Loggable.pushLog(errorMessage)
    }

    override fun toggle() {
        // The flag is left set here; performClick clears it.
        if (isUserInteraction) {
            super.toggle()
        } else {
            val errorMessage = ResponseErrorMessages.getErrorMessage(MPError.RestrictedMethod, "[toggle]")
            Loggable.pushLog(errorMessage)
        }
    }

    companion object {
        /**
         * Compared case-insensitively; a call made from any class not listed here is dropped.
         */
        private val constClassName: Array<String> = arrayOf(
            CompoundButton::class.java.name,
            AppCompatCheckBox::class.java.name,
            "com.mirovia.turkiye.view.SecureCheckBox",
            MPCheckBox::class.java.name
        )
    }
}
