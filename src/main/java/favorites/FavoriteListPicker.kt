package favorites

import android.content.Context
import app.favorite.FavoriteLoginHelper
import app.support.SessionHelper

/**
 * Asks which favourite list to add to: the user's lists in the add sheet (a new list's name goes to onCreateList),
 * or, for a guest, the login prompt (FavoriteLoginHelper.showFavoriteSheet).
 */
object FavoriteListPicker {
    fun show(
        context: Context,
        sessionHelper: SessionHelper,
        onListSelected: (Int) -> Unit,
        onCreateList: (String) -> Unit,
        onDismiss: () -> Unit
    ) {
        FavoriteLoginHelper.showFavoriteSheet(context, sessionHelper, onListSelected, onCreateList, onCancel = onDismiss)
    }
}
