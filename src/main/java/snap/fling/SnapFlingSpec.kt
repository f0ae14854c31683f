package snap.fling

import kotlin.math.abs
import kotlin.math.sign

/**
 * Approach that animates with [animationSpec] towards the offset, in the direction of the velocity.
 */
internal class SnapAnimationSpec(
    private val animationSpec: w0.i_2<Float>
) : ApproachAnimation<Float, w0.m_2> {

    override suspend fun approach(
        scrollScope: z0.z_2,
        offset: Float,
        velocity: Float,
        onVelocity: (Float) -> Unit
    ): AnimationResult<Float, w0.m_2> {
        val animationState = w0.l_2.c(0f, velocity, 0L, 0L, false, 28, null)
        // Magnitude comes from offset and direction from velocity, while offset stays the clamp
        // limit. Offset 40 with velocity -300 targets -40, and zero velocity targets 0.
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
