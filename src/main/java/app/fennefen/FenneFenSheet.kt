/*
 * Lays out a centred column for a status sheet: the icon, title and message from FenneFenUiType,
 * then a full-width button in the theme colour labelled with the type's buttonText. The button's
 * handler is chosen from the type's flags: ctaAlarm or ctaSearch selects onConfirmClick, otherwise
 * onDismissClick. The extension on FenneFenComposables renames its parameters and forwards to the
 * top-level function, mapping onSetAlarmClick to confirm and onButtonClick to dismiss.
 */
package app.fennefen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.belnovia.model.FenneFenUiType

/**
 * Seat-alarm status sheet: the type's icon, title and message, and one button. The button confirms
 * when the type carries a call to action (set alarm / search), otherwise it only dismisses.
 */
@Composable
fun fenneFenSheet(
    fenneFenUiType: FenneFenUiType,
    onDismissClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color.Unspecified keeps the drawable's own colours instead of tinting it with the
        // content colour.
        Icon(
            painter = painterResource(fenneFenUiType.icon),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.size(56.dp)
        )
        // The title and message are centred and placed 16dp and 8dp below the item before them.
        Text(
            text = fenneFenUiType.title,
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.titleMedium.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold),
            textAlign = TextAlign.Center
        )
        Text(
            text = fenneFenUiType.message,
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp),
            textAlign = TextAlign.Center
        )
        // The handler is picked at composition: for example ctaAlarm false and ctaSearch true
        // picks onConfirmClick, while both false picks onDismissClick.
        Button(
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp).height(48.dp),
            shape = RoundedCornerShape(6.dp),
            onClick = if (fenneFenUiType.ctaAlarm || fenneFenUiType.ctaSearch) onConfirmClick else onDismissClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.theme_color),
                contentColor = Color.White
            )
        ) {
            // The label comes only from buttonText and does not change with the handler picked.
            Text(fenneFenUiType.buttonText, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** The same sheet as [fenneFenSheet] under the form the sheet singletons call. */
@Composable
internal fun FenneFenComposables.fenneFenSheet(
    type: FenneFenUiType,
    onSetAlarmClick: () -> Unit,
    onButtonClick: () -> Unit,
) = fenneFenSheet(fenneFenUiType = type, onDismissClick = onButtonClick, onConfirmClick = onSetAlarmClick)
