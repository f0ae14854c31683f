package app.telvanor

import app.compose.d2_2
import k8.h_2

object ImageLoaderLocalHolder {
    /**
     * Built once on first access to the object, so every caller shares one local.
     */
    private val imageLoaderLocal = defaultImageLoaderLocal()
    fun getImageLoaderLocal(): d2_2<h_2?> = imageLoaderLocal
}
