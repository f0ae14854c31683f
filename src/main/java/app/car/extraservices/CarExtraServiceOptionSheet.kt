/*
 * Shows a titled bottom sheet that lists options as tappable text rows. Tapping a row reports that
 * option through onSelect and then closes the sheet through onDismiss.
 */
package app.car.extraservices

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.clickableNoRipple
import app.ui.components.AppBottomSheet as TitledBottomSheet
import car.extras.CarExtraServiceOptionUiModel
import androidx.compose.material.Text

@Composable
fun CarExtraServiceOptionSheet(
    options: List<CarExtraServiceOptionUiModel>,
    title: String,
    onSelect: (CarExtraServiceOptionUiModel) -> Unit,
    onDismiss: () -> Unit
) {
    TitledBottomSheet(
        title = title,
        onDismiss = onDismiss
    ) {
        LazyColumn(
            modifier = Modifier.padding(start = 15.dp, end = 15.dp, bottom = 15.dp),
        ) {
            // A fixed 10 dp gap before the first option, emitted as its own lazy item so it
            // scrolls with the list.
            item {
                Spacer(Modifier.height(10.dp))
            }
            // One row per option, in list order; an empty list leaves only the top gap.
            items(
                items = options
            ) { option ->
                Text(
                    text = option.name,
                    color = Color.Unspecified,
                    fontSize = dimensionResource(id = R.dimen.size_text_12).value.sp,
                    fontWeight = FontWeight.Light,
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .clickableNoRipple {
                            // The option reaches onSelect before onDismiss runs, so a caller that
                            // clears sheet state on dismiss has already received the choice.
                            onSelect(option)
                            onDismiss()
                        }
                )
            }
        }
    }
}
