/*
 * Turns a tooltip's show call into a no-argument callback; each invoke launches a coroutine in the
 * given scope, since show() suspends.
 */
package app.car.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
private class FreeCancellationLaunchAction(
    private val scope: CoroutineScope,
    private val tooltipState: TooltipState
) : () -> Unit {
    override fun invoke() {
        scope.launch { tooltipState.show() }
    }
}
