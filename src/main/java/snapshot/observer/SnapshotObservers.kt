/*
 * Holds an optional read handler and write handler, both null by default.
 */
package snapshot.observer

class SnapshotObservers(
    val readObserver: ((Any) -> Unit)? = null,
    val writeObserver: ((Any) -> Unit)? = null
)
