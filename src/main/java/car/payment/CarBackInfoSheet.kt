/*
 * Renders a sheet that asks the user about going back, showing the selected car with a separately
 * supplied total price and a pair of action buttons. The composable holds no state of its own
 * beyond the scroll position, and every interaction goes back to the caller through the callback
 * parameters. The layout is a fixed header and description, then a scrollable middle region, then
 * a footer that stays at the bottom because the middle region takes all remaining height.
 */
package car.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.car.components.CarCardView as CarCard
import app.car.model.TotalPriceUiModel
import app.car.ui.CarUiModel
import app.dialog.clickableNoRipple
import app.ui.components.DornenexButton
import app.ui.components.DornenexSecondaryButton
import car.deliveryinfo.compose.CarAdditionalServiceCardView
import com.pelrilio.android.dornenex.R

/**
 * Callbacks without defaults must be supplied by the caller. The primary, secondary and card-click
 * actions default to no-ops, so tapping them does nothing unless a handler is passed.
 */
@Composable
fun CarBackInfoSheet(
    carUiModel: CarUiModel,
    totalPrice: TotalPriceUiModel,
    onLocationClick: (CarUiModel) -> Unit,
    onDetailClick: (CarUiModel) -> Unit,
    onRentalConditionsClick: () -> Unit,
    onExtrasClick: () -> Unit,
    onDismiss : () -> Unit,
    modifier: Modifier = Modifier,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onCardClick: () -> Unit = {},
    onRateClick: (CarUiModel) -> Unit
) {
    // Only the top corners are rounded, by 10dp, so the bottom edge stays square.
    Surface(
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        color = Color.White
    ) {
        // The caller's modifier is applied to this inner Column, not to the Surface, so any size
        // constraints passed in decide how much height the weighted scroll region can claim.
        Column(
            modifier = modifier
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // weight(1f) gives the title all the width the close icon does not use, which
                // pushes the icon to the end of the row. The font size reuses the numeric value of
                // a dimension resource as sp: a dimension that resolves to 19dp becomes 19.sp,
                // which then scales with the user's font setting rather than as dp.
                Text(
                    text = stringResource(id = R.string.car_juzdan_navigate_back_title),
                    fontSize = dimensionResource(id = R.dimen.car_text_size_19).value.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                        .padding(top = 15.dp)
                        .weight(1f)
                )

                // Tapping the close icon only calls onDismiss, with no ripple effect; the sheet
                // itself does not hide here.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = stringResource(id = R.string.common_close),
                    modifier = Modifier
                        .padding(top = 15.dp, end = 15.dp)
                        .clickableNoRipple { onDismiss.invoke() }
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = stringResource(id = R.string.car_juzdan_navigate_back_description),
                fontSize = dimensionResource(id = R.dimen.car_text_size_14).value.sp,
                fontWeight = FontWeight.Normal,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
            )

            // weight(1f) gives this column whatever height the header, description and footer
            // leave. verticalScroll lets the card and the extras scroll inside that space, so the
            // footer stays visible.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
            ) {
                // The card receives a copy of carUiModel whose totalPriceUiModel is replaced by
                // totalPrice, so the shown price comes from the separate parameter and the
                // caller's model is left unchanged. The card's price-info tap goes to
                // onRentalConditionsClick, and its general tap is wrapped so that onCardClick runs
                // with no arguments.
                CarCard(
                    modifier = Modifier.padding(
                        start = 15.dp,
                        top = 10.dp,
                        end = 15.dp,
                        bottom = 15.dp
                    ),
                    uiModel = carUiModel.copy(
                        totalPriceUiModel = totalPrice,
                    ),
                    onDetailClick = onDetailClick,
                    onPriceInfoClick = onRentalConditionsClick,
                    onClick = { onCardClick() },
                    onLocationClick = onLocationClick,
                    onRateClick = onRateClick,
                )

                // The extras card appears only when the model reports extra services; otherwise
                // nothing takes its place.
                if (carUiModel.hasExtraServices) {
                    CarAdditionalServiceCardView(
                        modifier = Modifier.padding(
                            start = 15.dp,
                            top = 10.dp,
                            end = 15.dp,
                            bottom = 10.dp
                        ),
                        onExtrasClick = onExtrasClick
                    )
                }
            }

            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // A 1dp divider separates the scrolling content from the fixed buttons below.
                Divider(
                    thickness = 1.dp,
                )
                // Both buttons are always enabled. The primary one gets 15dp padding on every side
                // plus another 5dp on top, so 20dp sits above it.
                DornenexButton(
                    modifier = Modifier.padding(15.dp).padding(top = 5.dp),
                    text = stringResource(id = R.string.common_look_continue_shopping),
                    enabled = true,
                    onClick = onPrimaryClick,
                )
                // The secondary button has no top padding, so it sits directly under the primary
                // button's 15dp bottom padding.
                DornenexSecondaryButton(
                    modifier = Modifier.padding(start = 15.dp, bottom = 15.dp, end = 15.dp),
                    text = stringResource(id = R.string.common_cancel),
                    enabled = true,
                    onClick = onSecondaryClick,
                )
            }
        }
    }
}
