/*
 * Draws one favourite hotel as a clickable white card: a cropped 70dp image, then a weighted
 * column of name, date and a destination-and-guests line, then a favourite button. Tapping the
 * card calls onClick without a ripple, and the button calls onDelete. All three texts share one
 * colour, grey when favorite.isOutDated is set.
 */
package app.favorites.ui

import androidx.compose.foundation.background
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.clickableNoRipple
import app.favorites2.HotelFavorite
import coil.compose.AsyncImage
import favorites.flight.ui.FavoriteButton

/**
 * One favourite hotel of a list (the tree lacks this row): image, hotel name, stay dates, destination and guests,
 * with the favourite button that removes it. An outdated stay is greyed.
 */
@Composable
fun HotelFavoriteItem(
    favorite: HotelFavorite,
    onDelete: () -> Unit,
    onClick: () -> Unit,
    onCardRegistrationHandler: (CardRegistrationHandler, () -> Unit) -> Unit = { _, _ -> },
) {
    // One colour for the three texts: grey for an outdated stay, black otherwise.
    val textColor = if (favorite.isOutDated) Color.Gray else Color.Black
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickableNoRipple { onClick() },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null imageUrl is passed as an empty string; the light-grey background sits behind
            // the clipped image.
            AsyncImage(
                model = favorite.imageUrl.orEmpty(),
                contentDescription = null,
                modifier = Modifier.size(70.dp).clip(RoundedCornerShape(8.dp)).background(Color.LightGray),
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the text column the width left after the image, spacers and button,
            // so long texts wrap instead of pushing the button out.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = favorite.name.orEmpty(), color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(4.dp))
                Text(text = favorite.date.orEmpty(), color = textColor, fontSize = 14.sp)
                Spacer(Modifier.height(4.dp))
                // Missing values print as empty and 0, so a favourite with neither destination nor
                // guest count shows " · 0".
                Text(text = "${favorite.destination.orEmpty()} · ${favorite.guestCount ?: 0}", color = textColor, fontSize = 12.sp)
            }
            Spacer(Modifier.width(4.dp))
            // Removes the favourite through onDelete rather than opening it.
            FavoriteButton { onDelete() }
        }
    }
}
