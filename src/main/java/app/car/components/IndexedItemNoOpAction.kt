/*
 * Provides a shared callback that ignores its Int and car arguments.
 */
package app.car.components

import app.car.ui.CarUiModel

private object IndexedItemNoOpAction : (Int, CarUiModel) -> Unit {
    override fun invoke(itemId: Int, item: CarUiModel) {}
}
