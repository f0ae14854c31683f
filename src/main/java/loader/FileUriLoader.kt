/*
 * Turns local absolute-path URIs into File objects and returns null for rejected URIs, such as
 * other schemes or relative paths.
 */
package loader

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import load.LoadContext
import util.UriUtils

class FileUriLoader : ModelLoader<Uri, File> {
    private fun isValidFileUri(uri: Uri): Boolean {
        return !UriUtils.isNetworkUri(uri)
                && (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) && (uri.path?.startsWith(
            '/'
        ) == true)
                && UriUtils.getLocalPath(uri) != null
    }

    override fun load(uri: Uri, loadContext: LoadContext): File? {
        if (!isValidFileUri(uri)) {
            return null
        }
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path?.let { File(it) }
        }
        // This is reached only for scheme-less URIs, so a string such as /sdcard/a.jpg is used
        // whole as the path.
        return File(uri.toString())
    }
}
