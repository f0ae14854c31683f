package loader

import android.content.ContentResolver
import android.net.Uri
import load.LoadContext

/**
 * Normalizes Android resource Uris.
 */
class AndroidResourceUriLoader : ModelLoader<Uri, Uri> {
    private fun isValidAndroidResourceUri(
        uri: Uri
    ): Boolean {
        // The two path segments are read as resource type and entry name.
        return (ContentResolver.SCHEME_ANDROID_RESOURCE == uri.scheme
                && uri.authority?.isNullOrBlank()?.not() == true && uri.pathSegments.size == 2)
    }

    override fun load(uri: Uri, loadContext: LoadContext): Uri? {
        if (!isValidAndroidResourceUri(uri)) {
            return null
        }
        val authority = uri.authority ?: ""
        val packageManager = loadContext.context.packageManager
        val resources = packageManager.getResourcesForApplication(authority)
        val path = uri.pathSegments
        val resourceId = resources.getIdentifier(
            path[1],  /*defType=*/path[0],  /*defPackage=*/authority
        )
        // getIdentifier returns 0 when there is no match, and this throws IllegalStateException
        // instead of returning null.
        check(resourceId != 0) { "Invalid android.resource URI: $uri" }
        return Uri.parse(
            "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$resourceId"
        )
    }
}
