package favorites

import android.content.Context
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.support.SessionHelper

/** Asks which favourite list to add to, or the name of a new list. */
object FavoriteListPicker {
    private const val DEFAULT_LIST_ID = 0

    fun show(
        context: Context,
        sessionHelper: SessionHelper,
        onListSelected: (Int) -> Unit,
        onCreateList: (String) -> Unit,
        onDismiss: () -> Unit
    ) {
        val input = EditText(context)
        AlertDialog.Builder(context)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val name = input.text.toString().trim()
                if (name.isEmpty()) onListSelected(DEFAULT_LIST_ID) else onCreateList(name)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { onDismiss() }
            .show()
    }
}
