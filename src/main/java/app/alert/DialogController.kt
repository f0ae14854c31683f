/*
 * Each builder owns one library MaterialDialog.Builder, created with it, and every method writes
 * into that builder. Methods return the wrapper through apply, so calls chain and end in show or
 * build. Many names are aliases that forward to the same setter, so different call sites can reach
 * one behaviour. Button callbacks pass through DialogCallback, which adapts the library's
 * two-argument lambda.
 */
package app.alert

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.StackingBehavior

/**
 * The app's alert dialogs: builders over material-dialogs' [MaterialDialog.Builder]. [DialogBuilder] is the
 * short form the base activity uses (title, message, positive/negative text and callback); [Builder] is the
 * set-form (setTitle, setMessage, setPositiveButton, setPositiveColor, onPositive, setCancelable).
 */
class DialogController {

    /** A button's callback: the dialog and the button pressed. */
    fun interface DialogCallback {
        /**
         * Receives the dialog that was shown and the action that fired. Because this is a fun
         * interface, callers can pass a Kotlin lambda.
         */
        fun onAction(dialog: MaterialDialog, action: DialogAction)
    }

    /**
     * Keeps the context for loading and tinting the icon, and one library builder that every
     * method below fills in.
     */
    class DialogBuilder(private val context: Context) {
        private val builder = MaterialDialog.Builder(context)
        /**
         * Set only by icon and read only by iconTint. It stays zero until icon is called, so icon
         * has to come before iconTint.
         */
        private var iconRes = 0

        fun title(title: CharSequence) = apply { builder.title(title) }
        fun title(@StringRes title: Int) = apply { builder.title(title) }
        fun message(message: CharSequence) = apply { builder.content(message) }
        fun message(@StringRes message: Int) = apply { builder.content(message) }
        fun positiveText(text: CharSequence) = apply { builder.positiveText(text) }
        fun positiveTextRes(@StringRes text: Int) = apply { builder.positiveText(text) }
        fun negativeText(text: CharSequence) = apply { builder.negativeText(text) }
        fun negativeTextRes(@StringRes text: Int) = apply { builder.negativeText(text) }
        /**
         * Wraps the callback in a library lambda that forwards the dialog and action unchanged.
         * The aliases onPositive, onPositiveAction and setMessageDialogPositiveButtonListener all
         * end up here.
         */
        fun positive(callback: DialogCallback) = apply { builder.onPositive { dialog, action -> callback.onAction(dialog, action) } }
        fun negative(callback: DialogCallback) = apply { builder.onNegative { dialog, action -> callback.onAction(dialog, action) } }
        fun cancelable(cancelable: Boolean) = apply { builder.cancelable(cancelable) }
        fun onDismiss(listener: DialogInterface.OnDismissListener) = apply { builder.dismissListener(listener) }
        /**
         * Builds the dialog from everything set so far, displays it at once, and returns it so the
         * caller can dismiss it later.
         */
        fun show(): MaterialDialog = builder.show()
        // The hotel finalize page's cancel confirmation: button texts, a tinted icon, the positive callback.
        fun positiveButton(@StringRes text: Int) = positiveTextRes(text)
        fun negativeButton(@StringRes text: Int) = negativeTextRes(text)
        /**
         * Only records the id; nothing reaches the dialog until iconTint loads the drawable and
         * tints it.
         */
        fun icon(@DrawableRes icon: Int) = apply { iconRes = icon }
        fun iconTint(@ColorRes tint: Int) = apply {
            // The drawable is mutated before tinting so the tint stays on this copy, not on the
            // shared resource state. If no drawable is found, nothing is tinted and no icon is
            // set.
            ContextCompat.getDrawable(context, iconRes)?.mutate()?.let { it.setTint(ContextCompat.getColor(context, tint)); builder.icon(it) }
        }
        fun onPositive(callback: DialogCallback) = positive(callback)
        // The set-form MultiWebPaymentActivity's back confirmation calls on this builder.
        fun setTitle(@StringRes title: Int) = apply { builder.title(title) }
        fun setMessage(message: CharSequence) = apply { builder.content(message) }
        fun setPositiveButton(text: CharSequence) = apply { builder.positiveText(text) }
        fun setNegativeButton(text: CharSequence) = apply { builder.negativeText(text) }
        /**
         * Passes the color resource id for the library to resolve, whereas
         * Builder.setPositiveColor resolves the color with the context first.
         */
        fun setPositiveButtonColor(@ColorRes color: Int) = apply { builder.positiveColorRes(color) }
        fun setNegativeButtonColor(@ColorRes color: Int) = apply { builder.negativeColorRes(color) }
        fun onPositiveAction(callback: DialogCallback) = positive(callback)
        fun isCancelable(cancelable: Boolean) = apply { builder.cancelable(cancelable) }
        // The set-form the bus Masterpass finalize page's back confirmation calls on this builder.
        fun setDescription(@StringRes message: Int) = message(message)
        fun setPositiveButtonText(@StringRes text: Int) = positiveTextRes(text)
        fun setNegativeButtonText(@StringRes text: Int) = negativeTextRes(text)
        /**
         * Sets the positive button's text color from a color resource, through
         * setPositiveButtonColor; no image is involved.
         */
        fun setPositiveMasterButtonImage(@ColorRes color: Int) = setPositiveButtonColor(color)
        fun setNegativeMasterButtonImage(@ColorRes color: Int) = setNegativeButtonColor(color)
        fun setMessageDialogPositiveButtonListener(callback: DialogCallback) = positive(callback)
        /** Its buttons one above the other, as a three-button dialog lays them out. */
        fun setIsThreeButtons(threeButtons: Boolean) = apply { if (threeButtons) builder.stackingBehavior(StackingBehavior.ALWAYS) }
    }

    /**
     * The same wrapping for the set-form callers, without an icon. build and show make the same
     * call, so either one displays the dialog.
     */
    class Builder(private val context: Context) {
        private val builder = MaterialDialog.Builder(context)

        fun setTitle(@StringRes title: Int) = apply { builder.title(title) }
        fun setTitle(title: CharSequence) = apply { builder.title(title) }
        fun setMessage(@StringRes message: Int) = apply { builder.content(message) }
        fun setMessage(message: CharSequence) = apply { builder.content(message) }
        fun setPositiveButton(@StringRes text: Int) = apply { builder.positiveText(text) }
        fun setPositiveButton(text: CharSequence) = apply { builder.positiveText(text) }
        fun setNegativeButton(@StringRes text: Int) = apply { builder.negativeText(text) }
        fun setNegativeButton(text: CharSequence) = apply { builder.negativeText(text) }
        /**
         * Resolves the color resource to a color int here, so the library receives a ready color
         * value.
         */
        fun setPositiveColor(@ColorRes color: Int) = apply { builder.positiveColor(ContextCompat.getColor(context, color)) }
        fun setNegativeColor(@ColorRes color: Int) = apply { builder.negativeColor(ContextCompat.getColor(context, color)) }
        fun onPositive(callback: DialogCallback) = apply { builder.onPositive { dialog, action -> callback.onAction(dialog, action) } }
        fun onNegative(callback: DialogCallback) = apply { builder.onNegative { dialog, action -> callback.onAction(dialog, action) } }
        fun setCancelable(cancelable: Boolean) = apply { builder.cancelable(cancelable) }
        fun setDescription(message: CharSequence) = setMessage(message)
        fun setPositiveLabel(@StringRes text: Int) = setPositiveButton(text)
        /**
         * Adds the platform's cancel string as the negative button only when true; false leaves
         * any negative text already set in place.
         */
        fun setHasCancelButton(hasCancel: Boolean) = apply { if (hasCancel) builder.negativeText(android.R.string.cancel) }
        /**
         * Adapts a dismiss to the button callback shape. The dismissed DialogInterface is cast to
         * MaterialDialog and NEUTRAL is passed as the action, so a callback shared with the
         * buttons can recognise a dismiss by that action.
         */
        fun setOnDismiss(callback: DialogCallback) = apply { builder.dismissListener { dialog -> callback.onAction(dialog as MaterialDialog, DialogAction.NEUTRAL) } }
        /**
         * Also displays the dialog, exactly like show; this builder offers no way to get a dialog
         * without showing it.
         */
        fun build(): MaterialDialog = builder.show()
        fun show(): MaterialDialog = builder.show()
    }
}
