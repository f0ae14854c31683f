/*
 * Renders one saved hotel search as a white card with a thumbnail, title, destination, guest
 * total, night count and a delete button. The isOutDated flag drives two behaviors at once. It
 * picks the text color shared by the main row, and it decides between a clickable card and a
 * non-clickable card with a footer holding a warning and a change-date button. The caller owns
 * every action: onClick and onDelete are only forwarded, and no state is held here.
 */
package app.favorites.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.extensions.orZero
import favorites.flight.ui.FavoriteButton as DeleteFavoriteButton
import app.favorites2.HotelSearch
import app.ui.components.DornenexSecondaryButton as SecondaryButton
import app.dialog.clickableNoRipple
import coil.compose.AsyncImage

@Composable
fun HotelSearchItem(
    hotelSearch: HotelSearch,
    onDelete: () -> Unit,
    onClick: () -> Unit,
    registerSlotHandler: (CardRegistrationHandler, () -> Unit) -> Unit = { _, _ -> },
) {
    // Tapping the card calls onClick only for current searches; outdated cards ignore taps, so the
    // footer button below is their single way to reach onClick.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .then(if (!hotelSearch.isOutDated) Modifier.clickableNoRipple(onClick) else Modifier),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        // Computed once and reused by the title, destination, person icon and guest count, so an
        // outdated search greys all of them out together; the nights badge keeps white text in
        // both states.
        val textColor = if (hotelSearch.isOutDated) {
            colorResource(R.color.favorites_text_expired)
        } else {
            colorResource(R.color.ticket_code_processed)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The rounded clip and background color form a fixed 70 dp frame, and the image is
            // cropped to fill it; a null imageUrl is turned into an empty model instead of being
            // passed as null.
            Box(
                modifier = Modifier
                    .size(70.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(colorResource(R.color.favorites_image_background)),
            ) {
                AsyncImage(
                    model = hotelSearch.imageUrl ?: "",
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the text column the width left over after the thumbnail, spacers
            // and delete button are measured, so a long name cannot push the delete button off the
            // card.
            Column(modifier = Modifier.weight(1f)) {
                // With both dates set but no title, a generic title resource is shown instead
                val title = if (
                    hotelSearch.checkInDate != null &&
                    hotelSearch.checkOutDate != null &&
                    hotelSearch.name.isNullOrEmpty()
                ) {
                    stringResource(R.string.title_current_location)
                } else {
                    // Any other case shows the name as it is: with a missing check-out date and an
                    // empty name, the title is an empty string rather than the generic resource.
                    hotelSearch.name ?: ""
                }
                Text(
                    text = title,
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = hotelSearch.destination ?: "",
                    color = textColor,
                    fontSize = 14.sp,
                )
                Spacer(Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_favorite_hotel_person),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = textColor,
                    )
                    Spacer(Modifier.width(4.dp))
                    // Adults and children are summed into one guest figure; for example, 2 adults
                    // and 1 child display as 3.
                    Text(
                        text = (hotelSearch.adultCount.orZero() + hotelSearch.childCount.orZero()).toString(),
                        color = textColor,
                        fontSize = 14.sp,
                    )
                    Spacer(Modifier.width(8.dp))
                    Row(
                        modifier = Modifier
                            .background(colorResource(R.color.favorites_nights_badge), RoundedCornerShape(4.dp))
                            .padding(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The night count is written straight into a hard-coded suffix literal
                        // rather than a localized string resource.
                        Text(
                            text = "${hotelSearch.nightCount} gece",
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
            Spacer(Modifier.width(4.dp))
            // Deletion is offered in both states, so outdated searches can still be removed.
            DeleteFavoriteButton { onDelete() }
        }
        // Card content stacks vertically, so this footer appears beneath the main row, and only
        // for outdated searches.
        if (hotelSearch.isOutDated) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_favorite_no_flight_info),
                        contentDescription = "Info",
                        tint = colorResource(R.color.ticket_code_processed),
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.favorite_flight_reservation_outdated),
                        color = colorResource(R.color.favorites_text_expired),
                        fontSize = 14.sp,
                    )
                }
                Spacer(Modifier.height(16.dp))
                // Always enabled and wired to the same onClick as the card, this button is the
                // only tap target for outdated searches; the caller decides what changing dates
                // means.
                SecondaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.hotel_change_date_text),
                    enabled = true,
                    onClick = onClick,
                )
            }
        }
    }
}
