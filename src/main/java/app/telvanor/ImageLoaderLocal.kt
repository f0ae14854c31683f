/*
 * Supplies a composition local for an optional ImageLoader and a way to read it during
 * composition. The default factory lambda returns null, so currentImageLoader falls back to Coil's
 * shared loader for the current context until some caller provides a loader.
 */
package app.telvanor

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalKt
import coil.Coil
import coil.ImageLoader

private fun defaultImageLoader(): ImageLoader? {
    return null
}

fun defaultImageLoaderLocal(
    imageLoaderLocal: ProvidableCompositionLocal<ImageLoader?> =
        CompositionLocalKt.f { defaultImageLoader() },
): ProvidableCompositionLocal<ImageLoader?> {
    return imageLoaderLocal.asImageLoaderLocal()
}

/**
 * Returns the receiver unchanged.
 */
fun ProvidableCompositionLocal<ImageLoader?>.asImageLoaderLocal(): ProvidableCompositionLocal<ImageLoader?> {
    return this
}

@Composable
inline fun currentImageLoader(
    imageLoaderLocal : ProvidableCompositionLocal<ImageLoader?>,
): ImageLoader {
    return imageLoaderLocal.current ?: Coil.imageLoader(LocalContext.current)
}
