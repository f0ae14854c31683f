/*
 * Lets a key plus an ImageLoader act as a hash key, comparing keys through the supplied
 * Equivalence and comparing loaders by ordinary equals.
 */
package app.telvanor

class CacheKeyEntry(val key: Any?, val equivalence: Equivalence, val value: coil.ImageLoader) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKeyEntry) return false

        return equivalence.isEqual(key, other.key) && value == other.value
    }

    override fun hashCode(): Int {
        return equivalence.hash(key) * 31 + value.hashCode()
    }
}
