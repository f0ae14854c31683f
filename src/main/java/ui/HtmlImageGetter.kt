/*
 * Supplies drawables for images in HTML shown in a TextView. getDrawable returns a placeholder at
 * once and starts a Glide load when the source is not yet cached. When the load finishes, the
 * image is stored in a per-instance cache and the placeholder is sized to match. The TextView's
 * text is then reassigned so it lays out and draws again. Each placeholder draws whatever the
 * cache holds for its source, so it shows nothing until its load lands. Images wider than the
 * screen are scaled down to the screen width on the way in.
 */
package ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pelrilio.android.dornenex.DorneNexApplication
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.util.HashMap
import com.bumptech.glide.Glide

class HtmlImageGetter(view:TextView) : Html.ImageGetter {

    /**
     * The view is held weakly so a pending load does not keep the TextView alive; once the view is
     * collected, no new loads start.
     */
    private val viewRef = WeakReference(view)
    private val drawableCache = HashMap<String, Drawable>()


    private fun loadImage(source: String, sourceDrawable: SourceDrawable) {
        viewRef.get()?.apply {
            val context = this.context
            val options = RequestOptions()
                .transform(WidthScaleTransformation())
            Glide.with(context)
                .load(source)
                .apply(options)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        drawableCache[source] = resource
                        resource.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                        sourceDrawable.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                        viewRef.get()?.apply {
                            // Reassigning the same text forces a new layout, so the placeholder's
                            // new bounds take effect and it redraws from the cache.
                            val originalText = text
                            text = originalText
                        }
                    }
                })
        } ?: run {
            // With the view gone, the cached images are dropped.
            drawableCache.clear()
        }
    }

    override fun getDrawable(source: String): Drawable {
        val cachedImage = drawableCache[source]
        val sourceDrawable = SourceDrawable(source)
        if (cachedImage == null) {
            loadImage(source, sourceDrawable)
        } else {
            // On a cache hit, the placeholder is sized at once and no load is started.
            sourceDrawable.setBounds(0, 0, cachedImage.intrinsicWidth, cachedImage.intrinsicHeight)
        }
        return sourceDrawable
    }

    private inner class SourceDrawable(private val source: String) : BitmapDrawable() {
        override fun draw(canvas: Canvas) {
            // Draws nothing while the cache has no entry for this source.
            drawableCache[source]?.draw(canvas)
        }
    }


    class WidthScaleTransformation : BitmapTransformation() {
        /**
         * Adds nothing to the disk cache key.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {}

        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val displayMetrics = DorneNexApplication.instance.resources.displayMetrics
            var desiredWidth = displayMetrics.widthPixels
            var desiredHeight = outHeight

            // Example: with a 1080 px screen, outWidth 2160 and outHeight 1000 give a ratio of 0.5
            // and a 1080x500 result. An outWidth of 800 keeps 800, and the bitmap is returned
            // unscaled.
            if (outWidth > desiredWidth) {
                val ratio: Double = desiredWidth.toDouble() / outWidth.toDouble()
                desiredHeight = (desiredHeight * ratio).toInt()
            } else {
                desiredWidth = outWidth
            }

            if (desiredWidth != outWidth) {
                return scaleBitmap(toTransform, desiredWidth, desiredHeight)
            }

            return toTransform
        }

        private fun scaleBitmap(bitmap: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val width = bitmap.width
            val height = bitmap.height
            val matrix = Matrix()
            // The two scale factors map the bitmap's own size to the requested size, so width and
            // height can stretch independently.
            matrix.postScale(outWidth.toFloat() / width.toFloat(), outHeight.toFloat() / height.toFloat())
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
        }
    }
}
