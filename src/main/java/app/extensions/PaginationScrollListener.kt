package app.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * loadMore() runs on a scroll event that reaches the end of the list while isLoading() is false and
 * hasMoreItems() is true.
 */
abstract class PaginationScrollListener(private var layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // isLoading() must turn true within loadMore(), or the next scroll event calls it again.
        if (!isLoading() && hasMoreItems() &&
            (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
            loadMore()
        }
    }

    abstract fun loadMore()

    abstract fun isLoading(): Boolean

    abstract fun hasMoreItems(): Boolean

}
