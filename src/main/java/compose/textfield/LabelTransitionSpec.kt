package compose.textfield

import app.compose.k_2
import app.compose.n_2
import kotlin.jvm.functions.Function3
import w0.f0_2
import w0.i1_2
import w0.j_2

/**
 * Unlike FocusTransitionSpec, this returns the same spec for every state change and never reads
 * the transition's states.
 */
object LabelTransitionSpec : Function3<i1_2.b_2<TextFieldState>, k_2, Int, f0_2<Float>> {
    override operator fun invoke(updateTransition: i1_2.b_2<TextFieldState>, composer: k_2, `$changed`: Int): f0_2<Float> {
        // Composer group and trace markers around the spec creation
        composer.X(-1868044898)
        if (n_2.O()) {
            n_2.W(
                -1868044898,
                `$changed`,
                -1,
                "androidx.compose.material3.internal.TextFieldTransitionScope.<anonymous> (TextFieldImpl.kt:396)"
            )
        }
        val spec: f0_2<Float> = j_2.l(150, 0, null, 6, null)
        if (n_2.O()) {
            n_2.V()
        }
        composer.P()
        return spec
    }
}
