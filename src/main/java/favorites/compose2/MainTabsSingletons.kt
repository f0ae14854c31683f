package favorites.compose2

import androidx.compose.runtime.Composable

/**
 * Kept as an object property so one lambda instance is reused on every recomposition.
 */
@Suppress("UnknownNull")
internal object MainTabsSingletons {
    // Empty divider slot for the tab row
    val mainTabsLambda: @Composable (() -> Unit) = {
    }
}
