/*
 * Renders a white, elevated, full-width card with a dollar heading and an in-stock invoices label,
 * a two-option radio selector, an optional subtitle, and a right-arrow image at the far end. The
 * composable holds no state of its own. The selection arrives as isSelected, and every tap is
 * reported through the three callbacks, so the radios change only when the caller passes a new
 * isSelected. The card itself triggers onFirstAction, the first radio and its label trigger
 * onSecondAction, and the second radio and its label trigger onThirdAction.
 */
package car.reservation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.clickableNoRipple

/**
 * isSelected picks which of the two radios is marked: true marks the second, false the first, so
 * exactly one is always shown selected. The actions default to no-ops, so callers may omit any of
 * them.
 */
@Composable
fun InvoiceView(
    subTitle: String,
    isSelected: Boolean,
    modifier: Modifier,
    onFirstAction: () -> Unit = {},
    onSecondAction: () -> Unit = {},
    onThirdAction: () -> Unit = {},
) {
    val cardColors = CardDefaults.cardColors(containerColor = Color.White)
    val cardElevation = CardDefaults.cardElevation(defaultElevation = 2.dp)

    // The caller's modifier is applied first, then full width and the card-wide click handler that
    // calls onFirstAction.
    Card(colors = cardColors, elevation = cardElevation, modifier = modifier.fillMaxWidth().clickableNoRipple { onFirstAction() }) {
        // SpaceBetween keeps the text column at the start and pushes the arrow image to the
        // opposite edge.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(vertical = 15.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 15.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {

                    // The dimension resource is read as Dp and its raw number is reused as sp. For
                    // example, a dimen of 18dp becomes 18.sp.
                    Text(
                        text = stringResource(id = R.string.us_dollar),
                        fontSize = dimensionResource(id = com.android.kit.R.dimen.font_size_title).value.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Spacer(modifier = Modifier.width(5.dp))

                    Text(
                        text = stringResource(id = com.android.kit.R.string.label_instock_invoices),
                        fontSize = dimensionResource(id = com.android.kit.R.dimen.font_size_body).value.sp
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                // This row has no padding of its own. The 15dp start padding on each RadioButton
                // gives the same indent as the rows above.
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The inverted flag makes this the default option: with isSelected false, this
                    // radio is the marked one.
                    RadioButton(
                        selected = !isSelected,
                        onClick = onSecondAction,
                        modifier = Modifier.padding(start = 15.dp, end = 8.dp).size(16.dp),
                        colors = RadioButtonDefaults.colors(
                            selectedColor = colorResource(id = com.android.kit.R.color.radio_selected),
                            unselectedColor = colorResource(id = com.android.kit.R.color.radio_unselected)
                        )
                    )
                    // The label gets the same callback as its radio, so tapping either the text or
                    // the button reports the same choice. The second positional argument here is
                    // the Text modifier.
                    Text(
                        text = stringResource(id = com.android.kit.R.string.action_selector_view_invoices),
                        Modifier.clickableNoRipple { onSecondAction() },
                        fontSize = dimensionResource(id = com.android.kit.R.dimen.font_size_body).value.sp,
                    )

                    // This radio mirrors the first one and is marked only when isSelected is true.
                    RadioButton(
                        selected = isSelected,
                        onClick = onThirdAction,
                        modifier = Modifier.padding(start = 15.dp, end = 8.dp).size(16.dp),
                        colors = RadioButtonDefaults.colors(
                            selectedColor = colorResource(id = com.android.kit.R.color.radio_selected),
                            unselectedColor = colorResource(id = com.android.kit.R.color.radio_unselected)
                        )
                    )
                    Text(
                        text = stringResource(id = com.android.kit.R.string.deselect),
                        Modifier.clickableNoRipple { onThirdAction() },
                        fontSize = dimensionResource(id = com.android.kit.R.dimen.font_size_body).value.sp
                    )
                }

                // When subTitle is empty, both the spacer and the text are skipped, so no stray
                // 8dp gap is left under the radios.
                if (subTitle.isNotEmpty()) {

                    Spacer(modifier = Modifier.height(8.dp))

                    Text(
                        text = subTitle,
                        modifier = Modifier.padding(horizontal = 15.dp)
                    )
                }
            }

            // A null contentDescription marks the arrow as decorative for accessibility services.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right_category_element),
                contentDescription = null,
                modifier = Modifier.padding(end = 15.dp)
            )
        }
    }
}
