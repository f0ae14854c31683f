/*
 * Shows the delete confirmation sheet in a custom bottom sheet dialog and passes the user's
 * confirmation to a callback supplied by the caller. create sets the list type, list name and
 * callback on a new instance. onCreateView builds the Compose content from those values, and
 * onStart stops the sheet from being dragged.
 */
package app.favorites.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.databinding.ComposeViewBinding
import app.dialog.BaseSheetDialogFragment
import app.favorite.DorneNexBottomSheetDialog as AppBottomSheetDialog
import app.favorite.HeightProvider

class HotelDeleteBottomSheetFragment : BaseSheetDialogFragment() {

    private lateinit var binding: ComposeViewBinding
    /**
     * Runs once on confirmation, before the sheet dismisses itself, and does nothing by default.
     */
    var onDeleteFavorite: () -> Unit = {}
    private var deleteType: FavoriteListType = FavoriteListType.FAVORITE_HOTEL
    private var listName = ""

    companion object {
        /**
         * The values are set as plain properties rather than fragment arguments, so they exist
         * only on this instance.
         */
        fun create(
            deleteType: FavoriteListType,
            listName: String,
            onDeleteFavorite: () -> Unit
        ) : HotelDeleteBottomSheetFragment = HotelDeleteBottomSheetFragment().apply {
            this.deleteType = deleteType
            this.listName = listName
            this.onDeleteFavorite = onDeleteFavorite
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppBottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialogTheme).apply {
            heightProvider = DeleteDialogCallback(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            // The enum's messageRes becomes the heading, and its titleRes is formatted with
            // listName as the argument to build the body text.
            HotelDeleteBottomSheet(
                titleRes = deleteType.messageRes,
                message = getString(deleteType.titleRes, listName),
                onDismiss = { this.dismiss() },
                onConfirmDelete = {
                    onDeleteFavorite.invoke()
                    this.dismiss()
                }
            )
        }

        return binding.root
    }


    /**
     * Always reports a height of 0 to the dialog it was created for.
     */
    class DeleteDialogCallback(
        private val dialog: AppBottomSheetDialog
    ) : HeightProvider {
        override fun getHeight(): Int {
            return 0
        }
    }

    override fun onStart() {
        super.onStart()
        (dialog as? AppBottomSheetDialog)?.behavior?.isDraggable = false
    }
}
