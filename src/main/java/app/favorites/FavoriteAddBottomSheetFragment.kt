/*
 * Shows a bottom sheet where the user picks one of their favorite lists or asks for a new one,
 * drawing a Compose screen inside a view-binding container. newInstance stores two callbacks on
 * the fragment. onCreateView starts loading the lists and redraws the screen each time the view
 * model's state changes. Every action except paging ends in dismiss(), so the sheet closes after a
 * pick, a close or a new-list request.
 */
package app.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import app.databinding.ComposeContainerViewBinding
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import com.dornenex.model.response.FavoriteLists
import favorites.compose.FavoriteAddBottomSheetScreen
import favorites.viewmodel.FavoriteAddBottomSheetViewModel
import timber.log.Timber
import javax.inject.Inject

class FavoriteAddBottomSheetFragment : BaseSheetDialogFragment() {

    @Inject // the injector sets it (the annotation was missing, so it was never set)
    lateinit var viewModel: FavoriteAddBottomSheetViewModel
    private lateinit var binding: ComposeContainerViewBinding

    /**
     * Both callbacks default to no-op objects, so a fragment created without newInstance does
     * nothing on selection or on the new-list action instead of failing.
     */
    var onGroupSelected: (FavoriteLists) -> Unit = NoOpGroupSelectedAction
    var onClickNewList: () -> Unit = NoOpNewListAction

    companion object {

        fun newInstance(
            onGroupSelected: (FavoriteLists) -> Unit,
            onClickNewList: () -> Unit
        ): FavoriteAddBottomSheetFragment {
            val fragment = FavoriteAddBottomSheetFragment()
            fragment.onGroupSelected = onGroupSelected
            fragment.onClickNewList = onClickNewList
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = ComposeContainerViewBinding.inflate(inflater, container, false)
        // Loading starts before the observer is attached, and results only reach the screen
        // through state. The state is observed with the view lifecycle owner, so updates stop once
        // the view is destroyed.
        viewModel.loadFavoriteList()

        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.composeView.setContent {

                // Each new state replaces the whole Compose content. onLoadNextPage only asks the
                // view model for more items and leaves the sheet open, unlike the other three
                // actions.
                FavoriteAddBottomSheetScreen(
                    state = state!!,
                    onSelect = { selectedGroup ->
                        Timber.d("Seçilen liste: ${selectedGroup.title}, ID: ${selectedGroup.id}")
                        onGroupSelected(selectedGroup)
                        dismiss()
                    },
                    onClose = {
                        dismiss()
                    },
                    onAddClick = {
                        onClickNewList()
                        dismiss()
                    },
                    onLoadNextPage = {
                       viewModel.loadNextFavoritePage()
                    }
                )
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Dragging is turned off only for DorneNexBottomSheetDialog. This runs in onStart, when the
        // dialog already exists.
        if (dialog is DorneNexBottomSheetDialog) {
            (dialog as DorneNexBottomSheetDialog).behavior.isDraggable = false
        }
    }

    /**
     * These named no-op objects give the two callback properties a harmless default value.
     */
    private object NoOpNewListAction : () -> Unit {
        override fun invoke() = Unit
    }

    private object NoOpGroupSelectedAction : (FavoriteLists) -> Unit {
        override fun invoke(it: FavoriteLists) = Unit
    }

}
