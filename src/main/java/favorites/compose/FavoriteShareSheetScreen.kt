/*
 * Lays out a share prompt for a favorites list as a single centered column. The column holds a
 * close button at the top right, an illustration, a title, the caller's description text, and a
 * share button. The screen keeps no state of its own. Its two buttons pass the caller's
 * onCloseClick and onShareClick callbacks straight through, and the caller's modifier applies only
 * to the outer column.
 */
package favorites.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.DornenexButton as PrimaryButton

@Composable
fun FavoriteShareSheetScreen(
    description: String,
    onCloseClick: () -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Arrangement.End pushes the single close button to the right edge, with 16dp of inset on
        // that side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 18.dp, end = 16.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            IconButton(onClick = onCloseClick, content = { Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null) })
        }

        // The start padding shifts the illustration 12dp right of the column's center line.
        Image(
            painter = painterResource(R.drawable.ic_share_favorite_list),
            contentDescription = stringResource(R.string.share),
            modifier = Modifier.padding(start = 12.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // These text calls use the Material (not Material 3) Text, written fully qualified. The
        // title is not given a text alignment, while the description below is centered.
        androidx.compose.material.Text(
            stringResource(R.string.share_list_title),
            modifier = Modifier.padding(horizontal = 32.dp),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        androidx.compose.material.Text(
            description,
            modifier = Modifier.padding(horizontal = 32.dp),
            color = colorResource(R.color.ongoing_color),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The two chained paddings add 16dp on each side and 16dp below. The button is always
        // enabled and has no fillMaxWidth, so its width comes from the button itself.
        PrimaryButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            text = stringResource(R.string.share),
            enabled = true,
            onClick = onShareClick
        )
    }
}
