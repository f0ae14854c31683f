package car.reservation.view

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.draw.ClipKt
import v1.a_2
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.ImageKt

/**
 * Each lambda is created once with this object and the same instance is reused by every caller,
 * not allocated per call.
 */
internal object CarDriverInfoSingletons {
    val contentLambda: @Composable () -> Unit =
        @Composable {
            f_2.a(
                BackgroundKt.d(ClipKt.a(Modifier, RoundedCornerShapeKt.f()), Color.b.i()),
            )
        }
    val iconLambda: @Composable () -> Unit =
        @Composable {
            ImageKt.b(
                a_2.a(androidx.compose.material.icons.Icons.a.a()),
                null,
                SizeKt.p(Modifier, Dp.x(24)),
            )
        }
}
