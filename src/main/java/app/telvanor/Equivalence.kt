package app.telvanor

/**
 * Implementations must give equal hashes whenever isEqual returns true for two values.
 */
interface Equivalence {

    /**
     * Returns `true` if `a` and `b` are considered equivalent.
     */
    fun isEqual(a: Any?, b: Any?): Boolean

    /**
     * Returns a hash code for `obj` consistent with [isEqual].
     */
    fun hash(obj: Any?): Int
}
