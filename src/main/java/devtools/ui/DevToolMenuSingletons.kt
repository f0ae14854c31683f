package devtools.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Holding the lambdas in an object creates each one once and reuses it.
 */
internal object DevToolMenuSingletons {
    // Title shown in the tools menu top bar
    val lambda1: @Composable () -> Unit = {
        Text(text = "Tools Menu")
    }

    // Label of the close text button
    val lambda2: @Composable RowScope.() -> Unit = {
        Text(text = "X")
    }
}
