package app.story

import app.compose.k_2
import app.compose.n_2
import app.font.f0_2
import app.layout.h0
import j4.j_2
import m4.w_2
import swipe.ui.n0_2
import swipe.ui.p1_2
import t3.h_2
import w2.t1_2
import z1.j2_2

/**
 * Each val is set once when the object is initialized, so every caller shares the same lambda
 * instance.
 */
object StoryViewerSingletons {

    // Button content: icon, spacer and label
    @Suppress("UNCHECKED_CAST")
    val iconLabelButtonContent: (h0, k_2, Int) -> Unit = k2.d_2.b(-870898943, false,
        { buttonScope: h0, composer: k_2, changed: Int ->
            if (composer.p((changed and 0x11) != 16, changed and 1)) {
                if (n_2.O()) {
                    // This numeric key must stay equal to the one passed to k2.d_2.b; the same
                    // holds in each lambda below.
                    n_2.W(
                        -870898943, changed, -1,
                        "com.pelrilio.android.dornenex.features.search.story.ComposableSingletons\$StoryViewerFragmentKt.lambda\$-870898943.<anonymous> (StoryViewerFragment.kt:740)"
                    )
                }
                val painter = t3.d_2.c(2131232155, composer, 6)
                // Resource 2132020273 supplies both this icon description and the label text
                // below, so one string change updates both.
                val description = h_2.a(2132020273, composer, 6)
                val modifier = androidx.compose.ui.d_2.a_5
                n0_2.a(painter, description, androidx.compose.foundation.layout.h0.p(modifier, m4.h_2.x(18)), 0L, composer, 384, 8)
                d1.j0_2.a(androidx.compose.foundation.layout.h0.u(modifier, m4.h_2.x(4)), composer, 6)
                p1_2.b(
                    h_2.a(2132020273, composer, 6), null, 0L, w_2.h(t3.e_2.a(2131166235, composer, 6)), null, f0_2.b.f(), null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131030
                )
                // Guarded by the same n_2.O() check as n_2.W above; keep the two guards matching.
                if (n_2.O()) {
                    n_2.V()
                }
            } else {
                // Reached when composer.p returns false; nothing is emitted in this branch.
                composer.M()
            }
        }) as (h0, k_2, Int) -> Unit

    // Button content: single-line label
    @Suppress("UNCHECKED_CAST")
    val labelButtonContent: (h0, k_2, Int) -> Unit = k2.d_2.b(-1570273227, false,
        { buttonScope: h0, composer: k_2, changed: Int ->
            if (composer.p((changed and 0x11) != 16, changed and 1)) {
                if (n_2.O()) {
                    n_2.W(
                        -1570273227, changed, -1,
                        "com.pelrilio.android.dornenex.features.search.story.ComposableSingletons\$StoryViewerFragmentKt.lambda\$-1570273227.<anonymous> (StoryViewerFragment.kt:824)"
                    )
                }
                val modifier = androidx.compose.ui.d_2.a_5
                val text = h_2.a(2132020140, composer, 6)
                val fontSize = w_2.h(t3.e_2.a(2131166233, composer, 6))
                val fontWeight = f0_2.b.f()
                val overflowMode = j4.t_2.a.b()
                val alignment = j_2.b.a()
                j2_2.b(
                    text, modifier, t3.a_2.a(2131099874, composer, 6), fontSize, null, fontWeight, null, 0L, null, j_2.h(alignment), 0L, overflowMode, false, 1, 0,
                    null, null, composer, 196656, 3120, 120272
                )
                if (n_2.O()) {
                    n_2.V()
                }
            } else {
                composer.M()
            }
        }) as (h0, k_2, Int) -> Unit

    // Icon, 28 dp
    @Suppress("UNCHECKED_CAST")
    val iconContent: (k_2, Int) -> Unit = k2.d_2.b(1528366957, false,
        { composer: k_2, changed: Int ->
            if (composer.p((changed and 3) != 2, changed and 1)) {
                // This lambda has no scope parameter, and its check masks changed with 3 rather
                // than 0x11.
                if (n_2.O()) {
                    n_2.W(
                        1528366957, changed, -1,
                        "com.pelrilio.android.dornenex.features.search.story.ComposableSingletons\$StoryViewerFragmentKt.lambda\$1528366957.<anonymous> (StoryViewerFragment.kt:906)"
                    )
                }
                val icon = v1.d_2.a(t1.a_2.a.a())
                val description = h_2.a(2132017989, composer, 6)
                val tint = t1_2.b.i()
                n0_2.b(icon, description, androidx.compose.foundation.layout.h0.p(androidx.compose.ui.d_2.a_5, m4.h_2.x(28)), tint, composer, 3456, 0)
                if (n_2.O()) {
                    n_2.V()
                }
            } else {
                composer.M()
            }
        }) as (k_2, Int) -> Unit
}
