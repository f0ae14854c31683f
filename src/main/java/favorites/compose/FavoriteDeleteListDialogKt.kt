/*
 * Renders the content of a delete-list confirmation as a full-width column: a bold title row with
 * a close icon, a description that embeds the list name, then a confirm button and a cancel
 * button. The close icon and the cancel button both call onDismiss, and only the primary button
 * calls onConfirmDelete. The composable keeps no state of its own, so the caller decides when it
 * is shown and performs the deletion.
 */
package favorites.compose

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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.DornenexButton as PrimaryButton
import app.ui.components.DornenexSecondaryButton as SecondaryButton

/**
 * Stateless, so it recomposes only from its three parameters.
 */
@Composable
fun FavoriteDeleteListDialog(
    listName: String,
    onDismiss: () -> Unit,
    onConfirmDelete : () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = stringResource(id = R.string.deleteListTitle),
                color = colorResource(id = R.color.dark_blue),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
            )
            // The click handler sits directly on the icon, so tapping it has the same effect as
            // the cancel button below.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_blue),
                modifier = Modifier
                    .clickable(onClick = onDismiss),
                contentDescription = null
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(id = R.string.deleteListDescription, listName),
            textAlign = TextAlign.Start,
            color = colorResource(id = R.color.dark_blue),
            fontSize = 16.sp,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(30.dp))

        // The confirm label is a fixed literal, unlike the title, description and cancel label,
        // which come from string resources.
        PrimaryButton(
            text = "Listeyi sil",
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            onClick = onConfirmDelete
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Dismissal is wired to the same onDismiss callback as the close icon, so the caller
        // handles both exits in one place.
        SecondaryButton(
            text = stringResource(id = R.string.favorites_url_cancel),
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            onClick = onDismiss
        )

    }
}
