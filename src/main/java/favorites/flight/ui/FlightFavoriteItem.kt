/*
 * Renders one saved flight favourite as a tappable card in Compose. FlightFavoriteItem supplies
 * the card and reports taps with the whole favourite. FlightFavoriteRegularContent lays out the
 * airline, the route, an optional departure-time badge, the date and the passenger count, and
 * passes onDelete to the round FavoriteButton at the right edge. The isOutDated flag sets the
 * colour of the route, date and passenger rows, and it decides whether a departure-passed notice
 * and a full-width refresh button appear. None of these composables keeps state of its own, so
 * everything shown comes from the FlightFavorite argument and the two callbacks.
 */
package favorites.flight.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.dialog.clickableNoRipple
import app.favorites2.FlightFavorite
import app.ui.components.DornenexSecondaryButton as SecondaryButton
import coil.compose.AsyncImage

/**
 * Draws a 36 dp circle whose fill and 1 dp border both use the same CircleShape as the clip, so
 * the outline and the fill line up. A tap calls onClick with no arguments. The icon is always
 * tinted red, whatever the theme colours are.
 */
@Composable
fun FavoriteButton(
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(colorResource(R.color.text_field_backgroundColor))
            .border(
                1.dp,
                colorResource(R.color.uikit_borderColor),
                CircleShape
            )
            .clickableNoRipple { onClick.invoke() }
    ) {
        // A Row that fills the box and centres its content on both axes keeps the single icon in
        // the middle of the circle.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_circle_select),
                contentDescription = stringResource(R.string.favorites_select),
                tint = Color.Red
            )
        }
    }
}

/**
 * The modifier applies padding before the click modifier, so the 16 dp side margins and 8 dp top
 * and bottom margins do not react to taps. A tap on the card passes back the same flightFavorite
 * it was drawn from, so callers do not need to capture the favourite themselves. Deletion uses a
 * separate callback that is handed down to the content.
 */
@Composable
fun FlightFavoriteItem(
    flightFavorite: FlightFavorite,
    onDelete: () -> Unit,
    onClick: (FlightFavorite) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickableNoRipple { onClick.invoke(flightFavorite) },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        FlightFavoriteRegularContent(flightFavorite, onDelete)
    }
}

@Composable
fun FlightFavoriteRegularContent(
    flightFavorite: FlightFavorite,
    onDelete: () -> Unit
) {
    // Worked out once per composition and shared by the origin, arrow, destination, date, divider,
    // person icon and passenger count. For example, when isOutDated is true all of these use the
    // error colour, while the airline name still uses the primary colour.
    val outDatedColor =
        if (flightFavorite.isOutDated) colorResource(R.color.uikit_textColor_error) else colorResource(
            R.color.uikit_textColor_primary
        )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        Row(modifier = Modifier) {
            // weight(1f) gives this column all the width left after the 8 dp spacer and the 36 dp
            // delete button, which keeps the button pinned to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Spacer(Modifier.width(4.dp))
                    // A null airlineIcon is passed as an empty string model rather than null. The
                    // placeholder drawable is used as the error painter if the load fails.
                    AsyncImage(
                        model = flightFavorite.airlineIcon.orEmpty(),
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        error = painterResource(R.drawable.ic_placeholder),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = flightFavorite.airlineName.orEmpty(),
                        color = colorResource(R.color.uikit_textColor_primary),
                        fontSize = 14.sp
                    )
                }
                Spacer(Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = flightFavorite.from,
                        color = outDatedColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.width(1.dp))
                    Icon(
                        ImageVector.vectorResource(R.drawable.ic_direction),
                        "Y\u00f6n",
                        Modifier.size(16.dp),
                        outDatedColor
                    )
                    Spacer(Modifier.width(1.dp))
                    // Only the destination is held to one line. The origin text has no line limit.
                    Text(
                        text = flightFavorite.to,
                        color = outDatedColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1
                    )
                    Spacer(Modifier.width(10.dp))
                    // Reading the value into a local lets the null-or-empty check smart-cast it to
                    // String for the Text below. If the value is null or empty, the whole badge,
                    // including its background, is left out.
                    val appDepartureTime = flightFavorite.appDepartureTime
                    if (!appDepartureTime.isNullOrEmpty()) {
                        Row(
                            modifier = Modifier
                                .background(
                                    colorResource(R.color.uikit_badge_backgroundColor),
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 4.dp, vertical = 4.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = appDepartureTime,
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
                Spacer(Modifier.height(12.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The date is shown as given, with no formatting applied here.
                    Text(
                        text = flightFavorite.date,
                        modifier = Modifier,
                        color = outDatedColor,
                        fontSize = 14.sp
                    )
                    Spacer(Modifier.width(5.dp))
                    Icon(
                        ImageVector.vectorResource(R.drawable.ic_divider_line),
                        "Divider",
                        tint = outDatedColor
                    )
                    Spacer(Modifier.width(5.dp))
                    Icon(
                        ImageVector.vectorResource(R.drawable.ic_person),
                        "Yolcu",
                        tint = outDatedColor
                    )
                    Spacer(Modifier.width(2.dp))
                    Text(
                        text = flightFavorite.passengerCount.toString(),
                        color = outDatedColor,
                        fontSize = 14.sp
                    )
                }
                Spacer(Modifier.height(10.dp))

                // Shown only for outdated favourites. Its info icon keeps the primary colour while
                // the message uses the error colour.
                if (flightFavorite.isOutDated) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            ImageVector.vectorResource(R.drawable.ic_info_fill),
                            "Info",
                            tint = colorResource(R.color.uikit_textColor_primary)
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = stringResource(R.string.favorites_departure_passed),
                            color = colorResource(R.color.uikit_textColor_error),
                            fontSize = 14.sp
                        )
                    }
                }
            }

            Spacer(Modifier.width(8.dp))

            // The delete callback is wrapped in a lambda, so FavoriteButton's onClick only ever
            // triggers onDelete for this card.
            FavoriteButton(
                onClick = { onDelete.invoke() }
            )
        }

        // The refresh button sits outside the top Row, so it spans the full card width under both
        // the details and the delete button. It is added only when the favourite is outdated.
        if (flightFavorite.isOutDated) {
            Spacer(Modifier.height(16.dp))

            // The button itself needs no click handling here
            SecondaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableNoRipple { },
                text = stringResource(R.string.refresh),
                enabled = true
            )
        }
    }
}
