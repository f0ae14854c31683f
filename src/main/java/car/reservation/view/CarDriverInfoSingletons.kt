package car.reservation.view

import androidx.compose.foundation.b_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.h0
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import l1.g_2
import m4.h_2
import t2.e_2
import v1.a_2
import w2.t1_2
import x0.y_2

/**
 * Each lambda is created once with this object and the same instance is reused by every caller,
 * not allocated per call.
 */
internal object CarDriverInfoSingletons {
    val contentLambda: @Composable () -> Unit =
        @Composable {
            f_2.a(
                b_2.d(e_2.a(Modifier, g_2.f()), t1_2.b.i()),
            )
        }
    val iconLambda: @Composable () -> Unit =
        @Composable {
            y_2.b(
                a_2.a(t1.a_2.a.a()),
                null,
                h0.p(Modifier, h_2.x(24)),
            )
        }
}
