package carlicense.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.LabeledTextField
import app.ui.components.textFieldButton
import com.pelrilio.android.dornenex.R

/**
 * A card with identity number, birth date and licence issue date fields. isCompleted switches it to
 * the verified look: different border and container colors, a check icon in the header, !isCompleted
 * passed to the issue date field, and no button or progress indicator.
 */
@Composable
fun DriverLicenceAnalyzeView(
    tcknoText: String,
    birthDate: String,
    licenseIssueDate: String,
    isCompleted: Boolean,
    isLoading: Boolean,
    openDatePicker: () -> Unit,
    onVerifyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val borderWidth = 1.dp
    // The verified border color id is reused for the header check tint. The other id is reused
    // for the progress indicator and the button.
    val borderColor = if (isCompleted) colorResource(R.color.car_price_title) else colorResource(R.color.favorites_nights_badge)
    val border = BorderStroke(borderWidth, borderColor)
    val shape = RoundedCornerShape(8.dp)
    val containerColor = if (isCompleted) colorResource(R.color.m3_sys_color_dark_surface) else colorResource(R.color.m3_ref_palette_secondary60)
    Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = containerColor),
        border = border
    ) {
        // Padding is 10 on one side and 15 on the other three.
        // Column holding the whole form.
        Column(modifier = Modifier.padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 15.dp)) {
            // Header row: the title, followed by a check icon once verified.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.car_driver_license_analyzer_title),
                    modifier = Modifier.weight(1.0f),
                    fontSize = dimensionResource(R.dimen.car_text_size_17).value.sp,
                    fontWeight = FontWeight.Bold
                )
                if (isCompleted) {
                    Image(
                        imageVector = Icons.Default.Check,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        colorFilter = ColorFilter.tint(colorResource(R.color.car_price_title))
                    )
                }
            }

            // Fields are separated by 8, and the note text below them by 15 on each side.
            Spacer(Modifier.height(8.dp))
            // The change lambda discards input, so the shown number changes only when the
            // caller passes a new tcknoText.
            LabeledTextField(
                value = tcknoText,
                onValueChange = { _: String -> },
                enabled = false,
                placeholder = stringResource(R.string.tckn_common)
            )
            Spacer(Modifier.height(8.dp))
            textFieldButton(
                value = birthDate,
                label = stringResource(R.string.driver_birth_date),
                enabled = false,
                onClick = {}
            )
            Spacer(Modifier.height(8.dp))
            // Only this field takes a click handler and the trailing icon from
            // ComposableSingletons.
            textFieldButton(
                value = licenseIssueDate,
                label = stringResource(R.string.driver_license_issue_date_title),
                enabled = !isCompleted,
                onClick = openDatePicker,
                content = ComposableSingletons.iconContent
            )
            Spacer(Modifier.height(15.dp))
            Text(
                text = stringResource(R.string.car_driver_license_analyzer_description),
                fontSize = dimensionResource(R.dimen.car_text_size_13).value.sp
            )
            Spacer(Modifier.height(15.dp))
            // Once verified, nothing follows the note. Before that, the progress indicator
            // takes the button's place while isLoading is true.
            if (!isCompleted) {
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = colorResource(R.color.favorites_nights_badge)
                    )
                } else {
                    // The button is enabled only once every field is filled in.
                    // length > 0 counts a string of spaces as filled; only empty strings
                    // keep the button disabled.
                    val fieldsFilled = tcknoText.length > 0 && birthDate.length > 0 &&
                        licenseIssueDate.length > 0
                    Button(
                        onClick = onVerifyClick,
                        modifier = Modifier.fillMaxWidth().height(50.dp),
                        enabled = fieldsFilled,
                        shape = RoundedCornerShape(25.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(R.color.favorites_nights_badge),
                            disabledContentColor = Color.White
                        ),
                        content = ComposableSingletons.buttonContent
                    )
                }
            }
        }
    }
}
