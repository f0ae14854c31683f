/*
 * Adapts a Glide drawable request to two plain callbacks. On failure it runs onFailure and reports
 * an exception to Crashlytics, and on success it runs onSuccess; both return false, so Glide still
 * updates the target itself.
 */
package imageloader

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics

class GlideRequestListener(
    private val onFailure: () -> Unit,
    private val onSuccess: () -> Unit
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>,
        isFirstResource: Boolean
    ): Boolean {
        onFailure()
        // Reports the failure's cause when there is one, otherwise a new exception naming the
        // model.
        FirebaseCrashlytics.getInstance().recordException(e?.cause ?: Exception("$model load failed "))
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onSuccess()
        return false
    }
}
