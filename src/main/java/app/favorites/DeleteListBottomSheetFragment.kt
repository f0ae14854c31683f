/*
 * Shows a bottom sheet that cannot be dragged and asks the user, through a Compose prompt, to
 * confirm deleting the list named by listName. Factory.create stores the name and the delete
 * callback on the instance. onCreateDialog builds the sheet, onStart locks dragging, and
 * onCreateView wires the prompt so that confirm runs onDeleteList and then dismisses, while cancel
 * only dismisses.
 */
package app.favorites

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.databinding.ComposeViewBinding
import app.dialog.BaseSheetDialogFragment
import app.favorite.DorneNexBottomSheetDialog
import app.favorite.HeightProvider
import favorites.compose.FavoriteDeleteListDialog

class DeleteListBottomSheetFragment : BaseSheetDialogFragment() {
    private var listName = ""
    var onDeleteList: () -> Unit = {}
    private lateinit var binding: ComposeViewBinding

    companion object Factory {
        /**
         * Sets plain fields on the new instance, so callers must build the sheet through create;
         * otherwise listName stays empty and confirming runs the no-op default callback.
         */
        fun create(listName: String, onDeleteList: () -> Unit) =
            DeleteListBottomSheetFragment().also {
                it.listName = listName
                it.onDeleteList = onDeleteList
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DorneNexBottomSheetDialog(
            requireContext(),
            R.style.SheetDialog
        ).apply {
            heightProvider = object : HeightProvider {
                override fun getHeight(): Int = 0
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog built in onCreateDialog exists by onStart; the safe cast and null checks
        // leave dragging unchanged if it is another type or has no behavior.
        val bottomSheetDialog = dialog as? DorneNexBottomSheetDialog
        bottomSheetDialog?.behavior?.setDraggable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(inflater, container, false).apply {
            composeView.setContent {
                FavoriteDeleteListDialog(
                    listName = listName,
                    onDismiss = { dismiss() },
                    onConfirmDelete = {
                        onDeleteList.invoke()
                        dismiss()
                    }
                )
            }
        }

        return binding.root
    }
}
