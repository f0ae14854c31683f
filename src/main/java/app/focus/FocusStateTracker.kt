package app.focus

import androidx.collection.ScatterMapKt
import androidx.collection.MutableScatterMap
import androidx.compose.ui.focus.FocusTargetNode
import app.check.preconditionFailed
import app.collection.ObjectVector
import app.flags.UiFlags

/**
 * Uncommitted focus states of focus targets.
 * To be used with focus state tracking
 */
class FocusStateTracker {

    private var invalidated = false
    /**
     * Neither commitChanges nor discardChanges resets this count.
     */
    private var changeCount = 0
    private val focusStates: MutableScatterMap<FocusTargetNode, FocusState> = ScatterMapKt.c<FocusTargetNode, FocusState>()

    /**
     * Starts with room for 16 callbacks and none stored.
     */
    private val invalidationCallbacks = ObjectVector<Function0<Unit>>(arrayOfNulls<Function0<Unit>>(16), 0)

    fun getChangeCount(): Int {
        return changeCount
    }

    fun isInvalidated(): Boolean {
        return invalidated
    }

    /**
     * Marks the tracker as holding uncommitted changes.
     */
    private fun markInvalidated() {
        // Only this sets the flag. commitChanges and discardChanges clear it.
        invalidated = true
    }

    /**
     * Records the uncommitted focus state of [node]; a state that differs from the recorded one
     * (or from [FocusState.Inactive] when none is recorded) counts as a change.
     * Does nothing when focus tracking is enabled.
     */
    fun setFocusState(node: FocusTargetNode, focusState: FocusState?) {

        if (!UiFlags.isTrackFocusEnabled) {
            // An unrecorded node reads as Inactive, so setting Inactive on it adds no change.
            val oldFocusState = focusStates.e(node) ?: FocusState.Inactive
            val newFocusState = focusState

            if (oldFocusState != newFocusState) {
                changeCount++
            }
            if (focusState == null) {
                preconditionFailed("requires a non-null focus state")
            }
            focusStates.x(node, focusState)
        }
    }

    fun getUncommittedFocusState(node: FocusTargetNode): FocusState? {
        // Throws here, whereas setFocusState silently skips while tracking is enabled.
        if (UiFlags.isTrackFocusEnabled) {
            throw IllegalStateException("uncommittedFocusState must not be accessed when isTrackFocusEnabled is on")
        }
        return focusStates.e(node)
    }

    /**
     * Drops the recorded states, then runs and clears the pending callbacks.
     */
    private fun commitChanges() {
        // States are dropped before callbacks run, so callbacks see an empty map.
        focusStates.k()
        invalidated = false
        val content = invalidationCallbacks.content
        val size = invalidationCallbacks.size
        for (i in 0 until size) {
            (content[i] as Function0<Unit>).invoke()
        }
        // Callbacks run once, then are dropped. discardChanges drops them without running them.
        invalidationCallbacks.clear()
    }

    /**
     * Invalidates every recorded node, then drops the recorded states and pending callbacks.
     */
    private fun discardChanges() {
        // Walks the map's metadata groups of eight slots and visits every occupied slot's key.
        val keys = focusStates.b
        val metadata = focusStates.a
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var slots = metadata[groupIndex]
                if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                    // Example with lastIndex 2: at groupIndex 0, (0 - 2).inv() is 1, ushr 31 gives
                    // 0, so 8 slots. At groupIndex 2, 0.inv() is -1, ushr 31 gives 1, so 7 slots.
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slotIndex in 0 until slotCount) {
                        // A low byte under 128 is read as an occupied slot. The shift below moves
                        // to the next slot's byte.
                        if ((slots and 0xffL) < 128L) {
                            (keys[(groupIndex shl 3) + slotIndex] as FocusTargetNode).H2()
                        }
                        slots = slots shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (groupIndex == lastIndex) {
                    break
                }
                groupIndex++
            }
        }
        focusStates.k()
        invalidated = false
        invalidationCallbacks.clear()
    }
}
