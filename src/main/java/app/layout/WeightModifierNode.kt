/*
 * A Compose modifier node that writes its weight and fill into the parent data of a child. It
 * reuses an incoming FacilityItem, or creates a new one when the data is null or of another type.
 */
package app.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.Modifier.Node

class WeightModifierNode(
    private var weight: Float,
    private var fill: Boolean
) : Node(), ParentDataModifierNode {
    override fun Density.modifyParentData(parentData: Any?): FacilityItem {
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
