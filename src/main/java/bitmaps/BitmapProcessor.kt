/*
 * Declares a bitmap transformation identified by a string key.
 */
package bitmaps

import android.graphics.Bitmap
import imaging.ImageOptions

interface BitmapProcessor {
    val key: String
    suspend fun process(bitmap: Bitmap, options: ImageOptions): Bitmap
}
