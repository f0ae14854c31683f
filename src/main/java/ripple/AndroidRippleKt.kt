/*
 * Finds or builds the Android view that hosts ripples, and picks the ripple node implementation.
 * findRippleHost climbs from a view to the first ViewGroup. rippleContainer reuses or attaches one
 * RippleContainer child in that group, so repeated calls share one container per host.
 * createRippleNode passes its arguments unchanged to one of two node factories, chosen by
 * isLayoutlib.
 */
package ripple

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.ColorProducer

/**
 * Read once from Build.DEVICE when the file's state is initialized.
 */
private val isLayoutlib: Boolean = Build.DEVICE == "layoutlib"

internal fun ViewGroup.rippleContainer(): RippleContainer = getOrCreateRippleContainer()

internal fun View.findRippleHost(): ViewGroup = findParentViewGroup()

private fun ViewGroup.getOrCreateRippleContainer(): RippleContainer {
    repeat(childCount) { index ->
        getChildAt(index)?.let {
            // The first RippleContainer among the direct children wins; if there is none, a new
            // one is created with the group's context and added as the last child.
            if (it is RippleContainer) return it
        }
    }
    return RippleContainer(context).also(::addView)
}

// On layoutlib a different ripple node implementation is used.
internal fun createRippleNode(
    interactionSource: MutableInteractionSource,
    bounded: Boolean,
    radius: androidx.compose.ui.unit.Dp,
    color: ColorProducer,
    rippleAlpha: () -> RippleAlpha
): androidx.compose.ui.node.DelegatableNode {
    return if (isLayoutlib) {
        androidx.compose.material.ripple.c_2(interactionSource, bounded, radius, color, rippleAlpha)
    } else {
        androidx.compose.material.ripple.b_2(interactionSource, bounded, radius, color, rippleAlpha)
    }
}

/**
 * Finds the [ViewGroup] that hosts the ripples by moving up the View hierarchy
 * from the given [View] until the first [ViewGroup] is reached.
 */
private fun View.findParentViewGroup(): ViewGroup {
    var current: View = this
    // A view that is itself a ViewGroup is returned without climbing.
    while (current !is ViewGroup) {
        // A detached view, whose parent is null or not a View, fails here with an
        // IllegalArgumentException instead of looping.
        require(current.parent is View) {
            "Couldn't find a valid parent for $current. Are you overriding LocalView " +
                "and providing a View that is not attached to the view hierarchy?"
        }
        current = current.parent as View
    }
    return current
}
