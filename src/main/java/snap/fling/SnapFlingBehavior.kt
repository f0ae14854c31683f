/*
 * Runs the animations behind snapping flings. animateDecay and animateWithTarget step an
 * AnimationState and, on each frame, pass the delta since the last frame to the scroll scope. They
 * stop early when the scroll does not take the full delta. Both return an AnimationResult whose
 * first value is the distance to the target that was not covered. coerceToTarget keeps frame
 * values from passing the target, and runApproach hands the work to an ApproachAnimation.
 */
package snap.fling

import java.util.concurrent.CancellationException
import kotlin.math.abs

val snapThreshold = androidx.compose.ui.unit.Dp.x(400)

/**
 * Runs a decay animation and scrolls by each frame's delta, stopping once the animated value
 * reaches [targetOffset].
 */
internal suspend fun animateDecay(
    scrollScope: androidx.compose.foundation.gestures.ScrollScope,
    targetOffset: Float,
    animationState: androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>,
    decayAnimationSpec: androidx.compose.animation.core.DecayAnimationSpec<Float>,
    onVelocity: (Float) -> Unit
): AnimationResult<Float, androidx.compose.animation.core.AnimationVector1D> {
    // Holds the total offset already handed to update, so each frame scrolls only the difference
    // from the previous frame.
    var previousValue = 0f

    androidx.compose.animation.core.SuspendAnimationKt.g(
        animationState,
        decayAnimationSpec,
        animationState.w() != 0f
    ) { animationScope ->
        if (abs(animationScope.e()) >= abs(targetOffset)) {
            // Reached the target: scroll only up to it and stop.
            val finalValue = coerceToTarget(animationScope.e(), targetOffset)
            // With target 100 and frame values 40, 90 and 130, the deltas are 40 and 50, then the
            // value is clamped to 100, so the last delta is 10.
            val deltaFrame = finalValue - previousValue
            update(animationScope, scrollScope, onVelocity, deltaFrame)
            animationScope.a()
            previousValue = finalValue
        } else {
            val deltaFrame = animationScope.e() - previousValue
            update(animationScope, scrollScope, onVelocity, deltaFrame)
            previousValue = animationScope.e()
        }
    }
    // This is 0 when the target was reached, or 30 if the animation ended at 70 of 100.
    return AnimationResult(targetOffset - previousValue, animationState)
}

/**
 * Scrolls by [deltaFrame] and cancels the animation when the scroll could not consume it.
 */
private fun update(
    animationScope: androidx.compose.animation.core.AnimationScope<Float, androidx.compose.animation.core.AnimationVector1D>,
    scrollScope: androidx.compose.foundation.gestures.ScrollScope,
    onVelocity: (Float) -> Unit,
    deltaFrame: Float
) {
    // When the x0.n_2.b flag is set, a CancellationException ends the animation and counts as
    // nothing consumed instead of propagating.
    val consumed = if (x0.n_2.b) {
        try {
            scrollScope.c(deltaFrame)
        } catch (e: CancellationException) {
            animationScope.a()
            0f
        }
    } else {
        scrollScope.c(deltaFrame)
    }
    onVelocity(consumed)
    // More than half a pixel left unconsumed ends the animation: a delta of 20 with 12 consumed
    // stops it, while float rounding does not.
    if (abs(deltaFrame - consumed) > 0.5f) {
        animationScope.a()
    }
}

/**
 * Animates towards [targetOffset] with [animationSpec], never scrolling past [cancelOffset].
 */
internal suspend fun animateWithTarget(
    scrollScope: androidx.compose.foundation.gestures.ScrollScope,
    targetOffset: Float,
    cancelOffset: Float,
    animationState: androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>,
    animationSpec: androidx.compose.animation.core.AnimationSpec<Float>,
    onVelocity: (Float) -> Unit
): AnimationResult<Float, androidx.compose.animation.core.AnimationVector1D> {
    // Unlike animateDecay, this sums the amounts actually consumed, so the remaining distance
    // reflects only scrolling that happened.
    var consumedUpToNow = 0f
    val initialVelocity = animationState.w()

    androidx.compose.animation.core.SuspendAnimationKt.i(
        animationState,
        targetOffset,
        animationSpec,
        animationState.w() != 0f
    ) { animationScope ->
        val realValue = coerceToTarget(animationScope.e(), cancelOffset)
        // With cancelOffset 100 and a frame value of 110, this frame scrolls only up to 100, and
        // the clamp then stops the animation.
        val deltaFrame = realValue - consumedUpToNow
        val consumed = if (x0.n_2.b) {
            try {
                scrollScope.c(deltaFrame)
            } catch (e: CancellationException) {
                animationScope.a()
                0f
            }
        } else {
            scrollScope.c(deltaFrame)
        }
        onVelocity(consumed)
        // Stop when the scroll was not fully consumed or the value had to be clamped.
        if (abs(deltaFrame - consumed) > 0.5f || realValue != animationScope.e()) {
            animationScope.a()
        }
        consumedUpToNow += consumed
    }

    // The returned velocity is capped at the starting velocity in that velocity's direction, and
    // is 0 when the animation began with zero velocity.
    return AnimationResult(
        targetOffset - consumedUpToNow,
        androidx.compose.animation.core.AnimationStateKt.g(
            animationState,
            0f,
            coerceToTarget(animationState.w(), initialVelocity),
            0L,
            0L,
            false,
            29,
            null
        )
    )
}

internal suspend fun runApproach(
    scrollScope: androidx.compose.foundation.gestures.ScrollScope,
    offset: Float,
    velocity: Float,
    approachAnimation: ApproachAnimation<Float, androidx.compose.animation.core.AnimationVector1D>,
    onVelocity: (Float) -> Unit
): AnimationResult<Float, androidx.compose.animation.core.AnimationVector1D> =
    approachAnimation.approach(scrollScope, offset, velocity, onVelocity)

/**
 * Clamps [value] so it does not go past [target]; a zero target always gives 0.
 */
private fun coerceToTarget(value: Float, target: Float): Float {
    // 130 against 100 gives 100, -130 against -100 gives -100, and 50 against 100 stays 50.
    if (target == 0f) return 0f
    return if (target > 0f) value.coerceAtMost(target) else value.coerceAtLeast(target)
}

fun snapFlingBehavior(
    flingDecay: FlingDecay,
    decayAnimationSpec: androidx.compose.animation.core.DecayAnimationSpec<Float>,
    snapAnimationSpec: androidx.compose.animation.core.AnimationSpec<Float>
): z0.i0_2 = SnapFlingBehavior(flingDecay, decayAnimationSpec, snapAnimationSpec)
