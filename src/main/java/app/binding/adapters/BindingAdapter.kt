package app.binding.adapters

import android.graphics.drawable.Drawable
import android.view.View

/** Sets the view's background drawable (the results toolbar's action button border); null clears it. */
fun setBackground(view: View, drawable: Drawable?) {
    view.background = drawable
}
