/*
 * Provides a shared single-car callback whose invocation does nothing at all.
 */
package app.car.components

import app.car.ui.CarUiModel

private object ItemNoOpAction : (CarUiModel) -> Unit {
    override fun invoke(item: CarUiModel) {}
}
