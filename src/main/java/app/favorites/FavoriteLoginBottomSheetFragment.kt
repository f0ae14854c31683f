/*
 * Shows a non-draggable bottom sheet asking the user to log in before using favorites, with its
 * title, description and button text taken from string resources. The caller passes the login
 * action through newInstance. Tapping the button runs that action and then dismisses the sheet,
 * while the dismiss action only closes it.
 */
package app.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import app.favorites2.FavoriteLoginBottomSheet
import app.databinding.ComposeViewBinding4

class FavoriteLoginBottomSheetFragment : BaseSheetDialogFragment() {

    private lateinit var binding: ComposeViewBinding4

    /**
     * Defaults to a no-op, so if no action was passed in, the button just closes the sheet.
     */
    var onLoginClick: () -> Unit = NoOpLoginClickAction

    companion object {

        fun newInstance(
            onLoginClick: () -> Unit
        ): FavoriteLoginBottomSheetFragment {
            val fragment = FavoriteLoginBottomSheetFragment()
            fragment.onLoginClick = onLoginClick
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = ComposeViewBinding4.inflate(inflater, container, false)

        // The content is set once when the view is created, and the three strings are resolved
        // inside the composition through stringResource.
        binding.composeView.setContent {

            FavoriteLoginBottomSheet(
                title = stringResource(R.string.login_popup_favorite_title),
                description = stringResource(R.string.login_popup_favorite_detail),
                buttonText = stringResource(R.string.go_login),
                onDismiss = {
                    dismiss()
                },
                onClick = {
                    onLoginClick()
                    dismiss()
                }
            )
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Dragging is turned off only when the dialog is DorneNexBottomSheetDialog. Other dialogs
        // keep their default behaviour.
        if (dialog is DorneNexBottomSheetDialog) {
            (dialog as DorneNexBottomSheetDialog).behavior.isDraggable = false
        }
    }

    private object NoOpLoginClickAction : () -> Unit {
        override fun invoke() = Unit
    }

}
