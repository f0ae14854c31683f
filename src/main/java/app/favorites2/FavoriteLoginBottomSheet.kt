/*
 * Draws a sheet body with a header row and a login prompt below it. The header shows a fixed title
 * from resources and an icon that calls onDismiss when tapped. The prompt is
 * FavoriteEmptyAndLoginScreen, which receives the caller's title, description and button text.
 * Pressing its button calls onClick and then onDismiss, so the sheet asks to close after each
 * action.
 */
package app.favorites2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import favorites.compose.FavoriteEmptyAndLoginScreen

@Composable
fun FavoriteLoginBottomSheet(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    buttonText: String,
    onDismiss: () -> Unit = {},
    onClick: () -> Unit = {},
    ) {
    Column(
        verticalArrangement= Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row fills the width with 16dp padding on every side and packs its children at the
        // start. The icon therefore sits right after the header text, not at the far edge.
        Row(
            modifier=Modifier
                .fillMaxWidth()
                .padding(16.dp)
            ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.favoriler),
                color = colorResource(id = R.color.dovizlerLoginTitle),
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp,

                )
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.heratameripictorgram),
                contentDescription = null,
                modifier = Modifier.clickable { onDismiss() }
            )
        }
        // Inside onButtonClick, onClick runs before onDismiss, so the caller's action starts
        // before the sheet is told to close.
        FavoriteEmptyAndLoginScreen(
            modifier = Modifier.fillMaxWidth(),
            title=title,
            description=description,
            buttonText=buttonText,
            onButtonClick={
                onClick()
                onDismiss()
                }

        )
    }

}
