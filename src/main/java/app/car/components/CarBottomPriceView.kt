/*
 * Draws a bottom price bar: a divider above a white row with a tappable total-cost block on the
 * left and a rounded primary button on the right. The left block shows a fixed total-cost label
 * with an up arrow and then the model's price text. Tapping the block calls onSecondaryAction, and
 * the button calls onPrimaryAction. The enabled flag goes only to the button, so the left block
 * stays tappable when it is false. No state is kept, and every value is read from the parameters
 * and resources on each composition.
 */
package app.car.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.car.model.CarBottomPriceUiModel
import app.dialog.clickableNoRipple

/**
 * The caller's modifier applies only to the outer Column, while the inner Row builds its own
 * background, width and padding.
 */
@Composable
fun CarBottomPriceView(
    uiModel: CarBottomPriceUiModel,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onPrimaryAction: () -> Unit = {},
    onSecondaryAction: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(color = colorResource(R.color.divider))
        // Background comes before padding, so the white fills the padded area too, and the bottom
        // inset is 30dp against 15dp on the other sides.
        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(15.dp, 15.dp, 15.dp, 30.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all the width left after the button is measured, which
            // pushes the button to the row's end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickableNoRipple(onSecondaryAction),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.label_total_cost),
                        color = colorResource(R.color.text_primary),
                        fontSize = dimensionResource(R.dimen.font_size_l).value.sp
                    )
                    // Padding is applied after size, so the 3dp comes out of the 14dp box: Fit
                    // then draws the arrow in an 11 by 14 area, giving 11 by 11.
                    Image(
                        imageVector = Icons.Default.KeyboardArrowUp,
                        contentDescription = null,
                        modifier = Modifier
                            .size(14.dp)
                            .padding(start = 3.dp),
                        contentScale = ContentScale.Fit
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The price string is shown as given, with no formatting here.
                    Text(
                        text = uiModel.price,
                        color = colorResource(R.color.text_primary),
                        fontSize = dimensionResource(R.dimen.font_size_tiny).value.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            Button(
                onClick = onPrimaryAction,
                enabled = enabled,
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.button_primary)
                ),
                content = { PrimaryButtonContent(uiModel) }
            )
        }
    }
}

/**
 * Declared on RowScope so it can be called from Button's content lambda, which supplies that
 * scope.
 */
@Composable
private fun RowScope.PrimaryButtonContent(uiModel: CarBottomPriceUiModel) {
    Row(
        modifier = Modifier.padding(
            vertical = 6.dp,
            horizontal = 15.dp
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(uiModel.priceLabel),
            color = Color.White,
            fontSize = dimensionResource(R.dimen.font_size_l).value.sp,
            fontWeight = FontWeight.Bold
        )
        // Same sizing as the label arrow: a 24dp box minus 3dp start padding leaves 21 by 24, so
        // Fit draws 21 by 21.
        Image(
            painter = painterResource(R.drawable.btn_arrow_right_v2),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .padding(start = 3.dp),
            contentScale = ContentScale.Fit
        )
    }
}
