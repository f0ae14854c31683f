package app.views

import android.view.View

/** Binding adapter of a view's click listener, as the data-binding Impls call it. */
object ClickListeners {
    @JvmStatic
    fun setOnClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
}
