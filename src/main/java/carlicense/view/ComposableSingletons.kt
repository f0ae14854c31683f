package carlicense.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.layout.h0
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.compose.k_2
import app.compose.n_2
import app.compose.t3_2
import app.font.f0_2
import m4.w_2
import w2.t1_2
import w2.u1_2
import x0.y_2
import z1.j2_2

/**
 * Both lambdas are vals on an object, so DriverLicenceAnalyzeView passes the same instances on
 * every call instead of building new ones.
 */
object ComposableSingletons {
    // Trailing icon of the issue date field.
    val iconContent: (k_2, Int) -> Unit = k2.d_2.b(-1616013663, false, { composer: k_2, changed: Int ->
        if (composer.p((changed and 3) != 2, changed and 1)) {
            // The condition passed to p is false only when the low two bits of changed are exactly
            // 2.
            if (n_2.O()) {
                n_2.W(
                    -1616013663, changed, -1,
                    "com.example.app.features.car.reservation.otp.view.ComposableSingletons\$DriverLicenceAnalyzeViewKt.lambda\$-1616013663.<anonymous> (DriverLicenceAnalyzeView.kt:101)"
                )
            }
            // Uses the same 20 size value as the header check icon and the button icon.
            val icon = v1.a_2.a(t1.a_2.a.a())
            val tint = u1_2.a_2.b(u1_2.b, t1_2.b.a(), 0, 2, null)
            y_2.b(icon, null, h0.p(Modifier, m4.h_2.x(20f)), null, null, 0.0f, tint, composer, 1573296, 56)
            if (n_2.O()) {
                n_2.V()
            }
        } else {
            composer.M()
        }
    }) as (k_2, Int) -> Unit

    // Content of the next step button: label, gap and icon in a row.
    val buttonContent: (d1.h0, k_2, Int) -> Unit = k2.d_2.b(-1718943766, false, { _: d1.h0, composer: k_2, changed: Int ->
        if (composer.p((changed and 0x11) != 16, changed and 1)) {
            // changed and 0x11 equals 16 only when bit 4 is set and bit 0 is clear; that case
            // makes the condition passed to p false.
            if (n_2.O()) {
                n_2.W(
                    -1718943766, changed, -1,
                    "com.example.app.features.car.reservation.otp.view.ComposableSingletons\$DriverLicenceAnalyzeViewKt.lambda\$-1718943766.<anonymous> (DriverLicenceAnalyzeView.kt:136)"
                )
            }
            val verticalAlignment = p2.e_2.a.i()
            val rowModifier = h0.d(Modifier, 0.0f, 1, null)
            val measurePolicy = e0_2.b(Arrangement.e(), verticalAlignment, composer, 48)
            val compositeKeyHash = c2.h_2.a(composer, 0)
            val localMap = composer.t()
            val materializedModifier = androidx.compose.ui.c_2.e(composer, rowModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.k() == null) {
                c2.h_2.c()
            }
            composer.K()
            if (composer.f()) {
                composer.i(factory)
            } else {
                composer.u()
            }
            val updater = t3_2.a(composer)
            t3_2.c(updater, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            t3_2.c(updater, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when f() is true or the stored hash differs, so an
            // unchanged hash is not rewritten.
            if (updater.f() || updater.E() != compositeKeyHash) {
                updater.v(compositeKeyHash)
                updater.q(compositeKeyHash, setCompositeKeyHash)
            }
            t3_2.c(updater, materializedModifier, ComposeUiNode.SetModifier)
            j2_2.b(
                t3.h_2.a(2132019665, composer, 6), null, 0L, w_2.h(t3.e_2.a(2131166235, composer, 6)), null,
                f0_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131030
            )
            // Puts a 5 gap between the label and the 20 sized icon.
            d1.j0_2.a(h0.u(Modifier, m4.h_2.x(5f)), composer, 6)
            val icon = u1.b_2.a(t1.a_2.a_3.a.a())
            val tint = u1_2.a_2.b(u1_2.b, t1_2.b.i(), 0, 2, null)
            y_2.b(icon, null, h0.p(Modifier, m4.h_2.x(20f)), null, null, 0.0f, tint, composer, 1573296, 56)
            // Pairs with the K() call above it; the card view pairs them the same way for its row
            // and column.
            composer.x()
            if (n_2.O()) {
                n_2.V()
            }
        } else {
            composer.M()
        }
    }) as (d1.h0, k_2, Int) -> Unit
}
