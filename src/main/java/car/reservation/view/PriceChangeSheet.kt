/*
 * Lays out a price-change prompt from a PriceChangeModalUiModel: an icon tile, a title, a
 * description, a row comparing the old and new prices, and two buttons on a white band.
 * PriceChangeSheetContent reads oldPrice, newPrice and searchUrl from the model and passes the
 * prices to PriceChangeRow. PriceChangeRow places two bordered boxes on either side of an arrow,
 * and each box uses PriceChangeBoxContent to stack a label above its price. None of these
 * functions holds state; every action goes back to the caller through the two callbacks.
 */
package car.reservation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.car.reservation.model.PriceChangeModalUiModel
import app.ui.components.DornenexButton as PrimaryButton
import app.ui.components.DornenexSecondaryButton as SecondaryButton

/**
 * The caller's modifier is applied only to the outer Column. onContinueClick is handed unchanged
 * to the primary button, while onBackClick is given the model's searchUrl, so the caller decides
 * where a back press leads.
 */
@Composable
fun PriceChangeSheetContent(
    priceChangeModalUiModel: PriceChangeModalUiModel,
    onContinueClick: () -> Unit,
    onBackClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The navigation-bar inset padding comes after the 32dp top padding, so the two add up and the
    // buttons end above the system navigation bar.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(top = 32.dp)
            .windowInsetsPadding(WindowInsets.navigationBars)
    ) {

        // A 60dp rounded tile with a fixed background color, centred through the Column's
        // horizontal align rather than the Column's arrangement.
        Surface(
            modifier = Modifier
                .size(60.dp)
                .align(Alignment.CenterHorizontally),
            shape = RoundedCornerShape(12.dp),
            color = Color(0xFFFCF6E8)
        ) {
            // Color.Unspecified draws the drawable in its own colors instead of tinting it, and
            // the null contentDescription leaves the icon out of accessibility output.
            Icon(
                painter = painterResource(id = R.drawable.ic_app_logo),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier.width(12.dp)
            )
        }

        // The dimension resource's numeric value is reused as sp, so a 16dp dimen becomes 16sp
        // text that follows the user's font scaling.
        Text(
            text = stringResource(R.string.price_change_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .padding(top = 20.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium.copy(
                fontSize = dimensionResource(id = R.dimen.text_size_16).value.sp,
                fontWeight = FontWeight.Bold
            )
        )

        // Line height is built from a dimension resource in the same way as the font size, so both
        // scale together with the font setting.
        Text(
            text = stringResource(R.string.price_change_desc),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .padding(top = 10.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = colorResource(id = R.color.white),
                fontSize = dimensionResource(id = R.dimen.text_size_14).value.sp,
                lineHeight = dimensionResource(id = R.dimen.line_height_description).value.sp
            )
        )

        // Chained padding modifiers add up, giving 15dp on each side and 16dp above the price row.
        PriceChangeRow(
            oldPrice = priceChangeModalUiModel.oldPrice,
            newPrice = priceChangeModalUiModel.newPrice,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .padding(top = 16.dp)
        )

        // A Spacer with only top padding measures 24dp tall and has no content, so it acts as a
        // vertical gap.
        Spacer(modifier = Modifier.padding(top = 24.dp))

        // The white Surface gives the button area its own background, separate from whatever sits
        // behind the sheet.
        Surface(color = Color.White) {
            Column {
                PrimaryButton(
                    text = stringResource(id = R.string.payment),
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                        .padding(top = 16.dp),
                    enabled = true,
                    onClick = onContinueClick
                )

                // The lambda reads searchUrl from the model passed in on this composition and
                // forwards it when the back button is pressed.
                SecondaryButton(
                    text = stringResource(id = R.string.back),
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                        .padding(top = 16.dp, bottom = 12.dp),
                    enabled = true,
                    onClick = { onBackClick(priceChangeModalUiModel.searchUrl) }
                )
            }
        }
    }
}

/**
 * Both boxes use weight(1f, fill = false), so each may take up to half of the width left after the
 * arrow. They shrink to their content but never drop below 120dp wide.
 */
@Composable
fun PriceChangeRow(
    oldPrice: String,
    newPrice: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // height(100.dp) fixes the old-price box at 100dp, so taller content does not make it
        // grow. The border is drawn after the background, so it paints over the background's
        // rounded edge.
        Box(
            modifier = Modifier
                .weight(1f, fill = false)
                .widthIn(min = 120.dp)
                .height(100.dp)
                .background(
                    color = colorResource(id = R.color.success_light),
                    shape = RoundedCornerShape(12.dp)
                )
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.success_primary),
                    shape = RoundedCornerShape(12.dp)
                ),
            contentAlignment = androidx.compose.ui.Alignment.Center
        ) {
            // The old price is paired with the price_level_address label.
            PriceChangeBoxContent(oldPrice, stringResource(R.string.price_level_address))
        }

        // The arrow keeps its drawable's size plus 8dp on each side, and this width is taken
        // before the weighted boxes are measured.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_forward),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 8.dp)
        )

        // Unlike the old-price box, heightIn only sets a 100dp minimum, so this box grows when its
        // content is taller.
        Box(
            modifier = Modifier
                .weight(1f, fill = false)
                .widthIn(min = 120.dp)
                .heightIn(min = 100.dp)
                .background(
                    color = colorResource(id = R.color.danger_light),
                    shape = RoundedCornerShape(12.dp)
                )
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.white),
                    shape = RoundedCornerShape(12.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // The new price is paired with the price_target_address label.
            PriceChangeBoxContent(newPrice, stringResource(R.string.price_target_address))
        }
    }
}

/**
 * Stacks a label above a price, each filling the Column's width and centred. The enclosing Box
 * centres the whole Column, and Arrangement.Top only has an effect if the Column is taller than
 * its two texts.
 */
@Composable
fun PriceChangeBoxContent(
    price: String,
    text: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
    ) {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall.copy(
                color = colorResource(id = R.color.white),
                fontSize = dimensionResource(id = R.dimen.text_size_12).value.sp,
                fontWeight = FontWeight.Normal
            )
        )

        // The 12dp bottom padding matches the label's 12dp top padding, so the content keeps equal
        // space above and below inside the box.
        Text(
            text = price,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 12.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium.copy(
                fontSize = dimensionResource(id = R.dimen.text_size_16).value.sp,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
