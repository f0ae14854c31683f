package app.telvanor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import m3.b0_2
import m3.h0
import m3.k0_2
import u8.i_2
import u8.j_2

internal class ConstraintsSizeLayout : j_2,
    b0_2 {

    private val sizeState = MutableStateFlow(m4.b_2(coil.compose.f_2.h()))

    override fun b(
        scope: k0_2,
        measurable: h0,
        constraints: Long,
    ): m3.j0_2 {
        // Constraints are published before measuring, so a suspended a() can resume from this same
        // pass.
        sizeState.value = m4.b_2(constraints)
        val placeable = measurable.f0(constraints)
        return scope.r0(placeable.L0(), placeable.z0()) {
            placeable.h(0, 0)
        }
    }

    // Suspends until measured constraints can be turned into a size.
    override suspend fun a(): i_2 {
        // Values mapped to null are skipped; first() returns the first non-null result, then stops
        // collecting.
        return sizeState
            .mapNotNull { constraints ->
                coil.compose.f_2.p(constraints.r())
            }
            .first()
    }
}
