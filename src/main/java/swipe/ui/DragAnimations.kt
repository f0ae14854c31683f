/*
 * Defines three Dp tween specs, plus a suspend extension that moves an Animatable to a target,
 * either animating with a spec from DragSpecSelector or snapping. The current interaction takes
 * precedence over the previous one.
 */
package swipe.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.CubicBezierEasing

val fastSpec = TweenSpec<Dp>(
    durationMillis = 120,
    easing = FastOutSlowInEasing
)

val slowSpec = TweenSpec<Dp>(
    durationMillis = 150,
    easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f)
)

/**
 * Same 120 ms duration as fastSpec, but with slowSpec's easing curve.
 */
val fastEasedSpec = TweenSpec<Dp>(
    durationMillis = 120,
    easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f)
)

// Animates to the target with a spec chosen by the interaction change, or snaps when none applies.
suspend fun Animatable<Dp, *>.animateDragTo(
    targetPosition: Dp,
    previousInteraction: androidx.compose.foundation.interaction.Interaction?,
    currentInteraction: androidx.compose.foundation.interaction.Interaction?
) {
    // A non-null current interaction of an unlisted type gives a null spec without consulting the
    // previous interaction, so the value snaps.
    val spec = when {
        currentInteraction != null -> DragSpecSelector.positionalSpec(currentInteraction)
        previousInteraction != null -> DragSpecSelector.velocitySpec(previousInteraction)
        else -> null
    }

    if (spec != null) {
        animateTo(targetPosition, spec)
    } else {
        snapTo(targetPosition)
    }
}
