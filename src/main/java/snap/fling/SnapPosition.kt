/*
 * Declares how layout measurements become a value that computeRemainingOffset subtracts from an
 * item's offset. Start ignores every input.
 */
package snap.fling

public interface SnapPosition {

    fun computeSnapIndex(
        firstVisible: Int,
        flingDistance: Int,
        consumedDistance: Int,
        itemSize: Int,
        viewportStart: Int,
        viewportEndOffset: Int
    ): Int

    object Start : SnapPosition {
        override fun computeSnapIndex(
            firstVisible: Int,
            flingDistance: Int,
            consumedDistance: Int,
            itemSize: Int,
            viewportStart: Int,
            viewportEndOffset: Int
        ): Int {
            // Returning 0 makes the remaining offset equal the item's own offset.
            return 0
        }

        override fun toString(): String {
            return "Start"
        }
    }
}
