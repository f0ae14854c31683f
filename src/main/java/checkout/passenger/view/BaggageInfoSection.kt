/*
 * Draws a bordered checkout card that lists the baggage allowance for an outbound flight and, when
 * both return values are present, for a return flight. BaggageInfoSection checks its inputs and
 * lays out a header row. It then hands each flight line to BaggageInfoItem. Each line shows the
 * airline logo loaded asynchronously by Coil, the route label and the baggage text.
 */
package checkout.passenger.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import baggage.BaggageDetail
import coil.compose.AsyncImage
import com.dornenex.model.FlightSummary
import com.pelrilio.android.dornenex.R

@Composable
fun BaggageInfoSection(
    flight: FlightSummary?,
    baggage: BaggageDetail?,
    returnBaggage: BaggageDetail?,
    returnFlight: FlightSummary?
) {
    // Returns before emitting anything, including the top spacer, when either outbound value is
    // null, so the section takes no space at all.
    if (baggage == null || flight == null) return

    Spacer(Modifier.height(10.dp))

    // Padding comes after the border, so the content sits 10dp inside the light gray outline with
    // 12dp rounded corners.
    Column(
        Modifier
            .fillMaxWidth()
            .border(1.dp, Color(0xFFEFF3F2), RoundedCornerShape(12.dp))
            .padding(10.dp)
    ) {
        // SpaceBetween pushes the title to the left edge and the detail text to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.checkout_baggage_info_title),
                color = Color.Black,
                fontSize = dimensionResource(R.dimen.title_text_size).value.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = stringResource(R.string.checkout_baggage_detail_text),
                color = colorResource(R.color.gray_common),
                fontSize = dimensionResource(R.dimen.default_text_size).value.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        Spacer(Modifier.height(10.dp))

        BaggageInfoItem(
            icon = flight.marketingAirlineLogo,
            title = flight.getRouteLabel(),
            trailTitle = baggage.baggageText
        )

        // The return line appears only when both the return flight and the return baggage are
        // non-null; if only one is given, it is ignored.
        if (returnBaggage != null && returnFlight != null) {
            Spacer(Modifier.height(10.dp))
            BaggageInfoItem(
                icon = returnFlight.marketingAirlineLogo,
                title = returnFlight.getRouteLabel(),
                trailTitle = returnBaggage.baggageText
            )
        }
    }
}

/**
 * The icon and spacers take a fixed 29dp. The two texts split the remaining width by weights 1 and
 * 0.8, so the title gets about 56 percent.
 */
@Composable
fun BaggageInfoItem(
    icon: String,
    title: String,
    trailTitle: String,
){
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services skip the logo.
        AsyncImage(
            model = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            contentScale = ContentScale.Fit,
        )

        Spacer(Modifier.width(5.dp))

        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.gray_main_title),
            fontSize = dimensionResource(R.dimen.default_text_size).value.sp
        )

        Spacer(Modifier.width(8.dp))

        // End alignment keeps the baggage text flush with the card's right edge, even when it
        // wraps.
        Text(
            text = trailTitle,
            modifier = Modifier.weight(0.8f),
            color = colorResource(R.color.gray_main_title),
            fontSize = dimensionResource(R.dimen.default_text_size).value.sp,
            textAlign = TextAlign.End
        )
    }
}
