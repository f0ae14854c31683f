/*
 * Keeps two composable lambdas as values so they can be handed to other composables as slot
 * content. The first draws a white bell icon followed by a bold white label, both taken from the
 * same string resource. The second shows a BusSetFenneFenCard with an empty click handler.
 */
package app.fennefen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelrilio.android.dornenex.R

internal object FenneFenComposables{
    /**
     * The RowScope receiver means this runs only inside a Row-style slot. Because size comes
     * before padding, the icon's box stays 22dp while the glyph draws in the 18dp left after the
     * 4dp end gap.
     */
    val buttonLambda: @Composable (RowScope.() -> Unit) = {
        Icon(
            imageVector = Icons.Filled.Notifications,
            contentDescription = stringResource(id = R.string.product_fare_seat_alarm_not_active),
            tint = Color.White,
            modifier = Modifier
                .size(22.dp)
                .padding(end = 4.dp)
        )
        Text(
            stringResource(id = R.string.product_fare_seat_alarm_not_active),
            color = Color.White,
            style = MaterialTheme.typography.bodyLarge.copy(
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            ),
        )
    }

    /**
     * Takes no receiver, so it fits any plain composable slot.
     */
    val textLambda: @Composable () -> Unit = {
        BusSetFenneFenCard(onSetAlarmClick = {

        })
    }
}
