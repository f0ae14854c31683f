/*
 * Shows one favourite list as a square card of fixed size with a Coil-loaded image and a bold
 * caption below it. The caller passes gridSize, so every card in a grid has the same image area.
 * The caption is left-aligned and wraps to at most two lines before it ends in an ellipsis.
 */
package favorites.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.pelrilio.android.dornenex.R

/**
 * A list with one image (or none: url "" shows the placeholder) in a square card of gridSize,
 * with "title (count)" below it, like the other group cards.
 */
@Composable
fun FavoriteUrlGroupCard(
    modifier: Modifier = Modifier,
    url: String,
    title: String,
    count: Int = 0,
    gridSize: Dp,
    onClick: () -> Unit = {},
) {
    // The caller's modifier applies to the whole column, card and caption together, not to the
    // card alone.
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        // Only the card takes taps; the caption below is not clickable. The card is gridSize wide
        // and tall.
        Card(
            onClick = onClick,
            modifier = Modifier.size(gridSize),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            // The 4dp padding leaves a white border inside the card. Crop fills the square and
            // trims the overflowing sides. The placeholder drawable shows while the url loads. A
            // null contentDescription makes accessibility services treat the image as decorative.
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().padding(4.dp),
                placeholder = painterResource(id = R.drawable.ic_placeholder_50),
                contentScale = ContentScale.Crop
            )
        }
        // For example, title "Paris" with count 3 reads "Paris (3)". Without a count, the default
        // of 0 gives "Paris (0)".
        Text(
            text = "$title ($count)",
            modifier = Modifier.padding(top = 12.dp),
            color = colorResource(id = R.color.text_primary),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
