package snap.fling

/**
 * Distance from [itemOffset] to the position given by [snapPosition].
 */
fun computeRemainingOffset(
    firstVisible: Int,
    consumedDistance: Int,
    itemSize: Int,
    flingDistance: Int,
    itemOffset: Int,
    viewportStart: Int,
    snapPosition: SnapPosition,
    viewportEndOffset: Int
): Float = itemOffset.toFloat() - snapPosition.computeSnapIndex(
    firstVisible,
    flingDistance,
    consumedDistance,
    itemSize,
    viewportStart,
    viewportEndOffset
)
