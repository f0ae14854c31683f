/*
 * Shows a rounded card with a message on the left and an action button on the right, laid out in
 * one row. The text takes whatever width the button leaves and is cut off after three lines.
 * Tapping the button calls the caller's onSetAlarmClick. The button's inner content is
 * FenneFenComposables.buttonLambda.
 */
package app.fennefen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelrilio.android.dornenex.R

/**
 * Stateless card: it draws only from resources and its two parameters, so any click handling and
 * any state stay with the caller.
 */
@Composable
fun BusSetFenneFenCard(
    onSetAlarmClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The caller's modifier goes on the outer Surface, so the caller sets the card's size and
    // position; the inner Row builds its own modifier.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = colorResource(R.color.card_background_color)
    ) {
        // Centering vertically keeps the 38dp button lined up with the middle of the text block,
        // whether the text wraps to one line or three.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) means the button is measured first and the text gets the rest of the
            // row's width, minus the 8dp end padding that keeps it off the button; a string longer
            // than three lines ends in an ellipsis.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                text = stringResource(R.string.busseats_card_text),
                style = MaterialTheme.typography
                    .bodyMedium.copy(
                        fontSize = 14.sp,
                        letterSpacing = 0.sp
                    ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )

            // The height is fixed at 38dp. No enabled argument is passed, so Material3's default
            // enabled state applies, and the half-alpha disabled colours show only if that
            // changes.
            Button(
                modifier = Modifier
                    .height(38.dp),
                shape = RoundedCornerShape(6.dp),
                onClick = onSetAlarmClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.theme_color),
                    contentColor = Color.White,
                    disabledContainerColor = colorResource(R.color.theme_color).copy(alpha = 0.5f),
                    disabledContentColor = Color.White
                ),
                contentPadding = PaddingValues(horizontal = 15.dp),
                content = FenneFenComposables.buttonLambda
            )
        }
    }
}
