/*
 * Keeps the shared observers list and fans snapshot events out to it. collectObserverHandlers asks
 * each observer for per-snapshot handlers, chains them into one read/write pair and maps each
 * observer to its own pair; notifySnapshotApplied later hands each observer its entry back.
 * notifyStateChanged and notifySnapshotRead do nothing while the shared list is null.
 */
package snapshot.observer

import androidx.collection.ScatterSet
import androidx.compose.runtime.snapshots.Snapshot
import collections.IndexedList
import state.StateObject
import wrapper.wrapIntoSet

var observers: IndexedList<GlobalSnapshotObserver>? = null

fun notifySnapshotApplied(
    globalObservers: IndexedList<GlobalSnapshotObserver>,
    current: Snapshot,
    previous: Snapshot,
    snapshotObserversMap: MutableMap<GlobalSnapshotObserver, SnapshotObservers>?
) {
    for (i in 0 until globalObservers.size) {
        val observer = globalObservers[i]
        // A null map, or an observer with no entry in it, yields null handlers for that observer.
        val snapshotObservers = snapshotObserversMap?.let { it[observer] }
        observer.onSnapshotApplied(previous, current, snapshotObservers)
    }
}

fun notifyStateChanged(state: Snapshot, changed: ScatterSet<StateObject>?) {
    val globalObservers = observers
    if (globalObservers.isNullOrEmpty())
        return
    // A null change set becomes an empty set, so observers always receive a non-null collection.
    val updatedStates = changed?.let { wrapIntoSet(it) } ?: emptySet()
    for (i in 0 until globalObservers.size) {
        globalObservers[i].onStateChanged(state, updatedStates)
    }
}

fun notifySnapshotRead(snapshot: Snapshot) {
    observers?.let { globalObservers ->
        for (i in 0 until globalObservers.size) {
            globalObservers[i].onSnapshotStarted(snapshot)
        }
    }
}

fun collectObserverHandlers(
    globalObservers: IndexedList<GlobalSnapshotObserver>,
    snapshot: Snapshot,
    nested: Boolean,
    readObserver: ((Any) -> Unit)?,
    writeObserver: ((Any) -> Unit)?
): Pair<SnapshotObservers, MutableMap<GlobalSnapshotObserver, SnapshotObservers>?> {
    var result: MutableMap<GlobalSnapshotObserver, SnapshotObservers>? = null
    var updatedReadObserver = readObserver
    var updatedWriteObserver = writeObserver
    for (i in 0 until globalObservers.size) {
        val observer = globalObservers[i]
        val snapshotObservers = observer.createObserverHandlers(snapshot, nested)
        if (snapshotObservers != null) {
            updatedReadObserver =
                snapshotObservers.readObserver.mergeObserverHandlers(updatedReadObserver)
            updatedWriteObserver =
                snapshotObservers.writeObserver.mergeObserverHandlers(updatedWriteObserver)
            // The map is created only when the first observer returns handlers, so the returned
            // map stays null if none does.
            val snapshotObserversMap = result ?: mutableMapOf<GlobalSnapshotObserver, SnapshotObservers>().also { result = it }
            snapshotObserversMap[observer] = snapshotObservers
        }
    }
    // Example: with caller read handler r0 and observers A then B returning rA and rB, the merged
    // read handler runs rB, then rA, then r0.
    return SnapshotObservers(updatedReadObserver, updatedWriteObserver) to result
}

// Combines two observers into one that calls this observer first, then the other one.
private fun ((Any) -> Unit)?.mergeObserverHandlers(
    otherObserver: ((Any) -> Unit)?
): ((Any) -> Unit)? =
    if (this != null && otherObserver != null) {
        val lambda: (Any) -> Unit = {
            this(it)
            otherObserver(it)
        }
        lambda
    } else {
        // If either side is null, the other is returned unchanged, and the result is null when
        // both are.
        this ?: otherObserver
    }
