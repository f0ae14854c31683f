/*
 * Draws a white, bordered card that acts as one tap target. It shows a support icon on the left
 * and, beside it, a bold heading over a smaller line of text, each cut to one line. The whole card
 * passes taps to the caller's onClick, and the caller's modifier sizes and places it.
 */
package car.thankYou.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelrilio.android.dornenex.R
import app.dialog.clickableNoRipple

/**
 * The card holds no state. Every text and colour comes from resources, so the only inputs are
 * where the card goes and what a tap does.
 */
@Composable
fun CarCallCenterCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The click handler is added to the Card's own modifier, so the whole card surface responds to
    // onClick, not just the icon or text.
    Card(
        modifier = modifier.clickableNoRipple(onClick),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        border = BorderStroke(1.dp, colorResource(R.color.ie)),
    ) {
        Row(
            modifier = Modifier
                .padding(15.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the two texts.
            Image(
                painter = painterResource(R.drawable.vector_support_call),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(23.dp))
            // Here fillMaxWidth takes whatever width is left after the icon and the 23dp gap, so
            // long text is cut at the card's edge.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The expression dimensionResource(...).value.sp reuses the number of a dp
                // dimension as an sp size; for example, a 16dp dimension gives 16.sp. Setting
                // maxLines = 1 with Ellipsis trims long translations instead of letting the card
                // grow taller.
                Text(
                    fontSize = dimensionResource(R.dimen.s_16).value.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = colorResource(R.color.i4),
                    text = stringResource(R.string.car_need_help),
                    textAlign = TextAlign.Center
                )
                Text(
                    fontSize = dimensionResource(R.dimen.s_12).value.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = colorResource(R.color.i5),
                    text = stringResource(R.string.car_you_can_reach_224_call_center),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
