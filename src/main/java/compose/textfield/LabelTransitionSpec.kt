/*
 * Returns one fixed float animation spec for a transition over TextFieldState, created inside a
 * composer group.
 */
package compose.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import kotlin.jvm.functions.Function3
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.AnimationSpecKt

object LabelTransitionSpec : Function3<Transition.b_2<TextFieldState>, Composer, Int, FiniteAnimationSpec<Float>> {
    override operator fun invoke(updateTransition: Transition.b_2<TextFieldState>, composer: Composer, `$changed`: Int): FiniteAnimationSpec<Float> {
        // Composer group and trace markers around the spec creation
        composer.X(-1868044898)
        if (ComposerKt.O()) {
            ComposerKt.W(
                -1868044898,
                `$changed`,
                -1,
                "androidx.compose.material3.internal.TextFieldTransitionScope.<anonymous> (TextFieldImpl.kt:396)"
            )
        }
        // The spec is the same for every state pair: updateTransition is never consulted, so any
        // state change gets this one spec.
        val spec: FiniteAnimationSpec<Float> = AnimationSpecKt.l(150, 0, null, 6, null)
        // Paired with the check before the spec creation, so both calls run or are skipped
        // together.
        if (ComposerKt.O()) {
            ComposerKt.V()
        }
        composer.P()
        return spec
    }
}
