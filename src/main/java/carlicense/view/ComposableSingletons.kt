/*
 * Holds two composable lambdas as object fields, created once, so each caller passes the same
 * instances. iconContent draws a 20 dp date icon tinted black. buttonContent is a RowScope lambda
 * that places a bold label and a white 20 dp arrow in an inner row filling the parent's height,
 * centered vertically.
 */
package carlicense.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelrilio.android.dornenex.R

object ComposableSingletons {
    // Trailing icon of the issue date field.
    val iconContent: @Composable () -> Unit = {
        Image(
            imageVector = Icons.Default.DateRange,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(Color.Black)
        )
    }

    // Content of the next step button: label, gap and icon in a row.
    val buttonContent: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text size is the dimension resource's numeric value reused as sp, so a 16 dp
            // dimen gives 16 sp and the resource unit is dropped.
            Text(
                text = stringResource(R.string.next_step),
                fontSize = dimensionResource(R.dimen.compose_button_text_size).value.sp,
                fontWeight = FontWeight.Bold
            )
            // The fixed 5 dp gap does not scale with the label's text size.
            Spacer(Modifier.width(5.dp))
            // The white tint replaces the vector's own colors, so the arrow stays white.
            Image(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }
}
