/*
 * Provides a white circular Box for the extra service card row.
 */
package app.car.extraservices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

/**
 * Composable content used by the extra service card.
 */
object ExtraServiceCardSingletons {

    object ExtraServiceCardRowItem {
        @Composable
        fun content() {
            // The Box has no size or children, so its dimensions come only from the caller's
            // constraints. Clipping comes before the background so the white fill is drawn as a
            // circle.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Color.White)
            )
        }
    }
}
