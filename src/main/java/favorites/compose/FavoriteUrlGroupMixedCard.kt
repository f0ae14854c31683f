/*
 * Draws a clickable card that shows the first three entries of a list of image URLs, one wide
 * image on top and two smaller ones side by side below, and puts a bold title with a rank in
 * parentheses under the card. The outer Column stacks the card and the text. Inside the card,
 * equal weights split the height between the top image and the lower row. An index beyond the
 * list's end becomes an empty string instead of throwing, so lists shorter than three still
 * render.
 */
package favorites.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import androidx.compose.ui.res.painterResource
import com.pelrilio.android.dornenex.R

/**
 * The height value applies only to the image card, so the title below adds to the composable's
 * total height. The click handler is attached to that card alone, not to the title.
 */
@Composable
fun FavoriteUrlGroupMixedCard(
    modifier: Modifier = Modifier,
    imageUrls: List<String>,
    title: String,
    rank: Int = 0,
    height: Dp,
    onClick: () -> Unit = { },
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        Card(
            modifier = Modifier.height(height),
            shape = RoundedCornerShape(8.dp),
            onClick = onClick,
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(4.dp)
            ) {
                // The top card and the row each take weight 1f after the 5dp gap. For example, a
                // 200dp card minus the 4dp padding on each side leaves 192dp; removing the 5dp gap
                // leaves 187dp, so each half gets 93.5dp.
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(5.dp)
                ) {
                    // Large image on top, two smaller ones side by side below
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),

                        shape = RoundedCornerShape(8.dp)
                    ) {
                        // Crop scaling fills the whole slot and trims any overflow. The skeleton
                        // drawable is drawn when loading fails.
                        AsyncImage(
                            model = imageUrls.getOrElse(index = 0) { "" },
                            modifier = Modifier
                                .fillMaxSize(),
                            contentDescription = null,
                            error = painterResource(
                                id = R.drawable.item_skeleton
                            ),
                            contentScale = ContentScale.Crop
                        )
                    }

                    Row(
                        modifier = Modifier
                            .weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(5.dp)
                    ) {
                        // With weight 1f on each, the two small cards split the row width equally
                        // after the 5dp gap.
                        FavoriteSmallUrlCard(imageUrls.getOrElse(index = 1) { "" }, Modifier.weight(1f))
                        FavoriteSmallUrlCard(imageUrls.getOrElse(index = 2) { "" }, Modifier.weight(1f))
                    }
                }
            }
        }
        // The rank is always shown, even at its default, for example "Trips (0)". Titles longer
        // than two lines end with an ellipsis.
        Text(
            modifier = Modifier.padding(top = 12.dp),
            text = "$title ($rank)",
            color = colorResource(id = R.color.ticket_text_processed),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
