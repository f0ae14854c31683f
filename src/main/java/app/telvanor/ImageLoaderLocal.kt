package app.telvanor

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.compose.d2_2
import app.compose.w_2
import k8.a_2
import k8.h_2

/**
 * Always null, so currentImageLoader falls back unless a value is provided.
 */
private fun defaultImageLoader(): h_2? {
    return null
}

fun defaultImageLoaderLocal(
    imageLoaderLocal: d2_2<h_2?> =
        w_2.f { defaultImageLoader() },
): d2_2<h_2?> {
    return imageLoaderLocal.asImageLoaderLocal()
}

fun d2_2<h_2?>.asImageLoaderLocal(): d2_2<h_2?> {
    return this
}

@Composable
inline fun currentImageLoader(
    imageLoaderLocal : d2_2<h_2?>,
): h_2 {
    // When the local holds null, a_2.a is called with the current LocalContext.
    return imageLoaderLocal.current ?: a_2.a(LocalContext.current)
}
