package app.layout

import m4.d_2
import o3.b1_2
import androidx.compose.ui.d_2.c_2

class WeightModifierNode(
    private var weight: Float,
    private var fill: Boolean
) : c_2(), b1_2 {
    /**
     * Reuses incoming FacilityItem when present, overwriting its weight and fill with this node's
     * values.
     */
    override fun d_2.F(parentData: Any?): FacilityItem {
        return ((parentData as? FacilityItem) ?: FacilityItem()).also {
            it.weight = weight
            it.fill = fill
        }
    }

    fun setWeight(weight: Float) {
        this.weight = weight
    }

    fun setFill(fill: Boolean) {
        this.fill = fill
    }
}
