package app.painter

import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap

/**
 * Creates a [BitmapPainter] that draws the [srcSize] region of [image] starting at [srcOffset]
 * and applies the given [filterQuality].
 *
 * @param srcOffset packed position in the source image to start drawing from
 * @param srcSize packed size to take from the source image; by default the image's width
 * (high 32 bits) and height (low 32 bits)
 */
fun createBitmapPainter(
    image: ImageBitmap,
    srcOffset: Long = IntOffset.b.b(),
    srcSize: Long = IntSize.c((image.width.toLong() shl 32) or (image.height.toLong() and 0xffffffffL)),
    filterQuality: Int = FilterQuality.a.a()
): BitmapPainter = BitmapPainter(image, srcOffset, srcSize).also {
    // The filter quality is set on the built painter before it is returned, so every caller gets
    // it applied from the first draw.
    it.n(filterQuality)
}
