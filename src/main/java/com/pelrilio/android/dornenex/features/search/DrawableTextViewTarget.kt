/*
 * Glide target that receives a drawable loaded at a square size, with both sides set to size, and
 * shows it beside a TextView's text.
 */
package com.pelrilio.android.dornenex.features.search

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

internal class DrawableTextViewTarget(
    size: Int,
    private val view: TextView,
) : SimpleTarget<Drawable>(size, size) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Only the left compound drawable is set, at its intrinsic bounds; the top, right and
        // bottom ones are cleared to null.
        view.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
    }
}
