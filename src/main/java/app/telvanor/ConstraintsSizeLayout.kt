/*
 * Serves both as a layout step and as a Coil SizeResolver. Each measurement stores the incoming
 * constraints in a state flow before measuring the child. The size lookup waits on that flow and
 * returns the first value that maps to a non-null Size.
 */
package app.telvanor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import m3.b0_2
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import coil.size.Size
import coil.size.SizeResolver

internal class ConstraintsSizeLayout : SizeResolver,
    b0_2 {

    /**
     * If this initial value already maps to a non-null size, a returns it without waiting for a
     * measurement.
     */
    private val sizeState = MutableStateFlow(androidx.compose.ui.unit.Constraints(coil.compose.f_2.h()))

    override fun b(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Long,
    ): androidx.compose.ui.layout.MeasureResult {
        // Publishing here lets a suspended size request resume with these constraints.
        sizeState.value = androidx.compose.ui.unit.Constraints(constraints)
        val placeable = measurable.f0(constraints)
        return scope.r0(placeable.L0(), placeable.z0()) {
            placeable.h(0, 0)
        }
    }

    // Suspends until measured constraints can be turned into a size.
    override suspend fun a(): Size {
        return sizeState
            .mapNotNull { constraints ->
                coil.compose.f_2.p(constraints.r())
            }
            .first()
    }
}
