/*
 * Draws a clickable card for a group of favorite URLs, showing up to four images in a two-by-two
 * grid with the group's title and count centered beneath it. FavoriteUrlGroupGridCard lays out the
 * grid and fills each cell with FavoriteSmallUrlCard, which loads one image URL through Coil's
 * AsyncImage. The caller fixes the card's height, and the cells share it through weights.
 */
package favorites.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/**
 * The height argument applies to the card only, so the label below adds to the total height; count
 * defaults to 0, which still prints as "(0)".
 */
@Composable
fun FavoriteUrlGroupGridCard(
    modifier: Modifier = Modifier,
    imageUrls:List<String>,
    title: String,
    count:Int = 0,
    height : Dp,
    onClick: () -> Unit = {}
) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Only the card takes clicks; the title label under it does not call onClick.
        Card(
            onClick =onClick ,
            modifier = Modifier.height(height),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                        horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
                        // Each row gets weight 1, so the two rows split the height left inside the
                        // card equally after the 5dp gap between them.
                        Row(
                            Modifier
                                .weight(1f),
                            horizontalArrangement = Arrangement.spacedBy(5.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // getOrNull keeps short lists from throwing: with one URL, only this
                            // cell gets it and the other three get an empty string, while URLs
                            // past index 3 are never shown.
                            FavoriteSmallUrlCard(imageUrls.getOrNull(0) ?: "", Modifier.weight(1f))
                            FavoriteSmallUrlCard(imageUrls.getOrNull(1) ?: "", Modifier.weight(1f))

                        }
                        Row(
                            Modifier
                                .weight(1f),
                            horizontalArrangement = Arrangement.spacedBy(5.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            FavoriteSmallUrlCard(imageUrls.getOrNull(2) ?: "", Modifier.weight(1f))
                            FavoriteSmallUrlCard(imageUrls.getOrNull(3) ?: "", Modifier.weight(1f))
                        }
                    }

                }
            },
        )
        // The label joins title and count, so title "Work" with count 3 reads "Work (3)", and long
        // titles are cut with an ellipsis after two lines.
        Text(
            text = "$title ($count)",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color =  colorResource(id = R.color.black),
            modifier = Modifier.padding(top = 12.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * Each image cell gets its width from the modifier its caller passes, which in the grid is a
 * weight of 1.
 */
@Composable
fun FavoriteSmallUrlCard(
    imageUrl:String,
    modifier: Modifier = Modifier){
    // The caller's modifier comes first, so its weight is applied before fillMaxWidth.
    Card(modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        content = {
            AsyncImage(
                model = imageUrl
                ,
                placeholder = painterResource(id = R.drawable.defaultcard_image),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
        }
    )
}
