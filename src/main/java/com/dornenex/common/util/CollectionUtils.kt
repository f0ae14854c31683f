/*
 * Returns a collection's size, treating a null collection as empty.
 */
package com.dornenex.common.util

object CollectionUtils {
    fun size(collection: Collection<*>?): Int {
        return if (collection != null) collection.size else 0
    }
}
