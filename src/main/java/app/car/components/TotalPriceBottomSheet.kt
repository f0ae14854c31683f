/*
 * Renders a price breakdown for a car reservation inside a modal bottom sheet.
 * TotalPriceBottomSheet resolves a capitalized title and two text sizes from resources, then hands
 * the model to TotalPriceSheetContent inside the app's shared bottom sheet. TotalPriceSheetContent
 * lays out label and value rows in one column. Each optional row shows only when its numeric
 * amount is positive or its list or string is non-empty. The column always ends with the day-count
 * total and the daily price. Values are shown as preformatted strings from the model; the numeric
 * fields mostly act as visibility gates, and dayCount also fills a format string.
 */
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

/**
 * Entry point that wraps the breakdown in the bottom sheet. onDismiss defaults to a no-op so
 * callers that ignore dismissal can omit it, and it is forwarded unchanged to the sheet.
 */
@Composable
fun TotalPriceBottomSheet(
    uiModel: TotalPriceUiModel,
    onDismiss: () -> Unit = {}
) {
    // Uppercases only the first character using the device's default locale, so "total price"
    // becomes "Total price". A string that is already capitalized, or an empty one, is left as it
    // is.
    val title = stringResource(R.string.total_price)
        .replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }

    DornenexBottomSheet(
        modifier = Modifier.wrapContentHeight(),
        title = title,
        onDismiss = onDismiss
    ) {
        // The content gets 15dp of side and bottom padding but none on top, because
        // TotalPriceSheetContent starts with its own 15dp spacer.
        TotalPriceSheetContent(
            modifier = Modifier.padding(start = 15.dp, end = 15.dp, bottom = 15.dp),
            uiModel = uiModel,
            titleTextSize = dimensionResource(R.dimen.car_text_size_19).value.sp,
            textSize = dimensionResource(R.dimen.compose_button_text_size).value.sp
        )
    }
}

/**
 * Stateless layout of the breakdown. Every row pairs a start-aligned label with an end-aligned
 * value in the same color. Each optional block brings its own leading 15dp spacer, so a hidden
 * block leaves no gap behind.
 */
@Composable
fun TotalPriceSheetContent(
    modifier: Modifier = Modifier,
    uiModel: TotalPriceUiModel,
    titleTextSize: TextUnit,
    textSize: TextUnit
) {
    Column(modifier = modifier) {
        // This leading spacer supplies the top inset that the caller's padding leaves out.
        Spacer(Modifier.height(15.dp))

        // The first row shows uiModel.totalPrice in bold, and the same string reappears in the
        // closing total row.
        Row {
            Text(
                text = stringResource(R.string.car_summary_credit_card_title),
                color = colorResource(R.color.ticket_text_processed),
                fontSize = textSize,
                fontWeight = FontWeight.Bold
            )

            // A weighted spacer takes all leftover width in the Row, pushing the value text to the
            // end edge however long the label is.
            Spacer(Modifier.weight(1f))

            Text(
                text = uiModel.totalPrice,
                color = colorResource(R.color.ticket_text_processed),
                fontSize = textSize,
                fontWeight = FontWeight.Bold
            )
        }

        // When dayCount is not above 0.0 this daily price row is hidden, while the closing daily
        // rent row still shows dailyPrice regardless.
        if (uiModel.dayCount > 0.0) {
            Spacer(Modifier.height(15.dp))
            Row {
                Text(
                    text = stringResource(R.string.car_thank_reservation_price_title),
                    color = colorResource(R.color.ticket_text_processed),
                    fontSize = textSize
                )

                Spacer(Modifier.weight(1f))

                Text(
                    text = uiModel.dailyPrice,
                    color = colorResource(R.color.ticket_text_processed),
                    fontSize = textSize
                )
            }
        }

        // One shared spacer precedes the whole list, and its entries are then drawn back to back
        // with no spacing between them.
        if (uiModel.extraServicesOfficePrice.isNotEmpty()) {
            Spacer(Modifier.height(15.dp))
            uiModel.extraServicesOfficePrice.forEach { detail ->
                Row {
                    Text(
                        text = detail.title,
                        color = colorResource(R.color.ticket_text_processed),
                        fontSize = textSize
                    )

                    Spacer(Modifier.weight(1f))

                    Text(
                        text = detail.price,
                        color = colorResource(R.color.ticket_text_processed),
                        fontSize = textSize
                    )
                }
            }
        }

        // Each of the next three blocks checks a numeric amount but displays its matching
        // preformatted Title string. A zero or negative amount hides the row entirely.
        if (uiModel.cardPointPrice > 0.0) {
            Spacer(Modifier.height(15.dp))
            Row {
                Text(
                    text = stringResource(R.string.installment_diff_line),
                    color = colorResource(R.color.ticket_text_processed),
                    fontSize = textSize
                )

                Spacer(Modifier.weight(1f))

                Text(
                    text = uiModel.cardPointPriceTitle,
                    color = colorResource(R.color.ticket_text_processed),
                    fontSize = textSize
                )
            }
        }

        if (uiModel.walletPrice > 0.0) {
            Spacer(Modifier.height(15.dp))
            Row {
                Text(
                    text = stringResource(R.string.used_card_point),
                    color = colorResource(R.color.ticket_text_processed),
                    fontSize = textSize
                )

                Spacer(Modifier.weight(1f))

                Text(
                    text = uiModel.walletPriceTitle,
                    color = colorResource(R.color.ticket_text_processed),
                    fontSize = textSize
                )
            }
        }

        if (uiModel.installmentPrice > 0.0) {
            Spacer(Modifier.height(15.dp))
            Row {
                Text(
                    text = stringResource(R.string.wallet_payment),
                    color = colorResource(R.color.ticket_text_processed),
                    fontSize = textSize
                )

                Spacer(Modifier.weight(1f))

                Text(
                    text = uiModel.installmentPriceTitle,
                    color = colorResource(R.color.ticket_text_processed),
                    fontSize = textSize
                )
            }
        }

        // Shown only when creditCardCashTitle is neither null nor empty, so the orEmpty call below
        // never actually substitutes an empty string.
        if (!uiModel.creditCardCashTitle.isNullOrEmpty()) {
            Spacer(Modifier.height(15.dp))
            Row {
                Text(
                    text = stringResource(R.string.car_thank_reservation_discount_title),
                    color = colorResource(R.color.ticket_text_processed),
                    fontSize = textSize
                )

                Spacer(Modifier.weight(1f))

                Text(
                    text = uiModel.creditCardCashTitle.orEmpty(),
                    color = colorResource(R.color.ticket_text_processed),
                    fontSize = textSize
                )
            }
        }

        if (uiModel.extraServices.isNotEmpty()) {
            Spacer(Modifier.height(15.dp))
            // forEachIndexed supplies the index that lets a gap be placed only between entries.
            uiModel.extraServices.forEachIndexed { index, extra ->
                Row {
                    Text(
                        text = extra.title,
                        color = colorResource(R.color.ticket_text_processed),
                        fontSize = textSize
                    )

                    Spacer(Modifier.weight(1f))

                    Text(
                        text = extra.price,
                        color = colorResource(R.color.ticket_text_processed),
                        fontSize = textSize
                    )
                }

                // Adds a spacer after every entry except the last. For example, three entries get
                // spacers after index 0 and 1, two in all, so the list ends flush before whatever
                // follows.
                if (index < uiModel.extraServices.size - 1)
                    Spacer(Modifier.height(15.dp))
            }
        }

        // The office charge section appears when either source contributes. Its bold header shows
        // chargePrice, and beneath it the reservation charge row and the charge extras each appear
        // only under their own condition.
        if (uiModel.chargeExtraPrices.isNotEmpty() || uiModel.reservationChargePrice > 0.0) {
            // Vertical padding places 15dp above and below the divider, taking the place of the
            // spacers other sections use.
            HorizontalDivider(Modifier.padding(vertical = 15.dp))

            Row {
                Text(
                    text = stringResource(R.string.car_thank_office_price_title),
                    color = colorResource(R.color.ticket_text_processed),
                    fontSize = textSize,
                    fontWeight = FontWeight.Bold
                )

                Spacer(Modifier.weight(1f))

                Text(
                    text = uiModel.chargePrice,
                    color = colorResource(R.color.ticket_text_processed),
                    fontSize = textSize,
                    fontWeight = FontWeight.Bold
                )
            }

            if (uiModel.reservationChargePrice > 0.0) {
                Spacer(Modifier.height(15.dp))
                Row {
                    Text(
                        text = stringResource(R.string.car_thank_reservation_price_title),
                        color = colorResource(R.color.ticket_text_processed),
                        fontSize = textSize
                    )

                    Spacer(Modifier.weight(1f))

                    Text(
                        text = uiModel.reservationChargePriceTitle,
                        color = colorResource(R.color.ticket_text_processed),
                        fontSize = textSize
                    )
                }
            }

            if (uiModel.chargeExtraPrices.isNotEmpty()) {
                // Unlike the extra services list above, each entry here has a spacer before it.
                // This means the first entry is also separated from the row above.
                uiModel.chargeExtraPrices.forEach { extra ->
                    Spacer(Modifier.height(15.dp))
                    Row {
                        Text(
                            text = extra.title,
                            color = colorResource(R.color.ticket_text_processed),
                            fontSize = textSize
                        )

                        Spacer(Modifier.weight(1f))

                        Text(
                            text = extra.price,
                            color = colorResource(R.color.ticket_text_processed),
                            fontSize = textSize
                        )
                    }
                }
            }
        }

        // From here on, the divider and the totals always render, whatever the optional sections
        // showed.
        HorizontalDivider(Modifier.padding(vertical = 15.dp))

        Row {
            // dayCount fills the format placeholder of this string resource, so the label's day
            // count comes from the model rather than the resource.
            Text(
                text = stringResource(R.string.car_x_day_total_price, uiModel.dayCount),
                color = colorResource(R.color.ticket_text_processed),
                fontSize = textSize,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.weight(1f))

            Text(
                text = uiModel.totalPrice,
                color = colorResource(R.color.ticket_text_processed),
                fontSize = textSize,
                fontWeight = FontWeight.Bold
            )
        }

        Spacer(Modifier.height(15.dp))

        Row {
            // The footer row sizes both texts from a fixed dimension instead of textSize, so it
            // does not follow the size the caller passes in.
            Text(
                text = stringResource(R.string.car_thank_daily_rent_title),
                color = colorResource(R.color.ticket_text_processed),
                fontSize = dimensionResource(R.dimen.car_text_size_12).value.sp
            )

            Spacer(Modifier.weight(1f))

            Text(
                text = uiModel.dailyPrice,
                color = colorResource(R.color.ticket_text_processed),
                fontSize = dimensionResource(R.dimen.car_text_size_12).value.sp
            )
        }
    }
}
