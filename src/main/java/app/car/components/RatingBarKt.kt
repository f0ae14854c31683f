/*
 * Draws a row of five star icons that shows a fractional rating. ratingBar loads an outline star
 * and a filled star, converts both to ImageBitmaps, and sizes a Box to fit five icons plus four
 * gaps. The Box's drawBehind calls drawStarsBehind, which first draws all five outlines. It then
 * draws all five filled stars inside a saved layer, where a DstOut rectangle erases the filled
 * part beyond the rating. If either drawable is missing or is an unsupported type, the composable
 * returns before creating the Box.
 */
package app.car.components

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Bar which shows a rating from 0 to 5.
 */
@Composable
fun ratingBar(
    modifier: Modifier = Modifier,
    rating: Float,
    starSpacing: Dp = 0.dp,
) {
    val context = LocalContext.current
    val borderStar = remember { AppCompatResources.getDrawable(context, R.drawable.ic_star_border_24px) }
    val star = remember { AppCompatResources.getDrawable(context, R.drawable.ic_star_rate_24px) }
    // If either drawable fails to load, nothing is composed at all, not even an empty Box.
    if (borderStar == null || star == null) return

    // Returns early when the drawable is neither a VectorDrawable nor a BitmapDrawable, because
    // toImageBitmap gives null for those.
    val borderStarBitmap = borderStar.toImageBitmap() ?: return
    val starBitmap = star.toImageBitmap() ?: return

    val density = LocalDensity.current
    // The bitmap's pixel size is converted to dp so that the Box, once laid out in pixels, exactly
    // fits five bitmaps and four spacings.
    val height = with(density) { borderStarBitmap.height.toDp() }
    val width = with(density) { borderStarBitmap.width.toDp() }
    val spacingPx = with(density) { starSpacing.toPx() }
    Box(
        modifier
            .width(width * 5 + starSpacing * 4)
            .height(height)
            .drawBehind {
                drawStarsBehind(rating, borderStarBitmap, starBitmap, spacingPx)
            }
    )
}

fun DrawScope.drawStarsBehind(rating: Float, borderBmp: ImageBitmap, starBmp: ImageBitmap, spacingPx: Float) {
    drawStarsWithClip(rating, borderBmp, starBmp, spacingPx)
}

private fun DrawScope.drawStarsWithClip(rating: Float, borderBmp: ImageBitmap, starBmp: ImageBitmap, spacingPx: Float) {
    val baseWidth = borderBmp.width.toFloat()
    val height = size.height
    // Truncation counts the full gaps that lie left of the cut point. For example, 3.5 gives 3.
    val ratingInt = rating.toInt()
    for (i in 0 until 5) {
        // All five outlines are always drawn, so unfilled stars still show their border.
        drawImage(borderBmp, topLeft = Offset(baseWidth * i + i * spacingPx, 0f))
    }
    drawInSaveLayer {

        for (i in 0 until 5) {
            drawImage(starBmp, topLeft = Offset(i * baseWidth + spacingPx * i, 0f))
        }

        // Covers the part of the filled stars that lies beyond the rating
        drawRect(color = Color.Black,
            topLeft = Offset(rating * baseWidth + ratingInt * spacingPx, 0f),
            size = Size(baseWidth * 5 + spacingPx * 4 - (rating * baseWidth + ratingInt * spacingPx), height),
            blendMode = BlendMode.DstOut
        )
    }
}

private fun DrawScope.drawInSaveLayer(drawContents: DrawScope.() -> Unit) {
    drawIntoCanvas {
        it.nativeCanvas.apply {
            // The layer keeps the DstOut rectangle acting only on the filled stars drawn inside it,
            // so the border stars drawn earlier are not blended.
            val checkPoint = saveLayer(null, null)
            drawContents()
            restoreToCount(checkPoint)
        }
    }
}

/**
 * A VectorDrawable is rasterized at its intrinsic size into an ARGB_8888 bitmap, and a
 * BitmapDrawable reuses its own bitmap. Any other type yields null.
 */
private fun Drawable.toImageBitmap() = when (this) {
    is VectorDrawable -> Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this)
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
    }
    is BitmapDrawable -> bitmap
    else -> null
}?.asImageBitmap()
