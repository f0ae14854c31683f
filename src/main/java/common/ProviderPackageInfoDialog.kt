/*
 * A DialogFragment whose content lives only in its arguments bundle. newInstance writes the title,
 * items and button text, and onCreateDialog reads them back to build an AlertDialog, so the
 * framework can recreate the dialog from its arguments.
 */
package common

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dornenex.model.entity.flights.ProviderPackageItem

/**
 * Lists the items of a flight's provider package under the package name, with one button that
 * closes the dialog.
 */
class ProviderPackageInfoDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A missing items entry gives an empty list, and then the dialog shows only its title and
        // button.
        val items = args.getParcelableArrayList<ProviderPackageItem>(ARG_ITEMS).orEmpty()
        // Each item shows only its description text, and the list has no click listener of its
        // own.
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setItems(items.map { it.description }.toTypedArray(), null)
            .setPositiveButton(args.getString(ARG_BUTTON_TEXT)) { _, _ -> dismiss() }
            .create()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_ITEMS = "items"
        private const val ARG_BUTTON_TEXT = "button-text"

        fun newInstance(title: String?, items: List<ProviderPackageItem>?, buttonText: String) =
            ProviderPackageInfoDialog().apply {
                // A null items list is stored as an empty ArrayList, and a null title is stored as
                // is.
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_ITEMS to ArrayList(items.orEmpty()),
                    ARG_BUTTON_TEXT to buttonText
                )
            }
    }
}
