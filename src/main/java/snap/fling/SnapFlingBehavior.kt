package snap.fling

import java.util.concurrent.CancellationException
import kotlin.math.abs

val snapThreshold = m4.h_2.x(400)

/**
 * Runs a decay animation and scrolls by each frame's delta, stopping once the animated value
 * reaches [targetOffset].
 */
internal suspend fun animateDecay(
    scrollScope: z0.z_2,
    targetOffset: Float,
    animationState: w0.k_2<Float, w0.m_2>,
    decayAnimationSpec: w0.y_2<Float>,
    onVelocity: (Float) -> Unit
): AnimationResult<Float, w0.m_2> {
    // Holds the animated value already scrolled, so each frame scrolls only the difference since
    // the last frame.
    var previousValue = 0f

    w0.g1_2.g(
        animationState,
        decayAnimationSpec,
        animationState.w() != 0f
    ) { animationScope ->
        if (abs(animationScope.e()) >= abs(targetOffset)) {
            // Reached the target: scroll only up to it and stop.
            val finalValue = coerceToTarget(animationScope.e(), targetOffset)
            // Clamping keeps the scroll from overshooting. With target 100, previous 90 and value
            // 130, the delta is 10.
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
    // Distance still left to cover. Target 100 reached only up to 70 leaves 30 for the next phase.
    return AnimationResult(targetOffset - previousValue, animationState)
}

/**
 * Scrolls by [deltaFrame] and cancels the animation when the scroll could not consume it.
 */
private fun update(
    animationScope: w0.h_2<Float, w0.m_2>,
    scrollScope: z0.z_2,
    onVelocity: (Float) -> Unit,
    deltaFrame: Float
) {
    // When x0.n_2.b is set, a CancellationException from the scroll is caught. The frame then
    // counts as 0 consumed and animationScope.a() is called instead of rethrowing.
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
    // More than 0.5 left unconsumed ends the frame loop through animationScope.a().
    if (abs(deltaFrame - consumed) > 0.5f) {
        animationScope.a()
    }
}

/**
 * Animates towards [targetOffset] with [animationSpec], never scrolling past [cancelOffset].
 */
internal suspend fun animateWithTarget(
    scrollScope: z0.z_2,
    targetOffset: Float,
    cancelOffset: Float,
    animationState: w0.k_2<Float, w0.m_2>,
    animationSpec: w0.i_2<Float>,
    onVelocity: (Float) -> Unit
): AnimationResult<Float, w0.m_2> {
    // Sums only what the scroll actually consumed, not the animated value, so the returned
    // remainder reflects real movement.
    var consumedUpToNow = 0f
    val initialVelocity = animationState.w()

    w0.g1_2.i(
        animationState,
        targetOffset,
        animationSpec,
        animationState.w() != 0f
    ) { animationScope ->
        val realValue = coerceToTarget(animationScope.e(), cancelOffset)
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

    // Velocity passed on is clamped so it never goes beyond initialVelocity in its direction. A
    // zero initial velocity gives 0.
    return AnimationResult(
        targetOffset - consumedUpToNow,
        w0.l_2.g(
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
    scrollScope: z0.z_2,
    offset: Float,
    velocity: Float,
    approachAnimation: ApproachAnimation<Float, w0.m_2>,
    onVelocity: (Float) -> Unit
): AnimationResult<Float, w0.m_2> =
    approachAnimation.approach(scrollScope, offset, velocity, onVelocity)

/**
 * Clamps [value] so it does not go past [target]; a zero target always gives 0.
 */
private fun coerceToTarget(value: Float, target: Float): Float {
    if (target == 0f) return 0f
    // Only the far side is clamped. Target -50 turns -80 into -50, while 20 stays 20.
    return if (target > 0f) value.coerceAtMost(target) else value.coerceAtLeast(target)
}

fun snapFlingBehavior(
    flingDecay: FlingDecay,
    decayAnimationSpec: w0.y_2<Float>,
    snapAnimationSpec: w0.i_2<Float>
): z0.i0_2 = SnapFlingBehavior(flingDecay, decayAnimationSpec, snapAnimationSpec)
