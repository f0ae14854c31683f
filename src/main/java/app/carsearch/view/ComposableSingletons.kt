/*
 * Holds one shared composable lambda, so callers reuse the same instance instead of creating a new
 * one.
 */
package app.carsearch.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import androidx.compose.ui.graphics.Color

internal object ComposableSingletons {
    /**
     * No size modifier is set, so the Box's size comes from its parent's constraints.
     */
    val circleBox: @Composable () -> Unit = {
        Box(
            Modifier
                .clip(CircleShape)
                .background(Color.White)
        )
    }
}
