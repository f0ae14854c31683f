/*
 * Shows a bottom sheet offering two actions on a favorite list, edit or delete, drawn with Compose
 * inside a view-binding layout. Callers build it through Factory.create, which stores the two
 * actions in public fields. onCreateView wraps each action so that it runs and then the sheet
 * dismisses itself. onCreateDialog supplies the custom dialog, and onStart makes it draggable once
 * that dialog exists. The close icon dismisses the sheet without running either action.
 */
package com.pelrilio.android.dornenex.features.favorites.favorites

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.favorite.DorneNexBottomSheetDialog
import com.pelrilio.android.dornenex.R
import app.databinding.ComposeOnlyBinding
import app.dialog.BaseSheetDialogFragment

class FavoriteOptionsBottomSheetFragment : BaseSheetDialogFragment() {

    /**
     * Assigned only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComposeOnlyBinding
    /**
     * These default to empty lambdas. A sheet built without create, such as one recreated through
     * the no-argument constructor, does nothing on these taps except dismiss.
     */
    var onEditCallback: () -> Unit = {}
    var onDeleteCallback: () -> Unit = {}


    companion object Factory {
        /**
         * Used as horizontal padding on a zero-size Spacer, so the gap between icon and label is 8
         * dp on each side, 16 dp in total.
         */
        private const val PADDING = 8
        fun create(
            onShowEditFragment: () -> Unit,
            onShowDeleteFragment: () -> Unit,
        ): FavoriteOptionsBottomSheetFragment {
            val fragment = FavoriteOptionsBottomSheetFragment()
            fragment.onEditCallback = onShowEditFragment
            fragment.onDeleteCallback = onShowDeleteFragment
            return fragment
        }
    }

    /**
     * Only lays out the sheet and forwards taps. Dismissal after an action is added by the lambdas
     * built in onCreateView, not here.
     */
    @Composable
    fun FavoriteOptionsScreen(
        onEditList: () -> Unit,
        onDeleteList: () -> Unit,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.favorites_favorite_lists),
                    color = colorResource(id = R.color.dornenex_text_black),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // Closes the sheet without invoking onEditCallback or onDeleteCallback.
                        dismiss()
                    },
                    tint = colorResource(id = R.color.dornenex_text_black)
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // The whole row is clickable because fillMaxWidth comes before clickable, so taps on
            // empty space to the right of the label also trigger the edit action.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onEditList),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_edit),
                    contentDescription = "Listeyi Düzenle",
                    tint = colorResource(id = R.color.dornenex_text_black)
                )
                Spacer(modifier = Modifier.padding(horizontal = PADDING.dp))
                Text(
                    text = stringResource(id = R.string.favorites_edit_list),
                    color = colorResource(id = R.color.dornenex_text_black),
                    fontSize = 16.sp
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onDeleteList),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_delete),
                    contentDescription = "Listeyi Sil",
                    tint = colorResource(id = R.color.dornenex_text_black)
                )
                Spacer(modifier = Modifier.padding(horizontal = PADDING.dp))
                Text(
                    text = stringResource(id = R.string.favorites_delete),
                    color = colorResource(id = R.color.dornenex_text_black),
                    fontSize = 16.sp
                )
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DorneNexBottomSheetDialog(requireContext(), R.style.DornenexBottomSheetDialogTheme).apply {
            heightProvider = DialogCallback(this)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = ComposeOnlyBinding.inflate(inflater, container, false)

        binding.composeView.setContent {
            // Each action runs before dismiss, so the host receives it while this fragment is
            // still attached.
            FavoriteOptionsScreen(
                onEditList = {
                    onEditCallback.invoke()
                    dismiss()
                },
                onDeleteList = {
                    onDeleteCallback.invoke()
                    dismiss()
                },
            )
        }
        return binding.root
    }

    override fun onStart() {
        // The dialog and its behavior exist only after onCreateDialog has run. The safe cast and
        // the null checks skip this call if the dialog is missing or of another type.
        super.onStart()
        (dialog as? DorneNexBottomSheetDialog)?.behavior?.setDraggable(true)
    }

}
