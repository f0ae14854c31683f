package ripple

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import x0.z_2

/**
 * Default tween used for state layer animations.
 */
private val defaultRippleAlpha = TweenSpec<Float>(
    durationMillis = 15,
    easing = EasingKt.e()
)

/**
 * Creates the [w0.i_2] for a state layer ripple.
 */
internal fun rippleAlpha(interaction: androidx.compose.foundation.interaction.Interaction?): androidx.compose.animation.core.AnimationSpec<Float> =
    hoverFocusAlpha(interaction)

/**
 * Creates the [w0.i_2] for a state layer ripple; a press gets a longer tween.
 */
internal fun rippleAlphaPressed(interaction: androidx.compose.foundation.interaction.Interaction?): androidx.compose.animation.core.AnimationSpec<Float> =
    pressedAlpha(interaction)

/**
 * Creates the platform ripple node for the given parameters.
 */
fun createRippleModifierNode(
    interactionSource: androidx.compose.foundation.interaction.InteractionSource,
    bounded: Boolean,
    radius: androidx.compose.ui.unit.Dp,
    color: ColorProducer,
    rippleAlpha: () -> RippleAlpha
): androidx.compose.ui.node.DelegatableNode =
    createRippleNode(interactionSource, bounded, radius, color, rippleAlpha)

/**
 * Picks the [w0.i_2] for the given [interaction]; focus and press use a 45 ms tween.
 */
private fun hoverFocusAlpha(interaction: androidx.compose.foundation.interaction.Interaction?): androidx.compose.animation.core.AnimationSpec<Float> =
    when (interaction) {
        is androidx.compose.foundation.interaction.HoverInteraction.Enter -> defaultRippleAlpha
        is androidx.compose.foundation.interaction.FocusInteraction.Focus -> {
            // Each call builds a new 45 ms tween instead of reusing the shared 15 ms default.
            TweenSpec<Float>(
                durationMillis = 45,
                easing = EasingKt.e()
            )

        }
        is androidx.compose.foundation.interaction.DragInteraction.Start -> {
            TweenSpec<Float>(
                durationMillis = 45,
                easing = EasingKt.e()
            )

        }
        else -> defaultRippleAlpha
    }

/**
 * Picks the [w0.i_2] for the given [interaction]; only a press uses a 150 ms tween.
 */
private fun pressedAlpha(interaction: androidx.compose.foundation.interaction.Interaction?): androidx.compose.animation.core.AnimationSpec<Float> =
    when (interaction) {
        is androidx.compose.foundation.interaction.HoverInteraction.Enter -> defaultRippleAlpha
        is androidx.compose.foundation.interaction.FocusInteraction.Focus -> defaultRippleAlpha
        is androidx.compose.foundation.interaction.DragInteraction.Start -> {
            // 150 ms is ten times the shared 15 ms default and over three times the 45 ms that
            // hoverFocusAlpha uses for the same type.
            TweenSpec<Float>(
                durationMillis = 150,
                easing = EasingKt.e()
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
    radius: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp.b.c(),
    color: Color = Color.b.h()
): z_2 {
    // Updated on every recomposition, so the remembered indication reads the latest color without
    // being rebuilt.
    val colorState = SnapshotStateKt.n(color)
    // Keyed only on bounded and radius: changing either builds a new indication, while a color
    // change does not.
    return remember(bounded, radius) {
        RippleIndication(bounded, radius, colorState)
    }
}
