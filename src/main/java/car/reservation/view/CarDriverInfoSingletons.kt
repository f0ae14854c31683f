/*
 * Holds two fixed composable lambdas for the car driver info view. Because they are vals in an
 * object, every caller reuses the same lambda instance instead of building a new one on each
 * recomposition.
 */
package car.reservation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object CarDriverInfoSingletons {
    val contentLambda: @Composable () -> Unit =
        @Composable {
            // This Box has no children and no size modifier, so the white circle takes its size
            // from the caller's minimum constraints.
            Box(
                Modifier.clip(CircleShape).background(Color.White),
            )
        }
    val iconLambda: @Composable () -> Unit =
        @Composable {
            // A null content description keeps the icon out of accessibility announcements. Its
            // size stays fixed at 24dp whatever space is offered.
            Image(
                Icons.Default.DateRange,
                null,
                Modifier.size(24.dp),
            )
        }
}
