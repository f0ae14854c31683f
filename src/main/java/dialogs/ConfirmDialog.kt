/*
 * Wraps a MaterialDialog.Builder in a fluent builder whose setters each return the builder itself,
 * and show() builds and displays the dialog. The icon is only applied inside iconTint, so iconRes
 * must be called before iconTint.
 */
package dialogs

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog

/** A confirmation dialog (title, description, confirm and close buttons, a tinted icon) built on MaterialDialog. */
class ConfirmDialog private constructor() {
    class Builder(private val context: Context) {
        private val dialog = MaterialDialog.Builder(context)
        private var iconRes = 0

        fun title(@StringRes title: Int) = apply { dialog.title(title) }

        fun description(@StringRes description: Int) = apply { dialog.content(description) }

        fun buttonText(@StringRes text: Int) = apply { dialog.positiveText(text) }

        fun closeText(@StringRes text: Int) = apply { dialog.negativeText(text) }

        fun iconRes(@DrawableRes icon: Int) = apply { iconRes = icon }

        /**
         * Loads the drawable that iconRes stored at this moment and mutates it, so the tint does
         * not reach other users of the same resource. If the drawable comes back null, no icon is
         * set.
         */
        fun iconTint(@ColorRes tint: Int) = apply {
            ContextCompat.getDrawable(context, iconRes)?.mutate()?.let {
                it.setTint(ContextCompat.getColor(context, tint))
                dialog.icon(it)
            }
        }

        fun onPositive(callback: MaterialDialog.SingleButtonCallback) = apply { dialog.onPositive(callback) }

        fun cancelable(cancelable: Boolean) = apply { dialog.cancelable(cancelable) }

        /**
         * Returns the displayed MaterialDialog, so the caller keeps a handle to it.
         */
        fun show(): MaterialDialog = dialog.show()
    }
}
