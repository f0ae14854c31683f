/*
 * Renders the pages of a PDF, read through a file descriptor, into bitmaps on a background
 * coroutine scope. PdfReader builds one Page per document page, and all of them share one
 * renderer, one Mutex, one scope and one LRU bitmap cache. The mutex serializes every openPage and
 * render call, because they all go through the single shared renderer. A caller asks a Page to
 * load at a zoom factor and observes its bitmapState for the result. close resets the pages first,
 * then, under the same lock, empties the cache and closes the renderer and the descriptor.
 */
package pdf

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.collection.LruCache
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PdfReader(private val fileDescriptor: ParcelFileDescriptor) {

    private val renderer = PdfRenderer(fileDescriptor)
    private val mutex = Mutex()
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * The cache budget counts bytes, since sizeOf returns each bitmap's byteCount, so 4 MiB holds
     * one 1024x1024 ARGB_8888 bitmap at 4 bytes per pixel.
     */
    private val bitmapCache = object : LruCache<Int, Bitmap>(4 * 1024 * 1024) {
        override fun sizeOf(key: Int, value: Bitmap): Int = value.byteCount
    }

    class Page(
        val mutex: Mutex,
        val index: Int,
        val pdfRenderer: PdfRenderer,
        private val coroutineScope: CoroutineScope,
        private val bitmapCache: LruCache<Int, Bitmap>,
    ) {

        /**
         * Opens the page once at construction only to read its size; use closes it again so the
         * shared renderer is free to open other pages.
         */
        private val dimensions = pdfRenderer.openPage(index).use {
            Dimension(it.width, it.height)
        }
        val bitmapState = MutableStateFlow<Bitmap?>(null)
        private var job: Job? = null
        var loaded = false
        var scale: Float = 1f

        fun load(scale: Float = 1f) {
            // Work is skipped when the page is loaded and the new scale is within 0.1 of the last
            // one: after 1.0, a request for 1.05 does nothing and a request for 1.2 renders again.
            if (!loaded || (abs(scale - this.scale)) > .1f) {
                // Only the latest launch is kept, and it is the one close cancels.
                job = coroutineScope.launch {
                    mutex.withLock {
                        // For page 3 at scale 1.5 the key is 3 * 1000 + 150 = 3150.
                        val cacheKey = cacheKey(index, scale)
                        val cachedBitmap = bitmapCache.get(cacheKey)
                        if (cachedBitmap != null) {
                            bitmapState.emit(cachedBitmap)
                            loaded = true
                            this@Page.scale = scale
                        } else {
                            val bitmap = pdfRenderer.openPage(index).use { page ->
                                val metrics = Resources.getSystem().displayMetrics

                                val zoomLevel = (metrics.widthPixels * scale).toInt()
                                val pageWidth = page.width.toFloat()
                                val pageHeight = page.height
                                // Fit the scaled screen width, capped at 2048 px wide.
                                val widthScale = zoomLevel / pageWidth
                                val maxWidthScale = 2048 / pageWidth

                                // For example, a 1080 px screen at scale 2 gives zoomLevel 2160; a
                                // 612-wide page then gets widthScale of about 3.53 and
                                // maxWidthScale of about 3.35, so the smaller one wins and the
                                // bitmap is 2048 px wide.
                                val finalScale = minOf(widthScale, maxWidthScale)

                                val finalWidth = (pageWidth * finalScale).toInt()
                                val finalHeight = (pageHeight * finalScale).toInt()

                                val bitmap = createBlankBitmap(finalWidth, finalHeight)
                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                bitmap
                            }
                            // The bitmap is cached, and loaded and scale are set, before it is
                            // emitted, all inside the lock, so the next load compares against the
                            // scale that was just rendered.
                            bitmapCache.put(cacheKey, bitmap)
                            loaded = true
                            this@Page.scale = scale
                            bitmapState.emit(bitmap)
                        }
                    }
                }
            }
        }

        // Combines the page index with the scale in hundredths.
        private fun cacheKey(index: Int, scale: Float): Int {
            return index * 1_000 + (scale * 100).toInt()
        }

        /**
         * Resets the state so a later load renders again, cancels a pending load, and clears
         * bitmapState so observers drop the page's bitmap.
         */
        fun close() {
            loaded = false
            scale = 1f
            job?.cancel()
            bitmapState.value = null
        }

        /**
         * Filled with white so that areas the page leaves undrawn show white rather than
         * transparent.
         */
        private fun createBlankBitmap(width: Int, height: Int): Bitmap {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).drawColor(Color.WHITE)
            return bitmap
        }
    }

    val pageCount: Int
        get() = renderer.pageCount

    val pages = List(renderer.pageCount) { index ->
        Page(
            mutex = mutex,
            index = index,
            pdfRenderer = renderer,
            coroutineScope = scope,
            bitmapCache = bitmapCache,
        )
    }

    /**
     * The pages are reset at once, but the teardown runs under the mutex, so it waits for any
     * render in progress before the renderer and the descriptor are closed.
     */
    fun close() {
        pages.forEach(Page::close)
        scope.launch {
            mutex.withLock {
                bitmapCache.evictAll()
                renderer.close()
                fileDescriptor.close()
            }
        }
    }

    data class Dimension(val width: Int, val height: Int)
}
