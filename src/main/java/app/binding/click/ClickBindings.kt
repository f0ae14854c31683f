package app.binding.click

import android.view.View

/** The click binding adapter the generated bindings call (ClickBindings.setOnClick): sets the view's click listener. */
object ClickBindings {
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
}
