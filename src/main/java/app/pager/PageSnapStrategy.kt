/*
 * Defines how a pager chooses the page to settle on; the factory builds the fixed-distance
 * strategy.
 */
package app.pager

import c1.e_2

interface PageSnapStrategy {

    public fun calculateSnapPage(
        currentPage: Int,
        targetPage: Int,
        velocity: Float,
        pageSize: Int,
        pageCount: Int
    ): Int

    public companion object {
        fun create(pages: Int): PageSnapStrategy {
            if (pages < 0) {
                // A strategy is still built afterwards if this call returns.
                e_2.a("pages should be greater than or equal to 0. You have used $pages.")
            }
            return FixedPageSnapStrategy(pages)
        }
    }
}
