package compose.textfield

import app.compose.k_2
import app.compose.n_2
import kotlin.jvm.functions.Function3
import w0.e0_2
import w0.f0_2
import w0.i1_2
import w0.j_2

/**
 * Picks the Float spec from the state pair the transition is moving between. Only the three pairs
 * tested below get their own spec.
 */
object FocusTransitionSpec : Function3<i1_2.b_2<TextFieldState>, k_2, Int, f0_2<Float>> {
    override operator fun invoke(updateTransition: i1_2.b_2<TextFieldState>, composer: k_2, `$changed`: Int): f0_2<Float> {
        // Composer group and trace markers around the spec selection
        composer.X(-1154662212)
        if (n_2.O()) {
            n_2.W(
                -1154662212,
                `$changed`,
                -1,
                "androidx.compose.material3.internal.TextFieldTransitionScope.<anonymous> (TextFieldImpl.kt:367)"
            )
        }
        // The trailing mask and marker arguments leave the masked parameters at their defaults
        val spec: f0_2<Float> = if (updateTransition.c(TextFieldState.Focused, TextFieldState.UnfocusedEmpty)) {
            // Leaving focus onto an empty field. The 67 here equals the second argument of the
            // spec the reverse move uses.
            j_2.l(67, 0, e0_2.e(), 2, null)
        } else if (updateTransition.c(TextFieldState.UnfocusedEmpty, TextFieldState.Focused) || updateTransition.c(TextFieldState.UnfocusedNotEmpty, TextFieldState.UnfocusedEmpty)) {
            // Entering focus from empty, or an unfocused field becoming empty, share this spec.
            j_2.k(83, 67, e0_2.e())
        } else {
            // Any state pair not matched above lands here.
            j_2.j(0.0f, 0.0f, null, 7, null)
        }
        if (n_2.O()) {
            n_2.V()
        }
        // Closes the group opened by X on the single return path. The trace end above runs only
        // when tracing was started.
        composer.P()
        return spec
    }
}
