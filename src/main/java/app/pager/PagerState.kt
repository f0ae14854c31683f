package app.pager

import app.compose.f3_2
import app.compose.o1_2
import app.pager.c0_2
import saveable.a_2
import saveable.j_2

internal class PagerState(
    currentPage: Int,
    currentPageOffsetFraction: Float,
    pageCount: () -> Int
) : c0_2(currentPage, currentPageOffsetFraction) {

    var pageCountState: o1_2<() -> Int> = f3_2.h(pageCount)

    override fun H(): Int = pageCountState.value.invoke()

    /**
     * The saved page count is a snapshot that is restored as a constant lambda. The offset
     * fraction is clamped to half a page either side.
     */
    companion object {
        /**
         * To keep current page and current page offset saved
         */
        val Saver: j_2<PagerState, *> = a_2.a(
            save = { listOf(it.v(), it.w().coerceIn(-0.5f, 0.5f), it.H()) },
            restore = {
                PagerState(
                    currentPage = it[0] as Int,
                    currentPageOffsetFraction = it[1] as Float
                ) { it[2] as Int }
            }
        )
    }
}
