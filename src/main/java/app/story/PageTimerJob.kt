package app.story

import i3.j0_2
import scroll.v_2

/**
 * Handles a press on a story page: reports the pressed state while the pointer is down and,
 * when the press is released within 200 ms, passes the press position and container width
 * to [selectByThreshold] together with the next/previous callbacks.
 */
internal class PageTimerJob(
    private val onPlayingChanged: (Boolean) -> Unit,
    private val sizeState: j0_2,
    private val onNext: () -> Unit,
    private val onPrevious: () -> Unit
) {
    suspend fun run(scope: v_2, packed: Long) {
        // The upper 32 bits of packed hold the x position as raw float bits.
        val d1 = Float.fromBits((packed shr 32).toInt())
        val g = System.currentTimeMillis()
        onPlayingChanged(true)
        val booleanValue = scope.r1()
        val l1 = System.currentTimeMillis() - g
        onPlayingChanged(false)
        // A page change is chosen only when r1() returns true in under 200 ms; longer holds just
        // toggle onPlayingChanged.
        if (booleanValue && l1 < 200L) {
            selectByThreshold(
                offsetX = d1,
                containerWidth = (sizeState.a() shr 32).toInt(),
                onNext = onNext,
                onPrevious = onPrevious
            )
        }
    }
}
