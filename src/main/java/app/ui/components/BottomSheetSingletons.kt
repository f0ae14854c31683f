package app.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

/**
 * Shared composable lambda for the bottom sheet's close icon.
 */
object BottomSheetSingletons {
    /**
     * Held in an object so every caller shares one lambda instance.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(Icons.Default.Close, "Close")
    }
}
