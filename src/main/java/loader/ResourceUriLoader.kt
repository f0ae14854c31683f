package loader

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import load.LoadContext

/**
 * Converts resource [Integer] ids into resource [Uri] for the package specified
 * in the given Context.
 */
class ResourceUriLoader : ModelLoader<Any, Any?> {

    private fun isValidResourceId(
        resourceId: Int,
        context: Context
    ): Boolean {
        return try {
            context.resources.getResourceEntryName(resourceId) != null
        } catch (noSuchResource: Resources.NotFoundException) {
            false
        }
    }

    override fun load(model: Any, loadContext: LoadContext): Any? {
        return toResourceUri((model as Number).toInt(), loadContext)
    }

    /**
     * Returns a [Uri] for the given resource or null if no URI could be
     * found.
     *
     * @param resourceId to be encoded in the [Uri].
     */
    fun toResourceUri(
        resourceId: Int,
        loadContext: LoadContext
    ): Uri? {

        return if (!isValidResourceId(resourceId, loadContext.context)) {
            null
        } else Uri.parse(
            (ContentResolver.SCHEME_ANDROID_RESOURCE
                    + "://"
                    + loadContext.context.packageName
                    + "/"
                    + resourceId)
        )

    }
}
