/*
 * Extension helpers that attach a ZoomTouchListener to an ImageView, or remove it and restore
 * fit-center scaling.
 */
package app.auth.ui

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

fun ImageView.resetImageView() {
    setOnTouchListener(null)
    scaleType = ImageView.ScaleType.FIT_CENTER
    imageMatrix = null
}

fun ImageView.attachTouchListener(recyclerView: RecyclerView?) {
    setOnTouchListener(ZoomTouchListener(this, recyclerView))
}
