/*
 * Supplies a fixed 15.dp-tall Spacer as a LazyItemScope lambda. getRentalConditionsLambda returns
 * only this spacer lambda, and it returns the same instance on every call because the lambda is
 * built once in a private field.
 */
package app.car.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object RentalConditionsBottomSheetComposables {

    private val rentalSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        RentalConditionsSpacer.renderSpacer(this)
    }

    object RentalConditionsSpacer {
        @Composable
        fun renderSpacer(lazyItemScope: LazyItemScope) {
            Spacer(modifier = Modifier.height(15.dp))
        }
    }

    fun getRentalConditionsLambda(): @Composable LazyItemScope.() -> Unit {
        return rentalSpacerLambda
    }
}
