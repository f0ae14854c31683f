package app.car.components

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.ui.modifiers.clickableAction

/**
 * A toolbar component that provides navigation and title display for car-related screens.
 * It includes:
 * - Back navigation arrow
 * - Centered title text
 * - Divider below the toolbar
 *
 * @param onBack Callback function that is called when the back arrow is clicked
 * @param titleRes Resource ID for the title text to be displayed in the toolbar
 */
@Composable
internal fun ToolbarWithBackAndTitle(
    onBack: () -> Unit = {},
    @StringRes titleRes: Int,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
    ) {
        // The Box layers its children, so the title is centered on the full toolbar width whatever
        // the arrow's size.
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = stringResource(id = R.string.back),
                modifier = Modifier
                    .clickableAction { onBack() }
                    .padding(8.dp)
                    .align(Alignment.CenterStart),
                contentScale = ContentScale.Fit,
            )

            Text(
                text = stringResource(id = titleRes),
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(id = R.color.toolbar_title),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        HorizontalDivider()
    }
}
