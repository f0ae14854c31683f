package ripple

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.f3_2
import w0.e0_2
import w0.l1_2
import w2.t1_2
import w2.w1_2
import x0.z_2

/**
 * Default tween used for state layer animations.
 */
private val defaultRippleAlpha = l1_2<Float>(
    durationMillis = 15,
    easing = e0_2.e()
)

/**
 * Creates the [w0.i_2] for a state layer ripple.
 */
internal fun rippleAlpha(interaction: b1.i_2?): w0.i_2<Float> =
    hoverFocusAlpha(interaction)

/**
 * Creates the [w0.i_2] for a state layer ripple; a press gets a longer tween.
 */
internal fun rippleAlphaPressed(interaction: b1.i_2?): w0.i_2<Float> =
    pressedAlpha(interaction)

/**
 * Creates the platform ripple node for the given parameters.
 */
fun createRippleModifierNode(
    interactionSource: b1.j_2,
    bounded: Boolean,
    radius: m4.h_2,
    color: w1_2,
    rippleAlpha: () -> RippleAlpha
): o3.g_2 =
    createRippleNode(interactionSource, bounded, radius, color, rippleAlpha)

/**
 * Picks the [w0.i_2] for the given [interaction]; focus and press use a 45 ms tween.
 */
private fun hoverFocusAlpha(interaction: b1.i_2?): w0.i_2<Float> =
    when (interaction) {
        is b1.g_2 -> defaultRippleAlpha
        is b1.d_2 -> {
            // Each call builds a new 45 ms tween instead of reusing the shared 15 ms default.
            l1_2<Float>(
                durationMillis = 45,
                easing = e0_2.e()
            )

        }
        is b1.b_2 -> {
            l1_2<Float>(
                durationMillis = 45,
                easing = e0_2.e()
            )

        }
        else -> defaultRippleAlpha
    }

/**
 * Picks the [w0.i_2] for the given [interaction]; only a press uses a 150 ms tween.
 */
private fun pressedAlpha(interaction: b1.i_2?): w0.i_2<Float> =
    when (interaction) {
        is b1.g_2 -> defaultRippleAlpha
        is b1.d_2 -> defaultRippleAlpha
        is b1.b_2 -> {
            // 150 ms is ten times the shared 15 ms default and over three times the 45 ms that
            // hoverFocusAlpha uses for the same type.
            l1_2<Float>(
                durationMillis = 150,
                easing = e0_2.e()
            )
        }
        else -> defaultRippleAlpha
    }

/**
 * Remembers a ripple indication keyed on [bounded] and [radius]; [color] is tracked as updated state.
 */
@Composable
fun rememberRipple(
    bounded: Boolean = true,
    radius: m4.h_2 = m4.h_2.b.c(),
    color: t1_2 = t1_2.b.h()
): z_2 {
    // Updated on every recomposition, so the remembered indication reads the latest color without
    // being rebuilt.
    val colorState = f3_2.n(color)
    // Keyed only on bounded and radius: changing either builds a new indication, while a color
    // change does not.
    return remember(bounded, radius) {
        RippleIndication(bounded, radius, colorState)
    }
}
