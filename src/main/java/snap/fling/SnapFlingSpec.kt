/*
 * Supplies an ApproachAnimation that starts a fresh state at 0 carrying the fling velocity. It
 * then runs animateWithTarget towards the offset's magnitude signed by the velocity, using the raw
 * offset as the clamp limit.
 */
package snap.fling

import kotlin.math.abs
import kotlin.math.sign

/**
 * Approach that animates with [animationSpec] towards the offset, in the direction of the velocity.
 */
internal class SnapAnimationSpec(
    private val animationSpec: androidx.compose.animation.core.AnimationSpec<Float>
) : ApproachAnimation<Float, androidx.compose.animation.core.AnimationVector1D> {

    override suspend fun approach(
        scrollScope: androidx.compose.foundation.gestures.ScrollScope,
        offset: Float,
        velocity: Float,
        onVelocity: (Float) -> Unit
    ): AnimationResult<Float, androidx.compose.animation.core.AnimationVector1D> {
        val animationState = androidx.compose.animation.core.AnimationStateKt.c(0f, velocity, 0L, 0L, false, 28, null)
        // Offset 120 with velocity -900 targets -120 with clamp limit 120, and zero velocity gives
        // target 0.
        return animateWithTarget(
            scrollScope,
            abs(offset) * sign(velocity),
            offset,
            animationState,
            animationSpec,
            onVelocity
        )
    }
}
