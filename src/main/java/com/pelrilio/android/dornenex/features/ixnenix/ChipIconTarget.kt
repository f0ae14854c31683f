/*
 * Glide target that puts each loaded drawable straight onto a chip as its icon; the transition
 * argument is ignored, so no animation runs.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.chip.Chip

class ChipIconTarget internal constructor(private val chip: Chip) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        chip.chipIcon = resource
    }

    /**
     * Clearing the load leaves whatever icon the chip already shows.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // no-op
    }
}
