/*
 * Wraps a LinkedHashMap kept in access order, so get and put move an entry to the end. The entries
 * from getEntries therefore run from least to most recently used.
 */
package collections.util

import java.util.LinkedHashMap

internal class LruCache<K : Any, V : Any>
/**
 *  Receives the same arguments as [LinkedHashMap].
 */
(size: Int, loadFactor: Float) {

    private val map: LinkedHashMap<K, V>

    init {
        // The third argument, true, selects access order rather than insertion order.
        map = LinkedHashMap(size, loadFactor, true)
    }

    operator fun get(key: K): V? {
        return map[key]
    }

    fun getEntries(): Set<Map.Entry<K, V>>  {
        return map.entries
    }

    val isEmpty: Boolean
        get() = map.isEmpty()

    fun put(key: K, value: V): V? {
        return map.put(key, value)
    }

    fun remove(key: K): V? {
        return map.remove(key)
    }

}
