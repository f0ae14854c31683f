/*
 * Wraps a ToolbarControllerFactory and returns the delegate's value for a side only when
 * sides.hasAny reports that side, and 0 otherwise. Left and right are checked under a flag chosen
 * by layout direction, LeftInLtr or LeftInRtl and RightInLtr or RightInRtl, so a side can be kept
 * in one direction and dropped in the other. Top and bottom ignore direction. Equality and hashing
 * both use delegate and sides together.
 */
package app.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Only applies delegate sizes to the specified sides.
 */
private class SidedIntrinsicWrapper(
    private val delegate: ToolbarControllerFactory,
    private val sides: InsetSides
) : ToolbarControllerFactory {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        val side = if (layoutDirection == LayoutDirection.Ltr) {
            InsetSides.LeftInLtr
        } else {
            InsetSides.LeftInRtl
        }
        return if (sides.hasAny(side)) {
            delegate.getLeft(density, layoutDirection)
        } else {
            0
        }
    }

    override fun getTop(density: Density): Int {
        return if (sides.hasAny(InsetSides.Top)) {
            delegate.getTop(density)
        } else {
            0
        }
    }

    override fun getBottom(density: Density): Int {
        return if (sides.hasAny(InsetSides.Bottom)) {
            delegate.getBottom(density)
        } else {
            0
        }
    }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        val side = if (layoutDirection == LayoutDirection.Ltr) {
            InsetSides.RightInLtr
        } else {
            InsetSides.RightInRtl
        }
        return if (sides.hasAny(side)) {
            delegate.getRight(density, layoutDirection)
        } else {
            0
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SidedIntrinsicWrapper) {
            return false
        }
        return delegate == other.delegate && sides == other.sides
    }

    override fun hashCode(): Int {
        // Combines the two fields with the multiplier 31. Because it uses the same fields as
        // equals, equal wrappers always hash alike.
        return delegate.hashCode() * 31 + sides.hashCode()
    }

    override fun toString(): String {
        return "($delegate only $sides)"
    }
}
