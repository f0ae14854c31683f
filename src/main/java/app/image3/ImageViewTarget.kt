/*
 * Shows load results in an ImageView by reading and setting its image drawable, and counts two
 * targets equal, with equal hashes, whenever they wrap the same view.
 */
package app.image3

import android.graphics.drawable.Drawable
import android.widget.ImageView

open class ImageViewTarget(override val view: ImageView) : ViewDrawableTarget<ImageView>() {
    override fun getDrawable(): Drawable? = view.drawable

    override fun setDrawable(drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ImageViewTarget &&
            view == other.view
    }

    override fun hashCode(): Int {
        return view.hashCode()
    }
}
