/*
 * Callback that hides the loading view of the holder's container when invoked.
 */
package imageloader

import android.view.View

private class HideViewAction(
    private val holder: GlideImageLoader.ImageHolder
) : () -> Unit {
    override fun invoke() {
        GlideImageLoader.ImageHolder.container(holder).loadingView.visibility = View.GONE
    }
}
