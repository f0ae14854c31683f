/*
 * Contract for turning a data value plus its load context into a cache key string.
 */
package app.cachekey

import request.LoadContext

interface CacheKeyFactory<T> {
    fun toKey(data: T, options: LoadContext): String
}
