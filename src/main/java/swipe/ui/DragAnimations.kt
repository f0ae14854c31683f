package swipe.ui

import m4.h_2
import w0.a_2
import w0.e0_2
import w0.l1_2
import w0.w_2

/**
 * Runs 120 ms against slowSpec's 150 ms. fastEasedSpec pairs slowSpec's curve with this duration.
 */
val fastSpec = l1_2<h_2>(
    durationMillis = 120,
    easing = e0_2.d()
)

val slowSpec = l1_2<h_2>(
    durationMillis = 150,
    easing = w_2(0.4f, 0.0f, 0.6f, 1.0f)
)

val fastEasedSpec = l1_2<h_2>(
    durationMillis = 120,
    easing = w_2(0.4f, 0.0f, 0.6f, 1.0f)
)

// Animates to the target with a spec chosen by the interaction change, or snaps when none applies.
suspend fun a_2<h_2, *>.animateDragTo(
    targetPosition: h_2,
    previousInteraction: b1.i_2?,
    currentInteraction: b1.i_2?
) {
    // The current interaction always takes precedence; the previous one is consulted only when
    // none is active.
    val spec = when {
        currentInteraction != null -> DragSpecSelector.positionalSpec(currentInteraction)
        previousInteraction != null -> DragSpecSelector.velocitySpec(previousInteraction)
        else -> null
    }

    // A null spec also results from interaction types that DragSpecSelector does not map.
    if (spec != null) {
        f(targetPosition, spec)
    } else {
        t(targetPosition)
    }
}
