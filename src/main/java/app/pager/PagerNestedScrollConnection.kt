/*
 * Couples a Compose pager state to nested scrolling along one orientation, with each delta packed
 * into a Long whose main-axis float mainAxis reads. The first handler consumes part of an incoming
 * delta from one source while the state's w() is nonzero, bounds it with values taken from the
 * state, and passes it to state.e. The second throws a CancellationException when a leftover
 * main-axis delta arrives from another source. The velocity handler keeps only the main-axis part
 * of the available velocity.
 */
package app.pager

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.Orientation

internal class PagerNestedScrollConnection(
    private val state: androidx.compose.foundation.pager.PagerState,
    private val orientation: Orientation
) : NestedScrollConnection {
    // Reads the packed component that lies along the orientation
    private fun Long.mainAxis() = if (orientation == Orientation.Horizontal) {
        // The high 32 bits hold the horizontal float and the low 32 bits the vertical one.
        Float.fromBits((this shr 32).toInt())
    } else {
        Float.fromBits((this and 0xFFFFFFFF).toInt())
    }

    override fun A1(
        available: Long,
        source: NestedScrollSource
    ): Long {
        // Any other source, or a w() within 1e-6 of zero, leaves this handler consuming nothing.
        if (source == NestedScrollSource.a.c() && abs(state.w()) > 1e-6f) {
            val forceRange = state.w() * state.I()
            val edgeOffset = (state.C().h() + state.C().j()) *
                -sign(state.w())
            // edgeOffset has the opposite sign to w(), so min and max order the range. For
            // example, w() 0.25 and I() 100 give 25, and h() plus j() of 110 give -110, so the
            // range is -85 to 25 and an available 40 is cut to 25.
            val maxBound = max(forceRange, edgeOffset + forceRange)
            val minBound = min(forceRange, edgeOffset + forceRange)
            val toConsume = available.mainAxis().coerceIn(minBound, maxBound)
            // The delta goes to state.e negated, and its result is negated back to get the amount
            // reported as consumed.
            val consumedOffset = -state.e(-toConsume)

            // The main-axis slot gets consumedOffset, while the cross-axis slot keeps available's
            // own component.
            return Offset.f(
                available,
                when (orientation) {
                    Orientation.Horizontal -> consumedOffset
                    Orientation.Vertical -> Float.fromBits((available shr 32).toInt())
                },
                when (orientation) {
                    Orientation.Horizontal -> Float.fromBits((available and 0xFFFFFFFF).toInt())
                    Orientation.Vertical -> consumedOffset
                }
            )
        }

        return Offset.b.c()
    }

    override fun N0(
        consumed: Long,
        available: Long,
        source: NestedScrollSource
    ): Long {
        if (source == NestedScrollSource.a.b() &&
            available.mainAxis() != 0.0f
        ) {
            // Any nonzero main-axis leftover from this source ends the scroll by throwing instead
            // of returning.
            throw CancellationException("Scroll cancelled")
        }
        return Offset.b.c()
    }

    override suspend fun v0(
        consumed: Long,
        available: Long
    ): Velocity = Velocity.b(available.toVelocity(orientation))

    // Zeroes the velocity component across the orientation
    fun Long.toVelocity(orientation: Orientation): Long =
        when (orientation) {
            // For Vertical only the vertical component survives, so (300, 800) becomes (0, 800).
            Orientation.Vertical -> Velocity.e(this, 0.0f, 0.0f, 2, null)
            Orientation.Horizontal -> Velocity.e(this, 0.0f, 0.0f, 1, null)
        }
}
