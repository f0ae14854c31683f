/*
 * Builds URI cache keys; android.resource URIs also get a suffix derived from the current
 * resources configuration.
 */
package app.cachekey

import android.content.ContentResolver
import android.net.Uri
import request.LoadContext
import util.UriUtils

class UriCacheKeyFactory : CacheKeyFactory<Uri> {

    override fun toKey(data: Uri, options: LoadContext): String {
        // Resource content can differ per configuration, so the key changes with the configuration
        // while other schemes use the bare URI string.
        if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            return (
                data.toString() +
                    "-" +
                    UriUtils.configurationKey(options.context.resources.configuration)
                )
        }

        return data.toString()
    }
}
