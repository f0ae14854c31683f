/*
 * Two Compose blocks of the expanded car card. One shows price lines whose taps open the price
 * info or the price details, the other a four-line pick-up and drop-off summary. Both only show
 * strings their models already hold formatted, and the delivery card leaves the full address and
 * full time fields unused.
 */
package app.car.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.car.model.CarDeliveryInfoUiModel
import app.car.model.TotalPriceUiModel
import app.dialog.clickableNoRipple

/** The expanded card's price lines: the daily price opens the price info, the total the price details. */
@Composable
fun CarPriceInfo(priceInfo: TotalPriceUiModel, onPriceDetailClick: () -> Unit, onPriceInfoClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(top = 10.dp)) {
        // Reads as day count times daily price, e.g. 3 and "500 TL" give "3 x 500 TL". Tapping it,
        // with no ripple, calls onPriceInfoClick.
        Text("${priceInfo.dayCount} x ${priceInfo.dailyPrice}", Modifier.clickableNoRipple(onPriceInfoClick))
        Text(priceInfo.totalPrice, Modifier.clickableNoRipple(onPriceDetailClick), fontWeight = FontWeight.Bold)
    }
}

/** The expanded card's pick-up and drop-off places and times. */
@Composable
fun CarDeliveryInfoCard(
    modifier: Modifier = Modifier,
    model: CarDeliveryInfoUiModel,
    titleSize: TextUnit = 14.sp,
    textSize: TextUnit = 12.sp,
) {
    Column(modifier.fillMaxWidth()) {
        // Locations use titleSize and semibold weight, times use textSize, so callers can scale
        // the two separately.
        Row { Text(model.pickUpLocationText, fontSize = titleSize, fontWeight = FontWeight.SemiBold) }
        Text(model.pickUpTimeText, fontSize = textSize)
        Row { Text(model.dropOffLocationText, fontSize = titleSize, fontWeight = FontWeight.SemiBold) }
        Text(model.dropOffTimeText, fontSize = textSize)
    }
}
