package util

import android.content.ContentResolver
import android.net.Uri

/**
 * Uri checks that `loader.FileUriLoader` makes.
 */
object UriUtils {
    /** A http or https Uri. */
    @JvmStatic
    fun isNetworkUri(uri: Uri): Boolean = uri.scheme == "http" || uri.scheme == "https"

    /** The file path of a file Uri (or of a Uri without scheme), null for any other Uri. */
    @JvmStatic
    fun getLocalPath(uri: Uri): String? =
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) uri.path else null
}
