/*
 * Declares callbacks for snapshot start, apply and state change; each has an empty or forwarding
 * default, so implementers override only what they need.
 */
package snapshot.observer

import androidx.compose.runtime.snapshots.Snapshot

interface GlobalSnapshotObserver {

    /**
     * Forwards to the deprecated hook by default, so implementations that override only that hook
     * are still called.
     */
    fun onSnapshotStarted(snapshot: Snapshot) {
        onSnapshotCreated(snapshot)
    }

    @Deprecated("Override onSnapshotStarted instead.")
    fun onSnapshotCreated(snapshot: Snapshot) {}

    fun createObserverHandlers(snapshot: Snapshot, nested: Boolean) =
        createObserverHandlersOrNull(snapshot, nested)

    @Deprecated("Override createObserverHandlers instead.")
    fun createObserverHandlersOrNull(snapshot: Snapshot, nested: Boolean): SnapshotObservers? = null

    fun onSnapshotApplied(
        previous: Snapshot,
        current: Snapshot,
        snapshotObservers: SnapshotObservers?
    ) {
    }

    fun onStateChanged(state: Snapshot, updatedStates: Set<Any>) {}
}
