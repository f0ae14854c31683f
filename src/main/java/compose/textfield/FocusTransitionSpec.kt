/*
 * Picks the float animation spec for a transition over TextFieldState, inside a composer group
 * opened and closed around the choice. The branches test state pairs in order, and the first match
 * wins. The pair (Focused, UnfocusedEmpty) gets one spec, and the pairs (UnfocusedEmpty, Focused)
 * and (UnfocusedNotEmpty, UnfocusedEmpty) share a second. Every other pair falls through to a
 * third.
 */
package compose.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import kotlin.jvm.functions.Function3
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.AnimationSpecKt

object FocusTransitionSpec : Function3<Transition.b_2<TextFieldState>, Composer, Int, FiniteAnimationSpec<Float>> {
    override operator fun invoke(updateTransition: Transition.b_2<TextFieldState>, composer: Composer, `$changed`: Int): FiniteAnimationSpec<Float> {
        // Composer group and trace markers around the spec selection
        composer.X(-1154662212)
        if (ComposerKt.O()) {
            ComposerKt.W(
                -1154662212,
                `$changed`,
                -1,
                "androidx.compose.material3.internal.TextFieldTransitionScope.<anonymous> (TextFieldImpl.kt:367)"
            )
        }
        // The trailing mask and marker arguments leave the masked parameters at their defaults
        val spec: FiniteAnimationSpec<Float> = if (updateTransition.c(TextFieldState.Focused, TextFieldState.UnfocusedEmpty)) {
            AnimationSpecKt.l(67, 0, EasingKt.e(), 2, null)
        } else if (updateTransition.c(TextFieldState.UnfocusedEmpty, TextFieldState.Focused) || updateTransition.c(TextFieldState.UnfocusedNotEmpty, TextFieldState.UnfocusedEmpty)) {
            AnimationSpecKt.k(83, 67, EasingKt.e())
        } else {
            AnimationSpecKt.j(0.0f, 0.0f, null, 7, null)
        }
        // This check repeats the one before the spec selection, so both calls are made or skipped
        // together. composer.P then runs on every branch before the return.
        if (ComposerKt.O()) {
            ComposerKt.V()
        }
        composer.P()
        return spec
    }
}
