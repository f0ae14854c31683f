package app.focus

import androidx.compose.ui.focus.FocusTargetNode
import app.node.requireOwner

object FocusNodes {

    /**
     * Returns the [FocusStateTracker] of the [FocusTargetNode]'s focus owner, or null when the node
     * has no coordinator, layout node, owner or focus owner.
     */
    fun findFocusStateManager(node: FocusTargetNode): FocusStateTracker? {
        // Each link is null-safe, so a node missing any link yields null.
        return node.x().b2()
            ?.P1()
            ?.y0()
            ?.focusOwner
            ?.getFocusStateTracker()
    }

    /**
     * Hands the node to the focus owner of its owner.
     */
    fun clearFocus(node: FocusTargetNode) {
        node.requireOwner().focusOwner.clearFocus(node)
    }

    /**
     * Returns the [FocusStateTracker] of the [FocusTargetNode]'s focus owner.
     */
    fun getFocusStateManager(node: FocusTargetNode): FocusStateTracker {
        // Goes through requireOwner, so unlike findFocusStateManager this has no null result.
        return node.requireOwner().focusOwner.getFocusStateTracker()
    }
}
