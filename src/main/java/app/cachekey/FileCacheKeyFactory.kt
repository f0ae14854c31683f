/*
 * Builds file cache keys from the path, optionally followed by the last-modified time so that an
 * edited file gets a new key.
 */
package app.cachekey

import request.LoadContext
import java.io.File

class FileCacheKeyFactory(
    private val includeLastModifiedDate: Boolean,
) : CacheKeyFactory<File> {

    override fun toKey(data: File, options: LoadContext): String {
        if (includeLastModifiedDate) {
            return data.getPath() + ":" + data.lastModified()
        }

        return data.getPath()
    }
}
