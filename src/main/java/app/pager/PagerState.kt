/*
 * Extends the Compose pager state so that the page count comes from a replaceable lambda held in a
 * MutableState, and supplies a list-based Saver.
 */
package app.pager

import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.ListSaverKt
import androidx.compose.runtime.saveable.Saver

internal class PagerState(
    currentPage: Int,
    currentPageOffsetFraction: Float,
    pageCount: () -> Int
) : androidx.compose.foundation.pager.PagerState(currentPage, currentPageOffsetFraction) {

    /**
     * Assigning a new lambda changes what H() reports without recreating the state.
     */
    var pageCountState: MutableState<() -> Int> = SnapshotStateKt.h(pageCount)

    override fun H(): Int = pageCountState.value.invoke()

    /**
     * The saver stores three values and clamps w() to -0.5..0.5. On restore the count lambda
     * returns the saved number, so it no longer follows the original lambda.
     */
    companion object {
        /**
         * To keep current page and current page offset saved
         */
        val Saver: Saver<PagerState, *> = ListSaverKt.a(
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
