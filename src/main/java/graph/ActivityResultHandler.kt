/*
 * Declares a handler that reports whether it consumed an activity result, plus a factory that
 * builds DefaultActivityResultHandler instances.
 */
package graph

import activityresult.DefaultActivityResultHandler
import android.content.Intent

interface ActivityResultHandler {
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean

    object ActivityResultHandlerFactory {
        @JvmStatic
        fun create(): ActivityResultHandler {
            return DefaultActivityResultHandler()
        }
    }
}
