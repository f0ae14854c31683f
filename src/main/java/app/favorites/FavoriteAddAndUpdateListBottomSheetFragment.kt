/*
 * Shows a bottom sheet that cannot be dragged and holds a Compose form that either creates a
 * favorites list or edits an existing one's name. Factory.create copies the starting name, the
 * editing flag and both callbacks onto the instance. onCreateView passes them to
 * FavoriteListCreateScreen, and whichever callback the screen fires runs with the entered name
 * before the sheet dismisses.
 */
package app.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ComposeOnlyBinding
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import favorites.compose.FavoriteListCreateScreen

class FavoriteAddAndUpdateListBottomSheetFragment : BaseSheetDialogFragment() {
    /**
     * Defaults to false both here and in create, and reaches the screen only as isEditMode.
     */
    private var editing = false
    var onCreateList: (String) -> Unit = {}
    var onUpdateList: (String) -> Unit = {}
    private var listName: String? = null
    private lateinit var binding: ComposeOnlyBinding

    companion object Factory {
        fun create(
            listName: String? = null,
            editing: Boolean = false,
            onCreateList: (String) -> Unit = {},
            onUpdateList: (String) -> Unit = {},
        ) = FavoriteAddAndUpdateListBottomSheetFragment().apply {
            this.editing = editing
            this.onCreateList = onCreateList
            this.onUpdateList = onUpdateList
            this.listName = listName
        }
    }

    override fun onStart() {
        super.onStart()
        // Here DorneNexBottomSheetDialog is an import alias for Material's BottomSheetDialog, so
        // the cast succeeds only if the base class's dialog is that type; otherwise dragging stays
        // as it is.
        val bottomSheetDialog = dialog as? DorneNexBottomSheetDialog
        bottomSheetDialog?.behavior?.setDraggable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeOnlyBinding.inflate(inflater, container, false).apply {
            composeView.setContent {
                FavoriteListCreateScreen(
                    name = listName,
                    isEditMode = editing,
                    onDismiss = { dismiss() },
                    onUpdate = { updatedListName ->
                        onUpdateList.invoke(updatedListName)
                        dismiss()
                    },
                    onCreateList = { createdListName ->
                        onCreateList.invoke(createdListName)
                        dismiss()
                    }
                )
            }
        }
        return binding.root
    }
}
