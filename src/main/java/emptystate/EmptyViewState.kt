package emptystate

import android.view.View
import androidx.annotation.StyleRes
import com.google.android.material.snackbar.Snackbar

/** What an empty list shows: an image, a title, a message and an action button with its style. */
data class EmptyViewState(
    val image: String,
    val title: String,
    val message: String,
    val buttonText: String,
    @StyleRes val buttonStyle: Int = 0
)

/** Tells the user the list is empty, with the state's button running onAction. */
fun showEmptyView(view: View, state: EmptyViewState, onAction: () -> Unit) {
    Snackbar.make(view, state.title + "\n" + state.message, Snackbar.LENGTH_INDEFINITE)
        .setAction(state.buttonText) { onAction() }
        .show()
}
