/*
 * Draws a clickable square card for a favorites group, split inside into two stacked image slots,
 * with a bold "title (count)" caption underneath. FavoriteUrlGroupTwoRectCard builds the outer
 * card and caption and hands the inner area to renderCards. renderCards lays out two equal-height
 * inner cards and calls renderImage with index 0 and then 1. Only the first two URLs are ever
 * shown, each loaded asynchronously and cropped to fill its slot.
 */
package favorites.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.foundation.shape.RoundedCornerShape
import coil.compose.AsyncImage
import com.pelrilio.android.dornenex.R

@Composable
fun FavoriteUrlGroupTwoRectCard(
    modifier: Modifier = Modifier,
    imageUrls: List<String>,
    title: String,
    count: Int = 0,
    cardSize: Dp,
    onClick: () -> Unit = {},
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        Card(
            onClick = onClick,
            modifier = Modifier.size(cardSize),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 4.dp,
            )
        ) {
            // renderCards is a ColumnScope extension, so it can be called here because Card's
            // content lambda runs in a ColumnScope.
            renderCards(imageUrls)
        }
        // For title "Trips" and count 3 this shows "Trips (3)", wrapping to at most two lines
        // before it is cut with an ellipsis.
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

@Composable
private fun ColumnScope.renderCards(imageUrls: List<String>) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            // Both inner cards use weight(1f), so they share the height left after padding and
            // spacing equally. With cardSize 100.dp, 4.dp padding per side leaves 92.dp, and the
            // 5.dp gap leaves 87.dp, so each card gets 43.5.dp.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                shape = RoundedCornerShape(8.dp),
            ) {
                renderImage(imageUrls, 0)
            }

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                shape = RoundedCornerShape(8.dp),
            ) {
                renderImage(imageUrls, 1)
            }
        }
    }
}


@Composable
private fun renderImage(
    imageUrls: List<String>,
    index: Int
) {
    // If the list has no entry at this index, including when it is empty, getOrElse returns an
    // empty string instead of throwing.
    val currentUrl = imageUrls.getOrElse(index) { "" }
    // The placeholder is shown while loading, and Crop keeps the aspect ratio while trimming
    // whatever overflows the slot.
    AsyncImage(
        model = currentUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        placeholder = painterResource(id = R.drawable.ic_placeholder_50),
        contentScale = ContentScale.Crop
    )
}
