/*
 * Adapts a two-argument callback into a no-argument action that passes the spec's icon value and
 * the car.
 */
package app.car.components

import app.car.ui.CarSpecUiModel
import app.car.ui.CarUiModel

private class IndexedItemInvokeAction(
    private val onItemClick: (Int, CarUiModel) -> Unit,
    private val spec: CarSpecUiModel,
    private val car: CarUiModel
) : () -> Unit {
    override fun invoke() {
        onItemClick.invoke(spec.icon, car)
    }
}
