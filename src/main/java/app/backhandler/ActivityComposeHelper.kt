/*
 * Puts Compose content into an activity, reusing a ComposeView already first in the content frame
 * or else building one. A new view gets its view-tree owners filled in on the decor view before it
 * is set as content.
 */
package app.backhandler

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.savedstate.ViewTreeSavedStateRegistryOwner

object ActivityComposeHelper {

    /**
     * One shared params instance, wrap content in both directions, is passed for each newly
     * created ComposeView.
     */
    private val WRAP_CONTENT_PARAMS = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    fun setComposeContent(
        activity: ComponentActivity,
        parent: CompositionContext? = null,
        content: @Composable () -> Unit
    ) {
        // getChildAt(0) returns null when the content frame is empty; the safe cast then gives
        // null too, and a new view is made.
        val existingView = (activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
        val composeView = existingView as? ComposeView

        if (composeView != null) {
            composeView.setParentCompositionContext(parent)
            composeView.setContent(content)
        } else {
            val composeView = ComposeView(activity).apply {
                setParentCompositionContext(parent)
                setContent(content)
            }
            // Runs before setContentView because an attached ComposeView looks these owners up on
            // the view tree.
            ensureViewTreeOwners(activity)
            activity.setContentView(composeView, WRAP_CONTENT_PARAMS)
        }
    }

    /**
     * Each owner is set to the activity only when none is present, so owners already installed are
     * kept.
     */
    private fun ensureViewTreeOwners(activity: ComponentActivity) {
        val decorView = activity.window.decorView

        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, activity)
        }

        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, activity)
        }

        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            ViewTreeSavedStateRegistryOwner.set(decorView, activity)
        }
    }
}
