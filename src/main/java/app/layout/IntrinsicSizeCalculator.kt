/*
 * Computes intrinsic sizes for children placed in a line, where the parent data of each child can
 * carry a weight. Two schemes recur. The first gives unweighted children, in list order, their
 * unbounded main size capped by whatever is left of maxSize. It then splits the rest among
 * weighted children by weight and returns the largest answer from a second size query on any
 * child. The second sums unweighted sizes, scales the largest size-per-weight by the total weight,
 * and adds the gaps. Every method returns 0 for an empty list, and a child whose weight is below
 * zero takes neither branch.
 */
package app.layout

import kotlin.math.max
import kotlin.math.min
import androidx.compose.ui.layout.IntrinsicMeasurable

/**
 * Intrinsic size calculations for children laid out along one axis with optional weights.
 */
object IntrinsicSizeCalculator {

    /**
     * Returns the largest C result across children. Unweighted children each get
     * min(e0(Int.MAX_VALUE), room left), and weighted children then share what remains by weight.
     * Example: maxSize 100, spacing 10, A (weight 0, e0 gives 30), B (weight 1), C (weight 3). The
     * gaps take 20 and A takes 30, leaving 50. The unit is round(50 / 4) = 13, so B is asked C(13)
     * and C is asked C(39).
     */
    fun weightedFlexWidth(
        measurables: List<IntrinsicMeasurable>,
        maxSize: Int,
        spacing: Int
    ): Int {
        // An empty list would otherwise give a gap count of -1.
        if (measurables.isEmpty()) return 0

        // Space already taken on the main axis, starting with the gaps between children.
        var childrenSpacing = min((measurables.size - 1) * spacing, maxSize)

        var totalWidth = 0
        var totalWeight = 0f
        measurables.forEach { measurable ->
            val params = parentDataOf(measurable)
            val weight = weightOf(params)
            when {
                weight == 0f -> {
                    // childrenSpacing starts at most at maxSize, and each mainSize is capped by
                    // the room left, so with a bounded maxSize this room never drops below zero.
                    // With an unbounded maxSize the subtraction is skipped and the room stays
                    // Int.MAX_VALUE.
                    val remaining = if (maxSize == Int.MAX_VALUE) {
                        Int.MAX_VALUE
                    } else {
                        maxSize - childrenSpacing
                    }
                    val mainSize = min(measurable.e0(Int.MAX_VALUE), remaining)
                    // Earlier unweighted children claim room first, so a later one can be squeezed
                    // to whatever is left, down to 0.
                    childrenSpacing += mainSize
                    totalWidth = max(totalWidth, measurable.C(mainSize))
                }
                // Weighted children are sized only in the second pass, once all unweighted room is
                // known.
                weight > 0f -> totalWeight += weight
            }
        }

        // With no weighted children the unit is 0, and the second pass never reads it. With an
        // unbounded maxSize every weighted child is asked with Int.MAX_VALUE.
        val weightUnitWidth = when {
            totalWeight == 0f -> 0
            maxSize == Int.MAX_VALUE -> Int.MAX_VALUE
            else -> Math.round(max(maxSize - childrenSpacing, 0) / totalWeight)
        }

        measurables.forEach { measurable ->
            val params = parentDataOf(measurable)
            val weight = weightOf(params)
            when {
                weight > 0f -> {
                    val size = if (weightUnitWidth == Int.MAX_VALUE) {
                        Int.MAX_VALUE
                    } else {
                        // Rounding each share on its own can make the shares add up past the
                        // leftover room: 13 and 39 exceed 50 in the example above.
                        Math.round(weightUnitWidth * weight)
                    }
                    totalWidth = max(totalWidth, measurable.C(size))
                }
            }
        }

        return totalWidth
    }

    /**
     * Sums e0(maxSize) over unweighted children and keeps the largest e0 size divided by weight
     * over weighted ones. That per-unit size times the total weight gives each weighted child at
     * least its own size. Example: spacing 5, A weight 0 size 20, B weight 1 size 30, C weight 2
     * size 40. B needs 30 per unit and C needs 20, so the result is 30 * 3 + 20 + 5 * 2 = 120.
     */
    fun weightedFlexHeight(
        measurables: List<IntrinsicMeasurable>,
        maxSize: Int,
        spacing: Int
    ): Int {
        // Returning early keeps the gap term below from becoming spacing * -1.
        if (measurables.isEmpty()) return 0

        var totalHeight = 0
        var itemsHeight = 0
        var totalWeight = 0f
        measurables.forEach { measurable ->
            val weight = weightOf(parentDataOf(measurable))
            val size = measurable.e0(maxSize)
            when {
                weight == 0f -> itemsHeight += size
                weight > 0f -> {
                    totalWeight += weight
                    // This is float division rounded to the nearest integer, so size 30 with
                    // weight 0.5 needs 60 per unit.
                    totalHeight = max(
                        totalHeight,
                        Math.round(size / weight)
                    )
                }
            }
        }
        // The gap count includes every child, even one with a negative weight that added nothing
        // above.
        return Math.round(totalHeight * totalWeight) + itemsHeight + spacing * (measurables.size - 1)
    }

    /**
     * Uses the same two passes as weightedFlexWidth, measuring the main size with e0 and returning
     * the largest V result.
     */
    fun weightedFlexMinHeight(
        measurables: List<IntrinsicMeasurable>,
        maxSize: Int,
        spacing: Int
    ): Int {
        if (measurables.isEmpty()) return 0

        // Space already taken on the main axis, starting with the gaps between children.
        var childrenSpacing = min((measurables.size - 1) * spacing, maxSize)

        var totalHeight = 0
        var totalWeight = 0f
        measurables.forEach { measurable ->
            val params = parentDataOf(measurable)
            val weight = weightOf(params)
            when {
                weight == 0f -> {
                    val remaining = if (maxSize == Int.MAX_VALUE) {
                        Int.MAX_VALUE
                    } else {
                        maxSize - childrenSpacing
                    }
                    val mainSize = min(measurable.e0(Int.MAX_VALUE), remaining)
                    childrenSpacing += mainSize
                    totalHeight = max(totalHeight, measurable.V(mainSize))
                }
                weight > 0f -> totalWeight += weight
            }
        }

        val weightUnitHeight = when {
            totalWeight == 0f -> 0
            maxSize == Int.MAX_VALUE -> Int.MAX_VALUE
            else -> Math.round(max(maxSize - childrenSpacing, 0) / totalWeight)
        }

        measurables.forEach { measurable ->
            val params = parentDataOf(measurable)
            val weight = weightOf(params)
            when {
                weight > 0f -> {
                    val size = if (weightUnitHeight == Int.MAX_VALUE) {
                        Int.MAX_VALUE
                    } else {
                        Math.round(weightUnitHeight * weight)
                    }
                    totalHeight = max(totalHeight, measurable.V(size))
                }
            }
        }

        return totalHeight
    }

    /**
     * Uses the same scheme as weightedFlexHeight, with d0(maxSize) as the size of each child.
     */
    fun weightedMaxWidth(
        measurables: List<IntrinsicMeasurable>,
        maxSize: Int,
        spacing: Int
    ): Int {
        if (measurables.isEmpty()) return 0

        var totalWidth = 0
        var itemsWidth = 0
        var totalWeight = 0f
        measurables.forEach { measurable ->
            val weight = weightOf(parentDataOf(measurable))
            val size = measurable.d0(maxSize)
            when {
                weight == 0f -> itemsWidth += size
                weight > 0f -> {
                    totalWeight += weight
                    totalWidth = max(totalWidth, Math.round(size / weight))
                }
            }
        }
        return Math.round(totalWidth * totalWeight) + itemsWidth + spacing * (measurables.size - 1)
    }

    /**
     * Uses the same scheme as weightedFlexHeight, with C(maxSize) as the size of each child.
     */
    fun weightedMinWidth(
        measurables: List<IntrinsicMeasurable>,
        maxSize: Int,
        spacing: Int
    ): Int {
        if (measurables.isEmpty()) return 0

        var totalWidth = 0
        var itemsWidth = 0
        var totalWeight = 0f
        measurables.forEach { measurable ->
            val weight = weightOf(parentDataOf(measurable))
            val size = measurable.C(maxSize)
            when {
                weight == 0f -> itemsWidth += size
                weight > 0f -> {
                    totalWeight += weight
                    totalWidth = max(
                        totalWidth,
                        Math.round(size / weight)
                    )
                }
            }
        }
        return Math.round(totalWidth * totalWeight) + itemsWidth + spacing * (measurables.size - 1)
    }

    /**
     * Uses the same two passes as weightedFlexWidth, with C(Int.MAX_VALUE) as the main size of
     * each unweighted child and e0 as the query whose largest result is returned.
     */
    fun weightedMaxHeight(
        measurables: List<IntrinsicMeasurable>,
        maxSize: Int,
        spacing: Int
    ): Int {
        if (measurables.isEmpty()) return 0

        // Space already taken on the main axis, starting with the gaps between children.
        var childrenSpacing = min((measurables.size - 1) * spacing, maxSize)

        var totalHeight = 0
        var totalWeight = 0f
        measurables.forEach { measurable ->
            val params = parentDataOf(measurable)
            val weight = weightOf(params)
            when {
                weight == 0f -> {
                    val remaining = if (maxSize == Int.MAX_VALUE) {
                        Int.MAX_VALUE
                    } else {
                        maxSize - childrenSpacing
                    }
                    val mainSize = min(measurable.C(Int.MAX_VALUE), remaining)
                    childrenSpacing += mainSize
                    totalHeight = max(totalHeight, measurable.e0(mainSize))
                }
                weight > 0f -> totalWeight += weight
            }
        }

        val weightUnitHeight = when {
            totalWeight == 0f -> 0
            maxSize == Int.MAX_VALUE -> Int.MAX_VALUE
            else -> Math.round(max(maxSize - childrenSpacing, 0) / totalWeight)
        }

        measurables.forEach { measurable ->
            val params = parentDataOf(measurable)
            val weight = weightOf(params)
            when {
                weight > 0f -> {
                    val size = if (weightUnitHeight == Int.MAX_VALUE) {
                        Int.MAX_VALUE
                    } else {
                        Math.round(weightUnitHeight * weight)
                    }
                    totalHeight = max(totalHeight, measurable.e0(size))
                }
            }
        }

        return totalHeight
    }

    /**
     * Uses the same scheme as weightedFlexHeight, with V(maxSize) as the size of each child.
     */
    fun weightedMinHeight(
        measurables: List<IntrinsicMeasurable>,
        maxSize: Int,
        spacing: Int
    ): Int {
        if (measurables.isEmpty()) return 0

        var totalHeight = 0
        var itemsHeight = 0
        var totalWeight = 0f
        measurables.forEach { measurable ->
            val weight = weightOf(parentDataOf(measurable))
            val size = measurable.V(maxSize)
            when {
                weight == 0f -> itemsHeight += size
                weight > 0f -> {
                    totalWeight += weight
                    totalHeight = max(totalHeight, Math.round(size / weight))
                }
            }
        }
        return Math.round(totalHeight * totalWeight) + itemsHeight + spacing * (measurables.size - 1)
    }

    /**
     * Uses the same two passes as weightedFlexWidth, with C(Int.MAX_VALUE) for unweighted main
     * sizes and d0 as the query whose largest result is returned.
     */
    fun weightedMaxMain(
        measurables: List<IntrinsicMeasurable>,
        maxSize: Int,
        spacing: Int
    ): Int {
        if (measurables.isEmpty()) return 0

        // Space already taken on the main axis, starting with the gaps between children.
        var childrenSpacing = min((measurables.size - 1) * spacing, maxSize)

        var totalSize = 0
        var totalWeight = 0f
        measurables.forEach { measurable ->
            val params = parentDataOf(measurable)
            val weight = weightOf(params)
            when {
                weight == 0f -> {
                    val remaining = if (maxSize == Int.MAX_VALUE) {
                        Int.MAX_VALUE
                    } else {
                        maxSize - childrenSpacing
                    }
                    val mainSize = min(measurable.C(Int.MAX_VALUE), remaining)
                    childrenSpacing += mainSize
                    totalSize = max(totalSize, measurable.d0(mainSize))
                }
                weight > 0f -> totalWeight += weight
            }
        }

        val weightUnitSize = when {
            totalWeight == 0f -> 0
            maxSize == Int.MAX_VALUE -> Int.MAX_VALUE
            else -> Math.round(max(maxSize - childrenSpacing, 0) / totalWeight)
        }

        measurables.forEach { measurable ->
            val params = parentDataOf(measurable)
            val weight = weightOf(params)
            when {
                weight > 0f -> {
                    val size = if (weightUnitSize == Int.MAX_VALUE) {
                        Int.MAX_VALUE
                    } else {
                        Math.round(weightUnitSize * weight)
                    }
                    totalSize = max(totalSize, measurable.d0(size))
                }
            }
        }

        return totalSize
    }
}
