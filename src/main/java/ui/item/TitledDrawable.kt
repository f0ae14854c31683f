/*
 * Holds a title and an optional drawable icon, defaulting to empty and null.
 */
package ui.item

import android.graphics.drawable.Drawable

class TitledDrawable(
    val title: String = "",
    val icon: Drawable? = null,
)
