/*
 * Holds four fixed composable lambdas, each drawing a down-arrow glyph, as values of a single
 * object so every caller reuses the same instance rather than creating a new lambda on each
 * recomposition.
 */
package checkout.passenger.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Shared, non-tracked composable lambdas used by FlightPassengerInfoView.
internal object `ComposableSingletons$FlightPassengerInfoViewKt` {

    /**
     * Draws the arrow as an Image at a fixed 24dp size, unlike the other three, which use Icon.
     */
    val `lambda$-548104664` = composableLambdaInstance(-548104664, false, @Composable {
        Image(Icons.Default.KeyboardArrowDown, contentDescription = null, modifier = Modifier.size(24.dp))
        // The explicit Unit keeps the lambda's result Unit whatever the last call returns.
        Unit
    })

    /**
     * With Color.Unspecified, Icon applies no tint, so the vector's own colours show.
     */
    val `lambda$27760854` = composableLambdaInstance(27760854, false, @Composable { ->
        Icon(Icons.Default.KeyboardArrowDown, contentDescription = null, tint = Color.Unspecified)
        Unit
    })

    val `lambda$392591313` = composableLambdaInstance(392591313, false, @Composable { ->
        Icon(Icons.Default.KeyboardArrowDown, contentDescription = null, tint = Color.Unspecified)
        Unit
    })

    val `lambda$574067834` = composableLambdaInstance(574067834, false, @Composable { ->
        Icon(Icons.Default.KeyboardArrowDown, contentDescription = null, tint = Color.Unspecified)
        Unit
    })
}
