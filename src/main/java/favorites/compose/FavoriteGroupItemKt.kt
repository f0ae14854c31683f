/*
 * Picks one of four card layouts for a favorite list by how many image URLs it has, and passes
 * each one the title, the item count and the click handler. The card size is half of the screen
 * width minus 56 dp.
 */
package favorites.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dornenex.model.response.FavoriteLists

@Composable
fun FavoriteGroupItem(favoriteGroup: FavoriteLists,onClick: () -> Unit) {
    val screenWidthDp: Dp = LocalConfiguration.current.screenWidthDp.dp
    val available = screenWidthDp - 40.dp - 16.dp
    // remember has no key, so the size computed on first composition is kept even if the screen
    // width changes later. For example, a 400 dp width gives (400 − 56) / 2 = 172 dp.
    val cardWidth = remember { available / 2 }
    val gridSize = cardWidth

    val urls = favoriteGroup.images
    // The card reads "title (count)".
    val title = favoriteGroup.title
    val count = favoriteGroup.nbItems

    when {
        // Lists with more than four images still show only the first four.
        urls.size >= 4 -> {
            FavoriteUrlGroupGridCard(
                imageUrls = urls.take(4),
                count = count,
                title = title,
                height = gridSize,
                onClick = onClick
            )
        }
        urls.size == 3 -> {
            // This card's parameter is named rank, but it receives the item count.
            FavoriteUrlGroupMixedCard(
                imageUrls = urls.take(3),
                rank = count,
                title = title,
                height = gridSize,
                onClick = onClick
            )
        }
        urls.size == 2 -> {
            FavoriteUrlGroupTwoRectCard(
                imageUrls = urls.take(2),
                count = count,
                title = title,
                cardSize = gridSize,
                onClick = onClick
            )
        }
        else -> {
            // Covers zero or one image. An empty list passes an empty URL string.
            FavoriteUrlGroupCard(
                url = urls.firstOrNull() ?: "",
                count = count,
                title = title,
                gridSize = gridSize,
                onClick = onClick
            )
        }
    }
}
