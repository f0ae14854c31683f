/*
 * Creates the composition local once, so every caller of getImageLoaderLocal receives the same
 * instance.
 */
package app.telvanor

import androidx.compose.runtime.ProvidableCompositionLocal
import coil.ImageLoader

object ImageLoaderLocalHolder {
    private val imageLoaderLocal = defaultImageLoaderLocal()
    fun getImageLoaderLocal(): ProvidableCompositionLocal<ImageLoader?> = imageLoaderLocal
}
