/*
 * Keeps a pager's snap target within a fixed number of pages of the current page, ignoring
 * velocity, page size and page count.
 */
package app.pager

class FixedPageSnapStrategy(private val pages: Int) : PageSnapStrategy {
    override fun calculateSnapPage(
        currentPage: Int,
        targetPage: Int,
        velocity: Float,
        pageSize: Int,
        pageCount: Int
    ): Int {
        val minValidPageIndex = (currentPage.toLong() - pages)
            .coerceAtLeast(0L)
            .toInt()
        val maxValidPageIndex = (currentPage.toLong() + pages).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        // With current page 3 and pages 2, target 9 becomes 5 and target 0 becomes 1.
        return targetPage.coerceIn(minValidPageIndex, maxValidPageIndex)
    }

    override fun equals(other: Any?): Boolean =
        other is FixedPageSnapStrategy && pages == other.pages

    override fun hashCode(): Int = pages.hashCode()
}
