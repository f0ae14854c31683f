package app.car.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.car.model.TotalPriceUiModel
import java.util.Locale
import app.ui.components.AppBottomSheet as DornenexBottomSheet

@Composable
fun TotalPriceBottomSheet(
    uiModel: TotalPriceUiModel,
    onDismiss: () -> Unit = {}
) {
    // The first character is upper-cased with the device's default locale, and only if it is
    // lowercase. An uppercase or non-letter first character is left as it is.
    val title = stringResource(2132020578)
        .replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }

    DornenexBottomSheet(
        modifier = Modifier.wrapContentHeight(),
        title = title,
        onDismiss = onDismiss
    ) {
        // Padding is set on start, end and bottom only. The content adds its own 15.dp top spacer,
        // so the sheet title and the first row don't touch.
        TotalPriceSheetContent(
            modifier = Modifier.padding(start = 15.dp, end = 15.dp, bottom = 15.dp),
            uiModel = uiModel,
            titleTextSize = dimensionResource(2131166239).value.sp,
            textSize = dimensionResource(2131166235).value.sp
        )
    }
}

/**
 * Each row puts a label at the start and an already formatted amount at the end. The numeric
 * fields on the model only decide whether a row is shown. The text comes from the matching string
 * field.
 */
@Composable
fun TotalPriceSheetContent(
    modifier: Modifier = Modifier,
    uiModel: TotalPriceUiModel,
    titleTextSize: TextUnit,
    textSize: TextUnit
) {
    Column(modifier = modifier) {
        Spacer(Modifier.height(15.dp))

        Row {
            Text(
                text = stringResource(2132017825),
                color = colorResource(2131099874),
                fontSize = textSize,
                fontWeight = FontWeight.Bold
            )

            // A weighted spacer takes up all the free width, which pushes the amount to the row's
            // end edge.
            Spacer(Modifier.weight(1f))

            Text(
                text = uiModel.totalPrice,
                color = colorResource(2131099874),
                fontSize = textSize,
                fontWeight = FontWeight.Bold
            )
        }

        // A day count of zero or less hides the daily price row.
        if (uiModel.dayCount > 0.0) {
            Spacer(Modifier.height(15.dp))
            Row {
                Text(
                    text = stringResource(2132017832),
                    color = colorResource(2131099874),
                    fontSize = textSize
                )

                Spacer(Modifier.weight(1f))

                Text(
                    text = uiModel.dailyPrice,
                    color = colorResource(2131099874),
                    fontSize = textSize
                )
            }
        }

        if (uiModel.extraServicesOfficePrice.isNotEmpty()) {
            Spacer(Modifier.height(15.dp))
            uiModel.extraServicesOfficePrice.forEach { detail ->
                Row {
                    Text(
                        text = detail.title,
                        color = colorResource(2131099874),
                        fontSize = textSize
                    )

                    Spacer(Modifier.weight(1f))

                    Text(
                        text = detail.price,
                        color = colorResource(2131099874),
                        fontSize = textSize
                    )
                }
            }
        }

        // A row is shown only when its amount is strictly positive. Zero and negative values hide
        // both the row and its leading spacer.
        if (uiModel.cardPointPrice > 0.0) {
            Spacer(Modifier.height(15.dp))
            Row {
                Text(
                    text = stringResource(2132019164),
                    color = colorResource(2131099874),
                    fontSize = textSize
                )

                Spacer(Modifier.weight(1f))

                Text(
                    text = uiModel.cardPointPriceTitle,
                    color = colorResource(2131099874),
                    fontSize = textSize
                )
            }
        }

        if (uiModel.walletPrice > 0.0) {
            Spacer(Modifier.height(15.dp))
            Row {
                Text(
                    text = stringResource(2132020643),
                    color = colorResource(2131099874),
                    fontSize = textSize
                )

                Spacer(Modifier.weight(1f))

                Text(
                    text = uiModel.walletPriceTitle,
                    color = colorResource(2131099874),
                    fontSize = textSize
                )
            }
        }

        if (uiModel.installmentPrice > 0.0) {
            Spacer(Modifier.height(15.dp))
            Row {
                Text(
                    text = stringResource(2132020714),
                    color = colorResource(2131099874),
                    fontSize = textSize
                )

                Spacer(Modifier.weight(1f))

                Text(
                    text = uiModel.installmentPriceTitle,
                    color = colorResource(2131099874),
                    fontSize = textSize
                )
            }
        }

        // This row is gated on its text being non-empty, not on a numeric amount.
        if (!uiModel.creditCardCashTitle.isNullOrEmpty()) {
            Spacer(Modifier.height(15.dp))
            Row {
                Text(
                    text = stringResource(2132017831),
                    color = colorResource(2131099874),
                    fontSize = textSize
                )

                Spacer(Modifier.weight(1f))

                Text(
                    text = uiModel.creditCardCashTitle.orEmpty(),
                    color = colorResource(2131099874),
                    fontSize = textSize
                )
            }
        }

        // The gap comes before the first extra. Further gaps go only between extras, so there is
        // none after the last. For example, three extras give one leading spacer and two gaps.
        if (uiModel.extraServices.isNotEmpty()) {
            Spacer(Modifier.height(15.dp))
            uiModel.extraServices.forEachIndexed { index, extra ->
                Row {
                    Text(
                        text = extra.title,
                        color = colorResource(2131099874),
                        fontSize = textSize
                    )

                    Spacer(Modifier.weight(1f))

                    Text(
                        text = extra.price,
                        color = colorResource(2131099874),
                        fontSize = textSize
                    )
                }

                if (index < uiModel.extraServices.size - 1)
                    Spacer(Modifier.height(15.dp))
            }
        }

        // The section appears if either part has content. The divider's vertical padding supplies
        // the 15.dp gap on each side, so no extra spacer is needed.
        if (uiModel.chargeExtraPrices.isNotEmpty() || uiModel.reservationChargePrice > 0.0) {
            HorizontalDivider(Modifier.padding(vertical = 15.dp))

            Row {
                Text(
                    text = stringResource(2132017830),
                    color = colorResource(2131099874),
                    fontSize = textSize,
                    fontWeight = FontWeight.Bold
                )

                Spacer(Modifier.weight(1f))

                Text(
                    text = uiModel.chargePrice,
                    color = colorResource(2131099874),
                    fontSize = textSize,
                    fontWeight = FontWeight.Bold
                )
            }

            // This row can be hidden while the section header still shows, when only charge extras
            // exist.
            if (uiModel.reservationChargePrice > 0.0) {
                Spacer(Modifier.height(15.dp))
                Row {
                    Text(
                        text = stringResource(2132017832),
                        color = colorResource(2131099874),
                        fontSize = textSize
                    )

                    Spacer(Modifier.weight(1f))

                    Text(
                        text = uiModel.reservationChargePriceTitle,
                        color = colorResource(2131099874),
                        fontSize = textSize
                    )
                }
            }

            if (uiModel.chargeExtraPrices.isNotEmpty()) {
                // Unlike the extra services list, each charge extra gets a spacer before it. This
                // keeps the gap from the header or the charge row consistent.
                uiModel.chargeExtraPrices.forEach { extra ->
                    Spacer(Modifier.height(15.dp))
                    Row {
                        Text(
                            text = extra.title,
                            color = colorResource(2131099874),
                            fontSize = textSize
                        )

                        Spacer(Modifier.weight(1f))

                        Text(
                            text = extra.price,
                            color = colorResource(2131099874),
                            fontSize = textSize
                        )
                    }
                }
            }
        }

        // The divider and the payable total are always drawn, even when every optional row is
        // hidden.
        HorizontalDivider(Modifier.padding(vertical = 15.dp))

        Row {
            Text(
                text = stringResource(2132017856, uiModel.dayCount),
                color = colorResource(2131099874),
                fontSize = textSize,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.weight(1f))

            Text(
                text = uiModel.totalPrice,
                color = colorResource(2131099874),
                fontSize = textSize,
                fontWeight = FontWeight.Bold
            )
        }

        Spacer(Modifier.height(15.dp))

        Row {
            Text(
                text = stringResource(2132017826),
                color = colorResource(2131099874),
                fontSize = dimensionResource(2131166232).value.sp
            )

            Spacer(Modifier.weight(1f))

            Text(
                text = uiModel.dailyPrice,
                color = colorResource(2131099874),
                fontSize = dimensionResource(2131166232).value.sp
            )
        }
    }
}
