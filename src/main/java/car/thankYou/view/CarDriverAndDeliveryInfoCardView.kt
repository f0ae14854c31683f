/*
 * Shows a read-only card of driver details: a bold heading followed by five label/value rows for
 * name, birthday, identity number, email and phone number. Labels come from string resources, and
 * values are taken as they are from the passed ui model, with no formatting or empty-value
 * handling here. Every row uses the same layout: a label at the start, a weighted spacer, and the
 * value pushed to the end. Rows are separated by 15dp gaps.
 */
package car.thankYou.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelrilio.android.dornenex.R
import car.thankyou2.CarDriverAndDeliveryInfoUiModel as DriverAndDeliveryInfoUiModel

/**
 * Renders whatever strings uiModel holds, so the caller must prepare them. An empty field shows an
 * empty value beside its label.
 */
@Composable
fun CarDriverAndDeliveryInfoCardView(
    modifier: Modifier = Modifier,
    uiModel: DriverAndDeliveryInfoUiModel
) {
    // A 2dp elevation shadow, not a border, sets this card apart from the background.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(
            modifier = Modifier.padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                fontSize = dimensionResource(R.dimen.s_19).value.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.ib),
                text = stringResource(R.string.driver_and_delivery_title)
            )

            Spacer(modifier = Modifier.height(15.dp))

            // Because the Row holds a weighted child, it spans the full width that the padded
            // Column allows. The unweighted texts are measured first, and the Spacer takes the
            // width left over, which pushes the value to the right edge. The same pattern repeats
            // for each row below.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    fontSize = dimensionResource(R.dimen.s_17).value.sp,
                    color = colorResource(R.color.ib),
                    text = stringResource(R.string.full_name)
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    fontSize = dimensionResource(R.dimen.s_17).value.sp,
                    color = colorResource(R.color.ib),
                    text = uiModel.name
                )
            }

            Spacer(modifier = Modifier.height(15.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    fontSize = dimensionResource(R.dimen.s_17).value.sp,
                    color = colorResource(R.color.ib),
                    text = stringResource(R.string.birthday)
                )
                Spacer(modifier = Modifier.weight(1f))
                // The birthday is shown exactly as the ui model provides it, so any date
                // formatting must happen before it reaches this view.
                Text(
                    fontSize = dimensionResource(R.dimen.s_17).value.sp,
                    color = colorResource(R.color.ib),
                    text = uiModel.birthday
                )
            }

            Spacer(modifier = Modifier.height(15.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    fontSize = dimensionResource(R.dimen.s_17).value.sp,
                    color = colorResource(R.color.ib),
                    text = stringResource(R.string.identity_number)
                )
                Spacer(modifier = Modifier.weight(1f))
                // The value beside the identity-number label is uiModel.passengerId.
                Text(
                    fontSize = dimensionResource(R.dimen.s_17).value.sp,
                    color = colorResource(R.color.ib),
                    text = uiModel.passengerId
                )
            }

            Spacer(modifier = Modifier.height(15.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The end padding keeps at least 16dp between label and value. With a long email
                // the Spacer's share drops to zero, and without this padding the two texts would
                // touch.
                Text(
                    fontSize = dimensionResource(R.dimen.s_17).value.sp,
                    color = colorResource(R.color.ib),
                    text = stringResource(R.string.email),
                    modifier = Modifier.padding(end = 16.dp)
                )
                Spacer(modifier = Modifier.weight(1f))
                // TextAlign.End makes each line of a wrapped email line up with the right edge,
                // rather than starting at the left of its box.
                Text(
                    fontSize = dimensionResource(R.dimen.s_17).value.sp,
                    color = colorResource(R.color.ib),
                    textAlign = TextAlign.End,
                    text = uiModel.email
                )
            }

            Spacer(modifier = Modifier.height(15.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    fontSize = dimensionResource(R.dimen.s_17).value.sp,
                    color = colorResource(R.color.ib),
                    text = stringResource(R.string.phone_number)
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    fontSize = dimensionResource(R.dimen.s_17).value.sp,
                    color = colorResource(R.color.ib),
                    text = uiModel.phoneNumber
                )
            }
        }
    }
}
