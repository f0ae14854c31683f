package carlicense.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.foundation.ImageKt
import androidx.compose.material3.TextKt

/**
 * Both lambdas are vals on an object, so DriverLicenceAnalyzeView passes the same instances on
 * every call instead of building new ones.
 */
object ComposableSingletons {
    // Trailing icon of the issue date field.
    val iconContent: (Composer, Int) -> Unit = androidx.compose.runtime.internal.ComposableLambdaKt.b(-1616013663, false, { composer: Composer, changed: Int ->
        if (composer.p((changed and 3) != 2, changed and 1)) {
            // The condition passed to p is false only when the low two bits of changed are exactly
            // 2.
            if (ComposerKt.O()) {
                ComposerKt.W(
                    -1616013663, changed, -1,
                    "com.example.app.features.car.reservation.otp.view.ComposableSingletons\$DriverLicenceAnalyzeViewKt.lambda\$-1616013663.<anonymous> (DriverLicenceAnalyzeView.kt:101)"
                )
            }
            // Uses the same 20 size value as the header check icon and the button icon.
            val icon = v1.a_2.a(androidx.compose.material.icons.Icons.a.a())
            val tint = ColorFilter.a_2.b(ColorFilter.b, Color.b.a(), 0, 2, null)
            ImageKt.b(icon, null, SizeKt.p(Modifier, androidx.compose.ui.unit.Dp.x(20f)), null, null, 0.0f, tint, composer, 1573296, 56)
            if (ComposerKt.O()) {
                ComposerKt.V()
            }
        } else {
            composer.M()
        }
    }) as (Composer, Int) -> Unit

    // Content of the next step button: label, gap and icon in a row.
    val buttonContent: (d1.h0, Composer, Int) -> Unit = androidx.compose.runtime.internal.ComposableLambdaKt.b(-1718943766, false, { _: d1.h0, composer: Composer, changed: Int ->
        if (composer.p((changed and 0x11) != 16, changed and 1)) {
            // changed and 0x11 equals 16 only when bit 4 is set and bit 0 is clear; that case
            // makes the condition passed to p false.
            if (ComposerKt.O()) {
                ComposerKt.W(
                    -1718943766, changed, -1,
                    "com.example.app.features.car.reservation.otp.view.ComposableSingletons\$DriverLicenceAnalyzeViewKt.lambda\$-1718943766.<anonymous> (DriverLicenceAnalyzeView.kt:136)"
                )
            }
            val verticalAlignment = androidx.compose.ui.Alignment.a.i()
            val rowModifier = SizeKt.d(Modifier, 0.0f, 1, null)
            val measurePolicy = RowKt.b(Arrangement.e(), verticalAlignment, composer, 48)
            val compositeKeyHash = androidx.compose.runtime.ComposablesKt.a(composer, 0)
            val localMap = composer.t()
            val materializedModifier = androidx.compose.ui.c_2.e(composer, rowModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.k() == null) {
                androidx.compose.runtime.ComposablesKt.c()
            }
            composer.K()
            if (composer.f()) {
                composer.i(factory)
            } else {
                composer.u()
            }
            val updater = Updater.a(composer)
            Updater.c(updater, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.c(updater, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when f() is true or the stored hash differs, so an
            // unchanged hash is not rewritten.
            if (updater.f() || updater.E() != compositeKeyHash) {
                updater.v(compositeKeyHash)
                updater.q(compositeKeyHash, setCompositeKeyHash)
            }
            Updater.c(updater, materializedModifier, ComposeUiNode.SetModifier)
            TextKt.b(
                androidx.compose.ui.res.StringResources_androidKt.a(2132019665, composer, 6), null, 0L, TextUnitKt.h(androidx.compose.ui.res.PrimitiveResources_androidKt.a(2131166235, composer, 6)), null,
                FontWeight.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131030
            )
            // Puts a 5 gap between the label and the 20 sized icon.
            androidx.compose.foundation.layout.SpacerKt.a(SizeKt.u(Modifier, androidx.compose.ui.unit.Dp.x(5f)), composer, 6)
            val icon = u1.b_2.a(androidx.compose.material.icons.Icons.a_3.a.a())
            val tint = ColorFilter.a_2.b(ColorFilter.b, Color.b.i(), 0, 2, null)
            ImageKt.b(icon, null, SizeKt.p(Modifier, androidx.compose.ui.unit.Dp.x(20f)), null, null, 0.0f, tint, composer, 1573296, 56)
            // Pairs with the K() call above it; the card view pairs them the same way for its row
            // and column.
            composer.x()
            if (ComposerKt.O()) {
                ComposerKt.V()
            }
        } else {
            composer.M()
        }
    }) as (d1.h0, Composer, Int) -> Unit
}
