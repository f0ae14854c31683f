/*
 * Holds three prebuilt composable lambdas as properties of a singleton object, so each is built
 * once when the object is first used and then shared by every caller. Two take a RowScope and fill
 * a button row, and the third draws a single sized icon. Each body has the same shape: a guarded
 * branch that reads resources and emits content, bracketed by a pair of calls that run only when
 * ComposerKt.O() returns true, and an else branch that calls composer.M() when the guard returns
 * false.
 */
package app.story

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.material3.IconKt
import swipe.ui.p1_2
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.TextKt

object StoryViewerSingletons {

    // Button content: icon, spacer and label
    @Suppress("UNCHECKED_CAST")
    val iconLabelButtonContent: (RowScope, Composer, Int) -> Unit = androidx.compose.runtime.internal.ComposableLambdaKt.b(-870898943, false,
        { buttonScope: RowScope, composer: Composer, changed: Int ->
            if (composer.p((changed and 0x11) != 16, changed and 1)) {
                // The guard above tests whether bits 0x11 of changed differ from 16, so changed =
                // 0x10 gives false and changed = 0x01 gives true. The key -870898943 passed here
                // matches the one given to ComposableLambdaKt.b.
                if (ComposerKt.O()) {
                    ComposerKt.W(
                        -870898943, changed, -1,
                        "com.pelrilio.android.dornenex.features.search.story.ComposableSingletons\$StoryViewerFragmentKt.lambda\$-870898943.<anonymous> (StoryViewerFragment.kt:740)"
                    )
                }
                // Resources are read through the composer on each run of this branch. The same
                // string id 2132020273 is read twice, once as the icon description and once as the
                // label text, so both always show the same string.
                val painter = androidx.compose.ui.res.PainterResources_androidKt.c(2131232155, composer, 6)
                val description = StringResources_androidKt.a(2132020273, composer, 6)
                val modifier = androidx.compose.ui.Modifier.a_5
                // The icon is sized to 18 dp, and a 4 dp spacer separates it from the label. Both
                // sizes build on the same Modifier.a_5 value.
                IconKt.a(painter, description, androidx.compose.foundation.layout.SizeKt.p(modifier, androidx.compose.ui.unit.Dp.x(18)), 0L, composer, 384, 8)
                androidx.compose.foundation.layout.SpacerKt.a(androidx.compose.foundation.layout.SizeKt.u(modifier, androidx.compose.ui.unit.Dp.x(4)), composer, 6)
                p1_2.b(
                    StringResources_androidKt.a(2132020273, composer, 6), null, 0L, TextUnitKt.h(androidx.compose.ui.res.PrimitiveResources_androidKt.a(2131166235, composer, 6)), null, FontWeight.b.f(), null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131030
                )
                // This runs under the same ComposerKt.O() check as the call before the content, so
                // the opening and closing calls stay paired.
                if (ComposerKt.O()) {
                    ComposerKt.V()
                }
            } else {
                // Reached when composer.p returns false, in which case none of the icon, spacer or
                // label is emitted on this pass.
                composer.M()
            }
        }) as (RowScope, Composer, Int) -> Unit

    // Button content: single-line label
    @Suppress("UNCHECKED_CAST")
    val labelButtonContent: (RowScope, Composer, Int) -> Unit = androidx.compose.runtime.internal.ComposableLambdaKt.b(-1570273227, false,
        { buttonScope: RowScope, composer: Composer, changed: Int ->
            if (composer.p((changed and 0x11) != 16, changed and 1)) {
                // The guard and key follow the same pattern as the row above, here using key
                // -1570273227.
                if (ComposerKt.O()) {
                    ComposerKt.W(
                        -1570273227, changed, -1,
                        "com.pelrilio.android.dornenex.features.search.story.ComposableSingletons\$StoryViewerFragmentKt.lambda\$-1570273227.<anonymous> (StoryViewerFragment.kt:824)"
                    )
                }
                val modifier = androidx.compose.ui.Modifier.a_5
                val text = StringResources_androidKt.a(2132020140, composer, 6)
                // The font size is read from resource 2131166233 and converted by TextUnitKt.h
                // instead of being a fixed value.
                val fontSize = TextUnitKt.h(androidx.compose.ui.res.PrimitiveResources_androidKt.a(2131166233, composer, 6))
                val fontWeight = FontWeight.b.f()
                val overflowMode = androidx.compose.ui.text.style.TextOverflow.a.b()
                val alignment = TextAlign.b.a()
                // Unlike the row above, this label reads its own color from resource 2131099874
                // and passes the overflow and alignment values built just before.
                TextKt.b(
                    text, modifier, androidx.compose.ui.res.ColorResources_androidKt.a(2131099874, composer, 6), fontSize, null, fontWeight, null, 0L, null, TextAlign.h(alignment), 0L, overflowMode, false, 1, 0,
                    null, null, composer, 196656, 3120, 120272
                )
                // This closes the bracket opened before the label, under the same ComposerKt.O()
                // check.
                if (ComposerKt.O()) {
                    ComposerKt.V()
                }
            } else {
                composer.M()
            }
        }) as (RowScope, Composer, Int) -> Unit

    // Icon, 28 dp
    @Suppress("UNCHECKED_CAST")
    val iconContent: (Composer, Int) -> Unit = androidx.compose.runtime.internal.ComposableLambdaKt.b(1528366957, false,
        { composer: Composer, changed: Int ->
            if (composer.p((changed and 3) != 2, changed and 1)) {
                // This lambda has no RowScope parameter, so the guard tests bits 3 of changed
                // against 2. For example, changed = 2 gives false and changed = 3 gives true.
                if (ComposerKt.O()) {
                    ComposerKt.W(
                        1528366957, changed, -1,
                        "com.pelrilio.android.dornenex.features.search.story.ComposableSingletons\$StoryViewerFragmentKt.lambda\$1528366957.<anonymous> (StoryViewerFragment.kt:906)"
                    )
                }
                val icon = v1.d_2.a(androidx.compose.material.icons.Icons.a.a())
                val description = StringResources_androidKt.a(2132017989, composer, 6)
                val tint = Color.b.i()
                // The icon is sized to 28 dp, and the tint from Color.b.i() is passed explicitly.
                IconKt.b(icon, description, androidx.compose.foundation.layout.SizeKt.p(androidx.compose.ui.Modifier.a_5, androidx.compose.ui.unit.Dp.x(28)), tint, composer, 3456, 0)
                if (ComposerKt.O()) {
                    ComposerKt.V()
                }
            } else {
                // Reached when composer.p returns false, in which case the icon is not emitted.
                composer.M()
            }
        }) as (Composer, Int) -> Unit
}
