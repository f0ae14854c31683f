package app.pager

import h3.a_2
import h3.e_2
import app.pager.c0_2
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import m4.y_2
import v2.f_2
import scroll.u_2

internal class PagerNestedScrollConnection(
    private val state: c0_2,
    private val orientation: u_2
) : a_2 {
    // Reads the packed component that lies along the orientation
    private fun Long.mainAxis() = if (orientation == u_2.Horizontal) {
        // The high 32 bits hold the horizontal component and the low 32 bits hold the vertical
        // one.
        Float.fromBits((this shr 32).toInt())
    } else {
        Float.fromBits((this and 0xFFFFFFFF).toInt())
    }

    override fun A1(
        available: Long,
        source: e_2
    ): Long {
        // Acts only for source e_2.a.c() while the fraction is off a page boundary; near-zero
        // fractions count as settled.
        if (source == e_2.a.c() && abs(state.w()) > 1e-6f) {
            val forceRange = state.w() * state.I()
            val edgeOffset = (state.C().h() + state.C().j()) *
                -sign(state.w())
            // min and max order the bounds whatever w()'s sign. For example, w() 0.2, I() 100 and
            // h()+j() 10 give bounds 10 and 20.
            val maxBound = max(forceRange, edgeOffset + forceRange)
            val minBound = min(forceRange, edgeOffset + forceRange)
            val toConsume = available.mainAxis().coerceIn(minBound, maxBound)
            // e() receives the negated delta, and its result is negated back to match available's
            // sign.
            val consumedOffset = -state.e(-toConsume)

            // Only the main-axis component takes the consumed value; the cross-axis component
            // passes through unchanged.
            return f_2.f(
                available,
                when (orientation) {
                    u_2.Horizontal -> consumedOffset
                    u_2.Vertical -> Float.fromBits((available shr 32).toInt())
                },
                when (orientation) {
                    u_2.Horizontal -> Float.fromBits((available and 0xFFFFFFFF).toInt())
                    u_2.Vertical -> consumedOffset
                }
            )
        }

        return f_2.b.c()
    }

    override fun N0(
        consumed: Long,
        available: Long,
        source: e_2
    ): Long {
        // A leftover main-axis delta from source e_2.a.b() cancels the running scroll by throwing.
        if (source == e_2.a.b() &&
            available.mainAxis() != 0.0f
        ) {
            throw CancellationException("Scroll cancelled")
        }
        return f_2.b.c()
    }

    override suspend fun v0(
        consumed: Long,
        available: Long
    ): y_2 = y_2.b(available.toVelocity(orientation))

    // Zeroes the velocity component across the orientation
    fun Long.toVelocity(orientation: u_2): Long =
        when (orientation) {
            u_2.Vertical -> y_2.e(this, 0.0f, 0.0f, 2, null)
            u_2.Horizontal -> y_2.e(this, 0.0f, 0.0f, 1, null)
        }
}
